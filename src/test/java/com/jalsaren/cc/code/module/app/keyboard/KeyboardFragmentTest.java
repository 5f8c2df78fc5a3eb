package com.jalsaren.cc.code.module.app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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
 * The keyboard page, the main screen's first tab.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardFragmentTest {
    private View page;

    @Before
    public void setUp() {
        TestApp.freshProcess();
        TestApp.server();
        Robolectric.buildActivity(MainActivity.class).setup();
        page = KeyboardFragment.keyboardFragment.getView();
    }

    /**
     * The scale wheel, the channel knob and both velocity buttons write the keyboard
     * section, and the chosen velocity button is highlighted.
     */
    @Test
    public void controlsWriteTheKeyboardSection() {
        ConfigBean.Keyboard keyboard = ConfigBean.getInstance().getKeyboard();
        View wheel = page.findViewById(R.id.scal_wheel);
        TestApp.turnWheel(wheel, 14);
        assertEquals(14, keyboard.getScale());

        View knob = page.findViewById(R.id.croller_view);
        TestApp.turnToTop(knob);
        assertEquals(8, keyboard.getChannel());

        TestApp.tap(page, R.string.velocity_on);
        assertTrue(keyboard.isVerification());
        assertEquals(page.getContext().getColor(R.color.c_2f2f2f), shown(R.string.velocity_on).getCurrentTextColor());
        TestApp.tap(page, R.string.velocity_off);
        assertFalse(keyboard.isVerification());
        assertEquals(page.getContext().getColor(R.color.c_2f2f2f), shown(R.string.velocity_off).getCurrentTextColor());
        assertEquals(page.getContext().getColor(R.color.c_9999999), shown(R.string.velocity_on).getCurrentTextColor());
    }

    /**
     * Values set through the view model, as an applied preset sets them, reach the knob and the
     * wheel: the wheel turns on from the set scale.
     */
    @Test
    public void valuesSetThroughTheViewModelReachTheKnobAndTheWheel() {
        KeyboardFragment.keyboardFragment.getViewModel().setDefaultChannel(11);
        KeyboardFragment.keyboardFragment.getViewModel().setdefaultScale(5);
        TestApp.idle();
        assertEquals(List.of("11"), TestApp.drawn(page.findViewById(R.id.croller_view)));

        View wheel = page.findViewById(R.id.scal_wheel);
        TestApp.turnWheel(wheel, 1);
        assertEquals(6, ConfigBean.getInstance().getKeyboard().getScale());
    }

    private TextView shown(int text) {
        return (TextView) TestApp.withText(page, text);
    }
}
