package com.jalsaren.cc.code.http.model;

/**
 * One published app version: its code, download link, description and whether the update is
 * forced (is_forced 1).
 */
public class AppVersionBean {

    private int version_code;
    private String link;
    private String description;
    private int is_forced;

    public int getVersion_code() {
        return version_code;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public int getIs_forced() {
        return is_forced;
    }
}
