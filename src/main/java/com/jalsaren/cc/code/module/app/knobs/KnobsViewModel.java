/*
 * Keeps which knob page is current, 0 for K1 or 1 for K2, saves it in ConfigBean, and pushes
 * defaults to the fragment's pager through knobsK1OrK2s.
 */
package com.jalsaren.cc.code.module.app.knobs;

import androidx.lifecycle.MediatorLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.app.ConfigBean;

public class KnobsViewModel extends BaseViewModel {
    private int knobsK1OrK2 = ConfigBean.getInstance().getKnobs().getK1OrK2();
    private MediatorLiveData<Integer> knobsK1OrK2s = new MediatorLiveData<>();

    public int getKnobsK1OrK2() {
        return knobsK1OrK2;
    }

    public void setKnobsK1OrK2(int knobsK1OrK2) {
        this.knobsK1OrK2 = knobsK1OrK2;
        ConfigBean.getInstance().getKnobs().setK1OrK2(knobsK1OrK2);
    }

    public MediatorLiveData<Integer> getKnobsK1OrK2s() {
        return knobsK1OrK2s;
    }

    public void setDefaultKnobsK1OrK2(int knobsK1OrK2) {
        // Only values below 2 are applied; 2 or more is ignored, leaving the field, ConfigBean and
        // the pager unchanged.
        if (knobsK1OrK2 < 2){
            setKnobsK1OrK2(knobsK1OrK2);
            getKnobsK1OrK2s().postValue(knobsK1OrK2);
        }
    }
}
