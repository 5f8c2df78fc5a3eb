/*
 * Tests account deletion under Robolectric, with every test starting logged in as PHONE.
 * conditions() opens SecendLogoutActivity and waits for its conditions to load; its next button
 * leads to MainLogoutActivity. There, confirm() opens the deletion popup, types a code and a
 * reason and presses yes. The tests cover a completed deletion, the refusal of short input, a
 * condition the server blocks, and an empty token.
 */
package com.jalsaren.cc.code.module.app.logout;

import static com.jalsaren.cc.code.TestApp.click;
import static com.jalsaren.cc.code.TestApp.logIn;
import static com.jalsaren.cc.code.TestApp.loggedIn;
import static com.jalsaren.cc.code.TestApp.popup;
import static com.jalsaren.cc.code.TestApp.string;
import static com.jalsaren.cc.code.TestApp.tap;
import static com.jalsaren.cc.code.TestApp.toast;
import static com.jalsaren.cc.code.TestApp.type;
import static com.jalsaren.cc.code.TestApp.until;
import static com.jalsaren.cc.code.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.host.ServerStandIn;
import com.jalsaren.cc.code.module.app.login.LoginActivity;
import com.jalsaren.cc.code.module.app.logout.main_logout.MainLogoutActivity;
import com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Account deletion: the conditions screen, then the screen whose popup takes the code and reason.
 */
@RunWith(RobolectricTestRunner.class)
public class MainLogoutActivityTest {
    private static final String PHONE = "13800000007";
    private final ACache cache = ACache.get(RuntimeEnvironment.getApplication());
    private ServerStandIn server;

    @Before
    public void setUp() {
        TestApp.freshProcess();
        server = TestApp.server();
        // Stores a login for PHONE before each test; the last test overwrites its key_token
        // afterwards.
        loggedIn(PHONE, "secret1");
    }

    private static View root(Activity activity) {
        // The decor view is the root that text lookups search from.
        return activity.getWindow().getDecorView();
    }

    /** The conditions screen, once its conditions have loaded. */
    private static SecendLogoutActivity conditions() {
        SecendLogoutActivity conditions = Robolectric.setupActivity(SecendLogoutActivity.class);
        // The content frame shows only once the conditions have come back from the server, so the
        // helper polls for it.
        until(() -> conditions.findViewById(R.id.fl_content).isShown());
        return conditions;
    }

    /** The deletion popup, asked for its code, with this code and reason confirmed. */
    private View confirm(MainLogoutActivity activity, String code, String reason) {
        // popup() gives the latest popup, here the one the confirm button just opened.
        tap(root(activity), R.string.logout_confirm);
        View popup = popup().getContentView();
        type(popup, R.id.edit_code, code);
        type(popup, R.id.edit_reason, reason);
        click(popup.findViewById(R.id.yes_tv));
        return popup;
    }

    @Test
    public void deletingWithCodeAndReasonClearsTheCacheAndTheAccountCanNoLongerLogIn() {
        SecendLogoutActivity conditions = conditions();
        View next = withText(root(conditions), R.string.logout_next);
        assertTrue(next.isEnabled());
        click(next);
        MainLogoutActivity activity = (MainLogoutActivity) TestApp.next(conditions);
        tap(root(activity), R.string.logout_confirm);
        TextView send = popup().getContentView().findViewById(R.id.send_tv);
        click(send);
        // The label runs "60s", "59s" and so on, without a space. 60 is accepted because the check
        // can run before the first tick.
        until(() -> send.getText().toString().matches("(60|5\\d)s"));
        assertFalse(send.isEnabled());
        // The code the server recorded for PHONE, with a 31-character reason that passes the
        // 15-character minimum.
        confirm(activity, server.lastCode(PHONE), "I no longer use this controller");

        LoginActivity login = (LoginActivity) TestApp.next(activity);
        assertEquals(string(R.string.account_success), toast());
        // Concatenating the three values gives "" only if each one is an empty string, so this
        // single assert shows that all three were cleared.
        assertEquals("", cache.getAsString("key_token") + cache.getAsString("key_phone") + cache.getAsString("key_user_avater"));
        logIn(login, PHONE, "secret1");
        // The deleted account is gone on the server, so logging in with the old password is
        // refused.
        until(() -> "No account with this phone or email".equals(toast()));
    }

    @Test
    public void aCodeUnder6OrAReasonUnder15CharactersIsRefused() {
        MainLogoutActivity activity = Robolectric.setupActivity(MainLogoutActivity.class);
        // A 5-character code leaves the popup up with no toast at all. "Too short now." has 14
        // characters, so the second attempt also keeps the popup and shows logout_content_limt.
        assertTrue(confirm(activity, "12345", "I no longer use this controller").isShown());
        assertNull(toast());
        assertTrue(confirm(activity, "123456", "Too short now.").isShown());
        assertEquals(string(R.string.logout_content_limt), toast());
    }

    @Test
    public void aBlockedConditionIsMarkedAndKeepsNextOff() {
        // The server reports the "report" condition as not met for PHONE.
        server.blockDeletion(PHONE, "report");
        SecendLogoutActivity conditions = conditions();
        ImageView report = (ImageView) withText(root(conditions), R.string.logout_condition_report);
        // The unmet condition gets the icon_logout_no image, and the next button stays disabled.
        assertEquals(R.mipmap.icon_logout_no, shadowOf(report.getDrawable()).getCreatedFromResId());
        assertFalse(withText(root(conditions), R.string.logout_next).isEnabled());
    }

    @Test
    public void anEmptyTokenSendsTheUserBackToLogin() {
        // Overwrites the token that setUp stored, so the deletion screen meets an empty token as
        // it starts.
        cache.put("key_token", "");
        MainLogoutActivity activity = Robolectric.setupActivity(MainLogoutActivity.class);
        assertEquals(string(R.string.account_error), toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
