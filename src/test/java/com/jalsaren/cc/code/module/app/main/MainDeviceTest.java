/*
 * Robolectric tests that drive MainActivity's device jobs against a DeviceStandIn: scanning and
 * connecting, storing the device's name and serial, disconnecting, and sending and reading the
 * four pages' preset. Each test starts from setUp's fresh process and a built activity, then works
 * only through views, TestApp's click, idle, popup and menu helpers, and the device's own
 * switches. The helpers bottom, hint, knob and pull find the bottom buttons, the popup text and
 * the page knobs, or drag the popup's list. Most checks read popup hint text, toasts, ACache
 * values or ConfigBean after idling.
 */
package com.jalsaren.cc.code.module.app.main;

import static com.jalsaren.cc.code.TestApp.click;
import static com.jalsaren.cc.code.TestApp.idle;
import static com.jalsaren.cc.code.TestApp.menu;
import static com.jalsaren.cc.code.TestApp.popup;
import static com.jalsaren.cc.code.TestApp.string;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.host.DeviceStandIn;
import com.jalsaren.cc.code.module.app.main.popup.adapter.DeviceAdapter;
import com.jalsaren.cc.code.module.app.ConfigBean;
import com.jalsaren.cc.code.module.app.keyboard.KeyboardFragment;
import com.jalsaren.cc.code.module.app.knobs.KnobsFragment;
import com.jalsaren.cc.code.module.app.transport.TransportFragment;
import com.jalsaren.cc.code.module.app.xypad.XYPadFragment;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

import com.clj.fastble.data.BleDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

