/*
 * Checks a password reset under Robolectric. An account with password secret1 is seeded for PHONE.
 * The password page's forget link opens ForgetPwdActivity, where a new code is fetched and secret2
 * is set. The LoginActivity that follows must accept secret2, store a token and start
 * MainActivity.
 */
package com.jalsaren.cc.code.module.app.forgetPwd;

import static com.jalsaren.cc.code.TestApp.account;
import static com.jalsaren.cc.code.TestApp.click;
import static com.jalsaren.cc.code.TestApp.logIn;
import static com.jalsaren.cc.code.TestApp.page;
import static com.jalsaren.cc.code.TestApp.type;
import static com.jalsaren.cc.code.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.host.ServerStandIn;
import com.jalsaren.cc.code.module.app.login.LoginActivity;
import com.jalsaren.cc.code.module.app.login.password.PwdFragment;
import com.jalsaren.cc.code.module.app.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    private static final String PHONE = "13800000004";
    private ServerStandIn server;

    @Before
    public void setUp() {
        TestApp.freshProcess();
        server = TestApp.server();
    }

    @Test
    public void resettingThePasswordOpensLoginWhereTheNewPasswordLogsIn() {
        account(PHONE, "secret1");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(page(login, PwdFragment.class).findViewById(R.id.forget_tv));
        ForgetPwdActivity activity = (ForgetPwdActivity) TestApp.next(login);
        View page = activity.getWindow().getDecorView();
        type(page, R.id.phone_et, PHONE);
        // Holds the code already recorded for PHONE before the reset code is asked for, so the
        // wait below can tell when a new one has arrived.
        String registerCode = server.lastCode(PHONE);
        click(activity.findViewById(R.id.send_tv));
        // Waiting for a change rather than for a non-null code, because a code already exists for
        // this phone and would satisfy a plain null check at once.
        until(() -> !registerCode.equals(server.lastCode(PHONE)));
        type(page, R.id.ver_code_et, server.lastCode(PHONE));
        type(page, R.id.pwd_et, "secret2");
        click(activity.findViewById(R.id.sign_tv));

        // A completed reset opens a new LoginActivity, where the changed password is tried.
        LoginActivity again = (LoginActivity) TestApp.next(activity);
        logIn(again, PHONE, "secret2");
        // The token is written after the login request answers, so the test waits for it before
        // checking that MainActivity was started.
        until(() -> !ACache.get(again).getAsString("key_token").isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
