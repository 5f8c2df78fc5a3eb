/*
 * Fragment base that builds a fresh view model and binding for each view it creates, with the same
 * optional load-state wrapper as BaseActivity. onCreateView runs initViewModel before any
 * inflation, so showLoadState has a model to watch. onViewCreated then runs bindViewModel and init
 * on the finished binding, and onDestroyView clears the model's requests.
 */
package com.jalsaren.cc.code.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.databinding.FragmentBaseBinding;

/**
 * Base of the pages: the fragment counterpart of BaseActivity. Each view it makes gets a new view
 * model and binding; with isSupportLoad the layout sits inside fragment_base.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected B mDataBinding;
    protected VM mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must set mViewModel here, because the load-state branch below reads it at once.
        initViewModel();
        if (!isSupportLoad()) {
            // attachToRoot is false because the fragment manager adds the returned root to
            // container itself.
            mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
            return mDataBinding.getRoot();
        }
        FragmentBaseBinding baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // The page layout is attached inside fl_content, so the view returned is the wrapper's
        // root, not mDataBinding's root.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), baseBinding.flContent, true);
        BaseActivity.showLoadState(mViewModel, baseBinding.flContent, baseBinding.loadingView.getRoot(),
                baseBinding.loadErrorView.getRoot(), baseBinding.noDataView.getRoot(), baseBinding.noNetworkView.getRoot());
        return baseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewModel();
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposal is tied to the view, since each new view gets a new view model.
        mViewModel.onCleared();
    }

    protected abstract int getLayoutResId();

    protected abstract void initViewModel();

    protected abstract void bindViewModel();

    protected abstract void init();

    protected boolean isSupportLoad() {
        return false;
    }
}
