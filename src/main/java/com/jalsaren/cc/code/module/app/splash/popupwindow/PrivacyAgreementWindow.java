/*
 * Builds a fixed-width popup from the popup_privacy layout and forwards taps on its four text
 * views to a listener supplied by the host activity. The constructor stores the activity and the
 * listener before init inflates the view, because init uses both. show then centres the popup over
 * the activity's decor view. Each tap maps to exactly one listener call, and onXieyi tells the two
 * link views apart by the number it receives.
 */
package com.jalsaren.cc.code.module.app.splash.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.cc.code.R;

public class PrivacyAgreementWindow extends PopupWindow implements View.OnClickListener {
    private View view;
    private Activity activity;
    private PrivacyAgreementWindowListener privacyAgreementWindowListener;
    private TextView no_tv, yes_tv, yinsi_tv, yonghu_tv;

    public PrivacyAgreementWindow(Activity activity, PrivacyAgreementWindowListener privacyAgreementWindowListener) {
        this.activity = activity;
        this.privacyAgreementWindowListener = privacyAgreementWindowListener;
        init();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_privacy, null);
        no_tv = view.findViewById(R.id.no_tv);
        yes_tv = view.findViewById(R.id.yes_tv);
        yonghu_tv = view.findViewById(R.id.yonghu_tv);
        yinsi_tv = view.findViewById(R.id.yinsi_tv);

        no_tv.setOnClickListener(this);
        yes_tv.setOnClickListener(this);
        yinsi_tv.setOnClickListener(this);
        yonghu_tv.setOnClickListener(this);

        // Neither focusable nor outside-touchable, so a touch outside the popup does not dismiss
        // it.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.setContentView(view);
        // 300 dp converted to pixels for the screen density, e.g. 600 px at a density of 2.
        this.setWidth(ConvertUtils.dp2px(300));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.PopAnimation1);
    }

    @Override
    public void onClick(View view) {
        // Only the four views above carry this listener, and any other id falls through without a
        // call.
        switch (view.getId()) {
            case R.id.no_tv:
                privacyAgreementWindowListener.onNoClick();
                break;
            case R.id.yes_tv:
                privacyAgreementWindowListener.onYesClick();
                break;
            case R.id.yonghu_tv:
                privacyAgreementWindowListener.onXieyi(1);

                break;
            case R.id.yinsi_tv:
                privacyAgreementWindowListener.onXieyi(2);

                break;

        }
    }

    /**
     * Implemented by the host. onXieyi receives 1 for yonghu_tv and 2 for yinsi_tv.
     */
    public interface PrivacyAgreementWindowListener {
        void onNoClick();

        void onXieyi(int type);

        void onYesClick();
    }

    public void show() {
        // CENTER gravity with zero offsets places the popup in the middle of the activity window.
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
