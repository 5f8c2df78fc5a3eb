/*
 * Shows the keyboard settings: a wheel of fifteen scale names, a round dial for the channel, and a
 * velocity handler wired through data binding. The view model loads these values from ConfigBean.
 * init fills the wheel, hooks up the dial listener and then observes the posted values so the
 * views show what was loaded. Each user change goes through a view model setter back into
 * ConfigBean. newInstens keeps one shared fragment in a static field until onDestroy clears it.
 */
package com.jalsaren.cc.code.module.app.keyboard;

import androidx.lifecycle.Observer;

import com.aigestudio.wheelpicker.WheelPicker;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentKeyboardBinding;
import com.jalsaren.cc.code.wiegt.croller.CrollerView;
import com.jalsaren.cc.code.wiegt.croller.OnCrollerChangeListener;

import java.util.ArrayList;
import java.util.List;

public class KeyboardFragment extends BaseFragment<FragmentKeyboardBinding, KeyboardViewModel> {

    /**
     * Holds the shared instance that newInstens returns; onDestroy sets it back to null.
     */
    public static KeyboardFragment keyboardFragment;
    /**
     * Wheel labels in display order; a label's index is the scale number saved, so reordering
     * these entries changes what stored values mean.
     */
    private List<String> option = new ArrayList<>();

    /**
     * The first call creates the fragment and every later call returns that same object until its
     * activity is destroyed, so fields such as option last as long as that activity.
     */
    public static final KeyboardFragment newInstens() {
        if (keyboardFragment == null) {
            keyboardFragment = new KeyboardFragment();
        }
        return keyboardFragment;
    }

    @Override
    protected void initViewModel() {
        mViewModel = new KeyboardViewModel();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
        // Gives the layout a Litener whose onVelocityClick stores the velocity flag through the
        // view model.
        mDataBinding.setListener(new Litener());
    }

    @Override
    protected void init() {
        initlitener();
        initWheel();
        // The view model posts the loaded values in its constructor. These observers carry them to
        // the views once this fragment's view is started, and are removed with that view.
        mViewModel.getScales().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mDataBinding.scalWheel.setSelectedItemPosition(integer);
            }

        });
        mViewModel.getChanmels().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mDataBinding.crollerView.setProgress(integer);
            }

        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_keyboard;
    }

    public void initWheel() {
        // Cleared first because the same fragment object is reused, so running initWheel again on
        // a new view would otherwise append the fifteen labels a second time.
        option.clear();
        option.add(getResources().getString(R.string.keyboard_off));
        option.add(getResources().getString(R.string.keyboard_china1));
        option.add(getResources().getString(R.string.keyboard_china2));
        option.add(getResources().getString(R.string.japan1));
        option.add(getResources().getString(R.string.japan2));
        option.add(getResources().getString(R.string.blues));
        option.add(getResources().getString(R.string.bebop));
        option.add(getResources().getString(R.string.whole));
        option.add(getResources().getString(R.string.egypt));
        option.add(getResources().getString(R.string.dorian));
        option.add(getResources().getString(R.string.middle_east));
        option.add(getResources().getString(R.string.harMonic_minor));
        option.add(getResources().getString(R.string.minor));
        option.add(getResources().getString(R.string.phrygian));
        option.add(getResources().getString(R.string.hungagian));
        mDataBinding.scalWheel.setData(option);
        mDataBinding.scalWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The position is saved as the scale; picking the third label, keyboard_china2,
                // stores 2.
                mViewModel.setScale(position);
            }
        });
        // Selects the view model's current scale as soon as the labels are set.
        mDataBinding.scalWheel.setSelectedItemPosition(mViewModel.getScale());
    }

    public void initlitener() {
        mDataBinding.crollerView.setOnCrollerChangeListener(new OnCrollerChangeListener() {
            @Override
            public void onProgressChanged(CrollerView croller, int progress) {
                // A progress report equal to the held channel writes nothing; with channel 5 and
                // progress 5, ConfigBean is left untouched.
                if (progress != mViewModel.getChannel()){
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
     * Returns the view model set in initViewModel.
     */
    public KeyboardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Handler object for the binding's listener variable; each call stores the checked state
     * through setVelocity, which also notifies bound views.
     */
    public class Litener {
        public void onVelocityClick(boolean checked) {
            mViewModel.setVelocity(checked);
        }
    }

    /**
     * Its activity is gone, so the next call makes a new fragment and this one, with its views
     * and that activity, is not kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardFragment = null;
    }
}
