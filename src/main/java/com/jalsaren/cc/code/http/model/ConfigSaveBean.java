package com.jalsaren.cc.code.http.model;

import com.jalsaren.cc.code.module.app.main.localBeans.ConfigModel;

/**
 * One preset saved on the server for a device: its id, its name (key) and the config itself.
 */
public class ConfigSaveBean {

    private int id;
    private String key;
    private ConfigModel data;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public ConfigModel getData() {
        return data;
    }
}
