/*
 * Concrete binding for R.layout.fragment_x_pad. The constructor resolves the root LinearLayout and
 * two CrollerView slots, reserves one observable slot for the view model and requests a first
 * rebind. No view attribute is bound, so executeBindings only clears mDirtyFlags. The other
 * methods carry the variable-id routing and dirty-bit bookkeeping that the data binding base class
 * calls into.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalsaren.cc.code.R;

public class FragmentXPadBindingImpl extends FragmentXPadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // crollerView sits in slot 1 and crollerChannelView in slot 2. The constructor below
        // passes slot 2 first to match the parent's parameter order.
        sViewsWithIds.put(R.id.croller_view, 1);
        sViewsWithIds.put(R.id.croller_channel_view, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentXPadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentXPadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x2 marks a full refresh; 0x1 is set only by onChangeViewmodel.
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
        // Id 27 is the only accepted variable and goes to setViewmodel; any other id returns
        // false.
        if (27 == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.app.xypad.xpad.XpadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.app.xypad.xpad.XpadViewModel ViewModel) {
        // Stores the reference only. No observable slot is registered, no dirty bit is set and no
        // rebind is requested here.
        this.mViewmodel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.app.xypad.xpad.XpadViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.app.xypad.xpad.XpadViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and asks for a rebind by returning true; any other field id is
        // ignored.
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
        // Writes nothing to the views. Clearing the bits makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
