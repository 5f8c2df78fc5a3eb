/*
 * Runs the profile screen for a user logged in with a fixed phone, each test on a fresh process
 * with the local server up. open builds the activity from an Intent carrying the page state,
 * phone, name and avatar; pickAvatar walks the permission prompt and the system picker; save types
 * a name and taps save; userInfo reads back what the server holds. The tests cover an upload that
 * the main screen then shows, a picked file gone before saving, names refused on the device, and a
 * refused permission.
 */
package com.jalsaren.cc.code.module.app.userdata;

import static com.jalsaren.cc.code.TestApp.click;
import static com.jalsaren.cc.code.TestApp.loggedIn;
import static com.jalsaren.cc.code.TestApp.string;
import static com.jalsaren.cc.code.TestApp.toast;
import static com.jalsaren.cc.code.TestApp.type;
import static com.jalsaren.cc.code.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.http.model.UserInfoBean;
import com.jalsaren.cc.code.module.app.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UserDataActivityTest {
    /**
     * Used for the login, the Intent extras and the starting name "user" plus this phone, which
     * the name test expects the server to keep.
     */
    private static final String PHONE = "13800000005";
    @Before
    public void setUp() {
        TestApp.freshProcess();
        TestApp.server();
        loggedIn(PHONE, "secret1");
    }

    private UserDataActivity open(String pageState, String avatar) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDataActivity.class)
                .putExtra("pageState", pageState).putExtra("phone", PHONE)
                .putExtra("name", "user" + PHONE).putExtra("avater", avatar);
        // setup() takes the activity through create, start and resume, so its views can be tapped
        // at once.
        return Robolectric.buildActivity(UserDataActivity.class, intent).setup().get();
    }

    private static void save(UserDataActivity activity, String name) {
        type(activity.getWindow().getDecorView(), R.id.username_et, name);
        TestApp.tap(activity.getWindow().getDecorView(), R.string.user_data_save);
    }

    /** Taps the avatar, allows the permissions and picks a small PNG in the system picker. */
    private static void pickAvatar(UserDataActivity activity) throws Exception {
        click(activity.findViewById(R.id.acater_iv));
        // Answers both permission requests, in the order they were asked, with grants.
        TestApp.answer(activity, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        // The picker is never shown on screen; its Intent is taken from the activity's started
        // list and answered below.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    private UserInfoBean userInfo() {
        return Injection.provideDataManager().getCurrentLoginUserInfo("").blockingFirst();
    }

    @Test
    public void pickedAvatarIsUploadedWithTheNameAndTheMainScreenShowsIt() throws Exception {
        UserDataActivity activity = open(UserDataActivity.REGISTER_USER_DATA, "");
        pickAvatar(activity);
        save(activity, "Maria");

        // In register mode a successful save moves on to the main screen.
        assertEquals(MainActivity.class.getName(), TestApp.started(activity).getComponent().getClassName());
        assertEquals(string(R.string.userinfo_seccess), toast());
        UserInfoBean saved = userInfo();
        assertEquals("Maria", saved.getName());
        // A new main screen loads the avatar through Glide; the wait below polls until that
        // request completes.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ImageView avatar = main.findViewById(R.id.avater_iv);
        // Glide keeps its request, which names the loaded url, on the view
        until(() -> avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request
                && ((Request) avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete());
        // The request's text names its model, so the url the server returned for the saved avatar
        // must be the one loaded.
        assertTrue(avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
                .contains("[model=" + saved.getAvatar().getUrl() + ","));
    }

    /** The picked copy is gone by the time of saving (the cache was cleared): the reason shows and loading ends. */
    @Test
    public void aPickedAvatarThatCannotBeOpenedEndsLoadingWithItsReason() throws Exception {
        UserDataActivity activity = open(UserDataActivity.LOGINED_USER_DATA, "");
        pickAvatar(activity);
        // The picked image is copied under cache/picture; deleting every copy leaves the upload
        // nothing to open.
        for (File copy : new File(activity.getCacheDir(), "picture").listFiles()) {
            assertTrue(copy.delete());
        }
        save(activity, "Maria");

        // The toast carries the file error's own message.
        assertTrue(toast().contains("No such file"));
        // The progress view may be gone from the layout or only hidden; either counts as loading
        // ended.
        assertTrue(activity.findViewById(R.id.pb_loading) == null || !activity.findViewById(R.id.pb_loading).isShown());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNameOutside4To24OrStartingWithADigitIsRefusedBeforeSending() {
        // Chinese characters count two: 13 of them are too long here, though the server takes them.
        UserDataActivity activity = open(UserDataActivity.REGISTER_USER_DATA, "");
        // Worked cases: "1user" starts with a digit; "abc" has 3 characters, under 4; thirteen
        // Chinese characters count 26, over 24; the last two share one toast.
        save(activity, "1user");
        assertEquals(string(R.string.username_toast_not_number_start_hint), toast());
        save(activity, "abc");
        assertEquals(string(R.string.username_toast_not_symbol), toast());
        save(activity, "名字名字名字名字名字名字名");
        assertEquals(string(R.string.username_toast_not_symbol), toast());

        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing reached the server: the name is still "user" plus the phone.
        assertEquals("user" + PHONE, userInfo().getName());
    }

    @Test
    public void refusedPermissionsOpenNoPicker() {
        UserDataActivity activity = open(UserDataActivity.LOGINED_USER_DATA, "");
        click(activity.findViewById(R.id.acater_iv));
        // The first permission is denied and the second granted; one refusal is enough to keep the
        // picker closed.
        TestApp.answer(activity, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED);
        assertEquals(string(R.string.camera_permission), toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
