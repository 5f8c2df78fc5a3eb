package com.jalsaren.cc.code.app;

import com.jalsaren.cc.code.R;

/**
 * Where the account and preset server lives.
 */
public class BaseHttpUrl {

    /**
     * The server address ending in "/", so callers append paths such as "api/v2/...". The system
     * property cc.base.url comes first, then the base_url setting.
     */
    public static String getBaseUrl() {
        String url = System.getProperty("cc.base.url");
        if (url == null || url.isEmpty()) {
            url = AppApplication.getInstance().getString(R.string.base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
