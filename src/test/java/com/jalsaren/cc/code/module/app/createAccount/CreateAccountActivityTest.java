/*
 * Drives account creation end to end under Robolectric. From the login screen's phone page it
 * opens CreateAccountActivity, asks ServerStandIn for a code, fills phone, code and password,
 * ticks the agreement and signs up. It then checks the profile screen that takes over and the
 * token left in ACache. setUp starts every test from a fresh process and keeps the server handle,
 * which the test reads to learn the code that was sent.
 */
package com.jalsaren.cc.code.module.app.createAccount;

import static com.jalsaren.cc.code.TestApp.agree;
import static com.jalsaren.cc.code.TestApp.click;
import static com.jalsaren.cc.code.TestApp.page;
import static com.jalsaren.cc.code.TestApp.type;
import static com.jalsaren.cc.code.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.host.ServerStandIn;
import com.jalsaren.cc.code.module.app.login.LoginActivity;
import com.jalsaren.cc.code.module.app.login.phone.PhoneFragment;
import com.jalsaren.cc.code.module.app.userdata.UserDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateAccountActivityTest {
    private ServerStandIn server;

    @Before
    public void setUp() {
        TestApp.freshProcess();
        // Kept so the test can read back the verification code the server recorded for a phone
        // number.
        server = TestApp.server();
    }

    @Test
    public void registeringOpensTheProfileInRegisterModeWhereBackDoesNothing() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(page(login, PhoneFragment.class).findViewById(R.id.center_account_ll));
        CreateAccountActivity activity = (CreateAccountActivity) TestApp.next(login);
        View page = activity.getWindow().getDecorView();
        type(page, R.id.phone_et, "13800000003");
        click(activity.findViewById(R.id.send_tv));
        // The code is requested asynchronously, so the test polls until the server holds one for
        // this number; reading it earlier would type null into the code field.
        until(() -> server.lastCode("13800000003") != null);
        type(page, R.id.ver_code_et, server.lastCode("13800000003"));
        type(page, R.id.pwd_et, "secret1");
        agree(page);
        click(activity.findViewById(R.id.sign_tv));

        // Signing up hands over to UserDataActivity and finishes the create-account screen behind
        // it, so back cannot return to the form.
        UserDataActivity userData = (UserDataActivity) TestApp.next(activity);
        assertTrue(activity.isFinishing());
        Intent profile = userData.getIntent();
        // The profile opens in REGISTER_USER_DATA mode and carries the typed phone and a generated
        // name that starts with "user".
        assertEquals(UserDataActivity.REGISTER_USER_DATA, profile.getStringExtra("pageState"));
        assertEquals("13800000003", profile.getStringExtra("phone"));
        assertTrue(profile.getStringExtra("name").startsWith("user"));
        assertFalse(ACache.get(activity).getAsString("key_token").isEmpty());
        // In register mode back is swallowed: after onBackPressed the profile screen is still not
        // finishing.
        userData.onBackPressed();
        assertFalse(userData.isFinishing());
    }
}
