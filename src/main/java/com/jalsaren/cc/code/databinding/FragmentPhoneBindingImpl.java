/*
 * Binds a PhoneViewModel's observable properties to the phone form. It controls the visibility of
 * two text views and their close icons, the send button's color, enabled state and text, and a
 * logo image whose click calls the view model. Each property change sets its own bit in
 * mDirtyFlags. executeBindings then calls only the getters whose masks match those bits and
 * updates only the matching views. Bits 0x1 (new model) and 0x40 (full rebind) are part of every
 * value mask, so either one refreshes all the views.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.login.phone.PhoneViewModel;

public class FragmentPhoneBindingImpl extends FragmentPhoneBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 7 to 15. Slots 0 to 6 come from the binding tags on
        // views that have expressions.
        sViewsWithIds.put(R.id.area_spinner, 7);
        sViewsWithIds.put(R.id.phone_et, 8);
        sViewsWithIds.put(R.id.ver_code_et, 9);
        sViewsWithIds.put(R.id.forget_tv, 10);
        sViewsWithIds.put(R.id.sign_tv, 11);
        sViewsWithIds.put(R.id.check_ll, 12);
        sViewsWithIds.put(R.id.service_tv, 13);
        sViewsWithIds.put(R.id.privacy_tv, 14);
        sViewsWithIds.put(R.id.center_account_ll, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // state
    private long mDirtyFlags = -1L;
    public FragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4 and 5 are bound views that the base class also exposes, so their tags are
        // cleared below along with the private ones.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.phontCloseIv.setTag(null);
        this.sendTv.setTag(null);
        this.verCloseIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask in executeBindings, including the mask that
                // attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: viewmodel
        if (27 == variableId) {
            setViewmodel((PhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable PhoneViewModel Viewmodel) {
        // Moves change observation to the new model as local field 0, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((PhoneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets the single bit that the masks of its dependent views test.
     * Unrecognised ids return false and trigger no rebind.
     */
    private boolean onChangeViewmodel(PhoneViewModel ViewmodelObj, int fieldId) {
        // 0: whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 11: phoneShow
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 24: verCodeshow
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 19: send
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 20: sendText
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 18: seleceLogo
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps a change made during this pass
            // from being lost, because it sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSendText = null;
        boolean viewmodelIsPhoneShow = false;
        boolean viewmodelIsVerCodeshow = false;
        int viewmodelIsPhoneShowInt0Int4 = 0;
        boolean viewmodelIsSend = false;
        int viewmodelIsVerCodeshowInt0Int4 = 0;
        PhoneViewModel viewmodel = mViewmodel;
        int viewmodelIsPhoneShowViewSendTvAndroidColorC292929ViewSendTvAndroidColorCE1e1e1 = 0;
        int viewmodelSeleceLogo = 0;

        // 0x7f is the union of all seven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x45 is 0x40, 0x4 and 0x1 combined, so verCodeshow is read on a full rebind, on a
            // new model or on a verCodeshow change.
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isVerCodeshow()
                    viewmodelIsVerCodeshow = viewmodel.isVerCodeshow();
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewmodelIsVerCodeshow) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so hidden views keep their space in
                // the layout.
                viewmodelIsVerCodeshowInt0Int4 = ((viewmodelIsVerCodeshow) ? (0) : (4));
            }
            // 0x61 adds the seleceLogo bit to 0x41. With a null model the resource id stays 0.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getSeleceLogo()
                    viewmodelSeleceLogo = viewmodel.getSeleceLogo();
                }
            }
            // 0x51 adds the sendText bit to 0x41. With a null model the text stays null.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getSendText()
                    viewmodelSendText = viewmodel.getSendText();
                }
            }
            // Example: only phoneShow changes, so the bits are 0x2. Mask 0x43 matches and the
            // other masks do not, so isPhoneShow is the only getter called.
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isPhoneShow()
                    viewmodelIsPhoneShow = viewmodel.isPhoneShow();
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(viewmodelIsPhoneShow) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                viewmodelIsPhoneShowInt0Int4 = ((viewmodelIsPhoneShow) ? (0) : (4));
                // True gives sendTv the color c_292929 and false gives it c_e1e1e1, so the send
                // color follows the same flag as the phone row.
                viewmodelIsPhoneShowViewSendTvAndroidColorC292929ViewSendTvAndroidColorCE1e1e1 = ((viewmodelIsPhoneShow) ? getColorFromResource(sendTv, R.color.c_292929) : getColorFromResource(sendTv, R.color.c_e1e1e1));
            }
            // 0x49 adds the send bit to 0x41. With a null model the flag is false and the button
            // is disabled.
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isSend()
                    viewmodelIsSend = viewmodel.isSend();
                }
            }
        }
        // The phone text view and its close icon share one visibility value, and the send button's
        // color is updated with them.
        if ((dirtyFlags & 0x43L) != 0) {
            this.mboundView1.setVisibility(viewmodelIsPhoneShowInt0Int4);
            this.phontCloseIv.setVisibility(viewmodelIsPhoneShowInt0Int4);
            this.sendTv.setTextColor(viewmodelIsPhoneShowViewSendTvAndroidColorC292929ViewSendTvAndroidColorCE1e1e1);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView3.setVisibility(viewmodelIsVerCodeshowInt0Int4);
            this.verCloseIv.setVisibility(viewmodelIsVerCodeshowInt0Int4);
        }
        // The click listener is attached only on a full rebind, not when the model changes,
        // because the callback reads mViewmodel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView6.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView6.setImageResource(viewmodelSeleceLogo);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.sendTv.setEnabled(viewmodelIsSend);
        }
        // The text is set through TextViewBindingAdapter, which skips the update when the new text
        // equals the current one.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.sendTv, viewmodelSendText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        PhoneViewModel viewmodel = mViewmodel;



        // sourceId is not checked because mCallback31 is the only callback. The model is copied to
        // a local once, and a click with no model does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.setCheck();
        }
    }
}
