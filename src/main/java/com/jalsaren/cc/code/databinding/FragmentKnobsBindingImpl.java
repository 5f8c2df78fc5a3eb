/*
 * Concrete binding for fragment_knobs that maps the root LinearLayout, the tab layout and the view
 * pager but binds no expressions to them. Its dirty-flag cycle has the same shape as the other
 * bindings, yet executeBindings only clears the flags, and setViewmodel only stores the reference.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.knobs.KnobsViewModel;

public class FragmentKnobsBindingImpl extends FragmentKnobsBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are found by id. Slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.tab3_layout, 1);
        sViewsWithIds.put(R.id.view3_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;
    public FragmentKnobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKnobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Since nothing is bound, its only effect is to keep
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 2L;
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
            setViewmodel((KnobsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable KnobsViewModel Viewmodel) {
        // Stores the reference only: it registers no observer, sets no dirty bit and requests no
        // rebind. This matches executeBindings, which reads nothing from the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // This fires only for an observable registered in slot 0, and this class never
                // calls updateRegistration itself.
                return onChangeViewmodel((KnobsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(KnobsViewModel ViewmodelObj, int fieldId) {
        // 0: whole view model changed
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
            // Clearing the flags is all a pass does, and that ends any pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel._all
    flag mapping end*/
}
