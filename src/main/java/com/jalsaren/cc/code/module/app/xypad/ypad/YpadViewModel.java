package com.jalsaren.cc.code.module.app.xypad.ypad;

import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.app.ConfigBean;

/**
 * YpadViewModel
 */

public class YpadViewModel extends BaseViewModel {
    private int number = ConfigBean.getInstance().getXyPad().getY().getNumber();
    private MutableLiveData<Integer> numbers = new MutableLiveData<>();

    private int channel = ConfigBean.getInstance().getXyPad().getY().getChannel();
    private MutableLiveData<Integer> chanmels = new MutableLiveData<>();

    /**
     * Field initializers run first, so number and channel already hold the saved Y values here.
     * Posting them lets the fragment set the knobs; the setters also write the same values back to
     * ConfigBean.
     */
    public YpadViewModel() {
        setDefaultNumber(number);
        setDefaultChannel(channel);
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
        ConfigBean.getInstance().getXyPad().getY().setNumber(number);
    }

    public MutableLiveData<Integer> getNumbers() {
        return numbers;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
        ConfigBean.getInstance().getXyPad().getY().setChannel(channel);
    }

    public MutableLiveData<Integer> getChanmels() {
        return chanmels;
    }

    /**
     * Saves at once, then posts, so observers update the view later on the main thread.
     */
    public void setDefaultNumber(int number) {
        setNumber(number);
        getNumbers().postValue(number);

    }

    public void setDefaultChannel(int channel) {
        setChannel(channel);
        getChanmels().postValue(channel);

    }
}