/** The device jobs on the main screen (Bluetooth, send, read) against the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainDeviceTest {
    /**
     * 32 characters long, so at the 247 passed as the third constructor argument it fits one
     * notification, while the 23 used in the reassembly test splits it.
     */
    private static final String SERIAL = "0123456789ABCDEFGHIJKLMNOPQRSTUV";
    /**
     * Kept so that the closing test can pause, stop and destroy the same activity that it
     * connected.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // Runs before the activity is built, so the activity starts from the state that
        // freshProcess leaves.
        TestApp.freshProcess();
        TestApp.server();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Lets work posted during setup finish before a test touches the views.
        idle();
    }

    @Test
    public void scanListConnectsAndStoresTheSerial() {
        new DeviceStandIn("MIDI Pad", SERIAL, 247).start();
        RecyclerView list = TestApp.scan(main);
        assertEquals("MIDI Pad", ((TextView) list.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
        // Waits out the first scan before the pull, so the refresh below begins from a finished
        // list.
        idle(5000);
        pull(popup().getContentView().findViewById(R.id.refresh_layout));
        // Right after the pull the list is empty; the found device only returns once idle lets the
        // new scan report it.
        assertEquals(0, list.getAdapter().getItemCount());
        idle();
        assertEquals(1, list.getAdapter().getItemCount());

        click(list.getChildAt(0));
        idle(3000);
        assertFalse(popup().isShowing());
        assertEquals("MIDI Pad", ACache.get(main).getAsString("key_device_name"));
        assertEquals(SERIAL, ACache.get(main).getAsString("key_device_sn"));
        // After connecting, the scan button hides and the read button's group shows.
        assertEquals(View.GONE, bottom(0).getVisibility());
        assertEquals(View.VISIBLE, bottom(1).getVisibility());
    }

    /** A device found again without its name shows none in the row that named it before. */
    @Test
    public void aNamelessDeviceShowsNoEarlierNameInItsRow() {
        DeviceStandIn device = new DeviceStandIn("MIDI Pad", SERIAL, 247);
        device.start();
        RecyclerView list = TestApp.scan(main);
        // Built from an address alone, so it carries no name, and setBleDevices replaces the rows
        // that the scan filled with the named device.
        BluetoothDevice nameless = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:DE:00:00:00:02");
        ((DeviceAdapter) list.getAdapter()).setBleDevices(new ArrayList<>(Collections.singletonList(new BleDevice(nameless))));
        idle();
        // With no name, the serial field shows the Bluetooth address.
        assertEquals("C0:DE:00:00:00:02", ((TextView) list.getChildAt(0).findViewById(R.id.device_sn)).getText().toString());
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
    }

    /** Leaving the main screen, even before the subscription 2 s after connecting, ends the link. */
    @Test
    public void closingTheMainScreenReleasesTheDevice() {
        DeviceStandIn device = new DeviceStandIn();
        device.start();
        click(TestApp.scan(main).getChildAt(0));
        // 500 ms is less than the 2 s before subscribing, so the link exists but has no
        // subscription yet.
        idle(500);
        assertTrue(device.linked());
        controller.pause().stop().destroy();
        idle(3000);
        assertFalse(device.linked());
    }

    @Test
    public void refusedLocationShowsItsToast() {
        click(bottom(0));
        // Both requested permissions are refused.
        TestApp.answer(main, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        assertEquals(string(R.string.location_hint), TestApp.toast());
    }

    /** While connected, the menu's Bluetooth item offers to switch device or to disconnect. */
    @Test
    public void connectedMenuSwitchesOrDisconnects() {
        TestApp.connect(main, new DeviceStandIn());
        menu(main, R.id.bluetooth_ll);
        // convert_tv reopens the scan list, which still shows the one linked device.
        click(popup().getContentView().findViewById(R.id.convert_tv));
        RecyclerView list = popup().getContentView().findViewById(R.id.device_rv);
        assertTrue(popup().isShowing());
        assertEquals(1, list.getAdapter().getItemCount());
        click(popup().getContentView().findViewById(R.id.close_iv));

        menu(main, R.id.bluetooth_ll);
        click(popup().getContentView().findViewById(R.id.des_tv));
        // des_tv clears currentDevice, and the scan button comes back.
        assertNull(main.currentDevice);
        assertEquals(string(R.string.disconn_blue), TestApp.toast());
        assertEquals(View.VISIBLE, bottom(0).getVisibility());
    }

    @Test
    public void sendLoadsFlashesAndShowsSuccess() {
        TestApp.connect(main, new DeviceStandIn());
        click(bottom(2));
        assertEquals(string(R.string.sending), hint());
        // The sending hint shows at once; the success text appears within 100 ms of device
        // replies.
        idle(100);
        assertEquals(string(R.string.sended), hint());
    }

    @Test
    public void sendAndReadShowErrorsWithoutDevice() {
        click(bottom(2));
        assertEquals(string(R.string.send_error), hint());
        // ok_tv closes the error popup, so the read's error shows in a new one.
        click(popup().getContentView().findViewById(R.id.ok_tv));
        click(bottom(1));
        assertEquals(string(R.string.read_error), hint());
    }

    @Test
    public void sendShowsErrorOnFailedWriteAndWhenTheLinkDrops() {
        DeviceStandIn device = new DeviceStandIn();
        TestApp.connect(main, device);
        // performClick, unlike the click helper, is followed by failWrites before any idle, so
        // this send's writes fail.
        bottom(2).performClick();
        device.failWrites(true);
        idle(100);
        assertEquals(string(R.string.send_error), hint());

        device.failWrites(false);
        click(bottom(2));
        assertEquals(string(R.string.sending), hint());
        // The link drops mid-send: the send fails, the disconnect toast shows and currentDevice is
        // cleared.
        device.dropLink();
        idle(100);
        assertEquals(string(R.string.send_error), hint());
        assertEquals(string(R.string.disconn_blue), TestApp.toast());
        assertNull(main.currentDevice);
    }

    /** As a new user: set all four pages, send, change them, read back and see the sent values. */
    @Test
    public void readBringsBackTheSentPresetToTheFourPages() {
        TestApp.connect(main, new DeviceStandIn());
        int[] sent = {7, 100, 64, 33};
        for (int page = 0; page < 4; page++) {
            knob(page).setProgress(sent[page]);
        }
        click(bottom(2));
        idle(100);
        // Closes the success popup so the read can open its own.
        click(popup().getContentView().findViewById(R.id.ok_tv));
        for (int page = 0; page < 4; page++) {
            // Sets 1 to 4 on the pages, unlike every sent value, so only a read that applies the
            // reply can bring the sent values back.
            knob(page).setProgress(page + 1);
        }
        click(bottom(1));
        idle(100);
        assertEquals(string(R.string.read_success), hint());
        ConfigBean config = ConfigBean.getInstance();
        // Same order as knob's pages: keyboard channel, record, X and K1 numbers.
        assertArrayEquals(sent, new int[]{config.getKeyboard().getChannel(), config.getTransport().getRecord().getNumber(),
                config.getXyPad().getX().getNumber(), config.getKnobs().getK1().getNumber()});
    }

    /** The serial (3 packets) and the preset (4) arrive in notifications of a 23-byte MTU. */
    @Test
    public void messageSplitOverSeveralNotificationsReassembles() {
        TestApp.connect(main, new DeviceStandIn("CC Code", SERIAL, 23));
        // The serial is stored only once its three notifications have been joined.
        assertEquals(SERIAL, ACache.get(main).getAsString("key_device_sn"));
        click(bottom(1));
        idle(100);
        assertEquals(string(R.string.read_success), hint());
    }

    /** The device's clock makes the timestamp byte ahead of the reply's F0 read F7. */
    @Test
    public void readWorksWhenATimestampReadsF7() {
        TestApp.connect(main, new DeviceStandIn());
        // Waits until uptime % 128 is 0x77, the low seven bits of an F7 byte. For example, at
        // uptime 1000, 1000 % 128 = 104 and (119 - 104 + 128) % 128 = 15, and 1015 % 128 = 119.
        // The + 128 keeps the result from going negative when the remainder is above 0x77.
        idle((0x77 - SystemClock.uptimeMillis() % 128 + 128) % 128);
        click(bottom(1));
        idle(100);
        assertEquals(string(R.string.read_success), hint());
    }

    /** A read's reply that arrives after a send has begun is not applied to the pages. */
    @Test
    public void replyThatDoesNotMatchTheStateChangesNothing() {
        TestApp.connect(main, new DeviceStandIn());
        knob(0).setProgress(5);
        // The read starts without idling, so its reply only arrives after the send below has
        // begun.
        bottom(1).performClick();
        click(bottom(2));
        idle(100);
        assertEquals(string(R.string.sended), hint());
        // The stale reply did not overwrite the channel set before the read.
        assertEquals(5, ConfigBean.getInstance().getKeyboard().getChannel());
    }

    /** 0 the scan button, 1 read, 2 send. */
    private View bottom(int button) {
        ViewGroup bottom = main.findViewById(R.id.bottom_layout);
        // Child 0 of bottom_layout is the scan button, and child 1 is a group holding read then
        // send; bottom(2) returns child 1's child 1.
        return button == 0 ? bottom.getChildAt(0) : ((ViewGroup) bottom.getChildAt(1)).getChildAt(button - 1);
    }

    private String hint() {
        // Reads the message of whichever popup TestApp.popup returns.
        return ((TextView) popup().getContentView().findViewById(R.id.hint_tv)).getText().toString();
    }

    /**
     * Opens the page's tab (the XY pad in CC mode); its knob: keyboard channel, record number, X
     * number, K1 number.
     */
    private CrollerView knob(int page) {
        // The tabs are siblings of tab1_layout, so page indexes its parent's children.
        click(((ViewGroup) main.findViewById(R.id.tab1_layout).getParent()).getChildAt(page));
        if (page == 2) {
            // The X fragment's knob is only looked up after CC mode is chosen on the XY pad.
            TestApp.tap(XYPadFragment.xyPadFragment.getView(), R.string.mode_cc);
        }
        Fragment fragment = page == 0 ? KeyboardFragment.keyboardFragment
                : page == 1 ? TransportFragment.transportFragment.recordFragment
                : page == 2 ? XYPadFragment.xyPadFragment.xpadFragment : KnobsFragment.knobsFragment.K1_fragment;
        return fragment.getView().findViewById(R.id.croller_view);
    }

    private static void pull(View view) {
        long time = SystemClock.uptimeMillis();
        // All events share one timestamp, a press at y = 20.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 20, 0));
        // 19 moves in 40 px steps from 60 to 800 make one continuous 780 px downward drag before
        // the release.
        for (int y = 60; y <= 800; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 800, 0));
    }
}
