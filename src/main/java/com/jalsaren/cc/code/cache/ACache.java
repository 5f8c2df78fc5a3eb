package com.jalsaren.cc.code.cache;

import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

/**
 * The app's store of strings: one file per key in a folder of the app's files, so that values
 * last across restarts.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getFilesDir(), "ACache"));
    }

    public void put(String key, String value) {
        FileIOUtils.writeFileFromString(new File(dir, key), value);
    }

    /**
     * The value kept under key, or "" when there is none.
     */
    public String getAsString(String key) {
        String value = FileIOUtils.readFile2String(new File(dir, key));
        return value == null ? "" : value;
    }
}
