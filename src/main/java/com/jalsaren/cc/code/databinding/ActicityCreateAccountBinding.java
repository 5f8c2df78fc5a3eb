/*
 * Holds typed references to the views of the create-account layout, a slot for its view model, and
 * the static factories that build the binding. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart taking an Object. That counterpart passes R.layout.acticity_create_account to the
 * ViewDataBinding base class. The object returned is a concrete subclass whose constructor hands
 * the resolved views to this class's constructor in a fixed order, where each is stored in a
 * public final field.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.module.app.createAccount.CreateAccountViewModel;

public abstract class ActicityCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner areaSpinner;

  @NonNull
  public final ImageView blackIv;

  @NonNull
  public final LinearLayout checkLl;

  @NonNull
  public final LinearLayout passwordLl;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageView phontCloseIv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final ImageView pwdCloseIv;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView serviceTv;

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
  protected CreateAccountViewModel mViewModel;

  /**
   * Parameters are matched by position, so the subclass must pass its views in exactly this
   * sequence; swapping two parameters of the same widget type would silently assign views to the
   * wrong fields.
   */
  protected ActicityCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner areaSpinner, ImageView blackIv, LinearLayout checkLl,
      LinearLayout passwordLl, EditText phoneEt, ImageView phontCloseIv, TextView privacyTv,
      ImageView pwdCloseIv, EditText pwdEt, TextView sendTv, TextView serviceTv, ImageView showPwdIv,
      TextView signInTv, TextView signTv, ImageView verCloseIv, EditText verCodeEt) {
    // _localFieldCount is the number of observable slots the subclass watches; the create-account
    // subclass passes 1, for its view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaSpinner = areaSpinner;
    this.blackIv = blackIv;
    this.checkLl = checkLl;
    this.passwordLl = passwordLl;
    this.phoneEt = phoneEt;
    this.phontCloseIv = phontCloseIv;
    this.privacyTv = privacyTv;
    this.pwdCloseIv = pwdCloseIv;
    this.pwdEt = pwdEt;
    this.sendTv = sendTv;
    this.serviceTv = serviceTv;
    this.showPwdIv = showPwdIv;
    this.signInTv = signInTv;
    this.signTv = signTv;
    this.verCloseIv = verCloseIv;
    this.verCodeEt = verCodeEt;
  }

  /**
   * The subclass implementation also registers the model for change callbacks and schedules a
   * rebind, so assigning mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable CreateAccountViewModel viewModel);

  @Nullable
  public CreateAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActicityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActicityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag; with attachToRoot false the parent only
    // supplies layout parameters and the caller adds the root view itself.
    return ViewDataBinding.<ActicityCreateAccountBinding>inflateInternal(inflater, com.jalsaren.cc.code.R.layout.acticity_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActicityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater)} in Activities or Fragments.
   */
  @NonNull
  @Deprecated
  public static ActicityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root view is inflated detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActicityCreateAccountBinding>inflateInternal(inflater, com.jalsaren.cc.code.R.layout.acticity_create_account, null, false, component);
  }

  @NonNull
  public static ActicityCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} in Activities or Fragments.
   */
  @NonNull
  @Deprecated
  public static ActicityCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from acticity_create_account,
    // since the layout id decides which binding class is created.
    return (ActicityCreateAccountBinding)bind(component, view, com.jalsaren.cc.code.R.layout.acticity_create_account);
  }
}
