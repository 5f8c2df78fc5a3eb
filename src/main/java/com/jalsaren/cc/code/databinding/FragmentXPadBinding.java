/*
 * Typed binding for R.layout.fragment_x_pad that exposes two CrollerView widgets and holds a
 * bindable XpadViewModel. Instances come from the static inflate overloads, which build the view
 * tree, or from bind, which wraps an already inflated view. All of them pass the same layout id to
 * the ViewDataBinding helpers. The concrete subclass resolves the views and implements
 * setViewmodel, which writes mViewmodel.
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
import com.jalsaren.cc.code.module.app.xypad.xpad.XpadViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentXPadBinding extends ViewDataBinding {
  @NonNull
  public final CrollerView crollerChannelView;

  @NonNull
  public final CrollerView crollerView;

  /**
   * Read by getViewmodel; it is null until setViewmodel stores a model.
   */
  @Bindable
  protected XpadViewModel mViewmodel;

  /**
   * Takes crollerChannelView first and crollerView second. The subclass supplies them in this
   * order from its bindings array.
   */
  protected FragmentXPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrollerView crollerChannelView, CrollerView crollerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crollerChannelView = crollerChannelView;
    this.crollerView = crollerView;
  }

  public abstract void setViewmodel(@Nullable XpadViewModel viewmodel);

  @Nullable
  public XpadViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. Either way, the binding for
   * the new root is returned.
   */
  @NonNull
  public static FragmentXPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXPadBinding>inflateInternal(inflater, R.layout.fragment_x_pad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentXPadBinding>inflateInternal(inflater, R.layout.fragment_x_pad, null, false, component);
  }

  public static FragmentXPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXPadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentXPadBinding)bind(component, view, R.layout.fragment_x_pad);
  }
}
