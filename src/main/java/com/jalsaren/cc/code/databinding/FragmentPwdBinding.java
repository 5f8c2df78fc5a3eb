/*
 * Declares the typed binding for the password-login layout R.layout.fragment_pwd. It holds final
 * references to fifteen views of that layout and a bindable PwdViewModel, and the concrete
 * subclass supplies the observation and refresh logic. Callers get an instance in one of two ways:
 * the static inflate overloads create the view tree, and bind wraps a view already inflated from
 * this layout. Every overload ends in a ViewDataBinding helper with the same layout id. After
 * creation the caller sets the view model, and the subclass keeps the views in step with it.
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

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.login.password.PwdViewModel;

public abstract class FragmentPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner areaSpinner;

  @NonNull
  public final LinearLayout checkLl;

  @NonNull
  public final LinearLayout creatLl;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final LinearLayout passwordLl;

  @NonNull
  public final ImageView phoneCloseIv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final ImageView pwdCloseIv;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final ImageView rememberIv;

  @NonNull
  public final LinearLayout rememberLl;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final ImageView showPwdIv;

  @NonNull
  public final TextView signTv;

  /**
   * Current view model, written by the subclass's setViewModel and read by getViewModel and by the
   * subclass's binding pass. It may be null; the subclass then uses zero and false defaults.
   */
  @Bindable
  protected PwdViewModel mViewModel;

  /**
   * Receives the views already resolved by the subclass in exactly this parameter order.
   * _localFieldCount tells the base class how many observable objects it must be able to watch.
   */
  protected FragmentPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner areaSpinner, LinearLayout checkLl, LinearLayout creatLl, TextView forgetTv,
      LinearLayout passwordLl, ImageView phoneCloseIv, EditText phoneEt, TextView privacyTv,
      ImageView pwdCloseIv, EditText pwdEt, ImageView rememberIv, LinearLayout rememberLl,
      TextView serviceTv, ImageView showPwdIv, TextView signTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaSpinner = areaSpinner;
    this.checkLl = checkLl;
    this.creatLl = creatLl;
    this.forgetTv = forgetTv;
    this.passwordLl = passwordLl;
    this.phoneCloseIv = phoneCloseIv;
    this.phoneEt = phoneEt;
    this.privacyTv = privacyTv;
    this.pwdCloseIv = pwdCloseIv;
    this.pwdEt = pwdEt;
    this.rememberIv = rememberIv;
    this.rememberLl = rememberLl;
    this.serviceTv = serviceTv;
    this.showPwdIv = showPwdIv;
    this.signTv = signTv;
  }

  /**
   * Implemented by the subclass, which also registers the model for property change callbacks and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PwdViewModel viewModel);

  @Nullable
  public PwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the inflated tree is created but
   * not added to root.
   */
  @NonNull
  public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPwdBinding>inflateInternal(inflater, R.layout.fragment_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPwdBinding>inflateInternal(inflater, R.layout.fragment_pwd, null, false, component);
  }

  /**
   * Looks up or creates the binding for an existing view using this layout id and the default
   * component.
   */
  public static FragmentPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPwdBinding)bind(component, view, R.layout.fragment_pwd);
  }
}
