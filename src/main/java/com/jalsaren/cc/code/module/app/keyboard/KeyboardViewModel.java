/*
 * Holds the keyboard channel, scale and velocity read from ConfigBean, and writes each change back
 * in the matching setter. The constructor passes the loaded channel and scale through the
 * setDefault methods, which post them to chanmels and scales for the fragment to observe. Velocity
 * reaches bound views through notifyPropertyChanged instead.
 */
package com.jalsaren.cc.code.module.app.keyboard;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.app.ConfigBean;

public class KeyboardViewModel extends BaseViewModel {

    /**
     * Field initializers run before the constructor body, so these already hold the stored values
     * when setDefaultChannel and setdefaultScale are called.
     */
    private int channel = ConfigBean.getInstance().getKeyboard().getChannel();
    private int scale = ConfigBean.getInstance().getKeyboard().getScale();
    private boolean velocity = ConfigBean.getInstance().getKeyboard().isVerification();
    private MutableLiveData<Integer> scales = new MutableLiveData<>();
    private MutableLiveData<Integer> chanmels = new MutableLiveData<>();


    public KeyboardViewModel() {
        setDefaultChannel(channel);
        setdefaultScale(scale);
    }


    public int getChannel() {
        return this.channel;
    }


    public void setChannel(int channel) {
        this.channel = channel;
        ConfigBean.getInstance().getKeyboard().setChannel(channel);
    }

    public MutableLiveData<Integer> getChanmels() {
        return chanmels;
    }

    @Bindable
    public int getScale() {
        return this.scale;
    }

    public MutableLiveData<Integer> getScales() {
        return scales;
    }

    public void setScale(int scale) {
        this.scale = scale;
        ConfigBean.getInstance().getKeyboard().setScale(scale);
    }

    @Bindable
    public boolean isVelocity() {
        return this.velocity;
    }

    public void setVelocity(boolean velocity) {
        this.velocity = velocity;
        ConfigBean.getInstance().getKeyboard().setVerification(velocity);
        notifyPropertyChanged(BR.velocity);
    }

    public void setDefaultChannel(int channel) {
        setChannel(channel);
        // postValue delivers the value later on the main thread, and LiveData keeps it, so an
        // observer added after construction still receives it.
        getChanmels().postValue(channel);
    }

    public void setdefaultScale(int scale) {
        setScale(scale);
        getScales().postValue(scale);
    }

}
