package com.jalsaren.cc.code.module.app.splash.viewmodel;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.navigator.MainNavigator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Shows the splash screen for a moment, then hands over to the navigator on the main thread.
 */
public class SplashViewModel extends BaseViewModel {
    private static final long SPLASH_SECONDS = 2;

    private MainNavigator mainNavigator;

    public SplashViewModel(MainNavigator mainNavigator) {
        this.mainNavigator = mainNavigator;
    }

    /**
     * The timer is disposed with the screen, so a closed splash never navigates.
     */
    public void startTimer() {
        addDisposable(Observable.timer(SPLASH_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(tick -> mainNavigator.startMainActivity()));
    }
}
