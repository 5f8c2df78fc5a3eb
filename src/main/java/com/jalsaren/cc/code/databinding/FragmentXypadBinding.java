/*
 * Declares the binding for the fragment_xypad layout: it exposes the tab strip and pager views
 * found by id, holds two bindable variables (a click listener and a view model), and offers static
 * factories that inflate the layout or attach to a view already inflated from it. Each factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_xypad, so the concrete
 * binding chosen for that layout does the view lookup and carries out the abstract setters. The
 * overloads without a component fill in DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.xypad.XYPadFragment;
import com.jalsaren.cc.code.module.app.xypad.XYPadViewModel;

public abstract class FragmentXypadBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tab2Layout;

  @NonNull
  public final ViewPager view2Pager;

  /**
   * Read only when one of the bound text views is clicked, not while binding, so replacing it
   * restyles no view.
   */
  @Bindable
  protected XYPadFragment.Listener mListener;

  /**
   * Observed for property changes once set through setViewmodel; its pitch flag decides the
   * backgrounds, text colours and which of two panels is visible.
   */
  @Bindable
  protected XYPadViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the concrete
   * binding passes 1, for the view model.
   */
  protected FragmentXypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tab2Layout, ViewPager view2Pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab2Layout = tab2Layout;
    this.view2Pager = view2Pager;
  }

  /**
   * Abstract so the subclass can mark the listener dirty and schedule a rebind as well as storing
   * it.
   */
  public abstract void setListener(@Nullable XYPadFragment.Listener listener);

  @Nullable
  public XYPadFragment.Listener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable XYPadViewModel viewmodel);

  @Nullable
  public XYPadViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the component set as default on DataBindingUtil, which is null when none was set.
   */
  @NonNull
  public static FragmentXypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *             DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentXypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXypadBinding>inflateInternal(inflater, R.layout.fragment_xypad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, 
   *             DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentXypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentXypadBinding>inflateInternal(inflater, R.layout.fragment_xypad, null, false, component);
  }

  /**
   * Looks up the binding for a view that was inflated from fragment_xypad, using the default
   * component.
   */
  @NonNull
  public static FragmentXypadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentXypadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentXypadBinding)bind(component, view, R.layout.fragment_xypad);
  }
}
