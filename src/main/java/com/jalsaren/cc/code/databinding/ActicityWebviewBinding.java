package com.jalsaren.cc.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.module.app.webview.WebViewActivity;

/**
 * Typed holder for the acticity_webview layout: a WebView, a title TextView, and a listener
 * variable.
 */
public abstract class ActicityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView contentWb;

  @NonNull
  public final TextView titleTv;

  /**
   * Listener supplied by the screen, which may be null. Only setListener in the implementation
   * writes it.
   */
  @Bindable
  protected WebViewActivity.Listener mListener;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount is the number of
   * observable objects the binding may watch.
   */
  protected ActicityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView contentWb, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWb = contentWb;
    this.titleTv = titleTv;
  }

  /**
   * Set the listener through this method rather than the field, so the binding is notified and
   * rebinds.
   */
  public abstract void setListener(@Nullable WebViewActivity.Listener listener);

  @Nullable
  public WebViewActivity.Listener getListener() {
    return mListener;
  }

  @NonNull
  public static ActicityWebviewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActicityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActicityWebviewBinding>inflateInternal(inflater, com.jalsaren.cc.code.R.layout.acticity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActicityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #inflate(LayoutInflater)} in Activities or Fragments.
   */
  @NonNull
  @Deprecated
  public static ActicityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached; the caller
    // must add it.
    return ViewDataBinding.<ActicityWebviewBinding>inflateInternal(inflater, com.jalsaren.cc.code.R.layout.acticity_webview, null, false, component);
  }

  @NonNull
  public static ActicityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other version {@link #bind(View)} in Activities or Fragments.
   */
  @NonNull
  @Deprecated
  public static ActicityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated acticity_webview layout, because the result is cast
    // to this type.
    return (ActicityWebviewBinding)bind(component, view, com.jalsaren.cc.code.R.layout.acticity_webview);
  }
}
