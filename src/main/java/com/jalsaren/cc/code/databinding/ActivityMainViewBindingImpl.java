/*
 * Binds the main screen layout to a MainViewModel and a MainActivity.Lisener. It caches the
 * layout's views and wires nine click callbacks to listener methods. On each rebind it restyles
 * four tabs from the view model's state, sizes the avatar and swaps two panels by connection
 * status. Setters and view-model change notifications only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later snapshots and clears those bits and updates just the view groups
 * whose bits are set. The constructor's invalidateAll call is what makes the first pass set
 * everything, click listeners included.
 */
package com.jalsaren.cc.code.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.main.MainViewModel;

/**
 * Implements the generated callback Listener so that every click from the nine OnClickListener
 * wrappers comes back to _internalCallbackOnClick with its numeric id.
 */
public class ActivityMainViewBindingImpl extends ActivityMainViewBinding implements com.jalsaren.cc.code.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 12 to 14 in the bindings
        // array, which the private constructor hands to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 12);
        sViewsWithIds.put(R.id.fl_fragment_container, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN is bindings[N]; this one reports clicks as onReadClick through callback id
     * 8.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Reports clicks as onSendClick through callback id 9.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Avatar container: its background follows isShowAvater, and clicks call avaterClick through
     * callback id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Tab highlighted when state is 1; clicks call onclick(1) through callback id 4.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Tab highlighted when state is 2; clicks call onclick(2) through callback id 5.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Tab highlighted when state is 3; clicks call onclick(3) through callback id 6.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shown only while isConnect is false; clicks call onScanClick through callback id 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shown only while isConnect is true; it has no click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    // runtime
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The numeric suffix of each mCallback field is not its callback id: for example, mCallback21
     * is built with id 1 and mCallback29 with id 9.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Bits used: 0x1 view model replaced or wholly changed, 0x2 listener set, 0x4, 0x8 and 0x10
     * set by view-model field ids 21, 22 and 5, and 0x20 full invalidate. The constructor's
     * invalidateAll overwrites the starting -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 15 bound views, so mapBindings returns an array of length 15 indexed as
        // the fields expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observation slot, slot 0, which setViewmodel uses for
        // the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tag each bound view carried for mapBindings, once that view is held in
        // a field.
        this.avaterIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.menuIv.setTag(null);
        this.tab1Layout.setTag(null);
        // Links the root view back to this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 7);
        mCallback23 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 8);
        mCallback24 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 9);
        mCallback26 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.jalsaren.cc.code.generated.callback.OnClickListener(this, 2);
        // Must run after every callback is built, because the first executeBindings attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; nothing is lost, because
                // 0x20 lies in every group mask and forces all groups to rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2, even though no group in executeBindings tests
            // that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 27 match the ids the two setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (8 == variableId) {
            // A value of the wrong type throws ClassCastException from this cast.
            setListener((com.jalsaren.cc.code.module.app.main.MainActivity.Lisener) variable);
        }
        else if (27 == variableId) {
            setViewmodel((com.jalsaren.cc.code.module.app.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalsaren.cc.code.module.app.main.MainActivity.Lisener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings, because clicks read mListener when
            // they fire; a new listener therefore takes effect without restyling views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalsaren.cc.code.module.app.main.MainViewModel Viewmodel) {
        // Moves observation slot 0 to the new view model, so its change notifications reach
        // onFieldChange with localFieldId 0.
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
        // Slot 0 is the only registered slot, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.jalsaren.cc.code.module.app.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.jalsaren.cc.code.module.app.main.MainViewModel Viewmodel, int fieldId) {
        // Field id 0 sets 0x1, which lies in all three group masks, so every view-model-driven
        // group is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Changes to any other view-model field return false and leave the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means that a change arriving during this
        // pass sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter swaps the field midway.
        com.jalsaren.cc.code.module.app.main.MainActivity.Lisener listener = mListener;
        com.jalsaren.cc.code.module.app.main.MainViewModel viewmodel = mViewmodel;
        boolean viewmodelIsShowAvater = false;
        Drawable mboundView5Background = null;
        int mboundView5TextColor = 0;
        Drawable mboundView6Background = null;
        int mboundView6TextColor = 0;
        Drawable mboundView7Background = null;
        int mboundView7TextColor = 0;
        Drawable tab1LayoutBackground = null;
        int tab1LayoutTextColor = 0;
        Drawable mboundView2Background = null;
        float avaterIvSize = 0;
        int mboundView8Visibility = 0;
        int mboundView9Visibility = 0;

        // 0x3d is 0x20|0x10|0x8|0x4|0x1, the union of the three group masks below, so no getter is
        // called when only 0x2 is set.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x29 is 0x20|0x8|0x1: full invalidate, view model replaced, or field 22 changed.
            if ((dirtyFlags & 0x29L) != 0) {
                int viewmodelState = 0;
                // With a null view model the state stays 0, so tab1Layout is styled as selected.
                if (viewmodel != null) {
                    // read viewmodel.getState()
                    viewmodelState = viewmodel.getState();
                }
                boolean viewmodelStateStat1 = viewmodelState == 1;
                boolean viewmodelStateStat2 = viewmodelState == 2;
                boolean viewmodelStateStat3 = viewmodelState == 3;
                boolean viewmodelStateStat0 = viewmodelState == 0;

                if ((dirtyFlags & 0x29L) != 0) {
                    if(viewmodelStateStat1) {
                            dirtyFlags |= 0x8000L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L | 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if(viewmodelStateStat2) {
                            dirtyFlags |= 0x2000000L | 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L | 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if(viewmodelStateStat3) {
                            dirtyFlags |= 0x80L | 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if(viewmodelStateStat0) {
                            dirtyFlags |= 0x200L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x1000L;
                    }
                }

                // the tab matching the current state is shown as selected
                Context context = this.mboundView5.getContext();
                // Example: state 2 gives mboundView6 bg_main_tab_seleced and c_333333, while the
                // other three tabs get bg_main_tab_unselece and c_9999999. A state outside 0 to 3
                // leaves all four tabs unselected.
                mboundView5Background = viewmodelStateStat1 ? AppCompatResources.getDrawable(context, R.drawable.bg_main_tab_seleced) : AppCompatResources.getDrawable(context, R.drawable.bg_main_tab_unselece);
                mboundView5TextColor = viewmodelStateStat1 ? getColorFromResource(this.mboundView5, R.color.c_333333) : getColorFromResource(this.mboundView5, R.color.c_9999999);
                mboundView6TextColor = viewmodelStateStat2 ? getColorFromResource(this.mboundView6, R.color.c_333333) : getColorFromResource(this.mboundView6, R.color.c_9999999);
                mboundView6Background = viewmodelStateStat2 ? AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.bg_main_tab_seleced) : AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.bg_main_tab_unselece);
                mboundView7TextColor = viewmodelStateStat3 ? getColorFromResource(this.mboundView7, R.color.c_333333) : getColorFromResource(this.mboundView7, R.color.c_9999999);
                mboundView7Background = viewmodelStateStat3 ? AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.bg_main_tab_seleced) : AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.bg_main_tab_unselece);
                tab1LayoutTextColor = viewmodelStateStat0 ? getColorFromResource(this.tab1Layout, R.color.c_333333) : getColorFromResource(this.tab1Layout, R.color.c_9999999);
                tab1LayoutBackground = viewmodelStateStat0 ? AppCompatResources.getDrawable(this.tab1Layout.getContext(), R.drawable.bg_main_tab_seleced) : AppCompatResources.getDrawable(this.tab1Layout.getContext(), R.drawable.bg_main_tab_unselece);
            }
            // 0x31 is 0x20|0x10|0x1: full invalidate, view model replaced, or field 5 changed.
            if ((dirtyFlags & 0x31L) != 0) {
                boolean viewmodelIsConnect = false;
                if (viewmodel != null) {
                    // read viewmodel.isConnect()
                    viewmodelIsConnect = viewmodel.isConnect();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelIsConnect) {
                            dirtyFlags |= 0x800L | 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x4000000L;
                    }
                }

                // The two panels are always opposite: connected means mboundView8 is View.GONE (8)
                // and mboundView9 is View.VISIBLE (0). A null view model counts as disconnected.
                if(viewmodelIsConnect) {
                    mboundView8Visibility = 8;
                }
                else {
                    mboundView8Visibility = 0;
                }
                if(viewmodelIsConnect) {
                    mboundView9Visibility = 0;
                }
                else {
                    mboundView9Visibility = 8;
                }
            }
            // 0x25 is 0x20|0x4|0x1; a null view model leaves viewmodelIsShowAvater false, which
            // selects dp20 and bg_main_avater2.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isShowAvater()
                    viewmodelIsShowAvater = viewmodel.isShowAvater();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if(viewmodelIsShowAvater) {
                            dirtyFlags |= 0x20000L | 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x40000L;
                    }
                }

                mboundView2Background = AppCompatResources.getDrawable(this.mboundView2.getContext(), viewmodelIsShowAvater ? R.drawable.bg_main_avater : R.drawable.bg_main_avater2);
                if(viewmodelIsShowAvater) {
                    // getDimension returns the size already converted to pixels, so that float is
                    // what the layout helpers receive.
                    avaterIvSize = this.avaterIv.getResources().getDimension(R.dimen.dp31);
                }
                else {
                    avaterIvSize = this.avaterIv.getResources().getDimension(R.dimen.dp20);
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Width and height both get the same value, keeping the avatar square at either size.
            MainViewModel.setLayoutWidth(this.avaterIv, avaterIvSize);
            MainViewModel.setLayoutHeight(this.avaterIv, avaterIvSize);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
        }
        // Listeners are attached only on a full invalidate (bit 0x20), which happens in the
        // constructor; the callbacks never change, so later passes do not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView10.setOnClickListener(mCallback28);
            this.mboundView11.setOnClickListener(mCallback29);
            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView5.setOnClickListener(mCallback24);
            this.mboundView6.setOnClickListener(mCallback25);
            this.mboundView7.setOnClickListener(mCallback26);
            this.mboundView8.setOnClickListener(mCallback27);
            this.menuIv.setOnClickListener(mCallback21);
            this.tab1Layout.setOnClickListener(mCallback23);
        }
        // Applies the tab styles computed above; it runs under the same mask, so the values are
        // never the unset defaults unless the view model is null.
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            this.mboundView5.setTextColor(mboundView5TextColor);
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            this.mboundView6.setTextColor(mboundView6TextColor);
            ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
            this.mboundView7.setTextColor(mboundView7TextColor);
            ViewBindingAdapter.setBackground(this.tab1Layout, tab1LayoutBackground);
            this.tab1Layout.setTextColor(tab1LayoutTextColor);
        }
        // Applies the visibilities under the same 0x31 mask that computed them.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.jalsaren.cc.code.module.app.main.MainActivity.Lisener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Callback ids 3 to 6 call onclick(0) to onclick(3); each index equals the state value
        // that highlights the clicked tab (id 3 is tab1Layout, shown selected at state 0).
        switch(sourceId) {
            case 1: {
                // listener
                listener = mListener;

                //listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // Clicks that arrive while no listener is set are ignored; the same null check
                // guards every case.
                if (listenerJavaLangObjectNull) {


                    listener.onMenuClick();
                }
                break;
            }
            case 8: {
                // listener
                listener = mListener;

                //listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onReadClick();
                }
                break;
            }
            case 2: {
                // listener
                listener = mListener;

                //listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.avaterClick();
                }
                break;
            }
            case 9: {
                // listener
                listener = mListener;

                //listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSendClick();
                }
                break;
            }
            case 3: {
                // listener
                listener = mListener;

                //listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onclick(0);
                }
                break;
            }
            case 4: {
                // listener
                listener = mListener;

                //listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onclick(1);
                }
                break;
            }
            case 5: {
                // listener
                listener = mListener;

                //listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onclick(2);
                }
                break;
            }
            case 6: {
                // listener
                listener = mListener;

                //listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onclick(3);
                }
                break;
            }
            case 7: {
                // listener
                listener = mListener;

                //listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onScanClick();
                }
                break;
            }
        }
    }
}
