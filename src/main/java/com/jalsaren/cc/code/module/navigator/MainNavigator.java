package com.jalsaren.cc.code.module.navigator;

/**
 * Opens the main screen once a view model's work is done (splash timer, login, profile update).
 */
public interface MainNavigator {
    void startMainActivity();
}
