/*
 * A device type selection screen that sets a dark status bar with light icons and moves the root
 * layout below the status bar. Its start button marks the first launch as done in the cache, opens
 * the main screen and closes this one. The layout binding receives a Listener instance, so the
 * start action is reached through data binding rather than a click listener set in code.
 */
package com.jalsaren.cc.code.module.app.selece_type;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.BarUtils;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.databinding.ActicitySelectTypeBinding;
import com.jalsaren.cc.code.module.app.main.MainActivity;

/**
 * 设备类型选择页
 */
public class SelectTypeActivity extends BaseActivity<ActicitySelectTypeBinding, SelectTypeViewModel> {

    /**
     * Only starts the activity; it passes no extras.
     */
    public static final void startSelectType(Context context) {
        Intent starter = new Intent(context, SelectTypeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViewModel() {
        this.mViewModel = new SelectTypeViewModel();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setListener(new Listener());
    }

    @Override
    protected void init() {
        // Light mode is turned off so the status bar icons stay readable on the dark background.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.c_323232));
        BarUtils.setStatusBarLightMode(this, false);
        // The top margin equals the status bar height, which keeps the content from sitting under
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mDataBinding.rootLayout);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.acticity_select_type;
    }

    public class Listener {

        public void startClick() {
            // The flag is stored as the string "false" under the key "isFrist", so any code that
            // reads it must compare strings.
            ACache.get(SelectTypeActivity.this).put("isFrist", "false");
            MainActivity.startMain(SelectTypeActivity.this);
            // Finishing this screen keeps back navigation from the main screen from returning
            // here.
            finish();
        }


    }
}
