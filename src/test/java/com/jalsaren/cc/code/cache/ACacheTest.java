package com.jalsaren.cc.code.cache;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ACacheTest {
    @Test
    public void absentKeyReadsEmptyAndPutValuesAreReadBackByLaterCaches() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", ACache.get(context).getAsString("isFrist"));

        ACache.get(context).put("isFrist", "false");
        ACache.get(context).put("key_token", "token");
        ACache.get(context).put("key_token", "");

        assertEquals("false", ACache.get(context).getAsString("isFrist"));
        assertEquals("", ACache.get(context).getAsString("key_token"));
    }
}
