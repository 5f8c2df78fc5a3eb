/*
 * Holds a token and two int values, ttl and refresh_ttl, each with a plain getter and setter.
 */
package com.jalsaren.cc.code.http.model;

public class RegisterBean {

    private String token;
    private int ttl;
    private int refresh_ttl;
    public void setToken(String token) {
        this.token = token;
    }
    public String getToken() {
        return token;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }
    public int getTtl() {
        return ttl;
    }

    public void setRefresh_ttl(int refresh_ttl) {
        this.refresh_ttl = refresh_ttl;
    }
    public int getRefresh_ttl() {
        return refresh_ttl;
    }
}
