/*
 * Phone-number login screen: the fragment wires the phone and code fields, the area-code spinner
 * and the links to its listeners, checks input, and hands requests to PhoneViewModel.
 * PhoneViewModel does the network calls and holds the bindable state. After a successful login the
 * view model calls back through MainNavigator.startMainActivity, which this fragment implements.
 * init needs mViewModel to be set first, since it and the listeners call into it. init also
 * refills the phone field from the number cached under "key_phone" by an earlier login.
 */
package com.jalsaren.cc.code.module.app.login.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.databinding.FragmentPhoneBinding;
import com.jalsaren.cc.code.module.app.createAccount.CreateAccountActivity;
import com.jalsaren.cc.code.module.app.forgetPwd.ForgetPwdActivity;
import com.jalsaren.cc.code.module.app.main.MainActivity;
import com.jalsaren.cc.code.module.app.webview.WebViewActivity;
import com.jalsaren.cc.code.module.navigator.MainNavigator;

import java.util.ArrayList;
import java.util.List;

public class PhoneFragment extends BaseFragment<FragmentPhoneBinding, PhoneViewModel> implements View.OnClickListener, MainNavigator {
    /**
     * areaCodes holds the spinner entries; area is the selected code, kept in step by the
     * selection listener and passed to getVerification.
     */
    private List<String> areaCodes;
    private String area;
    private ArrayAdapter arrayAdapter;

    private static PhoneFragment phoneFragment;

    /**
     * Each call builds a new fragment and keeps it in the static field, which onDestroy clears.
     */
    public static PhoneFragment getInstance() {
        phoneFragment = new PhoneFragment();
        return phoneFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_phone;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void initViewModel() {
        // Passes this fragment as the MainNavigator so the view model can open the main screen
        // once login succeeds.
        mViewModel = new PhoneViewModel(Injection.provideDataManager(), this);
    }

    @Override
    protected boolean isSupportLoad() {
        return true;
    }

    @Override
    protected void init() {
        initSpinnerView();
        initListener();
        mViewModel.setSendString(getResources().getString(R.string.send));
        // The value is written only by a successful login in PhoneViewModel.login; on first run it
        // is null and the field stays empty.
        String key_phone = ACache.get(getContext()).getAsString("key_phone");
        if (key_phone != null) {
            // setText fires the phone watcher, so a restored number also turns the clear-icon flag
            // on.
            mDataBinding.phoneEt.setText(key_phone);
        }
    }

    public void initSpinnerView() {
        // The list has one entry, "86", so area starts and stays at that value unless entries are
        // added.
        areaCodes = new ArrayList<>();
        areaCodes.add("86");
        area = areaCodes.get(0);
        arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_selecet, areaCodes);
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
                // Whitespace-only text counts as empty, so for "   " phoneShow stays false.
                if (s.toString().trim().length() > 0) {
                    mViewModel.setPhoneShow(true);
                } else {
                    mViewModel.setPhoneShow(false);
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
                // position indexes areaCodes directly because the adapter is built on that same
                // list.
                area = areaCodes.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mDataBinding.centerAccountLl.setOnClickListener(this);

        mDataBinding.forgetTv.setOnClickListener(this);
        mDataBinding.signTv.setOnClickListener(this);
        mDataBinding.privacyTv.setOnClickListener(this);
        mDataBinding.serviceTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phont_close_iv:
                // Clearing the text fires the watcher, which sets phoneShow back to false.
                mDataBinding.phoneEt.setText("");
                break;
            case R.id.ver_close_iv:
                mDataBinding.verCodeEt.setText("");
                break;
            case R.id.send_tv:
                if (mDataBinding.phoneEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(getResources().getString(R.string.input_phone));
                    return;
                }
                KeyboardUtils.hideSoftInput(getActivity());
                // isMainSite true selects the SMS request; the countdown starts only after the
                // server accepts it.
                mViewModel.getVerification(area, mDataBinding.phoneEt.getText().toString().trim(), true);
                break;
            case R.id.center_account_ll:
                CreateAccountActivity.startCreateAccount(getContext());
                break;
            case R.id.forget_tv:
                ForgetPwdActivity.startForgetPwd(getContext());
                break;
            case R.id.sign_tv:
                // Checks run in order: phone, then code, then the agreement box; the first failure
                // gives feedback and returns, so login runs only when all three pass.
                if (mDataBinding.phoneEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(getResources().getString(R.string.input_phone));
                    return;
                }
                if (mDataBinding.verCodeEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(getResources().getString(R.string.plase_verififcation));
                    return;
                }
                if (!mViewModel.isCheck()) {
                    // An unchecked agreement gets a shake on the check row rather than a toast.
                    Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_checkbox_shake);
                    mDataBinding.checkLl.startAnimation(shake);
                    return;
                }
                mViewModel.login(mDataBinding.phoneEt.getText().toString().trim(), mDataBinding.verCodeEt.getText().toString().trim(), true);

                break;
            case R.id.privacy_tv:
                WebViewActivity.startWebview(getContext(), WebViewActivity.PRIVACY);
                break;
            case R.id.service_tv:
                WebViewActivity.startWebview(getContext(), WebViewActivity.SERVICE);
                break;
        }
    }

    @Override
    public void startMainActivity() {
        // Reached from the view model's success callback, on the main thread, after the token is
        // cached.
        MainActivity.startMain(getContext());
    }

    /**
     * Its activity is gone, so the next call makes a new fragment and this one, with its views
     * and that activity, is not kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        phoneFragment = null;
    }
}
