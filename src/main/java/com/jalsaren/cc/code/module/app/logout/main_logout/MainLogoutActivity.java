/*
 * Hosts the final account-deletion step and connects a LogoutPopup to a MainLogoutViewModel. The
 * Listener's confirm action opens the popup. The popup's send button makes the view model request
 * a code for the cached phone, and a successful request starts the popup countdown. Confirming in
 * the popup asks the view model to delete the account; on success the cached token, phone and
 * avatar are blanked and the login screen opens. onResume also sends the user to login whenever
 * the cached token is empty.
 */
package com.jalsaren.cc.code.module.app.logout.main_logout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.AppApplication;
import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.databinding.ActivityMainLogoutBinding;
import com.jalsaren.cc.code.module.app.login.LoginActivity;

public class MainLogoutActivity extends BaseActivity<ActivityMainLogoutBinding, MainLogoutViewModel> implements LogoutPopup.LogoutPopupListener, MainLogoutViewModel.MainLogoutViewModelLitener {
    public static final void startMainLogout(Context context) {
        context.startActivity(new Intent(context, MainLogoutActivity.class));
    }

    public class Listener {
        public void onBack() {
            finish();
        }

        /**
         * Relies on init having already created logoutPopup.
         */
        public void onComfrim() {
            logoutPopup.show();
        }
    }

    private LogoutPopup logoutPopup;

    @Override
    protected void initViewModel() {
        mViewModel = new MainLogoutViewModel(Injection.provideDataManager(), this);
    }


    @Override
    protected void bindViewModel() {
        mDataBinding.setListener(new Listener());
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main_logout;
    }

    @Override
    protected boolean isSupportLoad() {
        return true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void init() {
        logoutPopup = new LogoutPopup(this, this);

    }

    @Override
    public void onYesLogout(String code, String resone) {
        // Always passes true, so the request uses the "jalsaren_control_center" key.
        mViewModel.deleteLououtAccount(code, resone, true);
    }

    @Override
    public void sendClick() {
        // Reads the phone from the cache again rather than from the popup's account line; true
        // selects the SMS-code branch.
        mViewModel.getVerification(ACache.get(AppApplication.getInstance()).getAsString("key_phone"), true);

    }

    @Override
    public void onCodeSucess() {
        if (logoutPopup != null) {
            logoutPopup.startTime();
        }
    }

    @Override
    public void deleteSuccess() {
        // Empty strings are stored instead of removing the keys. onResume tests the token for
        // emptiness, so a blank token sends the user back to login.
        ToastUtils.showShort(getResources().getString(R.string.account_success));
        //清空缓存
        ACache.get(this).put("key_token","");
        ACache.get(this).put("key_phone","");
        ACache.get(this).put("key_user_avater","");

        //跳转登录
       LoginActivity.start(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before dismissing, so the subscription no longer updates send_tv;
        // dismiss also restores the window alpha.
        logoutPopup.ondestory();
        logoutPopup.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty token, such as the one deleteSuccess leaves, shows account_error and opens
        // login.
        if (ACache.get(this).getAsString("key_token").isEmpty()) {
            ToastUtils.showShort(getResources().getString(R.string.account_error));
            LoginActivity.start(this);
        }
    }
}
