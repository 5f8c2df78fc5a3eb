/*
 * Drives a password-reset screen: the user picks an area code from a spinner, enters a phone
 * number, requests an SMS code, then submits that code with a new password. Text watchers copy
 * whether each field is non-empty into the view model, so the bound layout can show or hide that
 * field's clear icon, and one click handler routes every tap. Requests go through
 * ForgetPwdViewModel. The view model calls back through the LoginNavigator interface this activity
 * implements to open the login screen once the reset is done.
 */
package com.jalsaren.cc.code.module.app.forgetPwd;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.databinding.ActivityForgetPwdBinding;
import com.jalsaren.cc.code.module.app.createAccount.CreateAccountActivity;
import com.jalsaren.cc.code.module.app.login.LoginActivity;
import com.jalsaren.cc.code.module.navigator.LoginNavigator;

import java.util.ArrayList;
import java.util.List;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding,ForgetPwdViewModel>
        implements View.OnClickListener, LoginNavigator {

    /**
     * Launches the screen from any Context with an explicit intent that carries no extras.
     */
    public static final void startForgetPwd(Context context) {
        context.startActivity(
                new Intent(context, ForgetPwdActivity.class));
    }

    /**
     * Backs the spinner adapter, so spinner positions map one-to-one onto indexes of this list;
     * the selection listener relies on that.
     */
    private List<String> areaCodes;
    private ArrayAdapter arrayAdapter;
    /**
     * Area code currently chosen: it starts as the first entry, changes on each spinner selection,
     * and is passed along only when a code is requested.
     */
    private String area;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initViewModel() {
        // Passes this activity as the LoginNavigator so the view model can open the login screen
        // after a reset.
        mViewModel = new ForgetPwdViewModel(Injection.provideDataManager(),this);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void init() {

        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this,false);
        // The status bar is made transparent, so the back icon is pushed down by the status bar
        // height to keep it from drawing underneath.
        BarUtils.addMarginTopEqualStatusBarHeight(mDataBinding.blackIv);
        // The list is built before the listeners are attached because the selection listener
        // indexes into areaCodes.
        initSpinnerView();
        initListener();

    }

    public void initSpinnerView(){
        areaCodes = new ArrayList<>();
        areaCodes.add("1");
        areaCodes.add("61");
        areaCodes.add("86");
        areaCodes.add("71");
        areaCodes.add("226");
        areaCodes.add("35");
        // Default so a code request made before any selection still has an area; the spinner also
        // shows position 0 first, which keeps area and the display in step.
        area = areaCodes.get(0);

        arrayAdapter = new ArrayAdapter(this, R.layout.spinner_selecet,areaCodes);
        //设置下拉框的样式
        arrayAdapter.setDropDownViewResource(R.layout.spinner_drop);
        //为空间设置适配器
        mDataBinding.areaSpinner.setAdapter(arrayAdapter);

    }

    public void initListener(){
        mDataBinding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the trimmed length, so a field holding only spaces counts as empty and its
                // clear icon stays hidden.
                if (s.toString().trim().length() > 0) {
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
                // The verification code field drives its clear icon by the same trimmed-length
                // test.
                if (s.toString().trim().length() > 0) {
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
                //获取选中项的值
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
                // The password field follows the same rule for its clear icon.
                if (s.toString().trim().length() > 0) {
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

    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id; every view registered in initListener shares this handler.
        switch (v.getId()){
            case R.id.phont_close_iv:
                // Clearing the text fires the phone watcher, which turns phoneClose off and hides
                // this icon.
                mDataBinding.phoneEt.setText("");
                break;
            case R.id.show_pwd_iv:
                // The view model flips pwdShow and the eye icon together; the layout binding
                // decides how the field is shown.
                mViewModel.setPwdOrText();
                break;
            case R.id.pwd_close_iv:
                mDataBinding.pwdEt.setText("");
                break;
            case R.id.ver_close_iv:
                mDataBinding.verCodeEt.setText("");
                break;
            case R.id.send_tv:
                // Only a blank check is made here: a blank number shows a toast and sends no
                // request.
                if (mDataBinding.phoneEt.getText().toString().trim().isEmpty()){
                    ToastUtils.showShort(getResources().getString(R.string.input_phone));
                    return;
                }
                KeyboardUtils.hideSoftInput(this);
                // true selects the SMS path in getVerification; the countdown starts only if that
                // request succeeds.
                mViewModel.getVerification(area,mDataBinding.phoneEt.getText().toString().trim(),true);
                break;
            case R.id.sign_in_tv:
                // Finishing before starting removes this screen from the back stack, so going back
                // from account creation does not return here.
                finish();
                CreateAccountActivity.startCreateAccount(this);
                break;
            case R.id.black_iv:
                finish();
                break;
            case R.id.sign_tv:
                // Checks run in the order phone, code, password; the first blank field shows its
                // toast and stops, so each tap shows at most one message.
                if (mDataBinding.phoneEt.getText().toString().trim().isEmpty()){
                    ToastUtils.showShort(getResources().getString(R.string.input_phone));
                    return;
                }
                if (mDataBinding.verCodeEt.getText().toString().trim().isEmpty()){
                    ToastUtils.showShort(getResources().getString(R.string.plase_verififcation));
                    return;
                }

                if (mDataBinding.pwdEt.getText().toString().trim().isEmpty()){
                    ToastUtils.showShort(getResources().getString(R.string.plase_pwd));
                    return;
                }

                KeyboardUtils.hideSoftInput(this);
                // The area code is not sent with the reset; forgetPwd takes phone, then password,
                // then code, and this call keeps that order.
                mViewModel.forgetPwd(mDataBinding.phoneEt.getText().toString().trim(),
                        mDataBinding.pwdEt.getText().toString().trim(),mDataBinding.verCodeEt.getText().toString().trim());

                break;
            default:
                break;

        }
    }


    @Override
    public void startLoginActivity() {
        // Called from the view model after a successful reset or a 204 failure; it opens login but
        // does not finish this screen.
        LoginActivity.start(this);

    }
    @Override
    protected boolean isSupportLoad() {
        return true;
    }

}
