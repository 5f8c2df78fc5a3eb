/*
 * Declares the typed binding for the activity_main_logout layout. It holds the bindable view model
 * and listener, leaves their setters to a concrete subclass, and offers static factories that
 * either inflate the layout or bind a view that is already inflated. Each factory without a
 * component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same ViewDataBinding call.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutActivity;
import com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutViewModel;

public abstract class ActivityMainLogoutBinding extends ViewDataBinding {

  @Bindable
  protected MainLogoutViewModel mViewmodel;

  @Bindable
  protected MainLogoutActivity.Listener mListener;


  protected ActivityMainLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A concrete binding implements this; getViewmodel returns null until it has stored a value.
   */
  public abstract void setViewmodel(MainLogoutViewModel viewmodel);

  public MainLogoutViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListener(MainLogoutActivity.Listener Listener);

  public MainLogoutActivity.Listener getListener() {
    return mListener;
  }

  @Deprecated
  public static ActivityMainLogoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityMainLogoutBinding>inflateInternal(inflater, R.layout.activity_main_logout, root, attachToRoot, component);
  }

  public static ActivityMainLogoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLogoutBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityMainLogoutBinding>inflateInternal(inflater, R.layout.activity_main_logout, null, false, component);
  }

  public static ActivityMainLogoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLogoutBinding bind(View view, Object component) {
    // The layout id tells bind which binding to build for view; the cast expects view to come from
    // activity_main_logout.
    return (ActivityMainLogoutBinding)bind(component, view, R.layout.activity_main_logout);
  }

  public static ActivityMainLogoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
