package com.jalsaren.cc.code.module.app.main;

import static com.jalsaren.cc.code.TestApp.click;
import static com.jalsaren.cc.code.TestApp.menu;
import static com.jalsaren.cc.code.TestApp.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.utils.LangungeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The main menu's language switch: the app restarts through ConvertActivity, and the screens then
 * show the chosen language.
 */
@RunWith(RobolectricTestRunner.class)
public class MainLanguageTest {
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestApp.freshProcess();
        TestApp.server();
    }

    @Test
    public void anotherLanguageRestartsTheAppInIt() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(choose(R.id.english_ll));

        Intent convert = choose(R.id.japanese_ll);
        assertEquals("ja", LangungeUtil.getlangungeFlag());
        assertEquals(ConvertActivity.class.getName(), convert.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, convert.getFlags());
        assertEquals("キーボード", restart(convert));

        assertEquals("Keyboard", restart(choose(R.id.english_ll)));
    }

    /**
     * Picks a language in the menu's popup; returns the screen that the app started, if any.
     */
    private Intent choose(int language) {
        menu(main.get(), R.id.langunge_ll);
        click(popup().getContentView().findViewById(language));
        click(popup().getContentView().findViewById(R.id.ok_tv));
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /**
     * The process ends and ConvertActivity starts in a new one, whose resources start in the
     * system's language (English); returns the keyboard tab's title on the main screen it opens.
     */
    private String restart(Intent convert) {
        main.pause().stop().destroy();
        TestApp.freshProcess();
        RuntimeEnvironment.setQualifiers("en");
        Intent next = shadowOf(Robolectric.buildActivity(ConvertActivity.class, convert).setup().get()).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        return ((TextView) main.get().findViewById(R.id.tab1_layout)).getText().toString();
    }
}
