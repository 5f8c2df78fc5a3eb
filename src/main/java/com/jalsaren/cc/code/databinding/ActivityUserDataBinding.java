package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.userdata.UserDataActivity;
import com.jalsaren.cc.code.module.app.userdata.UserDataViewModel;

/**
 * Typed holder for the activity_user_data layout: the avatar, the area code, the phone and the user
 * name, with a viewmodel and a listener variable.
 */
public abstract class ActivityUserDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acaterIv;

  @NonNull
  public final AppCompatSpinner areaSpinner;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText usernameEt;

  @Bindable
  protected UserDataViewModel mViewmodel;

  @Bindable
  protected UserDataActivity.Listener mListener;

  protected ActivityUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acaterIv, AppCompatSpinner areaSpinner, EditText phoneEt, EditText usernameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acaterIv = acaterIv;
    this.areaSpinner = areaSpinner;
    this.phoneEt = phoneEt;
    this.usernameEt = usernameEt;
  }

  public abstract void setViewmodel(@Nullable UserDataViewModel viewmodel);

  @Nullable
  public UserDataViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListener(@Nullable UserDataActivity.Listener listener);

  @Nullable
  public UserDataActivity.Listener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDataBinding>inflateInternal(inflater, R.layout.activity_user_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater)} in Activities or Fragments.
   */
  @NonNull
  @Deprecated
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDataBinding>inflateInternal(inflater, R.layout.activity_user_data, null, false, component);
  }

  @NonNull
  public static ActivityUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} in Activities or Fragments.
   */
  @NonNull
  @Deprecated
  public static ActivityUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_user_data layout.
    return (ActivityUserDataBinding)bind(component, view, R.layout.activity_user_data);
  }
}
