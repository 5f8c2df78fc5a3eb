package com.jalsaren.cc.code;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsaren.cc.code.host.DeviceStandIn;
import com.jalsaren.cc.code.host.ServerStandIn;
import com.jalsaren.cc.code.module.app.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Steps the tests share: a state as after a fresh start of the app's process, the server
 * stand-in, a connected device stand-in, waiting for the app's background work, and reading what
 * the screen shows.
 */
public final class TestApp {
    /**
     * The singletons the app keeps for the life of its process. Robolectric keeps classes loaded
     * between tests, so each test clears them as a new process would start without them.
     */
    private static final String[][] SINGLETONS = {
            {"com.jalsaren.cc.code.module.app.ConfigBean", "configBean"},
            {"com.jalsaren.cc.code.module.app.keyboard.KeyboardFragment", "keyboardFragment"},
            {"com.jalsaren.cc.code.module.app.transport.TransportFragment", "transportFragment"},
            {"com.jalsaren.cc.code.module.app.xypad.XYPadFragment", "xyPadFragment"},
            {"com.jalsaren.cc.code.module.app.xypad.xpad.XpadFragment", "xpadFragment"},
            {"com.jalsaren.cc.code.module.app.xypad.ypad.YpadFragment", "ypadFragment"},
            {"com.jalsaren.cc.code.module.app.knobs.KnobsFragment", "knobsFragment"},
            {"com.jalsaren.cc.code.module.app.login.phone.PhoneFragment", "phoneFragment"},
            {"com.clj.fastble.BleManager", "instance"},
    };

    private TestApp() {
    }

    public static void freshProcess() {
        try {
            for (String[] singleton : SINGLETONS) {
                Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The server stand-in, started once and pointed at by the app, with no accounts or presets.
     */
    public static ServerStandIn server() {
        try {
            ServerStandIn server = ServerStandIn.startForApp();
            server.reset();
            return server;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Connects the main screen to the device stand-in as a person does: location allowed, the scan
     * button, the device's row in the list, then the app's wait before it asks for the serial, and
     * the end of the scan.
     */
    public static void connect(MainActivity main, DeviceStandIn device) {
        device.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(0));
        click(((RecyclerView) popup().getContentView().findViewById(R.id.device_rv)).getChildAt(0));
        idle(5000);
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs the main looper until the condition holds, while the app's requests finish on their
     * background threads.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The text of the latest toast; utilcode's ToastUtils shows it in a custom view.
     */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Opens the main screen's menu and taps one of its items.
     */
    public static void menu(Activity main, int item) {
        click(main.findViewById(R.id.menu_iv));
        click(popup().getContentView().findViewById(item));
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
