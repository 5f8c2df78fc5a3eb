/*
 * Shows the X pad's two dials, one for a number and one for a channel, with values kept in step in
 * both directions with XpadViewModel. Values posted by the view model set the dials' progress, and
 * a dial change is written back through the plain setters into ConfigBean. One shared instance is
 * handed out by getInstance until onDestroy clears it. getViewModel can create the view model
 * before the view exists.
 */
package com.jalsaren.cc.code.module.app.xypad.xpad;

import androidx.lifecycle.Observer;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentXPadBinding;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

/**
 * XpadFragment
 */

public class XpadFragment extends BaseFragment<FragmentXPadBinding, XpadViewModel> {

    /**
     * Shared instance handed out by getInstance; onDestroy clears it so the next call makes a new
     * fragment.
     */
    private static XpadFragment xpadFragment;

    public static final XpadFragment getInstance() {
        if (null == xpadFragment) {
            xpadFragment = new XpadFragment();
        }
        return xpadFragment;
    }

    @Override
    protected void initViewModel() {
        mViewModel = new XpadViewModel();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void init() {
        // The constructor of XpadViewModel has already posted the saved number and channel; they
        // reach these observers once the view lifecycle starts, so the dials open at the stored
        // values.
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
        // Listeners are attached after the observers so both exist before the view is shown.
        initListener();
    }

    private void initListener() {
        mDataBinding.crollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // A dial value equal to the stored number is skipped, e.g. once the observer has
                // set the dial to the saved number, no identical write goes to ConfigBean.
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
                // Same comparison for the channel dial.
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

    /**
     * The pads' pager stays hidden in Pitch mode, so a view model is made here when none is yet;
     * the view made later gets a new one that reads the values saved to ConfigBean.
     */
    public XpadViewModel getViewModel() {
        if (mViewModel == null) {
            initViewModel();
        }
        return mViewModel;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_x_pad;
    }

    /**
     * Its activity is gone, so the next call makes a new fragment and this one, with its views
     * and that activity, is not kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        xpadFragment = null;
    }
}
