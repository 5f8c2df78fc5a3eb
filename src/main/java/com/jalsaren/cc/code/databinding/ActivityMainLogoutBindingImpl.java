/*
 * Binds the logout layout. The constructor captures the four views, creates three click callbacks
 * numbered 1 to 3, and invalidates everything so that the first executeBindings pass attaches
 * them. A click reaches _internalCallbackOnClick with its callback's number: 1 and 2, on the image
 * and the first text, call onBack, and 3, on the second text, calls onComfrim. mDirtyFlags is the
 * state shared by setters and executeBindings, and it is only touched under the instance lock.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainLogoutBindingImpl extends ActivityMainLogoutBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMainLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array, one slot per tagged view, and the private
        // constructor reads indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observable; it is slot 0, which onFieldChange routes to the view
        // model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        // This must come after the callbacks exist, because the rebind it schedules hands them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards the all-ones start value and leaves only
                // flag 0x4, the one executeBindings tests before attaching click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whichever flag it is, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that this layout has no variable with that id, so the
        // value is dropped.
        boolean variableSet = true;
        // 8: listener
        if (8 == variableId) {
            setListener((com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutActivity.Listener) variable);
        }
        // 27: viewmodel
        else if (27 == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutActivity.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // This marks flag 1 and notifies observers of property 8 before it schedules a rebind.
            // The click handlers read mListener at click time, so a new listener takes effect even
            // though executeBindings does not re-wire views for this flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Field id 0 counts as a change of the whole object and sets flag 0 (0x1); other field
            // ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setter that runs during binding
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutActivity.Listener listener = mListener;

        // Only the invalidate flag installs the listeners. After construction, 0x4 & 0x4 is
        // non-zero and the three views get their callbacks; a later setListener alone leaves 0x2,
        // and 0x2 & 0x4 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for the
        // image, 2 for the first text, 3 for the second text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutActivity.Listener listener = mListener;
                // mListener != null
                boolean mListenerJavaLangObjectNull = false;

                mListenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click does nothing.
                if (mListenerJavaLangObjectNull) {
                    listener.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutActivity.Listener listener = mListener;
                // mListener != null
                boolean mListenerJavaLangObjectNull = false;

                mListenerJavaLangObjectNull = (listener) != (null);
                if (mListenerJavaLangObjectNull) {
                    // This is the same action as case 1, so the image and the first text both call
                    // onBack.
                    listener.onBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutActivity.Listener listener = mListener;
                // mListener != null
                boolean mListenerJavaLangObjectNull = false;

                mListenerJavaLangObjectNull = (listener) != (null);
                if (mListenerJavaLangObjectNull) {
                    listener.onComfrim();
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
        flag 2 (0x4L): null
    flag mapping end*/
}
