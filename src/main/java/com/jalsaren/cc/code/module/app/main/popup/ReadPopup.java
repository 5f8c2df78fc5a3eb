/*
 * Shows a centered 300dp popup that reports whether a read succeeded or failed. setState picks the
 * icon and message, and tapping the close or OK control just dismisses it.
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

public class ReadPopup extends PopupWindow implements View.OnClickListener {
    /**
     * Codes accepted by setState; any other value leaves the icon and hint as the layout defines
     * them.
     */
    public static final int ReadPopup_Success = 289;
    public static final int ReadPopup_Error = 290;
    private Activity activity;
    private View view;
    private ImageView close_iv;
    private TextView ok_tv;
    private TextView hint_tv;
    private ImageView status_iv;

    public ReadPopup(Activity activity) {
        this.activity = activity;
        init();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_read, null);
        status_iv = view.findViewById(R.id.status_iv);
        close_iv = view.findViewById(R.id.close_iv);
        hint_tv = view.findViewById(R.id.hint_tv);
        ok_tv = view.findViewById(R.id.ok_tv);

        ok_tv.setOnClickListener(this);
        close_iv.setOnClickListener(this);

        this.setContentView(view);
        // Width is 300dp converted to pixels, and the height wraps the content.
        this.setWidth(ConvertUtils.dp2px(300));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopAnimation1);
        // Releasing a touch above the top of root_layout dismisses the popup; every touch on the
        // content view is consumed.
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

    /**
     * Uses the views bound in init, which the constructor runs, so it works whether it is called
     * before or after show.
     */
    public void setState(int code) {
        if (code == ReadPopup_Success) {
            status_iv.setImageResource(R.mipmap.icon_save_success);
            hint_tv.setText(activity.getResources().getString(R.string.read_success));
        } else if (code == ReadPopup_Error) {
            status_iv.setImageResource(R.mipmap.icon_save_error);
            hint_tv.setText(activity.getResources().getString(R.string.read_error));
        }
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Both close_iv and ok_tv are routed here, and each one simply dismisses the popup.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
