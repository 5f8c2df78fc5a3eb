/*
 * Shows the account-deletion conditions screen. It binds a SecendLogoutViewModel, whose condition
 * icons and check flag the layout reads, and a Listener that either closes the screen or opens
 * MainLogoutActivity for the final step.
 */
package com.jalsaren.cc.code.module.app.logout.secend_logout;

import android.content.Context;
import android.content.Intent;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.databinding.ActivitySecendLogoutBinding;
import com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutActivity;

public class SecendLogoutActivity extends BaseActivity<ActivitySecendLogoutBinding, SecendLogoutViewModel>{

    public static final void startSecendLogout(Context context) {
        context.startActivity(new Intent(context, SecendLogoutActivity.class));
    }

    public class Listener {
        public void onBack() {
            finish();
        }

        /**
         * Opens the next step without finishing this screen, so going back from it returns here.
         */
        public void jump() {

           MainLogoutActivity.startMainLogout(SecendLogoutActivity.this);
        }


    }


    @Override
    protected void initViewModel() {
        mViewModel = new SecendLogoutViewModel(Injection.provideDataManager());
    }


    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
        mDataBinding.setListener(new Listener());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_secend_logout;
    }

    @Override
    protected boolean isSupportLoad() {
        return true;
    }


    @Override
    protected void init() {
        // Conditions are requested once, when the screen starts, always with the
        // "jalsaren_control_center" key.
        mViewModel.getCondition(true);

    }
}
