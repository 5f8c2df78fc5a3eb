package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.forgetPwd.ForgetPwdViewModel;

/**
 * Typed holder for the views of the activity_forget_pwd layout, the twin of
 * acticity_create_account.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner areaSpinner;

  @NonNull
  public final ImageView blackIv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageView phontCloseIv;

  @NonNull
  public final ImageView pwdCloseIv;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final ImageView showPwdIv;

  @NonNull
  public final TextView signInTv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final ImageView verCloseIv;

  @NonNull
  public final EditText verCodeEt;

  @Bindable
  protected ForgetPwdViewModel mViewModel;

  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner areaSpinner, ImageView blackIv, EditText phoneEt, ImageView phontCloseIv,
      ImageView pwdCloseIv, EditText pwdEt, TextView sendTv, ImageView showPwdIv,
      TextView signInTv, TextView signTv, ImageView verCloseIv, EditText verCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaSpinner = areaSpinner;
    this.blackIv = blackIv;
    this.phoneEt = phoneEt;
    this.phontCloseIv = phontCloseIv;
    this.pwdCloseIv = pwdCloseIv;
    this.pwdEt = pwdEt;
    this.sendTv = sendTv;
    this.showPwdIv = showPwdIv;
    this.signInTv = signInTv;
    this.signTv = signTv;
    this.verCloseIv = verCloseIv;
    this.verCodeEt = verCodeEt;
  }

  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);

  @Nullable
  public ForgetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater)} in Activities or Fragments.
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} in Activities or Fragments.
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_forget_pwd layout.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
