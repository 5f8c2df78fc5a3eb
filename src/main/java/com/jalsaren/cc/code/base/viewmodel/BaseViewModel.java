package com.jalsaren.cc.code.base.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.jalsaren.cc.code.enums.LoadState;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the view models: an observable whose loadState the screen shows, and which ends its
 * requests when the screen ends.
 */
public class BaseViewModel extends BaseObservable {
    public final ObservableField<LoadState> loadState = new ObservableField<>(LoadState.SUCCESS);
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Disposes what addDisposable kept; the screen calls it when it ends.
     */
    public void onCleared() {
        compositeDisposable.dispose();
    }
}
