/*
 * Requests the deletion conditions for an account and exposes the outcome as bindable properties:
 * two icon resource ids and a check flag. getCondition sets them from the request result. Each
 * setter notifies the binding through its BR id, so the layout refreshes.
 */
package com.jalsaren.cc.code.module.app.logout.secend_logout;

import androidx.databinding.Bindable;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.enums.LoadState;
import com.jalsaren.cc.code.http.base.BaseObserver;
import com.jalsaren.cc.code.http.data.DataManager;
import com.jalsaren.cc.code.utils.RxUtils;

/**
 * description：第二步 注销
 */

public class SecendLogoutViewModel extends BaseViewModel {
    private DataManager dataManager;


    public SecendLogoutViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Both icons start as the yes icon and only change when a failure names that condition.
     */
    private int condition1Resources = R.mipmap.icon_logout_yes;
    private int condition2Resources = R.mipmap.icon_logout_yes;
    /**
     * Stays false until a request succeeds.
     */
    private boolean check = false;


    public static String[] sfd = {""};

    public void getCondition(boolean ismain) {
        loadState.set(LoadState.LOADING);
        // ismain selects the "jalsaren_control_center" or "jalsaren_control_center_co" key, and
        // RxUtils.applySchedulers sets the threads.
        addDisposable(dataManager.getLogoutCondition(ismain ? "jalsaren_control_center" : "jalsaren_control_center_co")
                .compose(RxUtils.applySchedulers())
                .subscribeWith(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        // Success sets check to true and resets both icons to yes, which undoes
                        // any earlier no.
                        setCheck(true);
                        setCondition1Resources(R.mipmap.icon_logout_yes);
                        setCondition2Resources(R.mipmap.icon_logout_yes);

                        loadState.set(LoadState.SUCCESS);

                    }

                    @Override
                    protected void onFailure(String errorMsg, int code) {
                        super.onFailure(errorMsg, code);
                        loadState.set(LoadState.SUCCESS);

                        // The error message names the failed condition: "report" marks condition 1
                        // as no, "applied" marks condition 2 as no, and "bind_account" or any
                        // other text changes neither icon. check is false after any failure. A
                        // null errorMsg throws at equals and is caught, after check has already
                        // been set to false.
                        try {
                            setCheck(false);
                            if (errorMsg.equals("bind_account")) {

                            } else if (errorMsg.equals("report")) {
                                setCondition1Resources(R.mipmap.icon_logout_no);
                            } else if (errorMsg.equals("applied")) {
                                setCondition2Resources(R.mipmap.icon_logout_no);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));


    }

    @Bindable
    public int getCondition1Resources() {
        return condition1Resources;
    }

    public void setCondition1Resources(int condition1Resources) {
        this.condition1Resources = condition1Resources;
        notifyPropertyChanged(BR.condition1Resources);
    }

    @Bindable
    public int getCondition2Resources() {
        return condition2Resources;
    }

    public void setCondition2Resources(int condition2Resources) {
        this.condition2Resources = condition2Resources;
        notifyPropertyChanged(BR.condition2Resources);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);

    }
}
