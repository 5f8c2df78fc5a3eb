/*
 * Shows the splash screen, starts the view model's timer and, when the MainNavigator callback
 * arrives, either shows the privacy popup or moves on to the next screen. The popup is built in
 * init and reports back through the listener methods below. The two link callbacks open web pages,
 * agreeing opens the type selection screen, and refusing ends the process.
 */
package com.jalsaren.cc.code.module.app.splash.activity;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.databinding.ActivitySplashBinding;
import com.jalsaren.cc.code.module.app.main.MainActivity;
import com.jalsaren.cc.code.module.app.selece_type.SelectTypeActivity;
import com.jalsaren.cc.code.module.app.splash.popupwindow.PrivacyAgreementWindow;
import com.jalsaren.cc.code.module.app.splash.viewmodel.SplashViewModel;
import com.jalsaren.cc.code.module.app.webview.WebViewActivity;
import com.jalsaren.cc.code.module.navigator.MainNavigator;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> implements MainNavigator, PrivacyAgreementWindow.PrivacyAgreementWindowListener {
    private PrivacyAgreementWindow privacyAgreementWindow;

    @Override
    protected void initViewModel() {
        mViewModel = new SplashViewModel(this);
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected void init() {
        // Built before startTimer so the window already exists when a later navigator callback
        // shows it.
        privacyAgreementWindow = new PrivacyAgreementWindow(this, this);
        mViewModel.startTimer();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void startMainActivity() {
        // When the cached "isFrist" string is empty, the popup is shown and this activity stays
        // open under it. Otherwise the activity navigates on and finishes, so the splash is not
        // left on the back stack.
        if (ACache.get(this).getAsString("isFrist").isEmpty()) {
            privacyAgreementWindow.show();
        } else {
            if (ACache.get(this).getAsString("isFrist").isEmpty()) {
                SelectTypeActivity.startSelectType(this);
            } else {
                MainActivity.startMain(this);
            }
            finish();
        }

    }

    @Override
    public void onXieyi(int type) {
        // 1 opens the SERVICE page. Any other value, such as the 2 the window sends for yinsi_tv,
        // opens PRIVACY.
        if (type == 1) {
            WebViewActivity.startWebview(this, WebViewActivity.SERVICE);
        } else {
            WebViewActivity.startWebview(this, WebViewActivity.PRIVACY);

        }
    }

    @Override
    public void onYesClick() {
        SelectTypeActivity.startSelectType(this);
        finish();
    }

    @Override
    public void onNoClick() {
        // Ends the whole process, not just this activity.
        System.exit(0);
    }
}
