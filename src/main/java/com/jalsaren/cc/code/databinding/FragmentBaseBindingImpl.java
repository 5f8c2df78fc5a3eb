/*
 * Ties the fragment_base binding to the bindings of its four included load state layouts, so they
 * refresh as one. invalidateAll, hasPendingBindings and executeBindings each act on this binding's
 * single dirty bit and then on the four children in the same order: loading, load error, no data
 * and no network. With no variables and no observed slots, this binding's own pass only clears its
 * bit before running the children's passes.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsaren.cc.code.R;

/**
 * Binds fragment_base. It computes nothing itself; a binding pass runs the passes of the four
 * included load state layouts.
 */
public class FragmentBaseBindingImpl extends FragmentBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four includes hang under the root (slot 0) and take slots 1 to 4; the content frame
        // takes slot 5, giving the array size 6 used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the parent of the includes. The names, slots and layout resources line up by
        // index, so view_load_error lands in bindings[2].
        sIncludes.setIncludes(0, 
            new String[] {"view_loading", "view_load_error", "view_no_data", "view_no_network"},
            new int[] {1, 2, 3, 4},
            new int[] {com.jalsaren.cc.code.R.layout.view_loading,
                com.jalsaren.cc.code.R.layout.view_load_error,
                com.jalsaren.cc.code.R.layout.view_no_data,
                com.jalsaren.cc.code.R.layout.view_no_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-slot array and puts a child binding, not a view, in each include
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are kept. The casts rely on the include slot order set in the
        // static block.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.jalsaren.cc.code.databinding.ViewLoadErrorBinding) bindings[2]
            , (com.jalsaren.cc.code.databinding.ViewLoadingBinding) bindings[1]
            , (com.jalsaren.cc.code.databinding.ViewNoDataBinding) bindings[3]
            , (com.jalsaren.cc.code.databinding.ViewNoNetworkBinding) bindings[4]
            );
        // Links each child to this binding, so a child's rebind request is forwarded here and its
        // pass runs inside executeBindings below.
        setContainedBinding(this.loadErrorView);
        setContainedBinding(this.loadingView);
        setContainedBinding(this.noDataView);
        setContainedBinding(this.noNetworkView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only own dirty bit and also marks each child fully dirty, so one rebind
                // refreshes all five bindings.
                mDirtyFlags = 0x1L;
        }
        loadingView.invalidateAll();
        loadErrorView.invalidateAll();
        noDataView.invalidateAll();
        noNetworkView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if it or any child still has dirty bits; a child left dirty
        // keeps the result true.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (loadErrorView.hasPendingBindings()) {
            return true;
        }
        if (noDataView.hasPendingBindings()) {
            return true;
        }
        if (noNetworkView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the own bit first, then runs each child's pass in the same order that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingView);
        executeBindingsOn(loadErrorView);
        executeBindingsOn(noDataView);
        executeBindingsOn(noNetworkView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
