/*
 * Abstract binding for the fragment_phone layout. It exposes twelve of the layout's views as
 * public final fields, plus a bindable PhoneViewModel. The subclass passes the views to the
 * constructor in a fixed order and implements setViewmodel. The static inflate and bind overloads
 * all resolve through ViewDataBinding with R.layout.fragment_phone, using the default component
 * unless one is passed in.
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
import com.jalsaren.cc.code.module.app.login.phone.PhoneViewModel;

public abstract class FragmentPhoneBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner areaSpinner;
    @NonNull
    public final android.widget.LinearLayout centerAccountLl;
    @NonNull
    public final android.widget.LinearLayout checkLl;
    @NonNull
    public final android.widget.TextView forgetTv;
    /**
     * Phone number input. No binding expression here writes its text, so callers read and write it
     * directly.
     */
    @NonNull
    public final android.widget.EditText phoneEt;
    @NonNull
    public final android.widget.ImageView phontCloseIv;
    @NonNull
    public final android.widget.TextView privacyTv;
    @NonNull
    public final android.widget.TextView sendTv;
    @NonNull
    public final android.widget.TextView serviceTv;
    @NonNull
    public final android.widget.TextView signTv;
    @NonNull
    public final android.widget.ImageView verCloseIv;
    /**
     * Verification code input. Like phoneEt, its text is not bound and is handled by callers.
     */
    @NonNull
    public final android.widget.EditText verCodeEt;
    @Bindable
    protected PhoneViewModel mViewmodel;

    /**
     * The parameter order must match the order the subclass passes views in. Swapping two views of
     * the same type, such as two TextViews, would still compile but would wire the wrong view to a
     * field.
     */
    protected FragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatSpinner areaSpinner
        , android.widget.LinearLayout centerAccountLl
        , android.widget.LinearLayout checkLl
        , android.widget.TextView forgetTv
        , android.widget.EditText phoneEt
        , android.widget.ImageView phontCloseIv
        , android.widget.TextView privacyTv
        , android.widget.TextView sendTv
        , android.widget.TextView serviceTv
        , android.widget.TextView signTv
        , android.widget.ImageView verCloseIv
        , android.widget.EditText verCodeEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaSpinner = areaSpinner;
        this.centerAccountLl = centerAccountLl;
        this.checkLl = checkLl;
        this.forgetTv = forgetTv;
        this.phoneEt = phoneEt;
        this.phontCloseIv = phontCloseIv;
        this.privacyTv = privacyTv;
        this.sendTv = sendTv;
        this.serviceTv = serviceTv;
        this.signTv = signTv;
        this.verCloseIv = verCloseIv;
        this.verCodeEt = verCodeEt;
    }
    /**
     * Implemented by the subclass, which also registers the model for change notifications and
     * requests a rebind.
     */
    public abstract void setViewmodel(@Nullable PhoneViewModel viewmodel);
    @Nullable
    public PhoneViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentPhoneBinding>inflateInternal(inflater, R.layout.fragment_phone, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back detached.
        return ViewDataBinding.<FragmentPhoneBinding>inflateInternal(inflater, R.layout.fragment_phone, null, false, component);
    }
    public static FragmentPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated fragment_phone view. The cast assumes that
        // view was inflated from that layout.
        return (FragmentPhoneBinding)bind(component, view, R.layout.fragment_phone);
    }
}
