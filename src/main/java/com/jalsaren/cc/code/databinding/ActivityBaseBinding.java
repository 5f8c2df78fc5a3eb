package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;

/**
 * Holds the content frame of the activity_base layout and the bindings of the four load state
 * layouts it includes. It declares no variables.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ViewLoadErrorBinding loadErrorView;

  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final ViewNoDataBinding noDataView;

  @NonNull
  public final ViewNoNetworkBinding noNetworkView;

  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ViewLoadErrorBinding loadErrorView, ViewLoadingBinding loadingView,
      ViewNoDataBinding noDataView, ViewNoNetworkBinding noNetworkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.loadErrorView = loadErrorView;
    this.loadingView = loadingView;
    this.noDataView = noDataView;
    this.noNetworkView = noNetworkView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
