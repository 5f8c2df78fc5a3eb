/*
 * Binds the fragment_current_knobs layout by locating its root LinearLayout and its two knobs, and
 * stores the view model it is given. Dirty bits are kept as in the other bindings, but
 * executeBindings only clears them, so no view is changed by setting the view model or by its
 * change events.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;

public class FragmentCurrentKnobsBindingImpl extends FragmentCurrentKnobsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // croller_view goes to index 1 and croller_channel_view to index 2 of a three-slot
        // bindings array, with the root at index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.croller_view, 1);
        sViewsWithIds.put(R.id.croller_channel_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCurrentKnobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentKnobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is croller_channel_view and bindings[1] is croller_view, matching the
        // parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[2]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit, replacing the all-ones value the field starts
                // with.
                mDirtyFlags = 0x2L;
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
            setViewmodel((com.jalsaren.cc.code.module.app.knobs.current.KnobsCurrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.app.knobs.current.KnobsCurrentViewModel Viewmodel) {
        // Stores the reference only; getViewmodel returns it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; a whole-object change sets 0x1 and returns true, and any other
        // event returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.app.knobs.current.KnobsCurrentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.app.knobs.current.KnobsCurrentViewModel ViewModel, int fieldId) {
        // 0: whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit, so hasPendingBindings reports false until another bit is
            // set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel
        0x2L: initial binding
    */
}
