package com.jalsaren.cc.code.module.app.splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.module.app.main.MainActivity;
import com.jalsaren.cc.code.module.app.selece_type.SelectTypeActivity;
import com.jalsaren.cc.code.module.app.splash.popupwindow.PrivacyAgreementWindow;
import com.jalsaren.cc.code.module.app.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity splash;

    @Before
    public void setUp() {
        TestApp.freshProcess();
        TestApp.server();
    }

    private PopupWindow startSplash() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestApp.idle(1900);
        assertNull(TestApp.popup());
        TestApp.idle(100);
        return TestApp.popup();
    }

    /**
     * A new user's start ends on the privacy popup; accepting it leads through type
     * selection to the main screen.
     */
    @Test
    public void newUserAcceptsThePrivacyPopupAndReachesTheMainScreen() {
        PopupWindow privacy = startSplash();
        assertTrue(privacy.isShowing());
        assertFalse(splash.isFinishing());

        TestApp.tap(privacy.getContentView(), R.string.agree);
        assertTrue(splash.isFinishing());
        SelectTypeActivity selectType = (SelectTypeActivity) TestApp.next(splash);
        TestApp.tap(selectType.getWindow().getDecorView(), R.string.select_type_start);
        assertTrue(TestApp.next(selectType) instanceof MainActivity);
    }

    /**
     * Once the type was chosen, the splash opens the main screen and closes itself.
     */
    @Test
    public void laterRunOpensTheMainScreen() {
        ACache.get(org.robolectric.RuntimeEnvironment.getApplication()).put("isFrist", "false");
        assertNull(startSplash());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * On a phone in a language that the app has no texts for, the app starts and goes on to the
     * next screen in English.
     */
    @Test
    @Config(qualifiers = "fr-rFR")
    public void startsInEnglishOnAPhoneInAnotherLanguage() {
        PopupWindow privacy = startSplash();
        assertEquals("en", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        TestApp.tap(privacy.getContentView(), R.string.agree);
        assertTrue(TestApp.next(splash) instanceof SelectTypeActivity);
    }

    /**
     * The two links open the agreement pages by type, and the splash stays under them.
     */
    @Test
    public void privacyLinksOpenTheAgreementPages() {
        PopupWindow privacy = startSplash();
        TestApp.tap(privacy.getContentView(), R.string.service_webview);
        Intent service = shadowOf(splash).getNextStartedActivity();
        TestApp.tap(privacy.getContentView(), R.string.privater_webview);
        Intent privacyPage = shadowOf(splash).getNextStartedActivity();

        assertEquals(WebViewActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("service", service.getStringExtra("type"));
        assertEquals(WebViewActivity.class.getName(), privacyPage.getComponent().getClassName());
        assertEquals("privacy", privacyPage.getStringExtra("type"));
        assertTrue(privacy.isShowing());
    }

    /**
     * Declining goes to onNoClick, which ends the process with System.exit(0); that would
     * end the tests' JVM too, so the popup is given a listener that records the choice.
     */
    @Test
    public void declineGoesToTheListenersNoClick() {
        startSplash();
        List<String> chosen = new ArrayList<>();
        PrivacyAgreementWindow privacy = new PrivacyAgreementWindow(splash, new PrivacyAgreementWindow.PrivacyAgreementWindowListener() {
            @Override
            public void onNoClick() {
                chosen.add("no");
            }

            @Override
            public void onXieyi(int type) {
                chosen.add("link " + type);
            }

            @Override
            public void onYesClick() {
                chosen.add("yes");
            }
        });
        privacy.show();
        TestApp.tap(privacy.getContentView(), R.string.disagree);
        assertEquals(List.of("no"), chosen);
    }
}
