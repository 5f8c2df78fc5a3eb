/*
 * One knob page, with a dial for the knob's number and a dial for its channel, for K1 or K2
 * depending on the tag passed to getInstance. The tag travels in the fragment's arguments.
 * initViewModel reads it to build a KnobsCurrentViewModel tied to that knob's entries in
 * ConfigBean. init then observes the posted number and channel to set the dials, and attaches the
 * listeners that write user changes back.
 */
package com.jalsaren.cc.code.module.app.knobs.current;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentCurrentKnobsBinding;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

public class KnobsCurrentFragment extends BaseFragment<FragmentCurrentKnobsBinding, KnobsCurrentViewModel> {

    /**
     * Tags that the view model compares by equality to pick the K1 or K2 entries in ConfigBean.
     */
    public static final int KNOBS_K1 = 100;
    public static final int KNOBS_K2 = 101;

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    /**
     * Tag read from the arguments in initViewModel.
     */
    private int flag;

    public static final KnobsCurrentFragment getInstance(int type) {
        // The framework keeps arguments when it recreates the fragment, so the tag survives where
        // a plain field would not.
        Bundle bundle = new Bundle();
        bundle.putInt("KnobsFlag", type);
        KnobsCurrentFragment knobsCurrentFragment = new KnobsCurrentFragment();
        knobsCurrentFragment.setArguments(bundle);
        return knobsCurrentFragment;
    }

    @Override
    protected void initViewModel() {
        // A missing tag falls back to K1.
        flag = getArguments().getInt("KnobsFlag", KnobsCurrentFragment.KNOBS_K1);
        mViewModel = new KnobsCurrentViewModel(flag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_current_knobs;
    }

    public KnobsCurrentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void init() {
        mViewModel.getNumbers().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mDataBinding.crollerView.setProgress(integer);
            }

        });
        mViewModel.getChanmels().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mDataBinding.crollerChannelView.setProgress(integer);
            }

        });
        initListener();
    }


    private void initListener() {
        mDataBinding.crollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // Writes only when the dial reports a number different from the one held; progress
                // 64 with number 64 stores nothing.
                if (progress != mViewModel.getNumber()) {
                    mViewModel.setNumber(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }

        });

        mDataBinding.crollerChannelView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                if (progress != mViewModel.getChannel()) {
                    mViewModel.setChannel(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(CrollerView croller) {

            }

            @Override
            public void onStopTrackingTouch(CrollerView croller) {

            }

        });

    }

}
