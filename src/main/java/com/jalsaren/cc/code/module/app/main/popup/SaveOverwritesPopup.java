/*
 * Asks in a centered popup whether an existing save with the given name should be overwritten, and
 * reports the answer through onStatus. Yes passes true and No passes false. Closing, or a release
 * above the root layout, dismisses with no callback, so the listener may never get an answer.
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

public class SaveOverwritesPopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private OnSaveOverwritesPopupListener onSaveOverwritesPopupListener;
    private View view;
    private ImageView close_iv;
    private TextView no_tv;
    private TextView yes_tv;
    private TextView hint_tv;
    /**
     * Name inserted between the two save_overwrites string parts of the hint text.
     */
    private String name;

    public SaveOverwritesPopup(Activity activity,String name, OnSaveOverwritesPopupListener onSaveOverwritesPopupListener) {
        this.activity = activity;
        this.name = name;
        this.onSaveOverwritesPopupListener = onSaveOverwritesPopupListener;
        init();
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_save_over_write, null);
        close_iv = view.findViewById(R.id.close_iv);
        hint_tv = view.findViewById(R.id.hint_tv);

        no_tv = view.findViewById(R.id.no_tv);
        yes_tv = view.findViewById(R.id.yes_tv);

        close_iv.setOnClickListener(this);
        no_tv.setOnClickListener(this);
        yes_tv.setOnClickListener(this);

        // Builds the prompt by concatenation: save_overwrites1, then name, then save_overwrites2.
        // A null name would appear as the text "null".
        hint_tv.setText(activity.getResources().getString(R.string.save_overwrites1)+name+activity.getResources().getString(R.string.save_overwrites2));

        this.setContentView(view);
        this.setWidth(ConvertUtils.dp2px(300));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopAnimation1);
        // Consumes all touches on the content view; ACTION_UP above the top of root_layout
        // dismisses without calling onStatus.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View layout = view.findViewById(R.id.root_layout);
                int height = layout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.no_tv:
                // In both answer branches, the callback fires before dismiss.
                onSaveOverwritesPopupListener.onStatus(false);
                dismiss();
                break;
            case R.id.yes_tv:
                onSaveOverwritesPopupListener.onStatus(true);
                dismiss();
                break;
        }

    }

    /**
     * Single callback; true means overwrite and false means the user declined.
     */
    public interface OnSaveOverwritesPopupListener {
        void onStatus(boolean status);
    }
}
