package com.jalsaren.cc.code.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.databinding.ActivityBaseBinding;
import com.jalsaren.cc.code.enums.LoadState;

/**
 * Base of the screens: makes the view model, binds the screen's layout and hands both to the
 * subclass. With isSupportLoad the layout sits inside activity_base, which shows the view model's
 * loadState.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected B mDataBinding;
    protected VM mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        if (isSupportLoad()) {
            ActivityBaseBinding baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
            mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), baseBinding.flContent, true);
            showLoadState(mViewModel, baseBinding.flContent, baseBinding.loadingView.getRoot(),
                    baseBinding.loadErrorView.getRoot(), baseBinding.noDataView.getRoot(), baseBinding.noNetworkView.getRoot());
        } else {
            mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        }
        bindViewModel();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.onCleared();
    }

    /**
     * Shows, now and on each change of the view model's loadState, the one view of views that
     * stands at that state's place in LoadState, and hides the others.
     */
    public static void showLoadState(final BaseViewModel viewModel, final View... views) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                LoadState state = viewModel.loadState.get();
                for (int i = 0; i < views.length; i++) {
                    views[i].setVisibility(state.ordinal() == i ? View.VISIBLE : View.GONE);
                }
            }
        };
        viewModel.loadState.addOnPropertyChangedCallback(callback);
        callback.onPropertyChanged(viewModel.loadState, 0);
    }

    protected abstract int getLayoutResId();

    /**
     * Sets mViewModel; runs before the layout is bound.
     */
    protected abstract void initViewModel();

    /**
     * Hands the view model and listeners to mDataBinding.
     */
    protected abstract void bindViewModel();

    /**
     * Sets the screen up once its binding and view model are ready.
     */
    protected abstract void init();

    /**
     * Whether the screen shows its view model's loadState (loading, error, no data, no network).
     */
    protected boolean isSupportLoad() {
        return false;
    }
}
