/*
 * Typed binding for R.layout.fragment_transport that exposes its SlidingTabLayout and ViewPager
 * and declares no bindable variables. The static inflate overloads create the view tree, and the
 * bind overloads wrap a view already inflated from this layout. Both go through ViewDataBinding
 * helpers with the same layout id. The concrete subclass resolves the two views and handles
 * rebinding.
 */
package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalsaren.cc.code.R;

public abstract class FragmentTransportBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the two views resolved by the subclass. Both fields are final, so the pair is fixed for
   * the binding's lifetime.
   */
  protected FragmentTransportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransportBinding>inflateInternal(inflater, R.layout.fragment_transport, root, attachToRoot, component);
  }

  /**
   * Creates the views with no parent and without attaching them, so the caller must place the
   * returned root itself.
   */
  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransportBinding>inflateInternal(inflater, R.layout.fragment_transport, null, false, component);
  }

  /**
   * Looks up or creates the binding for an existing view using this layout id and the default
   * component.
   */
  public static FragmentTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransportBinding)bind(component, view, R.layout.fragment_transport);
  }
}
