package com.jalsaren.cc.code.enums;

/**
 * What a screen with isSupportLoad shows: its content (SUCCESS) or one of the base layout's views.
 * The order is that of the views that BaseActivity.showLoadState is given.
 */
public enum LoadState {
    SUCCESS, LOADING, ERROR, NO_DATA, NO_NETWORK
}
