/*
 * Hosts three CurrentFragment pages in a tabbed ViewPager and keeps the selected page in step with
 * TransportViewModel. The page order is record, stop, play, so indices 0 to 2 match the titles
 * filled in init. A value posted to the view model's LiveData moves the pager, and a page the user
 * selects is written back through setPlayOrStopOrRecord. The pages and the view model are public
 * so outside callers can reach them.
 */
package com.jalsaren.cc.code.module.app.transport;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.databinding.FragmentTransportBinding;
import com.jalsaren.cc.code.module.app.transport.current.CurrentFragment;

import java.util.ArrayList;

public class TransportFragment extends BaseFragment<FragmentTransportBinding, TransportViewModel> {
    private String[] title = new String[3];
    /**
     * Shared instance: newInstens returns the same fragment on every call once it has been
     * created, until its activity is destroyed.
     */
    public static TransportFragment transportFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Each page is built once per TransportFragment with its own flag, so each one edits its own
     * play, stop or record settings.
     */
    public CurrentFragment playFragment = CurrentFragment.newInstens(CurrentFragment.PAYFRAGMENTFLAG);
    public CurrentFragment stopFragment = CurrentFragment.newInstens(CurrentFragment.STOPFRAGMENTFLAG);
    public CurrentFragment recordFragment = CurrentFragment.newInstens(CurrentFragment.RECORDFRAGMENTFLAG);

    public static final TransportFragment newInstens() {
        if (transportFragment == null)
            transportFragment = new TransportFragment();
        return transportFragment;
    }

    @Override
    protected void initViewModel() {
        mViewModel = new TransportViewModel();
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected void init() {
        title[0] = getResources().getString(R.string.record);
        title[1] = getResources().getString(R.string.stop);
        title[2] = getResources().getString(R.string.play);

        // Cleared first because the list is a field, so a second init on the same instance would
        // otherwise add the three pages again.
        fragments.clear();
        fragments.add(recordFragment);
        fragments.add(stopFragment);
        fragments.add(playFragment);

        // A limit of 3 keeps every page alive, so their dials are not torn down while swiping.
        mDataBinding.viewPager.setOffscreenPageLimit(title.length);
        mDataBinding.tabLayout.setViewPager(mDataBinding.viewPager, title, getActivity(), fragments);
        mDataBinding.viewPager.setCurrentItem(0);
        // Bound to the view lifecycle so the observer goes away with the views. For example, a
        // posted 2 switches to the play page.
        mViewModel.getPlayOrStopOrRecords().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // If the page changes, onPageSelected then stores this index again, which rewrites
                // the value setDefaultPlayOrStopOrRecord already saved.
                mDataBinding.viewPager.setCurrentItem(integer);
            }
        });
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected index, 0 to 2, is stored in the config. setPlayOrStopOrRecord does not post
                // to the LiveData.
                mViewModel.setPlayOrStopOrRecord(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public TransportViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transport;
    }

    /**
     * Its activity is gone, so the next call makes a new fragment and this one, with its views
     * and that activity, is not kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        transportFragment = null;
    }
}
