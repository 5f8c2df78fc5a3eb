/*
 * Shows a centered 300dp confirmation popup after a successful save. Close, OK and a release above
 * the root layout all just dismiss it, with no callback.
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

public class SaveSuccessPopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private View view;
    private ImageView close_iv;
    private TextView ok_tv;

    public SaveSuccessPopup(Activity activity) {
        this.activity = activity;
        init();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_save_success, null);
        close_iv = view.findViewById(R.id.close_iv);
        ok_tv = view.findViewById(R.id.ok_tv);

        close_iv.setOnClickListener(this);
        ok_tv.setOnClickListener(this);

        this.setContentView(view);
        // Width is 300dp converted to pixels, and the height wraps the content.
        this.setWidth(ConvertUtils.dp2px(300));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopAnimation1);
        // Consumes all touches on the content view; only ACTION_UP above the top of root_layout
        // dismisses the popup.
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

    /**
     * Both close_iv and ok_tv are wired here, and each one only dismisses the popup.
     */
    @Override
    public void onClick(View v) {
        dismiss();

    }
}
