/*
 * Tests MainActivity's four tabs, its two-press back exit and a second start in the same process.
 * TABS lists the tab labels in the same order as the tab row's children and the pages array, so
 * index i in all three names the same tab. setUp builds a new activity for each test and keeps its
 * controller, so a test can end its lifecycle.
 */
package com.jalsaren.cc.code.module.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.module.app.ConfigBean;
import com.jalsaren.cc.code.module.app.keyboard.KeyboardFragment;
import com.jalsaren.cc.code.module.app.knobs.KnobsFragment;
import com.jalsaren.cc.code.module.app.transport.TransportFragment;
import com.jalsaren.cc.code.module.app.xypad.XYPadFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Index 0 to 3: keyboard, transport, XY pad, knobs.
     */
    private static final int[] TABS = {R.string.tab_keyboard, R.string.tab_transport, R.string.tab_xy_pad, R.string.tab_knobs};

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.freshProcess();
        TestApp.server();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /**
     * Each tab shows its page alone and is the one highlighted.
     */
    @Test
    public void tabsSwitchPagesAndHighlight() {
        // The order visits every tab, the first one last, so each tab is tapped while another one
        // is shown.
        for (int shown : new int[]{1, 2, 3, 0}) {
            TestApp.tap(main.getWindow().getDecorView(), TABS[shown]);
            // Rebuilt on every pass because the static page fields are read as they stand after
            // each tap. A null page counts as not visible.
            Fragment[] pages = {KeyboardFragment.keyboardFragment, TransportFragment.transportFragment,
                    XYPadFragment.xyPadFragment, KnobsFragment.knobsFragment};
            for (int i = 0; i < TABS.length; i++) {
                assertEquals(TestApp.string(TABS[i]), i == shown, pages[i] != null && pages[i].isVisible());
                // Tab i is child i of the row that holds tab1_layout.
                TextView tab = (TextView) ((android.view.ViewGroup) main.findViewById(R.id.tab1_layout).getParent()).getChildAt(i);
                // The shown tab is drawn in c_333333, every other tab in c_9999999.
                assertEquals(TestApp.string(TABS[i]), main.getColor(i == shown ? R.color.c_333333 : R.color.c_9999999), tab.getCurrentTextColor());
            }
        }
    }

    /**
     * One back press only warns; a second one within 2 s leaves.
     */
    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // The first press only toasts exit_tips; the second press, well within the 2 s, finishes
        // the activity.
        main.onBackPressed();
        assertEquals(TestApp.string(R.string.exit_tips), TestApp.toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * After back closed the main screen, a later start in the same process, which
     * keeps the pages, shows them again with their wheels' entries once.
     */
    @Test
    public void laterStartInTheSameProcessShowsThePagesAgain() {
        // Opens every tab, so all four pages exist before the screen is left.
        for (int tab : TABS) {
            TestApp.tap(main.getWindow().getDecorView(), tab);
        }
        main.onBackPressed();
        main.onBackPressed();
        // Ends the first activity's lifecycle while the process, and with it the static page
        // fields, stays alive.
        controller.pause().stop().destroy();

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tab : new int[]{R.string.tab_xy_pad, R.string.tab_knobs, R.string.tab_keyboard}) {
            TestApp.tap(again.getWindow().getDecorView(), tab);
        }
        // The scale reads 14 after a 20-step turn here, and the record wheel reads 4 after 9 steps
        // below. These values hold only if each wheel lists its entries once after the restart.
        TestApp.turnWheel(KeyboardFragment.keyboardFragment.getView().findViewById(R.id.scal_wheel), 20);
        assertEquals(14, ConfigBean.getInstance().getKeyboard().getScale());
        TestApp.tap(again.getWindow().getDecorView(), R.string.tab_transport);
        View record = TransportFragment.transportFragment.recordFragment.getView();
        // The record page's wheel is checked in MMC mode.
        TestApp.tap(record, R.string.mode_mmc);
        TestApp.turnWheel(record.findViewById(R.id.scal_wheel), 9);
        assertEquals(4, ConfigBean.getInstance().getTransport().getRecord().getSacale());
    }
}
