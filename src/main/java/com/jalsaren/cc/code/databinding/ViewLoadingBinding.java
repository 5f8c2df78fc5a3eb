package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;

/**
 * Holds the progress bar of the view_loading layout, which declares no variables. Instances come
 * from the inflate and bind methods here.
 */
public abstract class ViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  protected ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading) {
    // The progress bar arrives already found in the inflated tree; the subclass watches no
    // observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the layout resource is always view_loading.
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
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root.
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, null, false, component);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ViewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_loading layout, or binding fails.
    return (ViewLoadingBinding)bind(component, view, R.layout.view_loading);
  }
}
