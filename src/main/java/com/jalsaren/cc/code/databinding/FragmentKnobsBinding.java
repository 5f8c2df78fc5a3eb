/*
 * Abstract binding for the fragment_knobs layout. It holds the tab layout and view pager from the
 * inflated tree and a bindable KnobsViewModel. Its static inflate and bind factories all resolve
 * through the data binding library with R.layout.fragment_knobs. The concrete subclass supplies
 * setViewmodel and passes in the views.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.knobs.KnobsViewModel;

/**
 * mViewmodel is protected so the subclass can write it in setViewmodel, while getViewmodel only
 * reads it back.
 */
public abstract class FragmentKnobsBinding extends ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tab3Layout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager view3Pager;
    @Bindable
    protected KnobsViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves, and it is passed
     * straight to ViewDataBinding.
     */
    protected FragmentKnobsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout tab3Layout
        , androidx.viewpager.widget.ViewPager view3Pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab3Layout = tab3Layout;
        this.view3Pager = view3Pager;
    }
    public abstract void setViewmodel(@Nullable KnobsViewModel viewmodel);
    @Nullable
    public KnobsViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentKnobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent was set through DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKnobsBinding>inflateInternal(inflater, R.layout.fragment_knobs, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKnobsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentKnobsBinding>inflateInternal(inflater, R.layout.fragment_knobs, null, false, component);
    }
    public static FragmentKnobsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKnobsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated fragment_knobs layout.
        return (FragmentKnobsBinding)bind(component, view, R.layout.fragment_knobs);
    }
}
