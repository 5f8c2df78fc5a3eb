/*
 * Password login page: it restores the last phone number and the stored password from ACache, and
 * shows or hides the clear buttons as the user types. Sign-in goes through PwdViewModel. All
 * clicks go through one onClick switch. Sign-in first checks for a non-blank phone, a non-blank
 * password and a ticked agreement, then calls login with isPhone true. The fragment passes itself
 * as the MainNavigator, so PwdViewModel calls startMainActivity back on it after a successful
 * login.
 */
package com.jalsaren.cc.code.module.app.login.password;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.databinding.FragmentPwdBinding;
import com.jalsaren.cc.code.module.app.createAccount.CreateAccountActivity;
import com.jalsaren.cc.code.module.app.forgetPwd.ForgetPwdActivity;
import com.jalsaren.cc.code.module.app.main.MainActivity;
import com.jalsaren.cc.code.module.app.webview.WebViewActivity;
import com.jalsaren.cc.code.module.navigator.MainNavigator;
import com.jalsaren.cc.code.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PwdFragment extends BaseFragment<FragmentPwdBinding, PwdViewModel> implements View.OnClickListener, MainNavigator {


    /**
     * Area codes shown by the spinner, in display order.
     */
    private List<String> areaCodes;
    private ArrayAdapter arrayAdapter;
    /**
     * Set to the first entry of areaCodes when the spinner is built.
     */
    private String area;




    @Override
    protected boolean isSupportLoad() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pwd;
    }

    @Override
    protected void initViewModel() {
        // The fragment is passed in as the navigator, so the view model calls back into it to open
        // the main screen.
        mViewModel = new PwdViewModel(Injection.provideDataManager(), this);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void init() {
        // Listeners are attached before the cached text is written, so setText fires the watchers
        // and the clear buttons show for restored values.
        initSpinnerView();
        initLIstener();
        //初始化缓存数据
        String phone = ACache.get(getContext()).getAsString("key_phone");
        // A null result means nothing is cached under the key, and the field is left empty.
        if (phone != null) {
            mDataBinding.phoneEt.setText(phone);
        }
        String pwd = ACache.get(getContext()).getAsString("key_pwd");
        if (pwd != null) {
            // PwdViewModel.login stores the password in encrypted form, so it is decrypted before
            // being shown.
            mDataBinding.pwdEt.setText(Utils.decryptPwd(pwd));
        }
    }

    public void initSpinnerView() {
        // The codes are fixed, and the list and adapter are rebuilt on each call.
        areaCodes = new ArrayList<>();
        areaCodes.add("1");
        areaCodes.add("61");
        areaCodes.add("86");
        areaCodes.add("71");
        areaCodes.add("226");
        areaCodes.add("35");
        area = areaCodes.get(0);
        // spinner_selecet lays out the closed spinner, and spinner_drop lays out each row of the
        // open list.
        arrayAdapter = new ArrayAdapter(getContext(), R.layout.spinner_selecet, areaCodes);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_drop);
        mDataBinding.areaSpinner.setAdapter(arrayAdapter);
    }

    public void initLIstener() {
        mDataBinding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The trimmed length decides, so a field holding only spaces counts as empty and
                // sets phoneClose false.
                if (charSequence.toString().trim().length() > 0) {
                    mViewModel.setPhoneClose(true);
                } else {
                    mViewModel.setPhoneClose(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mDataBinding.phoneCloseIv.setOnClickListener(this);
        mDataBinding.pwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Same rule as the phone field: spaces alone set pwdClose false.
                if (charSequence.toString().trim().length() > 0) {
                    mViewModel.setPwdClose(true);
                } else {
                    mViewModel.setPwdClose(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mDataBinding.pwdCloseIv.setOnClickListener(this);
        mDataBinding.showPwdIv.setOnClickListener(this);
        mDataBinding.rememberLl.setOnClickListener(this);
        mDataBinding.creatLl.setOnClickListener(this);
        mDataBinding.forgetTv.setOnClickListener(this);
        mDataBinding.signTv.setOnClickListener(this);
        mDataBinding.privacyTv.setOnClickListener(this);
        mDataBinding.serviceTv.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.phone_close_iv:
                //清楚号码
                mDataBinding.phoneEt.setText("");
                break;
            case R.id.pwd_close_iv:
                //清除密码
                mDataBinding.pwdEt.setText("");
                break;
            case R.id.show_pwd_iv:
                // Toggles pwdShow in the view model together with the eye icon resource.
                mViewModel.setPwdOrText();
                break;
            case R.id.remember_ll:
                // Flips isremember, which login reads after a successful sign-in to decide whether
                // to keep the encrypted password.
                mViewModel.setRemember();
                break;
            case R.id.creat_ll:
                CreateAccountActivity.startCreateAccount(getContext());
                break;
            case R.id.forget_tv:
                ForgetPwdActivity.startForgetPwd(getContext());
                break;
            // Checks run in order: phone, then password, then agreement. The first failure gives
            // its feedback and returns, so login is reached only when all three pass.
            case R.id.sign_tv:
                //账号密码登陆
                if (mDataBinding.phoneEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(getResources().getString(R.string.input_phone));
                    return;
                }
                if (mDataBinding.pwdEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(getResources().getString(R.string.plase_pwd));
                    return;
                }
                if (!mViewModel.isCheck()) {
                    // An unticked agreement gives no toast; instead the checkbox row shakes.
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_checkbox_shake);
                    mDataBinding.checkLl.startAnimation(shake);
                    return;
                }
                // Trimmed values are sent, and isPhone true selects the phone-number sign-in
                // request.
                mViewModel.login(mDataBinding.phoneEt.getText().toString().trim(), mDataBinding.pwdEt.getText().toString().trim(), true);
                break;
            case R.id.privacy_tv:
                // The privacy and service links open the same web view activity, told apart by the
                // PRIVACY or SERVICE constant.
                WebViewActivity.startWebview(getContext(), WebViewActivity.PRIVACY);
                break;
            case R.id.service_tv:
                WebViewActivity.startWebview(getContext(), WebViewActivity.SERVICE);
                break;
        }

    }

    @Override
    public void startMainActivity() {
        // Called by PwdViewModel after a successful login to open the main screen.
        MainActivity.startMain(getContext());
    }
}
