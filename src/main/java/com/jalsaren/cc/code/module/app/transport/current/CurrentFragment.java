/*
 * Shows one transport page (play, stop or record) with two dials, a wheel picker and two bound
 * toggles, all backed by a CurrentViewModel built for the page's flag. The flag travels in the
 * fragment arguments, so pages must be created through newInstens for initViewModel to find it.
 * Widget listeners pass user input into view model setters, which persist it. LiveData observers
 * push stored or posted values back into the dials and the wheel.
 */
package com.jalsaren.cc.code.module.app.transport.current;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentCurrentBinding;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

import java.util.ArrayList;
import java.util.List;

public class CurrentFragment extends BaseFragment<FragmentCurrentBinding, CurrentViewModel> {
    /**
     * These values only tag the page. CurrentViewModel compares against them to pick a config
     * section, and a value that is none of the three matches nothing.
     */
    public static final int PAYFRAGMENTFLAG = 96;
    public static final int STOPFRAGMENTFLAG = 97;
    public static final int RECORDFRAGMENTFLAG = 98;
    private List<String> option = new ArrayList<>();
    private int currentFlag;

    public static final CurrentFragment newInstens(int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        CurrentFragment currentFragment = new CurrentFragment();
        currentFragment.setArguments(bundle);
        return currentFragment;
    }

    @Override
    protected void initViewModel() {
        // A missing "flag" key falls back to PAYFRAGMENTFLAG. getArguments must not be null, which
        // newInstens ensures by always setting a bundle.
        currentFlag = getArguments().getInt("flag", PAYFRAGMENTFLAG);
        mViewModel = new CurrentViewModel(currentFlag);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
        // Bound as the layout's listener variable, so binding expressions in the layout can call
        // its two methods.
        mDataBinding.setListener(new Lisener());

    }


    @Override
    protected void init() {
        initWheel();
        initListener();
        // The view model posted its starting values in its constructor, and observing delivers the
        // latest one. For example, a stored number of 200, capped to 127, sets the dial to 127
        // once the view exists.
        mViewModel.getNumbers().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mDataBinding.crollerView.setProgress(integer);
            }
        });
        mViewModel.getScales().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mDataBinding.scalWheel.setSelectedItemPosition(integer);

            }
        });
        mViewModel.getChanmels().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mDataBinding.crollerChannelView.setProgress(integer);

            }
        });

    }

    /**
     * An inner class so its handlers reach this fragment's mViewModel. Each handler passes the new
     * state to the matching setter, which persists it and notifies the bound views.
     */
    public class Lisener {
        public void onTypeClick(boolean isOpen) {
            mViewModel.setGate(isOpen);
        }
        public void onLable(boolean isCC) {
            mViewModel.setCC(isCC);
        }
    }

    public void initWheel() {
        // Cleared so a repeated init does not append the labels twice. The stored scale indexes
        // this list, so 0 is record and 4 is fast_forward.
        option.clear();
        option.add(getResources().getString(R.string.record));
        option.add(getResources().getString(R.string.play));
        option.add(getResources().getString(R.string.stop));
        option.add(getResources().getString(R.string.rewind));
        option.add(getResources().getString(R.string.fast_forward));
        mDataBinding.scalWheel.setData(option);
        mDataBinding.scalWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                mViewModel.setScale(position);
            }
        });
        // Applied after setData so the stored position points into the loaded labels.
        mDataBinding.scalWheel.setSelectedItemPosition(mViewModel.getScale());

    }

    public CurrentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_current;
    }

    private void initListener() {
        mDataBinding.crollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // A progress equal to the stored number, such as one set by the number observer,
                // writes nothing to the config.
                if (progress != mViewModel.getNumber()) {
                    mViewModel.setNumber(progress);
                }
            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
        mDataBinding.crollerChannelView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // The same check for the channel dial, against the stored channel.
                if (progress != mViewModel.getChannel()) {
                    mViewModel.setChannel(progress);
                }
            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }
        });
    }
}
