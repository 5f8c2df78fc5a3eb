/*
 * Hosts the X and Y pads as two tabbed pages in a pager and keeps the shown page in step with the
 * view model's pad index. The index flows both ways: a value posted to xypadXOrYs sets the current
 * page, and a page the user selects is written back through setXypadXOrY into ConfigBean. The pad
 * fragments are shared instances taken in the constructor, so other code can reach their view
 * models before any view exists. The bound Listener sets pitch mode.
 */
package com.jalsaren.cc.code.module.app.xypad;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentXypadBinding;
import com.jalsaren.cc.code.module.app.xypad.xpad.XpadFragment;
import com.jalsaren.cc.code.module.app.xypad.ypad.YpadFragment;

import java.util.ArrayList;

/**
 * XYPAD的界面
 */

public class XYPadFragment extends BaseFragment<FragmentXypadBinding, XYPadViewModel> {
    /**
     * Both the tab titles and the offscreen page limit come from this two-element array.
     */
    private String[] title = new String[2];
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * One shared instance; once created, newInstens returns this same object until its activity is
     * destroyed.
     */
    public static XYPadFragment xyPadFragment;

    public static final XYPadFragment newInstens() {
        if (null == xyPadFragment) {
            xyPadFragment = new XYPadFragment();
        }
        return xyPadFragment;
    }

    public XpadFragment xpadFragment;
    public YpadFragment ypadFragment;

    public XYPadFragment() {
        // These fields hold the same shared objects that init adds to the pager.
        xpadFragment = XpadFragment.getInstance();
        ypadFragment = YpadFragment.getInstance();
    }

    @Override
    protected void initViewModel() {
        mViewModel = new XYPadViewModel();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
        mDataBinding.setListener(new Listener());
    }

    @Override
    protected void init() {
        title[0] = "X";
        title[1] = "Y";
        // Should init run again for a new view, the list field would otherwise hold each pad
        // twice.
        fragments.clear();
        fragments.add(XpadFragment.getInstance());
        fragments.add(YpadFragment.getInstance());
        // A limit of 2 with two pages keeps both pad views alive, so their dial observers stay
        // attached.
        mDataBinding.view2Pager.setOffscreenPageLimit(title.length);
        mDataBinding.tab2Layout.setViewPager(mDataBinding.view2Pager, title, getActivity(), fragments);
        mDataBinding.view2Pager.setCurrentItem(0);
        // setCurrentItem fires onPageSelected, which calls setXypadXOrY with the same index; that
        // setter posts nothing, so the two listeners do not loop.
        mViewModel.getXypadXOrYs().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mDataBinding.view2Pager.setCurrentItem(integer);
            }
        });
        mDataBinding.view2Pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saves the selected page, 0 for X or 1 for Y, to ConfigBean without posting to
                // xypadXOrYs.
                mViewModel.setXypadXOrY(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public XYPadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_xypad;
    }

    public class Listener {
        public void onClick(boolean pitch) {
            mViewModel.setPitch(pitch);
        }
    }

    /**
     * Its activity is gone, so the next call makes a new fragment and this one, with its views
     * and that activity, is not kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        xyPadFragment = null;
    }
}
