/*
 * Hosts the login screen: a close button plus a tab layout that pages between a phone-number login
 * fragment and a password login fragment. init() makes the status bar transparent and fills the
 * tab titles and the fragment list in the same order. It then hands both lists and the pager to
 * the tab layout, which pairs each title with the fragment at the same index.
 */
package com.jalsaren.cc.code.module.app.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.databinding.ActivityLoginBinding;
import com.jalsaren.cc.code.module.app.login.password.PwdFragment;
import com.jalsaren.cc.code.module.app.login.phone.PhoneFragment;

import java.util.ArrayList;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements View.OnClickListener {

    /**
     * Tab titles: index 0 is for phone login and index 1 for password login, matching the order of
     * fragments.
     */
    private String[] title = new String[2];

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Starts this screen from the given Context without any extras.
     */
    public static final void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewModel() {
        mViewModel = new LoginViewModel();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setVidemodel(mViewModel);
    }

    @Override
    protected void init() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, false);
        // Pushes the close icon down by the status bar height, so it is not drawn under the now
        // transparent bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mDataBinding.colosIv);

        title[0] = getResources().getString(R.string.phone_number);
        title[1] = getResources().getString(R.string.pwd);

        fragments.add(PhoneFragment.getInstance());
        fragments.add(new PwdFragment());

        mDataBinding.viewPager.setCurrentItem(fragments.size());
        // Titles and fragments are paired by index, so both must keep the same length and order.
        mDataBinding.tabLayout.setViewPager(mDataBinding.viewPager, title, this, fragments);

        initListener();
    }

    public void initListener() {
        mDataBinding.colosIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.colos_iv:
                // Closing only finishes this activity and changes no login state.
                finish();
                break;
        }
    }
}
