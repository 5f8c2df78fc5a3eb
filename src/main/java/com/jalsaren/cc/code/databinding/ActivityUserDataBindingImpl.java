/*
 * Keeps the activity_user_data views in step with a UserDataViewModel and a click listener through
 * one long of dirty bits. Setting the viewmodel, a pageState change reported by the observed
 * viewmodel, or invalidateAll each set a bit and ask for a rebind. executeBindings later takes and
 * clears the bits and refreshes only the parts they cover. The three click callbacks are built
 * once in the constructor, attached on the first full pass, and all lead to
 * _internalCallbackOnClick, which reads mListener at click time. mDirtyFlags is shared between the
 * setters and the binding pass and is only touched under the instance lock.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.R;

/**
 * Shows the title for the viewmodel's pageState and routes the back, avatar and OK clicks to the
 * listener.
 */
public class ActivityUserDataBindingImpl extends ActivityUserDataBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 hold the root and the views that carry binding expressions, matched by
        // their tags, which the constructor then clears. The three id-only views take slots 5 to
        // 7, giving the array size 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.username_et, 5);
        sViewsWithIds.put(R.id.area_spinner, 6);
        sViewsWithIds.put(R.id.phone_et, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (local field 0) is kept, and it is used for the viewmodel;
        // bindings[3] is acaterIv, the view that gets the select-image click.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            );
        // Clearing the binding tags stops the markers from staying on the views once mapBindings
        // has found them.
        this.acaterIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // Puts the full-refresh bit 0x8 in place of the all-ones initial value, so the first pass
        // computes the title and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every test in
                // executeBindings includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since the layout has no included bindings.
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
            setViewmodel((com.jalsaren.cc.code.module.app.userdata.UserDataViewModel) variable);
        }
        // 8: listener
        else if (8 == variableId) {
            setListener((com.jalsaren.cc.code.module.app.userdata.UserDataActivity.Listener) variable);
        }
        else {
            // Unknown ids leave everything unchanged and return false, so the caller can tell that
            // the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.app.userdata.UserDataViewModel Viewmodel) {
        // Moves observation of local slot 0 to the new viewmodel, so its property changes arrive
        // at onFieldChange; with null, nothing is observed in that slot.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewmodel variable changed, then schedules a
        // pass.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.app.userdata.UserDataActivity.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The click callbacks read mListener when
            // they fire, so a new listener takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and it holds the viewmodel; returning true means a bit was set and a
        // rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.app.userdata.UserDataViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.app.userdata.UserDataViewModel Viewmodel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 9: pageState
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties are not bound to any view, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so changes that arrive during the pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelPageState = false;
        java.lang.String viewmodelPageStateMboundView2AndroidStringUserDataTitleMboundView2AndroidStringUserDataRegisterTitle = null;
        com.jalsaren.cc.code.module.app.userdata.UserDataViewModel viewmodel = mViewmodel;
        com.jalsaren.cc.code.module.app.userdata.UserDataActivity.Listener listener = mListener;

        // 0xd covers the viewmodel (0x1), pageState (0x4) and a full refresh (0x8). For example,
        // after invalidateAll the bits are 0x8, so the title and the listener blocks both run. A
        // later pageState change sets only 0x4, which recomputes the title without reattaching the
        // listeners. A change to the listener alone (0x2) skips both blocks.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no viewmodel, pageState stays false and the register title is shown.
                if (viewmodel != null) {
                    // read viewmodel.pageState
                    viewmodelPageState = viewmodel.isPageState();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelPageState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewmodel.pageState ? @android:string/user_data_title : @android:string/user_data_register_title
                viewmodelPageStateMboundView2AndroidStringUserDataTitleMboundView2AndroidStringUserDataRegisterTitle = ((viewmodelPageState) ? (mboundView2.getResources().getString(R.string.user_data_title)) : (mboundView2.getResources().getString(R.string.user_data_register_title)));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.acaterIv.setOnClickListener(mCallback6);
            // Listeners are set only on a full refresh because the callback objects never change.
            // mboundView1 gets source id 1 and mboundView4 gets source id 3.
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPageStateMboundView2AndroidStringUserDataTitleMboundView2AndroidStringUserDataRegisterTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mListener to a local before the null check, so a listener cleared
        // between the check and the call is never dereferenced. With no listener, the click does
        // nothing.
        switch(sourceId) {
            // Source id 2 is mCallback6, which is set on acaterIv.
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.jalsaren.cc.code.module.app.userdata.UserDataActivity.Listener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSeleceImage();
                }
                break;
            }
            // Source id 3 is mCallback7, which is set on mboundView4.
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.jalsaren.cc.code.module.app.userdata.UserDataActivity.Listener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onOkClick();
                }
                break;
            }
            // Source id 1 is mCallback5, which is set on mboundView1.
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.jalsaren.cc.code.module.app.userdata.UserDataActivity.Listener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBackClick();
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
        flag 2 (0x4L): viewmodel.pageState
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.pageState ? @android:string/user_data_title : @android:string/user_data_register_title (false)
        flag 5 (0x20L): viewmodel.pageState ? @android:string/user_data_title : @android:string/user_data_register_title (true)
    flag mapping end*/
}
