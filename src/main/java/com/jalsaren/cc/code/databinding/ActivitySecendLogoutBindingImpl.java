/*
 * Binds the logout-step screen. The first image and the text button share a callback class that
 * reports a source id, and three views follow an observable viewmodel. setViewmodel registers the
 * viewmodel in observer slot 0, so its property changes reach onFieldChange and set one dirty bit
 * per property; setViewmodel and setListener also set their own bits and request a pass.
 * executeBindings snapshots and clears the bits, reads only the properties whose masks match, then
 * writes only the views those values feed. Clicks read the listener at click time, so it may be
 * set after the click handlers are installed.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.R;

/**
 * Shows the two condition icons and enables the next button once the viewmodel's check is true.
 * The back and next clicks go to the listener.
 */
public class ActivitySecendLogoutBindingImpl extends ActivitySecendLogoutBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback8 carries source id 1 and is put on the first image (back); mCallback9 carries id 2
     * and is put on the text button (jump).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivitySecendLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries: the root and four bound children, found through their binding tags since
        // no view is listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySecendLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which updateRegistration uses for the viewmodel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after both callbacks exist; its bit 0x20 is what makes the first pass
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the constant bit: it installs the click handlers, and because 0x25, 0x29
                // and 0x31 all contain it, a full refresh also rewrites every view.
                mDirtyFlags = 0x20L;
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
            // A value of any other type fails this cast with ClassCastException.
            setViewmodel((com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutViewModel) variable);
        }
        // 8: listener
        else if (8 == variableId) {
            setListener((com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutActivity.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutViewModel Viewmodel) {
        // Switches the object observed in slot 0 to this viewmodel, so its later property
        // notifications arrive in onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 dirties all three derived values at once, since each of the masks 0x25, 0x29
            // and 0x31 contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutActivity.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no view mask, so a new listener causes a pass that writes nothing; the
            // click handlers pick it up by reading mListener when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the viewmodel; returning true tells the base class the binding is
                // dirty and needs a pass.
                return onChangeViewmodel((com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutViewModel Viewmodel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            // fieldId 0 means every property changed, so it sets the viewmodel bit that covers all
            // three reads.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 3: condition1Resources
        else if (fieldId == 3) {
            // condition1Resources maps to bit 0x4, so only the first condition image is re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 4: condition2Resources
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 2: check
        else if (fieldId == 2) {
            // check maps to bit 0x10, which drives the button's enabled state, background and text
            // colour together.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids are ignored and request no pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a change that arrives during the pass sets fresh
            // bits and requests another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // These defaults stand when the viewmodel is null: resource id 0 for both images and check
        // false, which gives the button its disabled, unselected look.
        int viewmodelCondition1Resources = 0;
        int viewmodelCondition2Resources = 0;
        boolean viewmodelCheck = false;
        // Button background chosen by check: the selected drawable when true, the unselected one
        // otherwise, loaded through AppCompatResources with the button's context.
        android.graphics.drawable.Drawable viewmodelCheckMboundView4AndroidDrawableBgKeyboardSelecedMboundView4AndroidDrawableBgKeyboardUnselece = null;
        // Button text colour resolved from the button's resources: c_333333 when check is true,
        // c_9999999 when false.
        int viewmodelCheckMboundView4AndroidColorC333333MboundView4AndroidColorC9999999 = 0;
        // Fields are copied to locals once, so the whole pass works on one viewmodel and one
        // listener.
        com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutViewModel viewmodel = mViewmodel;
        com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutActivity.Listener listener = mListener;

        // 0x3d is the union of the three view masks; the listener bit 0x2 is left out because no
        // view value depends on it.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: a change to condition1Resources alone sets 0x4. Since 0x4 & 0x25 is
            // non-zero while 0x4 & 0x29 and 0x4 & 0x31 are zero, only the first image resource is
            // re-read and written.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.condition1Resources
                        viewmodelCondition1Resources = viewmodel.getCondition1Resources();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.condition2Resources
                        viewmodelCondition2Resources = viewmodel.getCondition2Resources();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.check
                        viewmodelCheck = viewmodel.isCheck();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelCheck) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.check ? @android:drawable/bg_keyboard_seleced : @android:drawable/bg_keyboard_unselece
                    viewmodelCheckMboundView4AndroidDrawableBgKeyboardSelecedMboundView4AndroidDrawableBgKeyboardUnselece = ((viewmodelCheck) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_keyboard_seleced)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_keyboard_unselece)));
                    // read viewmodel.check ? @android:color/c_333333 : @android:color/c_9999999
                    viewmodelCheckMboundView4AndroidColorC333333MboundView4AndroidColorC9999999 = ((viewmodelCheck) ? (getColorFromResource(mboundView4, R.color.c_333333)) : (getColorFromResource(mboundView4, R.color.c_9999999)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback8);
            // Click handlers are attached only under the constant bit, that is, on the first pass
            // and after invalidateAll, and not on viewmodel or listener changes.
            this.mboundView4.setOnClickListener(mCallback9);
        }
        // Each write tests the same mask as its read, so a view is touched only when its value was
        // just recomputed.
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            this.mboundView2.setImageResource(viewmodelCondition1Resources);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            this.mboundView3.setImageResource(viewmodelCondition2Resources);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewmodelCheckMboundView4AndroidDrawableBgKeyboardSelecedMboundView4AndroidDrawableBgKeyboardUnselece);
            // A disabled button delivers no clicks, so jump is reachable only while check is true.
            this.mboundView4.setEnabled(viewmodelCheck);
            this.mboundView4.setTextColor(viewmodelCheckMboundView4AndroidColorC333333MboundView4AndroidColorC9999999);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was given in the constructor: 2 for the text button, 1
        // for the first image.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutActivity.Listener listener = mListener;



                // The listener is read at click time and skipped if null, so a click before
                // setListener does nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.jump();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutActivity.Listener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewmodel.condition1Resources
        flag 3 (0x8L): viewmodel.condition2Resources
        flag 4 (0x10L): viewmodel.check
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.check ? @android:drawable/bg_keyboard_seleced : @android:drawable/bg_keyboard_unselece (false)
        flag 7 (0x80L): viewmodel.check ? @android:drawable/bg_keyboard_seleced : @android:drawable/bg_keyboard_unselece (true)
        flag 8 (0x100L): viewmodel.check ? @android:color/c_333333 : @android:color/c_9999999 (false)
        flag 9 (0x200L): viewmodel.check ? @android:color/c_333333 : @android:color/c_9999999 (true)
    flag mapping end*/
}
