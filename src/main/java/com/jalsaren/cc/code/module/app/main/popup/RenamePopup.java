/*
 * Shows a centered popup whose text field is prefilled with the current name, and returns the
 * trimmed new name through OnSaveNamePopupListener when OK is tapped. Close dismisses without a
 * callback. A blank entry shows a toast and keeps the popup open.
 */
package com.jalsaren.cc.code.module.app.main.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.R;

public class RenamePopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private View view;
    private ImageView close_iv;
    private TextView ok_tv;
    private OnSaveNamePopupListener onSaveNamePopupListener;
    private EditText name_et;
    /**
     * Initial text for name_et, copied into the field once during init.
     */
    private String name;

    public RenamePopup(Activity activity, String name, OnSaveNamePopupListener onSaveNamePopupListener) {
        this.activity = activity;
        this.onSaveNamePopupListener = onSaveNamePopupListener;
        this.name = name;
        init();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_re_name, null);
        close_iv = view.findViewById(R.id.close_iv);
        name_et = view.findViewById(R.id.name_et);
        ok_tv = view.findViewById(R.id.ok_tv);
        name_et.setText(name);

        close_iv.setOnClickListener(this);
        ok_tv.setOnClickListener(this);

        this.setContentView(view);
        this.setWidth(ConvertUtils.dp2px(300));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopAnimation1);
        // Consumes all touches on the content view; ACTION_UP above the top of root_layout
        // dismisses the popup without a callback.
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

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.ok_tv:
                // Trimming first means input made only of spaces, such as "   ", counts as empty,
                // so the toast shows and the popup stays open.
                if (name_et.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(activity.getResources().getString(R.string.save_name_hint));
                    return;
                }
                // The listener gets the trimmed text, so "  Preset A " arrives as "Preset A";
                // dismiss runs after the callback returns.
                onSaveNamePopupListener.onFileName(name_et.getText().toString().trim());
                dismiss();
                break;
        }
    }

    /**
     * Single callback, fired only by OK with non-blank text.
     */
    public interface OnSaveNamePopupListener {
        void onFileName(String name);
    }
}
