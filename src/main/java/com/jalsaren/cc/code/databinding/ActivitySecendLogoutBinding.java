/*
 * Base binding for the activity_secend_logout layout: it holds the bindable view model and
 * listener fields that a generated subclass fills through its abstract setters. The static inflate
 * and bind methods create or attach a binding for that layout, with the shorter overloads passing
 * the default data binding component.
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
import com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutActivity;
import com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutViewModel;

public abstract class ActivitySecendLogoutBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setViewmodel by the subclass; the getter simply returns it.
   */
  @Bindable
  protected SecendLogoutViewModel mViewmodel;

  @Bindable
  protected SecendLogoutActivity.Listener mListener;

  /**
   * _localFieldCount is the number of observation slots the subclass registers.
   */
  protected ActivitySecendLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable SecendLogoutViewModel viewmodel);

  @Nullable
  public SecendLogoutViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListener(@Nullable SecendLogoutActivity.Listener listener);

  @Nullable
  public SecendLogoutActivity.Listener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySecendLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecendLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivitySecendLogoutBinding>inflateInternal(inflater, R.layout.activity_secend_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecendLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecendLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySecendLogoutBinding>inflateInternal(inflater, R.layout.activity_secend_logout, null, false, component);
  }

  @NonNull
  public static ActivitySecendLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecendLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an activity_secend_logout layout for this binding to
    // match.
    return (ActivitySecendLogoutBinding)bind(component, view, R.layout.activity_secend_logout);
  }
}
