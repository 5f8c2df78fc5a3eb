/*
 * Gives typed access to the fragment_current_knobs layout: its two CrollerView knobs as public
 * final fields and a KnobsCurrentViewModel held as a bindable variable. Every static inflate and
 * bind overload passes the fragment_current_knobs layout id to ViewDataBinding, using the default
 * binding component unless one is supplied. setViewmodel is abstract, so the concrete subclass
 * decides what assigning a view model does, and getViewmodel returns whatever is stored.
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
import com.jalsaren.cc.code.module.app.knobs.current.KnobsCurrentViewModel;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

public abstract class FragmentCurrentKnobsBinding extends ViewDataBinding {
  @NonNull
  public final CrollerView crollerChannelView;

  @NonNull
  public final CrollerView crollerView;

  /**
   * Null until a subclass's setViewmodel stores a value.
   */
  @Bindable
  protected KnobsCurrentViewModel mViewmodel;

  /**
   * The knob views are passed in by the subclass after it finds them in the inflated tree;
   * _localFieldCount sizes the observable slots.
   */
  protected FragmentCurrentKnobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrollerView crollerChannelView, CrollerView crollerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crollerChannelView = crollerChannelView;
    this.crollerView = crollerView;
  }

  public abstract void setViewmodel(@Nullable KnobsCurrentViewModel viewmodel);

  @Nullable
  public KnobsCurrentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCurrentKnobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentKnobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflater use the parent's layout
    // params without adding the view to it.
    return ViewDataBinding.<FragmentCurrentKnobsBinding>inflateInternal(inflater, R.layout.fragment_current_knobs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentKnobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentKnobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and carries no parent layout params.
    return ViewDataBinding.<FragmentCurrentKnobsBinding>inflateInternal(inflater, R.layout.fragment_current_knobs, null, false, component);
  }

  public static FragmentCurrentKnobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentKnobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_current_knobs.
    return (FragmentCurrentKnobsBinding)bind(component, view, R.layout.fragment_current_knobs);
  }
}
