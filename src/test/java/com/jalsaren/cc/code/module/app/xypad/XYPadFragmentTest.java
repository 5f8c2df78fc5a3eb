/*
 * Opens the main screen on its XY pad tab and checks that the mode switch, the X/Y tabs and the
 * pad knobs write the XY pad section of the shared config. It also checks that values pushed
 * through the view models show up in the pager and the knobs.
 */
package com.jalsaren.cc.code.module.app.xypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.module.app.ConfigBean;
import com.jalsaren.cc.code.module.app.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The XY pad page, the main screen's third tab, with its X and Y pages.
 */
@RunWith(RobolectricTestRunner.class)
public class XYPadFragmentTest {
    private XYPadFragment xyPad;
    private ConfigBean.XYPad section;

    @Before
    public void setUp() {
        TestApp.freshProcess();
        TestApp.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.tap(main.getWindow().getDecorView(), R.string.tab_xy_pad);
        // The tapped tab's fragment is read from its static field, which holds the instance now
        // shown.
        xyPad = XYPadFragment.xyPadFragment;
        section = ConfigBean.getInstance().getXyPad();
    }

    /**
     * CC shows the X and Y pages, whose knobs write their own pad; Pitch hides them again.
     */
    @Test
    public void pitchSwitchAndPadKnobsWriteTheXyPadSection() {
        View page = xyPad.getView();
        // Before CC is chosen, the X/Y pager is hidden.
        assertFalse(page.findViewById(R.id.view2_pager).isShown());
        TestApp.tap(page, R.string.mode_cc);
        assertFalse(section.isModel());
        TestApp.turnToTop(xyPad.xpadFragment.getView().findViewById(R.id.croller_view));

        // Selecting Y moves the pager to its second page and records 1 in the section.
        TestApp.tap(page, "Y");
        assertEquals(1, ((ViewPager) page.findViewById(R.id.view2_pager)).getCurrentItem());
        assertEquals(1, section.getXOrY());
        TestApp.turnToTop(xyPad.ypadFragment.getView().findViewById(R.id.croller_channel_view));

        // Turning to the top reads as 64 for a number and 8 for a channel; the untouched X channel
        // stays 0 and the Y number 74.
        assertEquals(64, section.getX().getNumber());
        assertEquals(0, section.getX().getChannel());
        assertEquals(8, section.getY().getChannel());
        assertEquals(74, section.getY().getNumber());

        TestApp.tap(page, R.string.pitch);
        assertTrue(section.isModel());
        assertFalse(page.findViewById(R.id.view2_pager).isShown());
    }

    /**
     * Values set through the view models, as an applied preset sets them, reach the pager and the
     * pads' knobs.
     */
    @Test
    public void valuesSetThroughTheViewModelsReachThePagerAndKnobs() {
        xyPad.getViewModel().setPitch(false);
        xyPad.getViewModel().setDefaultXypadXOrY(1);
        xyPad.ypadFragment.getViewModel().setDefaultNumber(100);
        xyPad.xpadFragment.getViewModel().setDefaultChannel(3);
        // Runs pending main-looper work so the updates reach the views before they are checked.
        TestApp.idle();
        assertEquals(1, ((ViewPager) xyPad.getView().findViewById(R.id.view2_pager)).getCurrentItem());
        // Each knob draws exactly its value as text.
        assertEquals(List.of("100"), TestApp.drawn(xyPad.ypadFragment.getView().findViewById(R.id.croller_view)));
        assertEquals(List.of("3"), TestApp.drawn(xyPad.xpadFragment.getView().findViewById(R.id.croller_channel_view)));
    }
}
