/*
 * Implements the password-login binding by observing one PwdViewModel and recording which of its
 * properties changed as bits in mDirtyFlags. On the next rebind it pushes only the affected values
 * into the views. setViewModel and the model's change callbacks, which arrive through
 * onFieldChange and onChangeViewModel, only set bits. requestRebind schedules executeBindings,
 * which snapshots and clears the bits under the object lock, then reads the model and writes the
 * views. A click on mboundView9 travels through mCallback18 to _internalCallbackOnClick and into
 * the model's setCheck.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalsaren.cc.code.R;

public class FragmentPwdBindingImpl extends FragmentPwdBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives layout ids fixed slots 10 to 19 of the bindings array, so mapBindings can place views
     * that have ids but no expressions. Slots 0 to 9 hold the views that the constructor later
     * resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_spinner, 10);
        sViewsWithIds.put(R.id.phone_et, 11);
        sViewsWithIds.put(R.id.password_ll, 12);
        sViewsWithIds.put(R.id.remember_ll, 13);
        sViewsWithIds.put(R.id.forget_tv, 14);
        sViewsWithIds.put(R.id.sign_tv, 15);
        sViewsWithIds.put(R.id.check_ll, 16);
        sViewsWithIds.put(R.id.service_tv, 17);
        sViewsWithIds.put(R.id.privacy_tv, 18);
        sViewsWithIds.put(R.id.creat_ll, 19);
    }
    /**
     * Holds one bit per input. 0x1 means the whole view model, 0x2 to 0x80 mean single model
     * properties (see onChangeViewModel), and 0x100 means a full refresh. The all-ones start value
     * is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public FragmentPwdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which gives the view model observable slot 0. Each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view that carries an expression has its tag reset to null, and setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneCloseIv.setTag(null);
        this.pwdCloseIv.setTag(null);
        this.pwdEt.setTag(null);
        this.rememberIv.setTag(null);
        this.showPwdIv.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick. The callback must exist before
        // invalidateAll, because the first binding pass attaches it.
        mCallback18 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100 so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask tested in
                // executeBindings, so any narrower bits are already covered.
                mDirtyFlags = 0x100L;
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

    /**
     * Only variable id 26 is accepted and routed to setViewModel; any other id returns false. A
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((com.jalsaren.cc.code.module.app.login.password.PwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsaren.cc.code.module.app.login.password.PwdViewModel ViewModel) {
        // Registers the model in observable slot 0, so later property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every per-property mask, so a new model refreshes all
            // model-driven views. It does not reattach the click listener, which needs 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalsaren.cc.code.module.app.login.password.PwdViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model field id to one dirty bit. Id 0 sets 0x1, 10 sets 0x2 (phone clear
     * visibility), 13 sets 0x4 (password clear visibility), 14 sets 0x8 (input type), 15 sets 0x10
     * (showPwdIv image), 16 sets 0x20 (rememberIv image), 7 sets 0x40 (mboundView8 color) and 18
     * sets 0x80 (mboundView9 image). Any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.jalsaren.cc.code.module.app.login.password.PwdViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes that arrive during this
            // pass set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: zero resource ids and false flags. The
        // clear icons then become INVISIBLE and the password stays masked.
        int viewModelSeleceLogo = 0;
        int viewModelPhoneCloseViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsremember = false;
        int viewModelPwdCloseViewVISIBLEViewINVISIBLE = 0;
        int viewModelRemember = 0;
        int viewModelRememberIsremember1115940976 = 0;
        int viewModelPwdShowHide = 0;
        int viewModelPwdShowInputTypeTypeTextPasswordInputTypeTypeClassText129 = 0;
        com.jalsaren.cc.code.module.app.login.password.PwdViewModel viewModel = mViewModel;
        boolean viewModelIsPwdShow = false;
        boolean viewModelIsPwdClose = false;
        boolean viewModelIsPhoneClose = false;

        // 0x1ff covers every input bit. For example, after field id 14 only 0x8 is set, so only
        // the 0x109 block below reads the model, and only pwdEt's input type changes.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seleceLogo
                        viewModelSeleceLogo = viewModel.getSeleceLogo();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhoneClose
                        viewModelIsPhoneClose = viewModel.isPhoneClose();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelIsPhoneClose) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isPhoneClose() ? View.VISIBLE : View.INVISIBLE
                    viewModelPhoneCloseViewVISIBLEViewINVISIBLE = ((viewModelIsPhoneClose) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPwdClose
                        viewModelIsPwdClose = viewModel.isPwdClose();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(viewModelIsPwdClose) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isPwdClose() ? View.VISIBLE : View.INVISIBLE
                    viewModelPwdCloseViewVISIBLEViewINVISIBLE = ((viewModelIsPwdClose) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdShowHide
                        viewModelPwdShowHide = viewModel.getPwdShowHide();
                    }
            }
            // The masked input type is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD, which is 1
            // | 128 = 129. When isPwdShow is true, the plain value 1 shows the typed text.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPwdShow
                        viewModelIsPwdShow = viewModel.isPwdShow();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelIsPwdShow) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isPwdShow() ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                    viewModelPwdShowInputTypeTypeTextPasswordInputTypeTypeClassText129 = ((viewModelIsPwdShow) ? (android.text.InputType.TYPE_CLASS_TEXT) : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD));
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remember
                        viewModelRemember = viewModel.getRemember();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isremember
                        viewModelIsremember = viewModel.isIsremember();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelIsremember) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // Picks one of two color resources depending on isremember, resolved
                        // through mboundView8.
                        viewModelRememberIsremember1115940976 = ((viewModelIsremember) ? (getColorFromResource(mboundView8, R.color.c_292929)) : (getColorFromResource(mboundView8, R.color.c_9999999)));
            }
        }
        // Views are written only after all reads, each behind the same mask that produced its
        // value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x103L) != 0) {

            // mboundView1 and phoneCloseIv share one visibility. INVISIBLE still reserves their
            // space in the layout.
            this.mboundView1.setVisibility(viewModelPhoneCloseViewVISIBLEViewINVISIBLE);
            this.phoneCloseIv.setVisibility(viewModelPhoneCloseViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.mboundView3.setVisibility(viewModelPwdCloseViewVISIBLEViewINVISIBLE);
            this.pwdCloseIv.setVisibility(viewModelPwdCloseViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView8.setTextColor(viewModelRememberIsremember1115940976);
        }
        // The listener is attached only on a full refresh. That happens once from the constructor,
        // and again only if invalidateAll is called.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView9.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView9.setImageResource(viewModelSeleceLogo);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            if (getBuildSdkInt() >= 3) {
                this.pwdEt.setInputType(viewModelPwdShowInputTypeTypeTextPasswordInputTypeTypeClassText129);
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.rememberIv.setImageResource(viewModelRemember);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.showPwdIv.setImageResource(viewModelPwdShowHide);
        }
    }
    private final com.jalsaren.cc.code.generated.callback.OnClickListener mCallback18;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalsaren.cc.code.module.app.login.password.PwdViewModel viewModel = mViewModel;

        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {



            viewModel.setCheck();
        }
    }
}
