/*
 * Hosts two knob pages, K1 and K2, in a ViewPager with a tab strip, and keeps the selected page in
 * step with the K1-or-K2 value in ConfigBean. init builds the page list and attaches it. It then
 * observes the view model's knobsK1OrK2s to move the pager, while each page selection writes the
 * new index back through setKnobsK1OrK2. newInstens returns one static instance until onDestroy
 * clears it.
 */
package com.jalsaren.cc.code.module.app.knobs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentKnobsBinding;
import com.jalsaren.cc.code.module.app.knobs.current.KnobsCurrentFragment;

import java.util.ArrayList;

public class KnobsFragment extends BaseFragment<FragmentKnobsBinding, KnobsViewModel> {

    public static KnobsFragment knobsFragment; //静态对象
    /**
     * Tab labels; index 0 is K1 and index 1 is K2, matching the page index stored as the K1-or-K2
     * value.
     */
    private String[] title = new String[2];
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The pages are created with the fragment. Since newInstens returns one shared instance while
     * its activity lives, the same two page objects are reused.
     */
    public KnobsCurrentFragment K1_fragment = KnobsCurrentFragment.getInstance(KnobsCurrentFragment.KNOBS_K1);
    public KnobsCurrentFragment K2_fragment = KnobsCurrentFragment.getInstance(KnobsCurrentFragment.KNOBS_K2);

    public static final KnobsFragment newInstens() {
        if (knobsFragment == null) {
            knobsFragment = new KnobsFragment();
        }
        return knobsFragment;
    }

    @Override
    protected void initViewModel() {
        mViewModel = new KnobsViewModel();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_knobs;
    }

    @Override
    protected void init() {
        title[0] = "K1";
        title[1] = "K2";
        // Cleared because the reused fragment runs init again for each new view; without it the
        // two pages would be added twice.
        fragments.clear();
        fragments.add(K1_fragment);
        fragments.add(K2_fragment);
        // The limit equals the page count, so both pages stay created while the other one is
        // shown.
        mDataBinding.view3Pager.setOffscreenPageLimit(title.length);
        mDataBinding.tab3Layout.setViewPager(mDataBinding.view3Pager, title, getActivity(), fragments);
        // Set before the page listener is added, so showing the first page does not overwrite the
        // stored choice.
        mDataBinding.view3Pager.setCurrentItem(0);
        mViewModel.getKnobsK1OrK2s().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mDataBinding.view3Pager.setCurrentItem(integer);
            }
        });
        mDataBinding.view3Pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                mViewModel.setKnobsK1OrK2(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public KnobsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Its activity is gone, so the next call makes a new fragment and this one, with its views
     * and that activity, is not kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        knobsFragment = null;
    }
}
