package com.jalsaren.cc.code.module.navigator;

/**
 * Opens the profile screen for a newly registered account.
 */
public interface UserDataNavigator {
    void startUserDataActivity(String phoneNumber, String userName, String email);
}
