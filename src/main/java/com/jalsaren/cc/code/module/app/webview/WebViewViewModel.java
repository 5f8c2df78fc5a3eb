/*
 * Three setters that move the inherited loadState through LOADING, SUCCESS and NO_DATA for
 * WebViewActivity's page loading.
 */
package com.jalsaren.cc.code.module.app.webview;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.enums.LoadState;

public class WebViewViewModel extends BaseViewModel {
    public void loadingData() {
        loadState.set(LoadState.LOADING);
    }

    public void loadSuccess() {
        loadState.set(LoadState.SUCCESS);
    }

    public void noData() {
        loadState.set(LoadState.NO_DATA);
    }
}
