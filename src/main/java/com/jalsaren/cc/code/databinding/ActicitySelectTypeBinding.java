package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.module.app.selece_type.SelectTypeActivity;

/**
 * Typed holder for the acticity_select_type layout. It exposes only rootLayout and a listener
 * variable.
 */
public abstract class ActicitySelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The click target, which may be null. It is not an observable, so setting it registers no
   * change tracking.
   */
  @Bindable
  protected SelectTypeActivity.Listener mListener;

  /**
   * rootLayout arrives already resolved from the inflated layout. _localFieldCount is the number
   * of observable objects watched; the implementation passes 0.
   */
  protected ActicitySelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Set the listener through this method rather than the field, so that the binding is marked
   * dirty and notified.
   */
  public abstract void setListener(@Nullable SelectTypeActivity.Listener listener);

  @Nullable
  public SelectTypeActivity.Listener getListener() {
    return mListener;
  }

  @NonNull
  public static ActicitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)} in Activities or Fragments.
   */
  @NonNull
  @Deprecated
  public static ActicitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActicitySelectTypeBinding>inflateInternal(inflater, com.jalsaren.cc.code.R.layout.acticity_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActicitySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater)} in Activities or Fragments.
   */
  @NonNull
  @Deprecated
  public static ActicitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached; the caller
    // must add it.
    return ViewDataBinding.<ActicitySelectTypeBinding>inflateInternal(inflater, com.jalsaren.cc.code.R.layout.acticity_select_type, null, false, component);
  }

  @NonNull
  public static ActicitySelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} in Activities or Fragments.
   */
  @NonNull
  @Deprecated
  public static ActicitySelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated acticity_select_type layout, because the result is
    // cast to this type.
    return (ActicitySelectTypeBinding)bind(component, view, com.jalsaren.cc.code.R.layout.acticity_select_type);
  }
}
