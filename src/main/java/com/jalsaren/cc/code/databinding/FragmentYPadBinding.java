/*
 * Declares the binding for the fragment_y_pad layout, exposing its two CrollerView widgets found
 * by id and one bindable view model variable. The static inflate and bind factories pass
 * R.layout.fragment_y_pad to ViewDataBinding's inflateInternal or bind, which produce the concrete
 * binding for that layout. The overloads without a component fill in DataBindingUtil's default
 * one, which is null unless set.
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
import com.jalsaren.cc.code.module.app.xypad.ypad.YpadViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentYPadBinding extends ViewDataBinding {
  @NonNull
  public final CrollerView crollerChannelView;

  @NonNull
  public final CrollerView crollerView;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns whatever was last stored there,
   * or null.
   */
  @Bindable
  protected YpadViewModel mViewmodel;

  /**
   * The concrete binding passes the channel widget from bindings slot 2 and the other widget from
   * slot 1, in this parameter order.
   */
  protected FragmentYPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrollerView crollerChannelView, CrollerView crollerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crollerChannelView = crollerChannelView;
    this.crollerView = crollerView;
  }

  /**
   * Abstract so the subclass decides what storing the model also triggers.
   */
  public abstract void setViewmodel(@Nullable YpadViewModel viewmodel);

  @Nullable
  public YpadViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated views are added to root.
   */
  @NonNull
  public static FragmentYPadBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentYPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYPadBinding>inflateInternal(inflater, R.layout.fragment_y_pad, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentYPadBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentYPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYPadBinding>inflateInternal(inflater, R.layout.fragment_y_pad, null, false, component);
  }

  /**
   * For a view already inflated from fragment_y_pad, using the default component.
   */
  @NonNull
  public static FragmentYPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentYPadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYPadBinding)bind(component, view, R.layout.fragment_y_pad);
  }
}
