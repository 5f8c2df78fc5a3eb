/*
 * Drives the sign-up screen: it wires the phone, verification code and password fields, the
 * area-code spinner and the buttons to a CreateAccountViewModel, and implements UserDataNavigator
 * so the view model can hand control back after registration. Text watchers keep the view model's
 * per-field flags in step with whether each field holds non-blank text. onClick checks the input
 * before asking the view model to send a code or to register. A successful registration comes back
 * through startUserDataActivity, which opens the user data screen and closes this one.
 */
package com.jalsaren.cc.code.module.app.createAccount;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.databinding.ActicityCreateAccountBinding;
import com.jalsaren.cc.code.module.app.userdata.UserDataActivity;
import com.jalsaren.cc.code.module.app.webview.WebViewActivity;
import com.jalsaren.cc.code.module.navigator.UserDataNavigator;

import java.util.ArrayList;
import java.util.List;

public class CreateAccountActivity extends BaseActivity<ActicityCreateAccountBinding, CreateAccountViewModel>
        implements View.OnClickListener, UserDataNavigator {
    /**
     * Backing list for the spinner adapter; the selected entry is copied into area, which is
     * passed to the view model when a code is requested.
     */
    private List<String> areaCodes;
    private ArrayAdapter arrayAdapter;
    private String area;

    @Override
    protected int getLayoutResId() {
        return R.layout.acticity_create_account;
    }

    @Override
    protected void initViewModel() {
        // The activity passes itself as the UserDataNavigator, so the view model's successful
        // registration calls startUserDataActivity on this instance.
        mViewModel = new CreateAccountViewModel(Injection.provideDataManager(), this);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected boolean isSupportLoad() {
        return true;
    }

    /**
     * Launches this screen from any Context with a plain explicit intent and no extras.
     */
    public static final void startCreateAccount(Context context) {
        context.startActivity(new Intent(context, CreateAccountActivity.class));
    }

    @Override
    protected void init() {
        // Makes the status bar transparent in non-light mode and pushes the back button down by
        // the status bar height so it is not drawn under the bar.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.addMarginTopEqualStatusBarHeight(mDataBinding.blackIv);
        // Sets the view model's idle send label; it replaces the view model's placeholder and is
        // the text restored when a resend countdown ends.
        mViewModel.setSendString(getResources().getString(R.string.send));
        initSpinnerView();
        initListener();
    }

    public void initSpinnerView() {
        // Only the code 86 is offered, and area is preset to it so a code request has a value even
        // if the spinner never reports a selection.
        areaCodes = new ArrayList<>();
        areaCodes.add("86");
        area = areaCodes.get(0);
        arrayAdapter = new ArrayAdapter(this, R.layout.spinner_selecet, areaCodes);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_drop);
        mDataBinding.areaSpinner.setAdapter(arrayAdapter);
    }

    public void initListener() {
        mDataBinding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text such as "  " trims to empty and clears the flag, while "1"
                // sets it; clearing the field through phont_close_iv calls setText(""), which
                // fires this watcher again and resets the flag.
                if (!s.toString().trim().isEmpty() && (s.toString().trim().length() > 0)) {
                    mViewModel.setPhoneClose(true);

                } else {
                    mViewModel.setPhoneClose(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDataBinding.phontCloseIv.setOnClickListener(this);
        mDataBinding.verCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the code field: a non-blank trimmed value sets verCodeshow,
                // anything else clears it.
                if (!s.toString().trim().isEmpty() && (s.toString().trim().length() > 0)) {
                    mViewModel.setVerCodeshow(true);
                } else {
                    mViewModel.setVerCodeshow(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDataBinding.verCloseIv.setOnClickListener(this);
        mDataBinding.sendTv.setOnClickListener(this);
        mDataBinding.areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes areaCodes directly, which holds because the adapter was built
                // from this same list.
                area = areaCodes.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mDataBinding.pwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the password field, driving pwdClose.
                if (!s.toString().trim().isEmpty() && (s.toString().trim().length() > 0)) {
                    mViewModel.setPwdClose(true);
                } else {
                    mViewModel.setPwdClose(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDataBinding.pwdCloseIv.setOnClickListener(this);
        mDataBinding.showPwdIv.setOnClickListener(this);
        mDataBinding.signInTv.setOnClickListener(this);
        mDataBinding.blackIv.setOnClickListener(this);
        mDataBinding.signTv.setOnClickListener(this);
        mDataBinding.privacyTv.setOnClickListener(this);
        mDataBinding.serviceTv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phont_close_iv:
                mDataBinding.phoneEt.setText("");
                break;
            case R.id.ver_close_iv:
                mDataBinding.verCodeEt.setText("");
                break;
            case R.id.pwd_close_iv:
                mDataBinding.pwdEt.setText("");
                break;
            // Checks run in the order phone, password, verification code, then the agreement box,
            // and only the first failure is reported; fields are trimmed, so whitespace-only input
            // counts as empty.
            case R.id.sign_tv:
                if (mDataBinding.phoneEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(getResources().getString(R.string.input_phone));
                } else if (mDataBinding.pwdEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(getResources().getString(R.string.plase_pwd));
                } else if (mDataBinding.verCodeEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(getResources().getString(R.string.plase_verififcation));
                } else if (mViewModel.isCheck() == false) {
                    // An unticked agreement shakes its container instead of showing a toast.
                    Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
                    mDataBinding.checkLl.startAnimation(shakeAnimation);
                } else {
                    KeyboardUtils.hideSoftInput(this);
                    // This screen only calls register with isPhone set to true, so the view
                    // model's SMS branch is the one used here.
                    mViewModel.register(mDataBinding.phoneEt.getText().toString().trim(),
                            mDataBinding.verCodeEt.getText().toString().trim(), mDataBinding.pwdEt.getText()
                                    .toString().trim(), true);
                }
                break;
            case R.id.service_tv:
                WebViewActivity.startWebview(this, WebViewActivity.SERVICE);
                break;
            case R.id.privacy_tv:
                WebViewActivity.startWebview(this, WebViewActivity.PRIVACY);
                break;
            // The sign-in link and the back button both just close this screen, returning to
            // whatever opened it.
            case R.id.sign_in_tv:
            case R.id.black_iv:
                finish();
                break;
            case R.id.show_pwd_iv:
                mViewModel.setPwdOrText();
                break;
            case R.id.send_tv:

                // Only the phone field is checked here; the view model starts the resend countdown
                // only after the server accepts the request.
                if (mDataBinding.phoneEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(getResources().getString(R.string.input_phone));
                } else {
                    KeyboardUtils.hideSoftInput(this);
                    mViewModel.getVerification(area, mDataBinding.phoneEt.getText().toString().trim(),
                            true);
                }
                break;
        }
    }

    /**
     * Called by the view model after registration; finish comes after the new activity is started
     * so this form is dropped from the back stack.
     */
    @Override
    public void startUserDataActivity(String phoneNumber, String userName, String email) {
        UserDataActivity.startUserData(this, UserDataActivity.REGISTER_USER_DATA, phoneNumber, userName, email);
        finish();
    }
}
