package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;

/**
 * Holds the image and text views of the view_load_error layout, which declares no variables.
 * Instances come from the inflate and bind methods here.
 */
public abstract class ViewLoadErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoadError;

  @NonNull
  public final TextView tvLoadError;

  /**
   * Both views arrive already found in the inflated tree; the subclass watches no observable
   * slots.
   */
  protected ViewLoadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoadError, TextView tvLoadError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoadError = imgLoadError;
    this.tvLoadError = tvLoadError;
  }

  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the layout resource is always view_load_error.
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
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root.
    return ViewDataBinding.<ViewLoadErrorBinding>inflateInternal(inflater, R.layout.view_load_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ViewLoadErrorBinding>inflateInternal(inflater, R.layout.view_load_error, null, false, component);
  }

  @NonNull
  public static ViewLoadErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ViewLoadErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_load_error layout, or binding fails.
    return (ViewLoadErrorBinding)bind(component, view, R.layout.view_load_error);
  }
}
