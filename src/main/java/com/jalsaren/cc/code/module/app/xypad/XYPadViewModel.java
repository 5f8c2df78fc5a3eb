/*
 * Holds the XY pad's pitch mode and selected pad index, both read from ConfigBean and written back
 * to it on every set. Pitch changes notify data binding; the pad index reaches the pager only
 * through setDefaultXypadXOrY, which posts it to xypadXOrYs.
 */
package com.jalsaren.cc.code.module.app.xypad;

import androidx.databinding.Bindable;
import androidx.lifecycle.MediatorLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.app.ConfigBean;

/**
 * XYPAD的ViewModel
 */

public class XYPadViewModel extends BaseViewModel {
    private boolean pitch = ConfigBean.getInstance().getXyPad().isModel();

    private int xypadXOrY = ConfigBean.getInstance().getXyPad().getXOrY();

    public int getXypadXOrY() {
        return xypadXOrY;
    }

    public void setXypadXOrY(int xypadXOrY) {
        this.xypadXOrY = xypadXOrY;
        ConfigBean.getInstance().getXyPad().setXOrY(xypadXOrY);
    }

    private MediatorLiveData<Integer> xypadXOrYs = new MediatorLiveData<>();

    public MediatorLiveData<Integer> getXypadXOrYs() {
        return xypadXOrYs;
    }

    public void setDefaultXypadXOrY(int xypadXOrY) {
        // Only the two pages 0 and 1 are taken; a value of 2 or more changes neither the stored
        // index nor the pager.
        if (xypadXOrY < 2) {
            setXypadXOrY(xypadXOrY);
            // postValue lets a caller on any thread move the pager; the observer gets the value
            // later on the main thread.
            getXypadXOrYs().postValue(xypadXOrY);
        }

    }

    @Bindable
    public boolean isPitch() {
        return pitch;
    }

    public void setPitch(boolean pitch) {
        this.pitch = pitch;
        ConfigBean.getInstance().getXyPad().setModel(pitch);
        //通知绑定的pitch属性已变化
        notifyPropertyChanged(BR.pitch);
    }
}
