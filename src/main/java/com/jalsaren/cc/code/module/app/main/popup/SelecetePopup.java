/*
 * A centered popup, 300dp wide, that offers two actions plus a close button and reports the chosen
 * action to the listener given at construction. The constructor calls init, which inflates the
 * layout, wires the three clicks and the touch-outside rule, so show can be called right away.
 * onClick dismisses the popup on every button but orders the steps differently: convert calls the
 * listener before dismissing, while the des action dismisses first and then calls the listener.
 */
package com.jalsaren.cc.code.module.app.main.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.cc.code.R;

/**
 * 选择弹框器
 */
public class SelecetePopup extends PopupWindow implements View.OnClickListener {

    private View view;
    private Activity activity;
    private ImageView close_iv;
    private OnSelecetePopupListener onSelecetePopupListener;
    private TextView des_tv,convert_tv;


    /**
     * The listener is called without a null check on the convert and des clicks, so a null one
     * fails only when those buttons are tapped.
     */
    public SelecetePopup(Activity activity, OnSelecetePopupListener onSelecetePopupListener) {
        this.activity = activity;
        this.onSelecetePopupListener = onSelecetePopupListener;
        init();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_selece, null);
        close_iv = view.findViewById(R.id.close_iv);
        des_tv = view.findViewById(R.id.des_tv);
        convert_tv = view.findViewById(R.id.convert_tv);

        close_iv.setOnClickListener(this);
        convert_tv.setOnClickListener(this);
        des_tv.setOnClickListener(this);

        setContentView(view);
        setWidth(ConvertUtils.dp2px(300));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup receive key events such as back while it is shown.
        setFocusable(true);
        setAnimationStyle(R.style.PopAnimation1);
        // A tap released above the dialog's root layout dismisses the popup
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getTop is measured inside the inflated content view, so a release at y=20 with a
                // root top of 80 counts as above the dialog.
                int height = view.findViewById(R.id.root_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the content view, including down and move
                // events, so none pass to views behind the popup.
                return true;
            }
        });
    }


    public void show() {
        // Anchoring to the activity's decor view with CENTER and zero offsets places the popup in
        // the middle of the window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.convert_tv:
                onSelecetePopupListener.onConvert();
                dismiss();
                break;
            case R.id.des_tv:
                dismiss();
                onSelecetePopupListener.onDesDevice();
                break;
        }
    }

    public interface OnSelecetePopupListener {

        void onConvert();
        void onDesDevice();
    }

}
