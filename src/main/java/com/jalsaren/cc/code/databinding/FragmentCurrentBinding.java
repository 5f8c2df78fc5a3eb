/*
 * Gives typed access to the fragment_current layout: its two CrollerView knobs and its WheelPicker
 * as public final fields, plus a CurrentFragment.Lisener and a CurrentViewModel held as bindable
 * variables. Every static inflate and bind overload passes the fragment_current layout id to
 * ViewDataBinding, using the default binding component unless the caller supplies one. The setters
 * are abstract, so a concrete subclass decides how assigning a listener or view model updates the
 * views. The getters return the stored references, which are null until set.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.transport.current.CurrentFragment;
import com.jalsaren.cc.code.module.app.transport.current.CurrentViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentCurrentBinding extends ViewDataBinding {
  /**
   * Filled once from the inflated hierarchy at construction and never reassigned afterward.
   */
  @NonNull
  public final CrollerView crollerChannelView;

  @NonNull
  public final CrollerView crollerView;

  @NonNull
  public final WheelPicker scalWheel;

  /**
   * Null until a subclass's setListener stores a value; getListener reads it back.
   */
  @Bindable
  protected CurrentFragment.Lisener mListener;

  @Bindable
  protected CurrentViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the binding can watch; the three views are
   * supplied by the subclass after it has located them in the inflated tree.
   */
  protected FragmentCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrollerView crollerChannelView, CrollerView crollerView, WheelPicker scalWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crollerChannelView = crollerChannelView;
    this.crollerView = crollerView;
    this.scalWheel = scalWheel;
  }

  public abstract void setListener(@Nullable CurrentFragment.Lisener listener);

  @Nullable
  public CurrentFragment.Lisener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable CurrentViewModel viewmodel);

  @Nullable
  public CurrentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component, which is null if
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrentBinding>inflateInternal(inflater, R.layout.fragment_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached and without
    // a parent's layout params.
    return ViewDataBinding.<FragmentCurrentBinding>inflateInternal(inflater, R.layout.fragment_current, null, false, component);
  }

  public static FragmentCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_current.
    return (FragmentCurrentBinding)bind(component, view, R.layout.fragment_current);
  }
}
