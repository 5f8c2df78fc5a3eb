/*
 * Holds the selected transport page index and mirrors each change into the ConfigBean transport
 * section, reading its starting value from there. The LiveData carries only values posted by
 * setDefaultPlayOrStopOrRecord.
 */
package com.jalsaren.cc.code.module.app.transport;

import androidx.lifecycle.MediatorLiveData;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.app.ConfigBean;

public class TransportViewModel extends BaseViewModel {
    private int playOrStopOrRecord = ConfigBean.getInstance().getTransport().getPlayOrStopOrRecord();
    private MediatorLiveData<Integer> playOrStopOrRecords = new MediatorLiveData<Integer>();

    public int getPlayOrStopOrRecord() {
        return playOrStopOrRecord;
    }

    public void setPlayOrStopOrRecord(int playOrStopOrRecord) {
        this.playOrStopOrRecord = playOrStopOrRecord;
        ConfigBean.getInstance().getTransport().setPlayOrStopOrRecord(playOrStopOrRecord);
    }

    public MediatorLiveData<Integer> getPlayOrStopOrRecords() {
        return playOrStopOrRecords;
    }

    public void setDefaultPlayOrStopOrRecord(int sign) {
        // Only values below 3 are applied. For example, 1 stores 1 and posts it, moving the pager
        // to the stop page, while 5 changes nothing.
        if (sign < 3) {
            setPlayOrStopOrRecord(sign);
            getPlayOrStopOrRecords().postValue(sign);
        }
    }
}
