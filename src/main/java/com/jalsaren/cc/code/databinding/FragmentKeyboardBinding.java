/*
 * Gives typed access to the fragment_keyboard layout: a CrollerView knob and a WheelPicker as
 * public final fields, plus a KeyboardFragment.Litener and a KeyboardViewModel held as bindable
 * variables. Every static inflate and bind overload passes the fragment_keyboard layout id to
 * ViewDataBinding, taking the default binding component unless one is supplied. Both setters are
 * abstract, leaving a subclass to decide how assigning them updates the layout. The getters return
 * the stored references, which are null until set.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.keyboard.KeyboardFragment;
import com.jalsaren.cc.code.module.app.keyboard.KeyboardViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final CrollerView crollerView;

  @NonNull
  public final WheelPicker scalWheel;

  /**
   * Null until a subclass's setListener stores a value; getListener returns it unchanged.
   */
  @Bindable
  protected KeyboardFragment.Litener mListener;

  @Bindable
  protected KeyboardViewModel mViewmodel;

  /**
   * The two views are supplied by the subclass once located in the inflated hierarchy and are
   * never reassigned.
   */
  protected FragmentKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrollerView crollerView, WheelPicker scalWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crollerView = crollerView;
    this.scalWheel = scalWheel;
  }

  public abstract void setListener(@Nullable KeyboardFragment.Litener listener);

  @Nullable
  public KeyboardFragment.Litener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable KeyboardViewModel viewmodel);

  @Nullable
  public KeyboardViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeyboardBinding>inflateInternal(inflater, R.layout.fragment_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached and without
    // a parent's layout params.
    return ViewDataBinding.<FragmentKeyboardBinding>inflateInternal(inflater, R.layout.fragment_keyboard, null, false, component);
  }

  public static FragmentKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_keyboard.
    return (FragmentKeyboardBinding)bind(component, view, R.layout.fragment_keyboard);
  }
}
