/*
 * Holds one knob's number and channel, choosing the K1 or K2 entries in ConfigBean by the flag
 * given to the constructor. The constructor loads both values, then the setDefault methods store
 * them back and post them to numbers and chanmels for the page's dials. setNumber and setChannel
 * write later changes to the same entry.
 */
package com.jalsaren.cc.code.module.app.knobs.current;

import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.app.ConfigBean;

public class KnobsCurrentViewModel extends BaseViewModel {
    private int flag = KnobsCurrentFragment.KNOBS_K1;
    private int number;
    private int channel;
    private MutableLiveData<Integer> numbers = new MutableLiveData<>();
    private MutableLiveData<Integer> chanmels = new MutableLiveData<>();


    public KnobsCurrentViewModel(int flag) {
        this.flag = flag;
        // A flag other than the two tags leaves number and channel at 0 and makes the setters
        // change only these fields.
        if (flag == KnobsCurrentFragment.KNOBS_K1){
            number = ConfigBean.getInstance().getKnobs().getK1().getNumber();
            channel = ConfigBean.getInstance().getKnobs().getK1().getChannel();
        }else if (flag == KnobsCurrentFragment.KNOBS_K2){
            number = ConfigBean.getInstance().getKnobs().getK2().getNumber();
            channel = ConfigBean.getInstance().getKnobs().getK2().getChannel();
        }
        setDefaultNumber(number);
        setDefaultChannel(channel);
    }


    public int getNumber() {
        return this.number;
    }

    /**
     * Writes ConfigBean first, then the field, which getNumber returns for the fragment's
     * duplicate-value check.
     */
    public void setNumber(int number) {
        if (flag == KnobsCurrentFragment.KNOBS_K1){
            ConfigBean.getInstance().getKnobs().getK1().setNumber(number);
        }else if (flag == KnobsCurrentFragment.KNOBS_K2){
            ConfigBean.getInstance().getKnobs().getK2().setNumber(number);
        }
        this.number = number;
    }

    public MutableLiveData<Integer> getNumbers() {
        return numbers;
    }

    public int getChannel() {
        return this.channel;
    }

    public void setChannel(int channel) {
        if (flag == KnobsCurrentFragment.KNOBS_K1){
            ConfigBean.getInstance().getKnobs().getK1().setChannel(channel);
        }else if (flag == KnobsCurrentFragment.KNOBS_K2){
            ConfigBean.getInstance().getKnobs().getK2().setChannel(channel);
        }
        this.channel = channel;
    }

    public MutableLiveData<Integer> getChanmels() {
        return chanmels;
    }

    public void setDefaultNumber(int number) {
        setNumber(number);
        // Posted rather than set, so the value is delivered on the main thread once the fragment's
        // observer is active.
        getNumbers().postValue(number);
    }

    public void setDefaultChannel(int channel) {
        setChannel(channel);
        getChanmels().postValue(channel);
    }

}
