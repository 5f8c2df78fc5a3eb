/*
 * Keeps the settings of one transport page (a number, a channel, a scale and two booleans) and
 * writes each change into the matching play, stop or record section of the ConfigBean singleton.
 * The constructor records which page it serves and loads that section's values. It then replays
 * number, scale and channel through their default setters, which cap, persist and post them for
 * the fragment's widgets. The booleans reach the views through data binding instead. A flag
 * matching none of the three pages leaves the values at zero and false and persists nothing.
 */
package com.jalsaren.cc.code.module.app.transport.current;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.app.ConfigBean;

public class CurrentViewModel extends BaseViewModel {
    /**
     * Overwritten by the constructor argument before any setter runs, and every setter picks its
     * config section by comparing against it.
     */
    private int currentFragment = CurrentFragment.PAYFRAGMENTFLAG;
    private boolean isCC;

    private boolean isGate;
    private int number;
    private int channel;
    private int scale;
    private MutableLiveData<Integer> scales = new MutableLiveData<>();
    private MutableLiveData<Integer> numbers = new MutableLiveData<>();
    private MutableLiveData<Integer> chanmels = new MutableLiveData<>();

    @Bindable
    public boolean isCC() {
        return isCC;
    }

    /**
     * Persists the mode to the page's section, then notifies BR.cC so bindings reading isCC
     * refresh.
     */
    public void setCC(boolean CC) {
        isCC = CC;
        if (currentFragment == CurrentFragment.PAYFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getPlay().setIsmode(isCC);
        } else if (currentFragment == CurrentFragment.STOPFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getStop().setIsmode(isCC);

        } else if (currentFragment == CurrentFragment.RECORDFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getRecord().setIsmode(isCC);
        }
        notifyPropertyChanged(BR.cC);
    }

    @Bindable
    public boolean isGate() {
        return isGate;
    }

    /**
     * Follows the same pattern as setCC, notifying BR.gate.
     */
    public void setGate(boolean gate) {
        isGate = gate;
        if (currentFragment == CurrentFragment.PAYFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getPlay().setGate(isGate);
        } else if (currentFragment == CurrentFragment.STOPFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getStop().setGate(isGate);

        } else if (currentFragment == CurrentFragment.RECORDFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getRecord().setGate(isGate);
        }
        notifyPropertyChanged(BR.gate);
    }

    public CurrentViewModel(int currentFragment) {
        // Assigned first because the loads below and the setters called by the default methods all
        // branch on it.
        this.currentFragment = currentFragment;
        if (currentFragment == CurrentFragment.PAYFRAGMENTFLAG) {
            number = ConfigBean.getInstance().getTransport().getPlay().getNumber();
            channel = ConfigBean.getInstance().getTransport().getPlay().getChannel();
            isGate = ConfigBean.getInstance().getTransport().getPlay().isGate();
            scale = ConfigBean.getInstance().getTransport().getPlay().getSacale();
            isCC = ConfigBean.getInstance().getTransport().getPlay().isIsmode();

        } else if (currentFragment == CurrentFragment.STOPFRAGMENTFLAG) {
            number = ConfigBean.getInstance().getTransport().getStop().getNumber();
            channel = ConfigBean.getInstance().getTransport().getStop().getChannel();
            isGate = ConfigBean.getInstance().getTransport().getStop().isGate();
            scale = ConfigBean.getInstance().getTransport().getStop().getSacale();
            isCC = ConfigBean.getInstance().getTransport().getStop().isIsmode();

        } else if (currentFragment == CurrentFragment.RECORDFRAGMENTFLAG) {
            number = ConfigBean.getInstance().getTransport().getRecord().getNumber();
            channel = ConfigBean.getInstance().getTransport().getRecord().getChannel();
            isGate = ConfigBean.getInstance().getTransport().getRecord().isGate();
            scale = ConfigBean.getInstance().getTransport().getRecord().getSacale();
            isCC = ConfigBean.getInstance().getTransport().getRecord().isIsmode();
        }

        // Replayed through the default setters so stored values are capped, written back and
        // posted. isGate and isCC are read by binding and need no post.
        setDefaultNumber(number);
        setdefaultScale(scale);
        setDefaultChannel(channel);
    }

    public int getNumber() {
        return number;
    }

    /**
     * Stores and persists only and posts nothing, so a value coming from the dial listener is not
     * pushed back into the dial.
     */
    public void setNumber(int number) {
        this.number = number;
        if (currentFragment == CurrentFragment.PAYFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getPlay().setNumber(this.number);
        } else if (currentFragment == CurrentFragment.STOPFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getStop().setNumber(this.number);

        } else if (currentFragment == CurrentFragment.RECORDFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getRecord().setNumber(this.number);

        }
    }

    public MutableLiveData<Integer> getNumbers() {
        if (numbers == null) {
            numbers.setValue(0);
        }
        return numbers;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
        if (currentFragment == CurrentFragment.PAYFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getPlay().setChannel(this.channel);
        } else if (currentFragment == CurrentFragment.STOPFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getStop().setChannel(this.channel);

        } else if (currentFragment == CurrentFragment.RECORDFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getRecord().setChannel(this.channel);

        }
    }

    public MutableLiveData<Integer> getChanmels() {
        if (chanmels == null) {
            chanmels.setValue(0);
        }
        return chanmels;
    }

    public void setDefaultNumber(int sign) {
        // Caps only the top end: 140 becomes 127 and is persisted and posted, while smaller
        // values, negatives included, pass through unchanged.
        if (sign > 127) {
            sign = 127;
        }
        setNumber(sign);
        // postValue delivers later on the main thread and LiveData keeps the latest value, so an
        // observer added after construction still receives it.
        getNumbers().postValue(sign);
    }

    public void setDefaultChannel(int sign) {
        // The same kind of cap at 16, so a stored 20 becomes 16 in the config and on the channel
        // dial.
        if (sign > 16) {
            sign = 16;
        }
        setChannel(sign);
        getChanmels().postValue(sign);
    }

    public int getScale() {
        return scale;
    }

    public MutableLiveData<Integer> getScales() {
        return scales;
    }

    /**
     * Persists the wheel position through setSacale and, like setNumber, posts nothing.
     */
    public void setScale(int scale) {
        this.scale = scale;
       if (currentFragment == CurrentFragment.PAYFRAGMENTFLAG) {
           ConfigBean.getInstance().getTransport().getPlay().setSacale(scale);
        } else if (currentFragment == CurrentFragment.STOPFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getStop().setSacale(scale);

        } else if (currentFragment == CurrentFragment.RECORDFRAGMENTFLAG) {
            ConfigBean.getInstance().getTransport().getRecord().setSacale(scale);

        }
    }

    /**
     * Applies no range check. The posted position selects the wheel item through the fragment's
     * scales observer.
     */
    public void setdefaultScale(int sign) {
        setScale(sign);
        getScales().postValue(sign);
    }
}
