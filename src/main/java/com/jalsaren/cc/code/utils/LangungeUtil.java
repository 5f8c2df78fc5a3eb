package com.jalsaren.cc.code.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.blankj.utilcode.util.LogUtils;
import com.jalsaren.cc.code.app.AppApplication;
import com.jalsaren.cc.code.cache.ACache;

import java.util.Locale;

public class LangungeUtil {

    /**
     * 语言配置方法
     */
    public static void setAppLanguage(Context context, Locale locale) {
        // 保存语言并更新应用的本地化资源
        ACache.get(context).put("langunge",locale.getLanguage());
        // Only the language part is stored above, so SIMPLIFIED_CHINESE is saved as "zh" and its
        // country is dropped.
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // Configuration.setLocale exists only from API 17; older releases assign the public locale
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        // The Configuration from getConfiguration is changed in place, then applied to this
        // context's Resources only.
        resources.updateConfiguration(config, dm);
    }

    /**
     * 当前语言是否跟随手机
     */
    public static boolean isSameWithSystem(Context context){
        // Compares the code stored under "langunge" ("" when none) with the default locale's
        // language; only en, zh and ja are recognised, so any other language never matches.
        String appLanguage = ACache.get(context).getAsString("langunge");
        String systemCurrentLanguage = Locale.getDefault().getLanguage();
        if ("en".equals(systemCurrentLanguage)){
            systemCurrentLanguage = "en";
        }else if ("zh".equals(systemCurrentLanguage)){
            systemCurrentLanguage = "zh";
        }else if ("ja".equals(systemCurrentLanguage)){
            systemCurrentLanguage = "ja";
        }else {
            systemCurrentLanguage = null;
        }
        if (appLanguage.equals(systemCurrentLanguage)){
            return true;
        }
        return false;
    }

    /**
     * 手动保存语言配置
     */
    public static void saveLanguageSetting(Context context, Locale locale) {
        // Stores the code without updating resources; it applies when callbacks next runs.
        ACache.get(context).put("langunge",locale.getLanguage());
    }

    /**
     * 获取应用被手动设置的语言
     */
    public static Locale getAppLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the primary locale is the first entry of the locale list, reflecting any
            // setAppLanguage change to these resources.
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    /**
     * 获取系统的语言
     */
    public static LocaleListCompat getSystemLanguage1() {
        // Resources.getSystem() holds the device configuration, which setAppLanguage does not
        // alter.
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
    }
    public static Locale getSystemLanguage() {
        Locale current = Locale.ENGLISH;
        // Any zh locale, whatever its region, maps to SIMPLIFIED_CHINESE. Languages other than en,
        // zh and ja give ENGLISH, the app's default.
        String language = Locale.getDefault().getLanguage();
        if ("en".equals(language)){
            current = Locale.ENGLISH;
        }else if ("zh".equals(language)){
            current = Locale.SIMPLIFIED_CHINESE;
        }else if ("ja".equals(language)){
            current = Locale.JAPANESE;
        }
        return current;
    }

    public static String getlangungeFlag(){
        return ACache.get(AppApplication.getInstance()).getAsString("langunge");
    }
    /**
     * Runs on every activity creation. If the stored code differs from the device language, that
     * activity's resources switch to the stored language. Stored codes other than en, zh or ja
     * fall back to getSystemLanguage, which is English on a phone in any other language.
     */
    public static Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            String language = ACache.get(activity).getAsString("langunge");
            if (!isSameWithSystem(activity)) {
                if ("en".equals(language)){
                    setAppLanguage(activity,Locale.ENGLISH);
                }else if ("zh".equals(language)){
                    setAppLanguage(activity,Locale.SIMPLIFIED_CHINESE);
                }else if ("ja".equals(language)){
                    setAppLanguage(activity,Locale.JAPANESE);
                }else {
                    setAppLanguage(activity,getSystemLanguage());
                }
            }else {
                LogUtils.d("tag1","sp appLanguage22 = "+ACache.get(activity).getAsString("langunge"));
            }
        }


        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
}
