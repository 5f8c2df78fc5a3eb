package com.jalsaren.cc.code.http.model;

import com.jalsaren.cc.code.module.app.main.localBeans.ConfigModel;

/**
 * Body of a preset save. A null id saves a new preset; an existing id renames or rewrites that one.
 * The device fields name the device the preset belongs to.
 */
public class ConfigParam {

    private Integer id;
    private String key;
    private ConfigModel data;
    private String device_sn;
    private String device_name;

    public ConfigParam(Integer id, String key, ConfigModel data, String device_sn, String device_name) {
        this.id = id;
        this.key = key;
        this.data = data;
        this.device_sn = device_sn;
        this.device_name = device_name;
    }
}
