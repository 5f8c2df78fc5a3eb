/*
 * Holds the X pad's number and channel, read from the X entry of ConfigBean's XY pad. The plain
 * setters write through to ConfigBean, and the setDefault methods also post to the LiveData that
 * XpadFragment observes. The constructor posts the stored values, so the dials show them.
 */
package com.jalsaren.cc.code.module.app.xypad.xpad;

import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.app.ConfigBean;

/**
 * XpadViewModel
 */

public class XpadViewModel extends BaseViewModel {
    private int number = ConfigBean.getInstance().getXyPad().getX().getNumber();
    private MutableLiveData<Integer> numbers = new MutableLiveData<>();

    private int channel = ConfigBean.getInstance().getXyPad().getX().getChannel();
    private MutableLiveData<Integer> chanmels = new MutableLiveData<>();

    public XpadViewModel() {
        // Writes back the values just read and posts them, so observers get the stored number and
        // channel.
        setDefaultNumber(number);
        setDefaultChannel(channel);
    }

    public int getNumber() {
        return number;
    }

    /**
     * Posts nothing, so a dial change stored here is not echoed back to the dial.
     */
    public void setNumber(int number) {
        this.number = number;
        ConfigBean.getInstance().getXyPad().getX().setNumber(number);
    }

    public MutableLiveData<Integer> getNumbers() {
        return numbers;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
        ConfigBean.getInstance().getXyPad().getX().setChannel(channel);
    }

    public MutableLiveData<Integer> getChanmels() {
        return chanmels;
    }

    public void setDefaultNumber(int number) {
        setNumber(number);
        // postValue hands the value to the main thread later; if several are posted before then,
        // only the last one reaches the observer.
        getNumbers().postValue(number);

    }

    public void setDefaultChannel(int channel) {
        setChannel(channel);
        getChanmels().postValue(channel);

    }
}
