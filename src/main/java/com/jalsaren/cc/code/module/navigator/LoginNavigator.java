package com.jalsaren.cc.code.module.navigator;

/**
 * Opens the login screen, e.g. after a password reset.
 */
public interface LoginNavigator {
    void startLoginActivity();
}
