/*
 * Sends the verification-code request and the account-deletion request through DataManager and
 * reports results to a MainLogoutViewModelLitener. Both requests run on the io scheduler, deliver
 * on the main thread and are passed to addDisposable. A boolean chooses between the
 * "jalsaren_control_center" and "jalsaren_control_center_co" keys. Success calls back onCodeSucess
 * or deleteSuccess, and failures are shown as toasts. deleteLououtAccount sets loadState to
 * LOADING and back to SUCCESS when the call ends.
 */
package com.jalsaren.cc.code.module.app.logout.main_logout;

import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.AppApplication;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.enums.LoadState;
import com.jalsaren.cc.code.http.base.BaseObserver;
import com.jalsaren.cc.code.http.data.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainLogoutViewModel extends BaseViewModel {
    /**
     * Both callbacks run on the main thread, because both requests observe on it.
     */
    public interface MainLogoutViewModelLitener {
        void onCodeSucess();
        void deleteSuccess();
    }

    private DataManager dataManager;
    /**
     * The activity passes itself here, so callbacks reach it directly.
     */
    private MainLogoutViewModelLitener mainLogoutViewModelLitener;

    public MainLogoutViewModel(DataManager dataManager, MainLogoutViewModelLitener mainLogoutViewModelLitener) {
        this.dataManager = dataManager;
        this.mainLogoutViewModelLitener = mainLogoutViewModelLitener;
    }


    /**
     * When ismain is true, an SMS code is requested under "jalsaren_control_center". Otherwise a
     * registration email code is requested under "jalsaren_control_center_co". Only the second
     * branch sets loadState.
     */
    public void getVerification(String phone, boolean ismain) {

        // The language sent is the cached "langunge" value, read at the time of the call.
        addDisposable(ismain ? dataManager.getVerification("jalsaren_control_center", phone,
                ACache.get(AppApplication.getInstance()).getAsString("langunge"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        mainLogoutViewModelLitener.onCodeSucess();

                    }

                    @Override
                    protected void onFailure(String errorMsg, int code) {
                        // Code 500 shows the sms_limit string instead of the server text; any
                        // other code shows errorMsg as it is.
                        if (code != 500) {
                            ToastUtils.showShort(errorMsg);
                        } else {
                            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.sms_limit));
                        }
                    }
                }) :

                dataManager.getRegisterEmailVerification("jalsaren_control_center_co",
                        phone,
                        ACache.get(AppApplication.getInstance()).getAsString("langunge"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<Object>() {

                    @Override
                    protected void onSuccess(Object o) {
                        loadState.set(LoadState.SUCCESS);

                        mainLogoutViewModelLitener.onCodeSucess();

                    }

                    @Override
                    protected void onFailure(String errorMsg, int code) {
                        // Set on failure too, so loadState leaves LOADING either way.
                        loadState.set(LoadState.SUCCESS);

                        if (code != 500) {
                            ToastUtils.showShort(errorMsg);
                        } else {
                            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.sms_limit));
                        }
                    }
                }));
    }


    public void deleteLououtAccount(String code, String resone, boolean ismain) {
        // Set before the request, so the bound UI sees loading until one of the callbacks below
        // runs.
        loadState.set(LoadState.LOADING);

        addDisposable(dataManager.deleteLogoutAccount(code, resone, ismain ? "jalsaren_control_center" : "jalsaren_control_center_co")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<Object>() {

                    @Override
                    protected void onSuccess(Object o) {
                        // The listener runs before loadState becomes SUCCESS, so the activity
                        // clears the cache and opens login first.
                        mainLogoutViewModelLitener.deleteSuccess();
                        loadState.set(LoadState.SUCCESS);

                    }

                    @Override
                    protected void onFailure(String errorMsg, int code) {
                        // Base failure handling runs first. Then loadState is set to SUCCESS even
                        // though the call failed, and the server message is shown.
                        super.onFailure(errorMsg, code);
                        loadState.set(LoadState.SUCCESS);
                        ToastUtils.showShort(errorMsg);
                    }
                }));


    }
}
