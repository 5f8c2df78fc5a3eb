package com.jalsaren.cc.code.module.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.module.app.keyboard.KeyboardFragment;
import com.jalsaren.cc.code.module.app.knobs.KnobsFragment;
import com.jalsaren.cc.code.module.app.transport.TransportFragment;
import com.jalsaren.cc.code.module.app.xypad.XYPadFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.freshProcess();
        TestApp.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Job 5: each tab shows its page alone and is the one highlighted.
     */
    @Test
    public void tabsSwitchPagesAndHighlight() {
        int[] tabs = {R.string.tab_keyboard, R.string.tab_transport, R.string.tab_xy_pad, R.string.tab_knobs};
        for (int shown : new int[]{1, 2, 3, 0}) {
            TestApp.tap(main.getWindow().getDecorView(), tabs[shown]);
            Fragment[] pages = {KeyboardFragment.keyboardFragment, TransportFragment.transportFragment,
                    XYPadFragment.xyPadFragment, KnobsFragment.knobsFragment};
            for (int i = 0; i < tabs.length; i++) {
                assertEquals(TestApp.string(tabs[i]), i == shown, pages[i] != null && pages[i].isVisible());
                TextView tab = (TextView) ((android.view.ViewGroup) main.findViewById(R.id.tab1_layout).getParent()).getChildAt(i);
                assertEquals(TestApp.string(tabs[i]), main.getColor(i == shown ? R.color.c_333333 : R.color.c_9999999), tab.getCurrentTextColor());
            }
        }
    }

    /**
     * Job 5: one back press only warns; a second one within 2 s leaves.
     */
    @Test
    public void backTwiceWithinTwoSecondsExits() {
        main.onBackPressed();
        assertEquals(TestApp.string(R.string.exit_tips), TestApp.toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
