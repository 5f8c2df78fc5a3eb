/*
 * Binds the fragment_xypad layout to a view model's pitch flag and to a click listener. Setting
 * either variable records a bit in mDirtyFlags and asks for a rebind, and a pitch change reported
 * by the observed view model records its own bit through onFieldChange. executeBindings takes and
 * clears the bits under the lock; only when the view model, pitch or full-refresh bit is set does
 * it swap the backgrounds and text colours of two text views and show one of two panels. Clicks on
 * those text views go through two numbered callbacks to _internalCallbackOnClick, which passes
 * true or false to whatever listener is current.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.jalsaren.cc.code.R;

public class FragmentXypadBindingImpl extends FragmentXypadBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 of the bindings array are filled from these ids; slots 0 to 4 hold the root
     * and the four views bound by expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab2_layout, 5);
        sViewsWithIds.put(R.id.view2_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentXypadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 for the bound views, 5 and 6 for the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentXypadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the view model, which setViewmodel
        // registers.
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-refresh bit 0x8, so the first executeBindings applies the
        // styles and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means full refresh and replaces any earlier bits, since it already covers
                // every view update those bits would trigger.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x2 that executeBindings
            // takes no view action for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 is the listener and id 27 the view model; any other id returns false so the caller
     * knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // listener
        if (8 == variableId) {
            setListener((com.jalsaren.cc.code.module.app.xypad.XYPadFragment.Listener) variable);
        }
        // viewmodel
        else if (27 == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.app.xypad.XYPadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalsaren.cc.code.module.app.xypad.XYPadFragment.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask used in executeBindings, so a new listener changes
            // no view and is picked up at the next click.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that its listener property changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.app.xypad.XYPadViewModel Viewmodel) {
        // Moves observer slot 0 to the new view model so its property changes arrive in
        // onFieldChange with localFieldId 0; with null the old model is simply no longer observed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read pitch from the new model, or treat it as false
            // when the model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.app.xypad.XYPadViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means any property may have changed and sets the model bit 0x1; fieldId 12 is the
     * pitch property and sets 0x4; any other property of the model is not bound here and is
     * ignored.
     */
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.app.xypad.XYPadViewModel Viewmodel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // pitch changed
        else if (fieldId == 12) {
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
        synchronized(this) {
            // Snapshot and reset under the lock, so changes that arrive while the views are being
            // updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsaren.cc.code.module.app.xypad.XYPadFragment.Listener listener = mListener;
        com.jalsaren.cc.code.module.app.xypad.XYPadViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelPitchBackground1 = null;
        android.graphics.drawable.Drawable viewmodelPitchBackground2 = null;
        boolean viewmodelPitch = false;
        int viewmodelPitchTextColor1 = 0;
        int viewmodelPitchTextColor2 = 0;
        int viewmodelPitchVisibility3 = 0;
        int viewmodelPitchVisibility4 = 0;

        // 0xd is 0x1 (view model), 0x4 (pitch) and 0x8 (full refresh); after a pitch change
        // mDirtyFlags is 0x4, 0x4 & 0xd is nonzero and the styles are recomputed, while 0x2 alone
        // gives 0 and skips them.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, pitch stays false and the views take the not-pitch styles.
                if (viewmodel != null) {
                    // read viewmodel.pitch
                    viewmodelPitch = viewmodel.isPitch();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelPitch) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelPitch) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }


                // read viewmodel.pitch ? @drawable/bg_keyboard_unselece : @drawable/bg_keyboard_seleced
                viewmodelPitchBackground2 = viewmodelPitch ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_keyboard_unselece) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_keyboard_seleced);
                // read viewmodel.pitch ? View.GONE : View.VISIBLE
                viewmodelPitchVisibility4 = viewmodelPitch ? View.GONE : View.VISIBLE;
                // read viewmodel.pitch ? @color/c_333333 : @color/c_9999999
                viewmodelPitchTextColor1 = viewmodelPitch ? getColorFromResource(mboundView1, R.color.c_333333) : getColorFromResource(mboundView1, R.color.c_9999999);
                // read viewmodel.pitch ? @drawable/bg_keyboard_seleced : @drawable/bg_keyboard_unselece
                viewmodelPitchBackground1 = viewmodelPitch ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_keyboard_seleced) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_keyboard_unselece);
                // read viewmodel.pitch ? View.VISIBLE : View.GONE
                viewmodelPitchVisibility3 = viewmodelPitch ? View.VISIBLE : View.GONE;
                // read viewmodel.pitch ? @color/c_9999999 : @color/c_333333
                viewmodelPitchTextColor2 = viewmodelPitch ? getColorFromResource(mboundView2, R.color.c_9999999) : getColorFromResource(mboundView2, R.color.c_333333);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Pitch true gives mboundView1 bg_keyboard_seleced with c_333333 and mboundView2
            // bg_keyboard_unselece with c_9999999, shows mboundView3 and hides mboundView4; pitch
            // false swaps every pair, so one text view always looks selected and one panel is
            // visible.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewmodelPitchBackground1);
            this.mboundView1.setTextColor(viewmodelPitchTextColor1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewmodelPitchBackground2);
            this.mboundView2.setTextColor(viewmodelPitchTextColor2);
            this.mboundView3.setVisibility(viewmodelPitchVisibility3);
            this.mboundView4.setVisibility(viewmodelPitchVisibility4);
        }
        // Listeners are attached only on a full refresh, at construction and after invalidateAll,
        // because the callback objects never change and read the listener when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback10;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at click time, so one set after binding is used without a rebind;
        // with none set the click does nothing.
        com.jalsaren.cc.code.module.app.xypad.XYPadFragment.Listener listener = mListener;

        switch(sourceId) {
            // Source 1 is mCallback10 on mboundView1 and passes true; source 2 is mCallback11 on
            // mboundView2 and passes false.
            case 1: {
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(true);
                }
                break;
            }
            case 2: {
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
