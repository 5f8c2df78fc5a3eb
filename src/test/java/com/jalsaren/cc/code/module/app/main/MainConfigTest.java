/*
 * Tests the main menu's config jobs. start() builds MainActivity and drains the looper. setPages()
 * writes chosen values into the keyboard, transport and knobs pages through their views, and
 * pages() reads them back as one string, so a round trip compares in a single assert. Popups are
 * found by class: shown() waits for one, tap() then clicks a view in it, and presets() reopens the
 * preset list until the rows the main screen loaded match. saved() and names() ask the server
 * directly for the presets of the device stored in ACache.
 */
package com.jalsaren.cc.code.module.app.main;

import static com.jalsaren.cc.code.TestApp.click;
import static com.jalsaren.cc.code.TestApp.menu;
import static com.jalsaren.cc.code.TestApp.popup;
import static com.jalsaren.cc.code.TestApp.string;
import static com.jalsaren.cc.code.TestApp.toast;
import static com.jalsaren.cc.code.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.host.DeviceStandIn;
import com.jalsaren.cc.code.host.ServerStandIn;
import com.jalsaren.cc.code.http.data.DataManager;
import com.jalsaren.cc.code.http.model.ConfigParam;
import com.jalsaren.cc.code.http.model.ConfigSaveBean;
import com.jalsaren.cc.code.module.app.ConfigBean;
import com.jalsaren.cc.code.module.app.keyboard.KeyboardFragment;
import com.jalsaren.cc.code.module.app.knobs.KnobsFragment;
import com.jalsaren.cc.code.module.app.login.LoginActivity;
import com.jalsaren.cc.code.module.app.main.localBeans.ConfigModel;
import com.jalsaren.cc.code.module.app.main.popup.EditErrorPopup;
import com.jalsaren.cc.code.module.app.main.popup.EditSuccessPopup;
import com.jalsaren.cc.code.module.app.main.popup.PresetPopup;
import com.jalsaren.cc.code.module.app.main.popup.RenamePopup;
import com.jalsaren.cc.code.module.app.main.popup.SaveErrorPopup;
import com.jalsaren.cc.code.module.app.main.popup.SaveNamePopup;
import com.jalsaren.cc.code.module.app.main.popup.SaveOverwritesPopup;
import com.jalsaren.cc.code.module.app.main.popup.SaveSuccessPopup;
import com.jalsaren.cc.code.module.app.transport.TransportFragment;
import com.jalsaren.cc.code.module.app.xypad.XYPadFragment;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main menu's config jobs through MainActivity and the server stand-in: export and import, save
 * as a preset, and the presets (use, rename, delete), with the gates and rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainConfigTest {
    /**
     * The phone that loggedIn uses in the tests that need a login.
     */
    private static final String PHONE = "5550100";
    private ServerStandIn server;
    private ACache cache;
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.freshProcess();
        server = TestApp.server();
        cache = ACache.get(RuntimeEnvironment.getApplication());
    }

    @Test
    public void exportKeepsThePagesAndImportBringsThemBack() {
        start();
        menu(main, R.id.import_ll);
        // Before any export there is nothing to import, so the import only toasts no_config_file.
        assertEquals(string(R.string.no_config_file), toast());
        setPages(5, true, 1);
        menu(main, R.id.export_ll);
        setPages(2, false, 0);
        menu(main, R.id.import_ll);
        assertEquals(string(R.string.import_success), toast());
        // The setPages(5, true, 1) values come back: channel 5, gate true, CC switch true,
        // transport tab 2, transport pager 2 (2 * 1), knobs tab 1 and knobs pager 1. The
        // setPages(2, false, 0) values written in between are gone.
        assertEquals("5 true true 2 2 1 1", pages());
    }

    /**
     * The XY pad opens in Pitch mode, so its X and Y pages have no view yet when an import reaches
     * them; the imported values show once the user switches to CC.
     */
    @Test
    public void importAfterOpeningEveryTabReachesTheHiddenPads() {
        start();
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.tab1_layout).getParent();
        for (int tab = 0; tab < tabs.getChildCount(); tab++) {
            click(tabs.getChildAt(tab));
        }
        // Exports Y's number as 100 and then changes it to 1, so only the import can bring back
        // the 100 that is drawn at the end.
        ConfigBean.getInstance().getXyPad().getY().setNumber(100);
        menu(main, R.id.export_ll);
        ConfigBean.getInstance().getXyPad().getY().setNumber(1);
        menu(main, R.id.import_ll);
        assertEquals(string(R.string.import_success), toast());
        click(tabs.getChildAt(MainActivity.INDEX_XY_PAD));
        TestApp.tap(XYPadFragment.xyPadFragment.getView(), R.string.mode_cc);
        TestApp.tap(XYPadFragment.xyPadFragment.getView(), "Y");
        // Lets the knob redraw before its drawn text is read.
        TestApp.idle();
        assertEquals(Arrays.asList("100"), TestApp.drawn(XYPadFragment.xyPadFragment.ypadFragment.getView().findViewById(R.id.croller_view)));
    }

    @Test
    public void savedPresetIsUsedRenamedAndDeleted() {
        TestApp.loggedIn(PHONE, "secret1");
        start();
        // A connected DeviceStandIn lets the menu save and list presets.
        TestApp.connect(main, new DeviceStandIn());
        setPages(5, true, 1);
        save("Live");
        // Every successful save ends in SaveSuccessPopup, which is closed with its ok button
        // before the next step.
        tap(SaveSuccessPopup.class, R.id.ok_tv);
        setPages(2, false, 0);
        save("Practice");
        tap(SaveSuccessPopup.class, R.id.ok_tv);
        save("Spare");
        tap(SaveSuccessPopup.class, R.id.ok_tv);

        // Waits until the loaded list shows all three names, then leaves it open for the row taps.
        presets("Live", "Practice", "Spare");
        tapRow(0);
        click(popup().getContentView().findViewById(R.id.use_ll));
        // Using Live applies the pages it was saved with, the setPages(5, true, 1) values, even
        // though the pages were last set to 2, false, 0.
        assertEquals("5 true true 2 2 1 1", pages());

        presets("Live", "Practice", "Spare");
        // Rename runs through RenamePopup and ends in EditSuccessPopup; Live comes back as Stage.
        click(popup().getContentView().findViewById(R.id.rename_ll));
        type("Stage");
        tap(RenamePopup.class, R.id.ok_tv);
        tap(EditSuccessPopup.class, R.id.ok_tv);

        presets("Stage", "Practice", "Spare");
        tapRow(1);
        // With only row 1 tapped since the list reopened, delete is answered by the delete_hint
        // toast.
        click(popup().getContentView().findViewById(R.id.delete_ll));
        assertEquals(string(R.string.delete_hint), toast());
        tapRow(0);
        tapRow(2);
        // After rows 0 and 2 are also tapped, delete succeeds, and the server keeps only Stage,
        // the first row.
        click(popup().getContentView().findViewById(R.id.delete_ll));
        until(() -> string(R.string.delete_success).equals(toast()));
        assertEquals(Arrays.asList("Stage"), names());
    }

    @Test
    public void presetsAskForALoginThenADeviceThenPresetsAndSaveForALogin() {
        start();
        menu(main, R.id.preset_ll);
        // Without a login, presets opens LoginActivity and the main screen stays. Compare the save
        // below, which finishes it.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());
        TestApp.loggedIn(PHONE, "secret1");
        // The main screen shows the same toast at start while no device is known.
        ShadowToast.reset();
        menu(main, R.id.preset_ll);
        assertEquals(string(R.string.plase_bluetooth_device), toast());
        TestApp.connect(main, new DeviceStandIn());
        menu(main, R.id.preset_ll);
        // With a login and a device but no saved presets, the list is replaced by the no_data
        // toast.
        assertEquals(string(R.string.no_data), toast());

        // An empty token makes the save that follows behave as logged out.
        cache.put("key_token", "");
        menu(main, R.id.savea_ll);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainListsThePresetsOfTheStoredDevice() {
        TestApp.loggedIn(PHONE, "secret1");
        cache.put("key_device_name", "CC-1");
        cache.put("key_device_sn", "SN0001");
        DataManager api = Injection.provideDataManager();
        api.saveConfigData(new ConfigParam(null, "A", null, "SN0001", "CC-1")).blockingFirst();
        api.saveConfigData(new ConfigParam(null, "B", null, "SN0002", "CC-1")).blockingFirst();
        api.saveConfigData(new ConfigParam(null, "C", null, "SN0001", "CC-2")).blockingFirst();
        start();
        // Only A matches both the stored serial SN0001 and the name CC-1. B has another serial and
        // C another device name, so the list holds A alone.
        presets("A");
    }

    @Test
    public void emptyNameIsIgnoredAndATakenNameAsksBeforeOverwriting() {
        TestApp.loggedIn(PHONE, "secret1");
        start();
        TestApp.connect(main, new DeviceStandIn());
        // A name of only spaces is not saved, and the name popup stays up for another try.
        save("  ");
        shown(SaveNamePopup.class);
        type("Live");
        tap(SaveNamePopup.class, R.id.ok_tv);
        tap(SaveSuccessPopup.class, R.id.ok_tv);
        presets("Live");
        // Closes the list, so the next menu run opens fresh popups.
        popup().dismiss();

        setPages(7, true, 1);
        save("Live");
        // Saving under the taken name Live asks first. No returns to the name popup; ok there asks
        // again, and yes then overwrites.
        tap(SaveOverwritesPopup.class, R.id.no_tv);
        shown(SaveNamePopup.class);
        tap(SaveNamePopup.class, R.id.ok_tv);
        tap(SaveOverwritesPopup.class, R.id.yes_tv);
        tap(SaveSuccessPopup.class, R.id.ok_tv);
        // One preset, not two: the save replaced Live instead of adding a copy.
        assertEquals(1, saved().size());
        ConfigModel data = saved().get(0).getData();
        // The overwritten data holds the setPages(7, true, 1) values: channel 7, play type true
        // and knobs tab 1.
        assertEquals("7 true 1", data.getKeybordChannel() + " " + data.isTransportPlayType() + " " + data.getKnobsK1OrK2());
    }

    @Test
    public void failedSaveAndRenameOfferARetry() {
        TestApp.loggedIn(PHONE, "secret1");
        start();
        TestApp.connect(main, new DeviceStandIn());
        String token = cache.getAsString("key_token");
        // An "expired" token makes the save fail. The real token is put back before ok, so the
        // retry from SaveErrorPopup succeeds.
        cache.put("key_token", "expired");
        save("Live");
        shown(SaveErrorPopup.class);
        cache.put("key_token", token);
        tap(SaveErrorPopup.class, R.id.ok_tv);
        tap(SaveSuccessPopup.class, R.id.ok_tv);

        presets("Live");
        tapRow(0);
        click(popup().getContentView().findViewById(R.id.rename_ll));
        type("Stage");
        // The rename fails the same way, and EditErrorPopup's ok retries it once the token is
        // restored.
        cache.put("key_token", "expired");
        tap(RenamePopup.class, R.id.ok_tv);
        shown(EditErrorPopup.class);
        cache.put("key_token", token);
        tap(EditErrorPopup.class, R.id.ok_tv);
        tap(EditSuccessPopup.class, R.id.ok_tv);
        assertEquals(Arrays.asList("Stage"), names());
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the looper so the start-up work is done before the menu is used.
        TestApp.idle();
    }

    /**
     * Turns the keyboard's channel knob, picks the play page's button mode and the knobs tab.
     */
    private void setPages(int channel, boolean gate, int knobsTab) {
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.tab1_layout).getParent();
        click(tabs.getChildAt(MainActivity.INDEX_KEYBOARD));
        ((CrollerView) KeyboardFragment.keyboardFragment.getView().findViewById(R.id.croller_view)).setProgress(channel);
        click(tabs.getChildAt(MainActivity.INDEX_TRANSPORT));
        View play = TransportFragment.transportFragment.playFragment.getView();
        // Taps go in order on the play page: CC, gate and then MMC for a gate run, CC and then
        // toggle otherwise.
        for (int text : gate ? new int[]{R.string.mode_cc, R.string.gate, R.string.mode_mmc} : new int[]{R.string.mode_cc, R.string.toggle}) {
            TestApp.tap(play, text);
        }
        ((ViewPager) TransportFragment.transportFragment.getView().findViewById(R.id.view_pager)).setCurrentItem(2 * knobsTab);
        click(tabs.getChildAt(MainActivity.INDEX_KNOBS));
        ((ViewPager) KnobsFragment.knobsFragment.getView().findViewById(R.id.view3_pager)).setCurrentItem(knobsTab);
    }

    /**
     * The keyboard's channel, the play page's gate and CC switch, and the transport and knobs tabs,
     * as the config sent to the device holds them; the two tabs also as the pagers show them.
     */
    private static String pages() {
        ConfigBean config = ConfigBean.getInstance();
        // Yields, for example, "5 true true 2 2 1 1". The third value is the negation of isIsmode,
        // and the fifth and seventh values come from the pagers, not from ConfigBean.
        return config.getKeyboard().getChannel() + " " + config.getTransport().getPlay().isGate() + " "
                + !config.getTransport().getPlay().isIsmode() + " " + config.getTransport().getPlayOrStopOrRecord() + " "
                + ((ViewPager) TransportFragment.transportFragment.getView().findViewById(R.id.view_pager)).getCurrentItem() + " "
                + config.getKnobs().getK1OrK2() + " "
                + ((ViewPager) KnobsFragment.knobsFragment.getView().findViewById(R.id.view3_pager)).getCurrentItem();
    }

    private void save(String name) {
        // Opens the name popup from the menu, types the name and confirms it with ok.
        menu(main, R.id.savea_ll);
        type(name);
        click(popup().getContentView().findViewById(R.id.ok_tv));
    }

    private static void type(String name) {
        // Types into name_et of whichever popup is current, the save-name popup or the rename
        // popup.
        TestApp.type(popup().getContentView(), R.id.name_et, name);
    }

    private static void shown(Class<?> type) {
        // Requires the latest popup to be of the given class and still showing.
        until(() -> type.isInstance(popup()) && popup().isShowing());
    }

    /**
     * Waits until a popup of this type shows, then taps one of its views.
     */
    private static void tap(Class<?> type, int view) {
        shown(type);
        click(popup().getContentView().findViewById(view));
    }

    /**
     * Opens the presets from the menu once the list that the main screen loaded holds these names.
     */
    private void presets(String... names) {
        // The main screen loads the list asynchronously, so each attempt opens the menu and
        // compares the rows. A miss dismisses the popup so the next try starts fresh; a match
        // leaves the list open for the caller.
        until(() -> {
            menu(main, R.id.preset_ll);
            if (popup() instanceof PresetPopup && rows().equals(Arrays.asList(names))) {
                return true;
            }
            popup().dismiss();
            return false;
        });
    }

    private List<ConfigSaveBean> saved() {
        // Asks the server for the presets of the serial and device name stored in ACache, blocking
        // until the first answer.
        return Injection.provideDataManager().getConfigList(cache.getAsString("key_device_sn"),
                cache.getAsString("key_device_name"), "en").blockingFirst();
    }

    private static RecyclerView list() {
        return popup().getContentView().findViewById(R.id.content_rv);
    }

    private static List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Counts only the RecyclerView's child views, that is, the rows currently laid out.
        for (int i = 0; i < list().getChildCount(); i++) {
            rows.add(((TextView) list().getChildAt(i).findViewById(R.id.title_tv)).getText().toString());
        }
        return rows;
    }

    private static void tapRow(int row) {
        click(list().getChildAt(row));
    }

    /**
     * The names of the presets that the stand-in keeps for the connected device.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (ConfigSaveBean preset : saved()) {
            // The key is the name a preset was saved or renamed under.
            names.add(preset.getKey());
        }
        return names;
    }
}
