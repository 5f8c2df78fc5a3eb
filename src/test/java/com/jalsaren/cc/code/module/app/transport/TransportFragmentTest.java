package com.jalsaren.cc.code.module.app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.module.app.ConfigBean;
import com.jalsaren.cc.code.module.app.main.MainActivity;
import com.jalsaren.cc.code.module.app.transport.current.CurrentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The transport page, the main screen's second tab, with its record, stop and play pages.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportFragmentTest {
    private ActivityController<MainActivity> controller;
    private TransportFragment transport;
    private ConfigBean.Transport section;

    @Before
    public void setUp() {
        TestApp.freshProcess();
        TestApp.server();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.tap(controller.get().getWindow().getDecorView(), R.string.tab_transport);
        transport = TransportFragment.transportFragment;
        section = ConfigBean.getInstance().getTransport();
    }

    /** A recreated main screen (a rotation) gets a new transport page; the old one and its activity go. */
    @Test
    public void recreatedMainScreenGetsANewTransportPage() {
        controller.recreate();
        TestApp.tap(controller.get().getWindow().getDecorView(), R.string.tab_transport);
        assertNotSame(transport, TransportFragment.transportFragment);
        assertSame(controller.get(), TransportFragment.transportFragment.getActivity());
    }

    /**
     * On the record page, the first, the knobs, the button mode, CC or MMC and the action
     * wheel write the record entry.
     */
    @Test
    public void recordPageControlsWriteTheRecordEntry() {
        View page = transport.recordFragment.getView();
        TestApp.turnToTop(page.findViewById(R.id.croller_view));
        TestApp.turnToTop(page.findViewById(R.id.croller_channel_view));
        TestApp.tap(page, R.string.toggle);
        TestApp.tap(page, R.string.mode_mmc);
        View wheel = page.findViewById(R.id.scal_wheel);
        TestApp.turnWheel(wheel, 4);

        ConfigBean.Transport.TransportDetail record = section.getRecord();
        assertEquals(64, record.getNumber());
        assertEquals(8, record.getChannel());
        assertFalse(record.isGate());
        assertFalse(record.isIsmode());
        assertEquals(4, record.getSacale());
    }

    /**
     * Each tab shows its page, whose controls write that page's entry alone; CC shows the number
     * and button mode, MMC the action wheel.
     */
    @Test
    public void tabsShowPagesThatWriteTheirOwnEntry() {
        TestApp.tap(transport.getView(), R.string.stop);
        assertEquals(1, ((ViewPager) transport.getView().findViewById(R.id.view_pager)).getCurrentItem());
        View stop = transport.stopFragment.getView();
        TestApp.tap(stop, R.string.toggle);
        TestApp.tap(transport.getView(), R.string.play);
        assertEquals(2, ((ViewPager) transport.getView().findViewById(R.id.view_pager)).getCurrentItem());
        View play = transport.playFragment.getView();
        TestApp.tap(play, R.string.mode_mmc);

        assertFalse(section.getStop().isGate());
        assertTrue(section.getStop().isIsmode());
        assertFalse(section.getPlay().isIsmode());
        assertTrue(section.getPlay().isGate());
        assertTrue(section.getRecord().isGate() && section.getRecord().isIsmode());
        assertFalse(play.findViewById(R.id.croller_view).isShown());
        assertTrue(play.findViewById(R.id.scal_wheel).isShown());
        assertTrue(stop.findViewById(R.id.croller_view).isShown());
        assertFalse(stop.findViewById(R.id.scal_wheel).isShown());

        TestApp.tap(play, R.string.mode_cc);
        TestApp.tap(play, R.string.gate);
        assertTrue(section.getPlay().isIsmode());
        assertTrue(section.getPlay().isGate());
    }

    /**
     * Values set through a page's view model, as an applied preset sets them, reach its knobs
     * and wheel; a number above 127 is held at 127.
     */
    @Test
    public void valuesSetThroughTheViewModelReachTheControls() {
        CurrentFragment stop = transport.stopFragment;
        stop.getViewModel().setDefaultNumber(200);
        stop.getViewModel().setDefaultChannel(9);
        stop.getViewModel().setdefaultScale(2);
        stop.getViewModel().setCC(false);
        TestApp.idle();
        View page = stop.getView();
        assertEquals(List.of("127"), TestApp.drawn(page.findViewById(R.id.croller_view)));
        assertEquals(List.of("9"), TestApp.drawn(page.findViewById(R.id.croller_channel_view)));
        assertEquals(127, section.getStop().getNumber());

        View wheel = page.findViewById(R.id.scal_wheel);
        TestApp.turnWheel(wheel, 1);
        assertEquals(3, section.getStop().getSacale());
    }
}
