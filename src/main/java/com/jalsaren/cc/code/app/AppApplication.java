package com.jalsaren.cc.code.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.jalsaren.cc.code.utils.LangungeUtil;

/**
 * The application: gives the code its context, starts utilcode and applies the chosen language to
 * every activity.
 */
public class AppApplication extends Application {
    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        registerActivityLifecycleCallbacks(LangungeUtil.callbacks);
    }
}
