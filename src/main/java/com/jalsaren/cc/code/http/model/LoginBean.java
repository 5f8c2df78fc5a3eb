package com.jalsaren.cc.code.http.model;

/**
 * Holds the login response. The access_token name keeps its underscore, and its getter follows
 * it.
 */
public class LoginBean {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
