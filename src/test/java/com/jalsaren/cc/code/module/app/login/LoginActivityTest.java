/*
 * Covers the login screen: code login on PhoneFragment, password login on PwdFragment with its
 * remember option, and the inputs that are refused. Each test seeds an account on ServerStandIn,
 * fills the pages through the TestApp helpers and checks two things: what ACache then holds under
 * key_phone, key_token and key_pwd, and whether MainActivity is started. setUp resets the process
 * and fetches the server before each test.
 */
package com.jalsaren.cc.code.module.app.login;

import static com.jalsaren.cc.code.TestApp.account;
import static com.jalsaren.cc.code.TestApp.agree;
import static com.jalsaren.cc.code.TestApp.click;
import static com.jalsaren.cc.code.TestApp.logIn;
import static com.jalsaren.cc.code.TestApp.page;
import static com.jalsaren.cc.code.TestApp.string;
import static com.jalsaren.cc.code.TestApp.toast;
import static com.jalsaren.cc.code.TestApp.type;
import static com.jalsaren.cc.code.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.host.ServerStandIn;
import com.jalsaren.cc.code.module.app.login.password.PwdFragment;
import com.jalsaren.cc.code.module.app.login.phone.PhoneFragment;
import com.jalsaren.cc.code.module.app.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800000001";
    private ServerStandIn server;
    /**
     * Read by the asserts to see what a login wrote or cleared.
     */
    private final ACache cache = ACache.get(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        TestApp.freshProcess();
        server = TestApp.server();
    }

    /**
     * Passes only if the activity's next started intent targets MainActivity.
     */
    private void assertOpensMain(LoginActivity activity) {
        assertEquals(MainActivity.class.getName(), TestApp.started(activity).getComponent().getClassName());
    }

    @Test
    public void codeLoginCountsDownAndStoresPhoneAndToken() {
        account(PHONE, "secret1");
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        View page = page(activity, PhoneFragment.class);
        type(page, R.id.phone_et, PHONE);
        TextView send = page.findViewById(R.id.send_tv);
        click(send);
        // After a send the button counts down in labels such as "59 s". The pattern accepts any
        // label from 50 to 59 seconds, so the check does not hang on exactly how far the countdown
        // has got.
        until(() -> send.getText().toString().matches("5\\d s"));
        // The button stays disabled while the countdown runs.
        assertFalse(send.isEnabled());

        // The code that the send above made the server record for this phone.
        type(page, R.id.ver_code_et, server.lastCode(PHONE));
        agree(page);
        click(page.findViewById(R.id.sign_tv));
        assertOpensMain(activity);
        // A successful code login stores the phone and a non-empty token.
        assertEquals(PHONE, cache.getAsString("key_phone"));
        assertFalse(cache.getAsString("key_token").isEmpty());
    }

    @Test
    public void passwordLoginRemembersThePasswordOnlyWhenAskedAndShowsIt() {
        account(PHONE, "secret1");
        LoginActivity first = Robolectric.setupActivity(LoginActivity.class);
        // The first login goes through the password page, leaving key_pwd stored.
        logIn(first, PHONE, "secret1");
        assertOpensMain(first);
        // kept encrypted by the key store, never as the plain password
        assertFalse(cache.getAsString("key_pwd").isEmpty());
        assertFalse(cache.getAsString("key_pwd").contains("secret1"));

        // A second screen in the same process fills the password page from the stored phone and
        // key_pwd, which decodes back to the plain secret1.
        LoginActivity second = Robolectric.setupActivity(LoginActivity.class);
        View page = page(second, PwdFragment.class);
        EditText password = page.findViewById(R.id.pwd_et);
        assertEquals(PHONE, ((EditText) page.findViewById(R.id.phone_et)).getText().toString());
        assertEquals("secret1", password.getText().toString());
        click(page.findViewById(R.id.show_pwd_iv));
        // The eye icon toggles the input: the first click leaves plain TYPE_CLASS_TEXT, and the
        // second brings back a password variation. That is tested as a bit, because the class bit
        // is set alongside it.
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        click(page.findViewById(R.id.show_pwd_iv));
        assertTrue((password.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);

        // Remember was on after the first login, so this click turns it off, and after signing in
        // key_pwd is cleared to "".
        click(page.findViewById(R.id.remember_ll));
        agree(page);
        click(page.findViewById(R.id.sign_tv));
        assertOpensMain(second);
        assertEquals("", cache.getAsString("key_pwd"));
    }

    @Test
    public void anEmptyPhoneAnUntickedAgreementAWrongCodeAndTooManyCodesAreRefused() {
        account(PHONE, "secret1");
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        View page = page(activity, PhoneFragment.class);
        // With the phone field still empty, send is refused locally with the input_phone toast.
        click(page.findViewById(R.id.send_tv));
        assertEquals(string(R.string.input_phone), toast());

        // agree() is never called on this page, so signing in stops at the agreement box.
        View passwordPage = page(activity, PwdFragment.class);
        type(passwordPage, R.id.phone_et, PHONE);
        type(passwordPage, R.id.pwd_et, "secret1");
        passwordPage.findViewById(R.id.sign_tv).performClick();
        // the agreement box shakes
        assertNotNull(passwordPage.findViewById(R.id.check_ll).getAnimation());

        type(page, R.id.phone_et, PHONE);
        // "000000" is not the code the server recorded, so the login fails with the server's
        // message, no token is stored and nothing is started.
        type(page, R.id.ver_code_et, "000000");
        agree(page);
        click(page.findViewById(R.id.sign_tv));
        until(() -> "Wrong verification code".equals(toast()));
        assertEquals("", cache.getAsString("key_token"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Two more code requests for PHONE go straight through the data manager and block until
        // each answers. They use up the phone's allowance, so the next send from the page is
        // answered with sms_limit.
        Injection.provideDataManager().getVerification("jalsaren_control_center", PHONE, "").blockingFirst();
        Injection.provideDataManager().getVerification("jalsaren_control_center", PHONE, "").blockingFirst();
        click(page.findViewById(R.id.send_tv));
        until(() -> string(R.string.sms_limit).equals(toast()));
        // After that refusal the send button is left enabled, with no countdown started.
        assertTrue(page.findViewById(R.id.send_tv).isEnabled());
    }
}
