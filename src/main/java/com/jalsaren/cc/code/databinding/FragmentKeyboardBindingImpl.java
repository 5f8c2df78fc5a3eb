/*
 * Binds two TextView toggles on a keyboard screen to a KeyboardViewModel and sends their clicks to
 * a listener. Setters and observable change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and restyles only what
 * they cover. The velocity flag drives the two toggles in opposite ways, so exactly one of them
 * shows the selected background and text color. Clicks reach _internalCallbackOnClick through two
 * callback objects that carry source ids 1 and 2.
 */
package com.jalsaren.cc.code.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.keyboard.KeyboardViewModel;

/**
 * Holds the bound root, the two toggle views and two click callbacks. The croller and wheel views
 * are passed to the superclass instead.
 */
public class FragmentKeyboardBindingImpl extends FragmentKeyboardBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 hold the croller and wheel views, which are looked up by id. Slots 0 to 2
        // are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.croller_view, 3);
        sViewsWithIds.put(R.id.scal_wheel, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // state
    private long mDirtyFlags = -1L;
    public FragmentKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once and fills an array of 5 views, one for each slot used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setViewmodel uses to
        // register the view model.
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[3]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that was used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        // Marks every binding dirty so the first executeBindings sets the styles and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The value 8 alone matches both the 0xd style
                // mask and the 0x8 listener mask, so one pass redoes everything.
                mDirtyFlags = 8L;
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
        // Returns false for any id other than 8 or 27, so callers can tell the variable is not
        // used by this layout.
        boolean variableSet = true;
        // 8: listener
        if (8 == variableId) {
            setListener((com.jalsaren.cc.code.module.app.keyboard.KeyboardFragment.Litener) variable);
        }
        // 27: viewmodel
        else if (27 == variableId) {
            setViewmodel((KeyboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalsaren.cc.code.module.app.keyboard.KeyboardFragment.Litener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only bit 0x2 is set, and executeBindings never tests it. The click handler reads
            // mListener when a click happens, so a new listener takes effect without any
            // restyling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable KeyboardViewModel Viewmodel) {
        // Moves the observer registration from any previous view model to this one, so its
        // property changes arrive in onFieldChange as local field 0.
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
                // Local field 0 is the view model registered in setViewmodel. Any other slot
                // returns false and causes no rebind.
                return onChangeViewmodel((KeyboardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that a rebind is needed. Property ids other than 0 and
     * 23 return false, because no view here depends on them.
     */
    private boolean onChangeViewmodel(KeyboardViewModel ViewmodelObj, int fieldId) {
        // 0: whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 23: velocity flag
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during binding then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsaren.cc.code.module.app.keyboard.KeyboardFragment.Litener listener = mListener;
        KeyboardViewModel viewmodel = mViewmodel;
        boolean viewmodelIsVelocity = false;
        Drawable velocityBackground = null;
        int velocityTextColor = 0;
        Drawable notVelocityBackground = null;
        int notVelocityTextColor = 0;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8: a new view model, a velocity change or a full
        // rebind. A change to the listener alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model the flag stays false, so the second toggle is styled as the
            // selected one.
            if (viewmodel != null) {
                // read viewmodel.isVelocity()
                viewmodelIsVelocity = viewmodel.isVelocity();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsVelocity) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // Example: velocity true gives the first view bg_keyboard_seleced with c_2f2f2f, and
            // the second view bg_keyboard_unselece with c_9999999. Velocity false swaps the two.
            boolean viewmodelIsNotVelocity = !viewmodelIsVelocity;
            velocityBackground = ((viewmodelIsVelocity) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_keyboard_seleced)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_keyboard_unselece)));
            velocityTextColor = ((viewmodelIsVelocity) ? getColorFromResource(mboundView1, R.color.c_2f2f2f) : getColorFromResource(mboundView1, R.color.c_9999999));

            if ((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsNotVelocity) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

            notVelocityTextColor = ((viewmodelIsNotVelocity) ? getColorFromResource(mboundView2, R.color.c_2f2f2f) : getColorFromResource(mboundView2, R.color.c_9999999));
            notVelocityBackground = ((viewmodelIsNotVelocity) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_keyboard_seleced)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_keyboard_unselece)));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applied under the same 0xd mask as the computation above, so only freshly computed
            // drawables and colors reach the views.
            ViewBindingAdapter.setBackground(this.mboundView1, velocityBackground);
            this.mboundView1.setTextColor(velocityTextColor);
            ViewBindingAdapter.setBackground(this.mboundView2, notVelocityBackground);
            this.mboundView2.setTextColor(notVelocityTextColor);
        }
        // Listeners are attached only on a full rebind (0x8), which runs from the constructor and
        // again on each later invalidateAll. The callback objects themselves never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback20);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.jalsaren.cc.code.module.app.keyboard.KeyboardFragment.Litener listener = mListener;



        // mListener was copied into a local once, so a concurrent setListener cannot null it
        // between the check and the call. A click with no listener set does nothing.
        switch(sourceId) {
            // Source 1 is the first TextView and reports true. Source 2, the second TextView,
            // reports false.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onVelocityClick(true);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onVelocityClick(false);
                }
                break;
            }
        }
    }
}
