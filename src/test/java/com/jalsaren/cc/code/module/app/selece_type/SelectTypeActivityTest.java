package com.jalsaren.cc.code.module.app.selece_type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.TestApp;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.module.app.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectTypeActivityTest {

    @Before
    public void setUp() {
        TestApp.freshProcess();
        TestApp.server();
    }

    /**
     * Reached from the main menu, start stores that the type was chosen and returns to the
     * main screen.
     */
    @Test
    public void mainMenuOpensTypeSelectionAndStartStoresIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.menu(main, R.id.selece_type_ll);
        SelectTypeActivity selectType = (SelectTypeActivity) TestApp.next(main);

        TestApp.tap(selectType.getWindow().getDecorView(), R.string.select_type_start);
        assertEquals("false", ACache.get(selectType).getAsString("isFrist"));
        assertTrue(selectType.isFinishing());
        // MainActivity is singleTask: the one under this screen comes back to the front.
        assertEquals(MainActivity.class.getName(), shadowOf(selectType).getNextStartedActivity().getComponent().getClassName());
    }
}
