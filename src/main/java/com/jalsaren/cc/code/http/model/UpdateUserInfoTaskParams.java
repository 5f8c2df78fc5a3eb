package com.jalsaren.cc.code.http.model;

/**
 * Body of a profile update. A null avatar is left out of the request, so the avatar stays as it is.
 */
public class UpdateUserInfoTaskParams {

    private String avatar;
    private String name;
    private int sex;
    private String lang;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
