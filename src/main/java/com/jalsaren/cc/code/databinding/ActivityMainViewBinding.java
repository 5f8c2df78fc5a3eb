/*
 * Declares the typed binding for the activity_main_view layout, exposing six of its views as final
 * fields alongside a bindable main view model and listener. The protected constructor receives
 * views that a concrete binding has already located and stores them once. Callers get an instance
 * through the static inflate or bind factories, whose forms without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.app.main.MainActivity;
import com.jalsaren.cc.code.module.app.main.MainViewModel;

public abstract class ActivityMainViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avaterIv;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tab1Layout;

  /**
   * The getters below read these back; both stay null until a concrete subclass's setter stores a
   * value.
   */
  @Bindable
  protected MainViewModel mViewmodel;

  @Bindable
  protected MainActivity.Lisener mListener;

  protected ActivityMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avaterIv, FrameLayout bottomLayout, FrameLayout flFragmentContainer,
      ImageView menuIv, LinearLayout rootLayout, TextView tab1Layout) {
    // The view fields are final and assigned only here, so they always refer to the views found
    // when the layout was bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterIv = avaterIv;
    this.bottomLayout = bottomLayout;
    this.flFragmentContainer = flFragmentContainer;
    this.menuIv = menuIv;
    this.rootLayout = rootLayout;
    this.tab1Layout = tab1Layout;
  }

  public abstract void setViewmodel(MainViewModel viewmodel);

  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListener(MainActivity.Lisener Listener);

  public MainActivity.Lisener getListener() {
    return mListener;
  }

  @Deprecated
  public static ActivityMainViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passing attachToRoot true adds the inflated layout to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMainViewBinding>inflateInternal(inflater, R.layout.activity_main_view, root, attachToRoot, component);
  }

  public static ActivityMainViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainViewBinding inflate(LayoutInflater inflater, Object component) {
    // This inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityMainViewBinding>inflateInternal(inflater, R.layout.activity_main_view, null, false, component);
  }

  public static ActivityMainViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainViewBinding bind(View view, Object component) {
    // The layout id tells bind which binding to create for view; the cast expects view to come
    // from activity_main_view.
    return (ActivityMainViewBinding)bind(component, view, R.layout.activity_main_view);
  }

  public static ActivityMainViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
