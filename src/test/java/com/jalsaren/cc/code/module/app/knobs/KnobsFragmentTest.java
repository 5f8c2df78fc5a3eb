/*
 * Opens the main screen, switches to the knobs tab and turns one knob to its top on each of the K1
 * and K2 pages. It then reads ConfigBean's knobs section to see that each turn landed in its own
 * entry and which page the section records as shown.
 */
package com.jalsaren.cc.code.module.app.knobs;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.module.app.ConfigBean;
import com.jalsaren.cc.code.module.app.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The knobs page, the main screen's fourth tab, with its K1 and K2 pages.
 */
@RunWith(RobolectricTestRunner.class)
public class KnobsFragmentTest {

    @Before
    public void setUp() {
        TestApp.freshProcess();
        TestApp.server();
    }

    /**
     * The K1 page's knobs write K1; the K2 tab shows K2's page, whose knobs write K2.
     */
    @Test
    public void k1AndK2PagesWriteTheirKnobs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.tap(main.getWindow().getDecorView(), R.string.tab_knobs);
        KnobsFragment knobs = KnobsFragment.knobsFragment;
        // On K1 the number knob is turned, so K1's number reaches 64 while its channel stays 0.
        TestApp.turnToTop(knobs.K1_fragment.getView().findViewById(R.id.croller_view));
        TestApp.tap(knobs.getView(), "K2");
        // On K2 it is the channel knob that is turned, so K2's channel reaches 8 while its number
        // stays 13.
        TestApp.turnToTop(knobs.K2_fragment.getView().findViewById(R.id.croller_channel_view));

        ConfigBean.Knobs section = ConfigBean.getInstance().getKnobs();
        assertEquals(64, section.getK1().getNumber());
        assertEquals(0, section.getK1().getChannel());
        assertEquals(13, section.getK2().getNumber());
        assertEquals(8, section.getK2().getChannel());
        // After switching to the K2 tab, K1OrK2 reads 1.
        assertEquals(1, section.getK1OrK2());
    }
}
