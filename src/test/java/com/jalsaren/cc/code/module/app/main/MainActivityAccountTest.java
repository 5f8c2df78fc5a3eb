/*
 * Tests the main screen's account parts against ServerStandIn. The avatar row opens a user menu
 * whose items start the profile, the privacy and service pages and the deletion flow, and whose
 * logout resets the screen. The version check shows a dialog when a newer version is registered on
 * the server. menu() taps the avatar row, clicks the given items in order within the same popup
 * and returns the intent the activity started. link() points the update at a file the server
 * serves, so the download can be checked by what it contains.
 */
package com.jalsaren.cc.code.module.app.main;

import static com.jalsaren.cc.code.TestApp.click;
import static com.jalsaren.cc.code.TestApp.idle;
import static com.jalsaren.cc.code.TestApp.loggedIn;
import static com.jalsaren.cc.code.TestApp.popup;
import static com.jalsaren.cc.code.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.app.BaseHttpUrl;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.host.ServerStandIn;
import com.jalsaren.cc.code.module.app.login.LoginActivity;
import com.jalsaren.cc.code.module.app.logout.secend_logout.SecendLogoutActivity;
import com.jalsaren.cc.code.module.app.userdata.UserDataActivity;
import com.jalsaren.cc.code.module.app.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * The main screen's account parts: the avatar, the user menu and the update check.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAccountTest {
    private static final String PHONE = "13800000006";
    private ServerStandIn server;

    @Before
    public void setUp() {
        TestApp.freshProcess();
        server = TestApp.server();
    }

    /** A file that the stand-in serves, as the new version's download link. */
    private static String link() {
        // The last path segment, agreement, is the file name the download test looks for under
        // download/.
        return BaseHttpUrl.getBaseUrl() + "api/v2/agreement?type=user_agreement_mp_cc_co";
    }

    /** Taps the avatar, then these items of the user menu; returns what they started. */
    private static Intent menu(MainActivity main, int... items) {
        // The click goes to the avatar image's parent view, the row that opens the menu.
        click((View) main.findViewById(R.id.avater_iv).getParent());
        View menu = popup().getContentView();
        // Items are clicked in order, so an item such as privacy_ll is clicked after setting_ll.
        for (int item : items) {
            click(menu.findViewById(item));
        }
        // Robolectric removes the intent it returns from the queue, so each call reports only what
        // this menu run started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void userMenuOpensProfileAgreementsAndDeletionAndLogoutLeavesOnlyLogin() {
        loggedIn(PHONE, "secret1");
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        // an avatar that an earlier session left in the cache
        cache.put("key_user_avater", BaseHttpUrl.getBaseUrl() + "storage/public/old.png");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Waits for the profile load, seen as Key_user_phone being filled in the cache, before
        // using the menu.
        until(() -> !cache.getAsString("Key_user_phone").isEmpty());

        Intent profile = menu(main, R.id.user_data_ll);
        assertEquals(UserDataActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(UserDataActivity.LOGINED_USER_DATA, profile.getStringExtra("pageState"));
        assertEquals(PHONE, profile.getStringExtra("phone"));
        // The name is "user" followed by the phone, here "user13800000006".
        assertEquals("user" + PHONE, profile.getStringExtra("name"));
        assertEquals(WebViewActivity.PRIVACY, menu(main, R.id.setting_ll, R.id.privacy_ll).getStringExtra("type"));
        assertEquals(WebViewActivity.SERVICE, menu(main, R.id.setting_ll, R.id.service_ll).getStringExtra("type"));
        assertEquals(SecendLogoutActivity.class.getName(), menu(main, R.id.logout_ll).getComponent().getClassName());

        // Logout starts nothing checked here, but it clears the token and the cached avatar and
        // puts back the default avatar image; a later tap on the avatar row then leads to
        // LoginActivity.
        menu(main, R.id.login_out_ll);
        assertEquals("", cache.getAsString("key_token"));
        assertEquals("", cache.getAsString("key_user_avater"));
        ImageView avatar = main.findViewById(R.id.avater_iv);
        assertEquals(R.mipmap.icon_defailt_avater, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        click((View) avatar.getParent());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionShowsItsTextAndConfirmingDownloadsTheLink() throws Exception {
        server.addVersion(2, link(), "Faster sending", false);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The version check answers asynchronously, so the test polls until its dialog exists.
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Faster sending", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());

        // Confirming starts the download; the dialog closes once that is done, and the saved file
        // is then read for the agreement text.
        click(dialog.findViewById(R.id.versionchecklib_version_dialog_commit));
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        File file = new File(main.getFilesDir(), "download/agreement");
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("User Agreement"));
    }

    @Test
    public void cancellingTheUpdateStopsTheChecks() throws Exception {
        server.addVersion(2, link(), "Faster sending", false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> ShadowDialog.getLatestDialog() != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_version_dialog_cancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A pause and resume, a one-second wait and a drained main looper give a further check the
        // chance to run. The count staying at 1 shows that cancelling stopped the checks.
        controller.pause().resume();
        Thread.sleep(1000);
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aForcedUpdateCannotBeCancelled() {
        // The last argument marks the version as forced. The dialog is then not cancelable, its
        // cancel button is INVISIBLE, and clicking that button leaves the dialog showing.
        server.addVersion(2, link(), "Must have", true);
        Robolectric.setupActivity(MainActivity.class);
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        click(dialog.findViewById(R.id.versionchecklib_version_dialog_cancel));
        assertTrue(dialog.isShowing());
    }
}
