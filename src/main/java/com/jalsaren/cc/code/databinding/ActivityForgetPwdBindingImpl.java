/*
 * Binds the activity_forget_pwd layout to one ForgetPwdViewModel, which it observes as local field
 * 0. A model property change goes through onFieldChange and onChangeViewModel, which set one dirty
 * bit per property. executeBindings then rereads only the properties whose own bit is set, or the
 * whole-model bit 0x1, or the full-invalidation bit 0x200, and writes those values to the views.
 * The one click handler, on mboundView10, calls setCheck on whichever model is bound at click
 * time.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.R;

/**
 * Pushes ForgetPwdViewModel properties into visibility, enabled state, text, input type and
 * images, and forwards the one click to the model.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 11 to 16, after the root in slot 0 and the bound views in slots
        // 1 to 10, which is why mapBindings asks for 17 slots.
        sViewsWithIds.put(R.id.black_iv, 11);
        sViewsWithIds.put(R.id.sign_in_tv, 12);
        sViewsWithIds.put(R.id.area_spinner, 13);
        sViewsWithIds.put(R.id.phone_et, 14);
        sViewsWithIds.put(R.id.ver_code_et, 15);
        sViewsWithIds.put(R.id.sign_tv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the view model alone; each cast must match
        // the slot numbers above.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Clearing the binding tags on the bound views leaves setTag free for other uses.
        this.phontCloseIv.setTag(null);
        this.pwdCloseIv.setTag(null);
        this.pwdEt.setTag(null);
        this.sendTv.setTag(null);
        this.showPwdIv.setTag(null);
        this.verCloseIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; nothing is written to the views until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the flag no property sets. Every mask in executeBindings includes it,
                // so a full invalidation rewrites every view and attaches the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only local dirty bits are checked, because this layout has no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 26 is the viewModel variable id. Any other id returns false, which tells callers the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: viewModel
        if (26 == variableId) {
            // An object of another type throws ClassCastException here; null is accepted and
            // unbinds the model.
            setViewModel((com.jalsaren.cc.code.module.app.forgetPwd.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsaren.cc.code.module.app.forgetPwd.ForgetPwdViewModel ViewModel) {
        // Moves the observer from the old model to the new one as local field 0, so only the bound
        // model's property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every read mask, so a new model causes all eight properties to be read
            // again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewModel; no other local field
                // is observed.
                return onChangeViewModel((com.jalsaren.cc.code.module.app.forgetPwd.ForgetPwdViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the model to its dirty bit; fieldId 0 means all properties changed.
     * For example, phoneClose (10) sets 0x2, which the 0x203 mask turns into a visibility update.
     * An unknown id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(com.jalsaren.cc.code.module.app.forgetPwd.ForgetPwdViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 10: phoneClose
        else if (fieldId == 10) {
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
        // 13: pwdClose
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 14: pwdShow
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 15: pwdShowHide
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 18: seleceLogo
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty flags are taken and cleared under the lock. Changes that arrive during the pass set
     * new bits and trigger another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its mask matches, and each view write below uses the
        // same mask as its read, so a default is written only when the model is null.
        int viewModelSeleceLogo = 0;
        java.lang.String viewModelSendText = null;
        boolean viewModelPhoneClose = false;
        int viewModelPhoneCloseViewVISIBLEViewINVISIBLE = 0;
        // The model is read once into a local, so a setViewModel call during the pass affects only
        // the next pass.
        com.jalsaren.cc.code.module.app.forgetPwd.ForgetPwdViewModel viewModel = mViewModel;
        boolean viewModelVerCodeshow = false;
        int viewModelVerCodeshowViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelSend = false;
        int viewModelPwdShowHide = 0;
        boolean viewModelPwdClose = false;
        int viewModelPwdCloseViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelPwdShow = false;
        int pwdPwdShowJavaLangObjectNull = 0;

        // 0x3ff covers bits 0 to 9: the model, its eight properties and the full-invalidation bit.
        // The higher bits are only set during this pass.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (((dirtyFlags & 0x301L) != 0)) {

                    // With no model, values stay at 0, null or false. The close icons then turn
                    // invisible, sendTv is disabled and setImageResource(0) clears both images.
                    if (viewModel != null) {
                        // read viewModel.seleceLogo
                        viewModelSeleceLogo = viewModel.getSeleceLogo();
                    }
            }
            // Example: a phoneClose change sets 0x2. 0x2 & 0x203 is nonzero, while every other
            // property mask ANDs to 0, so only the phoneClose read and its two visibility writes
            // run.
            if (((dirtyFlags & 0x203L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.phoneClose
                        viewModelPhoneClose = viewModel.isPhoneClose();
                    }
                if((dirtyFlags & 0x203L) != 0) {
                    if(viewModelPhoneClose) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.phoneClose ? View.VISIBLE : View.INVISIBLE
                    viewModelPhoneCloseViewVISIBLEViewINVISIBLE = ((viewModelPhoneClose) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // pwdClose works the same way as phoneClose, driving mboundView6 and pwdCloseIv.
            if (((dirtyFlags & 0x221L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pwdClose
                        viewModelPwdClose = viewModel.isPwdClose();
                    }
                if((dirtyFlags & 0x221L) != 0) {
                    if(viewModelPwdClose) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.pwdClose ? View.VISIBLE : View.INVISIBLE
                    viewModelPwdCloseViewVISIBLEViewINVISIBLE = ((viewModelPwdClose) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // sendTv stays disabled while send is false or no model is bound.
            if (((dirtyFlags & 0x209L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.send
                        viewModelSend = viewModel.isSend();
                    }
            }
            // pwdShowHide is read as an int and later set as showPwdIv's image resource.
            if (((dirtyFlags & 0x281L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pwdShowHide
                        viewModelPwdShowHide = viewModel.getPwdShowHide();
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pwdShow
                        viewModelPwdShow = viewModel.isPwdShow();
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(viewModelPwdShow) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.pwdShow ? 1 : 129
                    pwdPwdShowJavaLangObjectNull = ((viewModelPwdShow) ? (1) : (129));
            }
            // sendText may be null; the adapter below shows null as empty text.
            if (((dirtyFlags & 0x211L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.sendText
                        viewModelSendText = viewModel.getSendText();
                    }
            }
            // verCodeshow drives mboundView3 and verCloseIv in the same way.
            if (((dirtyFlags & 0x205L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.verCodeshow
                        viewModelVerCodeshow = viewModel.isVerCodeshow();
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(viewModelVerCodeshow) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.verCodeshow ? View.VISIBLE : View.INVISIBLE
                    viewModelVerCodeshowViewVISIBLEViewINVISIBLE = ((viewModelVerCodeshow) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x205L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelVerCodeshowViewVISIBLEViewINVISIBLE);
            this.verCloseIv.setVisibility(viewModelVerCodeshowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelPhoneCloseViewVISIBLEViewINVISIBLE);
            this.phontCloseIv.setVisibility(viewModelPhoneCloseViewVISIBLEViewINVISIBLE);
        }
        // Only a full invalidation sets 0x200, so the click listener is attached once. Binding a
        // new model does not reattach it, because the callback looks up mViewModel on each click.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.mboundView10.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelPwdCloseViewVISIBLEViewINVISIBLE);
            this.pwdCloseIv.setVisibility(viewModelPwdCloseViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // api target 1

            this.sendTv.setEnabled(viewModelSend);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // api target 1

                if (getBuildSdkInt() >= 3) {
                    this.pwdEt.setInputType(pwdPwdShowJavaLangObjectNull);
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendTv, viewModelSendText);
        }
        // The model bit also triggers this write, so binding a new model refreshes the icon even
        // when seleceLogo is unchanged.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            this.mboundView10.setImageResource(viewModelSeleceLogo);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            this.showPwdIv.setImageResource(viewModelPwdShowHide);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * sourceId is not checked, because only one callback, with id 1, is ever created here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalsaren.cc.code.module.app.forgetPwd.ForgetPwdViewModel viewModel = mViewModel;


        // A click with no model bound is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setCheck();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.phoneClose
        flag 2 (0x4L): viewModel.verCodeshow
        flag 3 (0x8L): viewModel.send
        flag 4 (0x10L): viewModel.sendText
        flag 5 (0x20L): viewModel.pwdClose
        flag 6 (0x40L): viewModel.pwdShow
        flag 7 (0x80L): viewModel.pwdShowHide
        flag 8 (0x100L): viewModel.seleceLogo
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.verCodeshow ? View.VISIBLE : View.INVISIBLE (false)
        flag 11 (0x800L): viewModel.verCodeshow ? View.VISIBLE : View.INVISIBLE (true)
        flag 12 (0x1000L): viewModel.phoneClose ? View.VISIBLE : View.INVISIBLE (false)
        flag 13 (0x2000L): viewModel.phoneClose ? View.VISIBLE : View.INVISIBLE (true)
        flag 14 (0x4000L): viewModel.pwdShow ? 1 : 129 (false)
        flag 15 (0x8000L): viewModel.pwdShow ? 1 : 129 (true)
        flag 16 (0x10000L): viewModel.pwdClose ? View.VISIBLE : View.INVISIBLE (false)
        flag 17 (0x20000L): viewModel.pwdClose ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/
}
