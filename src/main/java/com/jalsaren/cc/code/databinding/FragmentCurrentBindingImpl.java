/*
 * Pushes two boolean flags of CurrentViewModel onto the fragment_current views and forwards their
 * clicks to the listener. Setters and view-model change events set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * inputs changed. The cC flag picks backgrounds and text colors for text views 1 and 2 and shows
 * either container 3 or container 6, while the gate flag does the same colouring for text views 4
 * and 5. Four click callbacks, attached on the initial pass, route by source id to
 * _internalCallbackOnClick, which calls onLable or onTypeClick with true or false.
 */
package com.jalsaren.cc.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;

public class FragmentCurrentBindingImpl extends FragmentCurrentBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that need only a reference are found by id and stored at fixed indices 7 to 9 of
        // the bindings array; indices 0 to 6 hold the root and the views set from the view model.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.croller_view, 7);
        sViewsWithIds.put(R.id.croller_channel_view, 8);
        sViewsWithIds.put(R.id.scal_wheel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 and 2 form a pair whose backgrounds and text colors swap with cC, views 4 and 5 a
     * pair that swap with gate, and layouts 3 and 6 are shown alternately by cC.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback carries a fixed source id, from 1 for mCallback14 up to 4 for mCallback17,
     * which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;

    public FragmentCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 10 slots, one per indexed
        // view, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the view model that setViewmodel registers;
        // bindings[8] and bindings[7] follow the id map, so crollerChannelView receives the
        // croller_channel_view entry.
        super(bindingComponent, root, 1
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[8]
            , (com.jalsaren.cc.code.wiegt.croller.CrollerView) bindings[7]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view field exists before the first pass is scheduled; it
        // replaces the all-ones starting value of mDirtyFlags with the initial-binding bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because executeBindings includes
                // that bit in every mask (0x1d, 0x19 and 0x15) and also uses it as the trigger for
                // attaching click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener bit 0x2 that executeBindings never tests, counts
            // as pending until the next pass clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than listener (8) or view model (27), leaving the binding
        // unchanged.
        boolean variableSet = true;
        // 8: listener, 27: viewmodel
        if (8 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 8.
            setListener((com.jalsaren.cc.code.module.app.transport.current.CurrentFragment.Lisener) variable);
        }
        else if (27 == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.app.transport.current.CurrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.app.transport.current.CurrentFragment.Lisener Listener) {
        // No view reads the listener at bind time: the click callbacks read mListener when a click
        // happens, so a new listener takes effect on the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.app.transport.current.CurrentViewModel Viewmodel) {
        // Registering in slot 0 before storing the field moves observation from the old view model
        // to the new one, so later change events arrive through onFieldChange with localFieldId 0;
        // passing null removes the observer.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model refreshes both
            // the cC views and the gate views.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the binding itself learn that variable 27 changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.app.transport.current.CurrentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.app.transport.current.CurrentViewModel ViewModel, int fieldId) {
        // 0: whole view model, 1: cC, 6: gate
        if (fieldId == 0) {
            // A whole-object change sets the same bit as assigning a new view model, so both flags
            // are read again.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    // cC maps to 0x4, which executeBindings tests only through 0x15, so only views
                    // 1, 2, 3 and 6 are refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    // gate maps to 0x8, covered only by 0x19, which refreshes just views 4 and 5.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other view-model properties drive no view here, so returning false avoids a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewmodel once keeps the whole pass working on one object even if setViewmodel
        // runs meanwhile.
        com.jalsaren.cc.code.module.app.transport.current.CurrentViewModel viewmodel = mViewmodel;
        // With a null view model both flags stay false; for example view 3 then becomes GONE and
        // view 6 VISIBLE.
        boolean viewmodelGate = false;
        boolean viewmodelIsCC = false;
        android.graphics.drawable.Drawable mboundView1Background = null;
        android.graphics.drawable.Drawable mboundView2Background = null;
        android.graphics.drawable.Drawable mboundView4Background = null;
        android.graphics.drawable.Drawable mboundView5Background = null;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView3Visibility = 0;
        int mboundView6Visibility = 0;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, so nothing is read when the only set bit is the listener
        // bit 0x2.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 is view model, gate or initial binding; for example flags of 0x8 pass this test
            // but fail 0x15 below, so only the gate pair is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.gate
                    viewmodelGate = viewmodel.isGate();
                }
                if(viewmodelGate) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }

                // read viewmodelGate ? @drawable/bg_keyboard_unselece : @drawable/bg_keyboard_seleced
                mboundView5Background = ((viewmodelGate) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_keyboard_unselece)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_keyboard_seleced)));
                // read viewmodelGate ? @drawable/bg_keyboard_seleced : @drawable/bg_keyboard_unselece
                mboundView4Background = ((viewmodelGate) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_keyboard_seleced)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_keyboard_unselece)));
                // read viewmodelGate ? @color/c_9999999 : @color/c_333333
                mboundView5TextColor = ((viewmodelGate) ? (getColorFromResource(mboundView5, R.color.c_9999999)) : (getColorFromResource(mboundView5, R.color.c_333333)));
                // read viewmodelGate ? @color/c_333333 : @color/c_9999999
                mboundView4TextColor = ((viewmodelGate) ? (getColorFromResource(mboundView4, R.color.c_333333)) : (getColorFromResource(mboundView4, R.color.c_9999999)));
            }

            // 0x15 is view model, cC or initial binding; flags of 0x4 pass this test but fail 0x19
            // above.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.cC
                    viewmodelIsCC = viewmodel.isCC();
                }
                if(viewmodelIsCC) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }

                // read viewmodelIsCC ? @drawable/bg_keyboard_unselece : @drawable/bg_keyboard_seleced
                mboundView2Background = ((viewmodelIsCC) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_keyboard_unselece)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_keyboard_seleced)));
                // read viewmodelIsCC ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((viewmodelIsCC) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodelIsCC ? @color/c_333333 : @color/c_9999999
                mboundView1TextColor = ((viewmodelIsCC) ? (getColorFromResource(mboundView1, R.color.c_333333)) : (getColorFromResource(mboundView1, R.color.c_9999999)));
                // read viewmodelIsCC ? @color/c_9999999 : @color/c_333333
                mboundView2TextColor = ((viewmodelIsCC) ? (getColorFromResource(mboundView2, R.color.c_9999999)) : (getColorFromResource(mboundView2, R.color.c_333333)));
                // read viewmodelIsCC ? View.GONE : View.VISIBLE
                mboundView6Visibility = ((viewmodelIsCC) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodelIsCC ? @drawable/bg_keyboard_seleced : @drawable/bg_keyboard_unselece
                mboundView1Background = ((viewmodelIsCC) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_keyboard_seleced)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_keyboard_unselece)));
            }
        }

        // Applies the cC results only on a pass that computed them; the same mask guards both
        // steps, so no view receives the zero defaults of an unread flag.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            this.mboundView1.setTextColor(mboundView1TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // Listeners are attached only on a pass that carries the initial-binding bit, that is the
        // first pass or one after invalidateAll; they need no update later because each callback
        // looks up mListener at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
        }
        // Applies the gate results under the same 0x19 mask that guarded their computation.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            this.mboundView4.setTextColor(mboundView4TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            this.mboundView5.setTextColor(mboundView5TextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback at construction: 1 and 2 come from views 1 and
        // 2 and call onLable with true and false, while 3 and 4 come from views 4 and 5 and call
        // onTypeClick with true and false.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.app.transport.current.CurrentFragment.Lisener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // A click before any listener is set, or after it is set to null, does nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onLable(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.app.transport.current.CurrentFragment.Lisener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onLable(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.app.transport.current.CurrentFragment.Lisener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onTypeClick(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jalsaren.cc.code.module.app.transport.current.CurrentFragment.Lisener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onTypeClick(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel
        0x2L: listener
        0x4L: viewmodel.cC
        0x8L: viewmodel.gate
        0x10L: initial binding
    */
}
