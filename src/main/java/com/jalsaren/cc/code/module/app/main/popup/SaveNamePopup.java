/*
 * Collects a name for a new save in a centered popup with an empty text field, and passes the
 * trimmed text to OnSaveNamePopupListener on OK. Blank input is ignored with no message and the
 * popup stays open; close dismisses without a callback.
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
import com.jalsaren.cc.code.R;

public class SaveNamePopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private View view;
    private ImageView close_iv;
    private TextView ok_tv;
    private OnSaveNamePopupListener onSaveNamePopupListener;
    private EditText name_et;

    public SaveNamePopup(Activity activity, OnSaveNamePopupListener onSaveNamePopupListener) {
        this.activity = activity;
        this.onSaveNamePopupListener = onSaveNamePopupListener;
        init();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_save_name, null);
        close_iv = view.findViewById(R.id.close_iv);
        name_et = view.findViewById(R.id.name_et);
        ok_tv = view.findViewById(R.id.ok_tv);

        close_iv.setOnClickListener(this);
        ok_tv.setOnClickListener(this);

        this.setContentView(view);
        this.setWidth(ConvertUtils.dp2px(300));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopAnimation1);
        // Consumes all touches on the content view; ACTION_UP above the top of root_layout
        // dismisses without a callback.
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
                // Whitespace-only text such as "  " trims to empty, so OK does nothing. Unlike
                // RenamePopup, no toast is shown.
                if (name_et.getText().toString().trim().isEmpty()) {
                    return;
                }
                // The callback receives the trimmed text and runs before dismiss.
                onSaveNamePopupListener.onFileName(name_et.getText().toString().trim());
                dismiss();
                break;
        }
    }

    /**
     * Separate from RenamePopup's interface of the same name, so a listener must implement the one
     * belonging to the popup it creates.
     */
    public interface OnSaveNamePopupListener {
        void onFileName(String name);
    }
}
