package com.jalsaren.cc.code;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.host.DeviceStandIn;
import com.jalsaren.cc.code.host.KeyStoreStandIn;
import com.jalsaren.cc.code.host.ServerStandIn;
import com.jalsaren.cc.code.http.data.DataManager;
import com.jalsaren.cc.code.module.app.login.LoginActivity;
import com.jalsaren.cc.code.module.app.login.password.PwdFragment;
import com.jalsaren.cc.code.module.app.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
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

    private static ServerStandIn server;

    private TestApp() {
    }

    public static void freshProcess() {
        KeyStoreStandIn.install();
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
            server = ServerStandIn.startForApp();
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
        click(scan(main).getChildAt(0));
        idle(5000);
    }

    /**
     * Taps the main screen's scan button with location allowed; returns the list of the devices
     * found.
     */
    public static RecyclerView scan(MainActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(((ViewGroup) main.findViewById(R.id.bottom_layout)).getChildAt(0));
        return popup().getContentView().findViewById(R.id.device_rv);
    }

    /**
     * Answers the activity's latest permission request as a person does in the system's dialog,
     * which Robolectric records as a started screen: these results in the order asked, the
     * granted ones allowed from then on.
     */
    public static void answer(Activity activity, int... results) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).getNextStartedActivity();
        for (int i = 0; i < results.length; i++) {
            if (results[i] == PackageManager.PERMISSION_GRANTED) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions[i]);
            }
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        idle();
    }

    /**
     * Registers the phone with the password on the stand-in through the app's own requests and
     * returns the account's token.
     */
    public static String account(String phone, String password) {
        DataManager data = Injection.provideDataManager();
        data.getRegisterVerification("jalsaren_control_center", phone, "").blockingFirst();
        return data.register("JALSAREN Control Center", phone, server.lastCode(phone), password,
                "sms", "user" + phone, "").blockingFirst().getToken();
    }

    /**
     * Registers the phone and stores its token and phone as a login does.
     */
    public static void loggedIn(String phone, String password) {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("key_token", account(phone, password));
        cache.put("key_phone", phone);
    }

    /**
     * A view under root that shows just this text or content description, a clickable one first.
     */
    public static View withText(View root, int id) {
        return withText(root, root.getContext().getString(id));
    }

    public static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.removeIf(view -> !text.equals(String.valueOf(view.getContentDescription()))
                && !(view instanceof TextView && text.equals(((TextView) view).getText().toString())));
        found.sort((a, b) -> Boolean.compare(b.isClickable(), a.isClickable()));
        if (found.isEmpty()) {
            throw new AssertionError("no view shows " + text);
        }
        return found.get(0);
    }

    /** The login screen's page of this kind, as its tab layout shows it. */
    public static View page(LoginActivity activity, Class<? extends Fragment> kind) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Logs in on the login screen's password page, agreement ticked. */
    public static void logIn(LoginActivity activity, String phone, String password) {
        View page = page(activity, PwdFragment.class);
        type(page, R.id.phone_et, phone);
        type(page, R.id.pwd_et, password);
        agree(page);
        click(page.findViewById(R.id.sign_tv));
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Ticks the agreement box of a login or registration form. */
    public static void agree(View root) {
        click(((ViewGroup) root.findViewById(R.id.check_ll)).getChildAt(0));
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

    /**
     * Waits until the activity has started another screen, as it may once a request has answered,
     * and returns the intent it started.
     */
    public static Intent started(Activity from) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Opens the screen that the activity started last, once it has, as the system would.
     */
    public static Activity next(Activity from) {
        Intent intent = started(from);
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void tap(View root, int text) {
        tap(root, string(text));
    }

    /**
     * Taps the text shown under root: the nearest clickable view that holds it gets the click,
     * as under a finger.
     */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /**
     * A finger that turns the knob to its top: half way from its minimum to its maximum.
     */
    public static void turnToTop(View knob) {
        touch(knob, knob.getWidth() / 2f, 0, knob.getWidth() / 2f, 0);
    }

    /**
     * A finger that turns the wheel on by rows, each 36 px high at the tests' screen density.
     */
    public static void turnWheel(View wheel, int rows) {
        touch(wheel, wheel.getWidth() / 2f, wheel.getHeight() / 2f, wheel.getWidth() / 2f, wheel.getHeight() / 2f - rows * 36);
    }

    /**
     * A finger put down at (x0, y0) in the view, moved slowly to (x1, y1) and lifted; the view
     * then settles.
     */
    private static void touch(View view, float x0, float y0, float x1, float y1) {
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000, MotionEvent.ACTION_UP, x1, y1, 0));
        idle(1000);
    }

    /**
     * The texts the view draws, in drawing order.
     */
    public static List<String> drawn(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }
}
