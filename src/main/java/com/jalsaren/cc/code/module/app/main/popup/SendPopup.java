/*
 * A centered popup, 300dp wide, that shows the progress of a send: a spinner while sending, then
 * an icon with a success or error message. The caller creates it, calls show, and moves it between
 * states with setState, passing one of the three public state codes. Before the first setState
 * call, the views keep whatever the layout gives them. Both the close icon and the OK text only
 * dismiss the popup, and a release above the dialog's root layout dismisses it too.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.cc.code.R;

/**
 * 发送弹框
 */
public class SendPopup extends PopupWindow implements View.OnClickListener {

    private View view;
    private Activity activity;
    private ImageView close_iv, status_iv;
    private TextView hint_tv, ok_tv;
    private ProgressBar loading_pb;
    /**
     * The three codes are only compared in setState; any other value is ignored there.
     */
    public static final int SendPopup_loading = 273;
    public static final int SendPopup_success = 274;
    public static final int SendPopup_error = 275;


    public SendPopup(Activity activity) {
        this.activity = activity;
        init();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_send, null);
        close_iv = view.findViewById(R.id.close_iv);
        status_iv = view.findViewById(R.id.status_iv);
        hint_tv = view.findViewById(R.id.hint_tv);
        ok_tv = view.findViewById(R.id.ok_tv);
        loading_pb = view.findViewById(R.id.loading_pb);

        close_iv.setOnClickListener(this);
        ok_tv.setOnClickListener(this);

        setContentView(view);
        setWidth(ConvertUtils.dp2px(300));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnimation1);
        // A tap released above the dialog's root layout dismisses the popup
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.root_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes all touches on the content view so they never reach
                // views behind the popup.
                return true;
            }
        });
    }


    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    /**
     * Each case sets all four views, so states can follow one another in any order without
     * leftovers; an unknown code leaves the views unchanged. In the loading state the OK text is
     * hidden, so only close or an outside tap can dismiss it.
     */
    public void setState(int stuts) {
        switch (stuts) {
            case SendPopup_loading:
                status_iv.setVisibility(View.GONE);
                loading_pb.setVisibility(View.VISIBLE);
                hint_tv.setText(activity.getResources().getString(R.string.sending));
                ok_tv.setVisibility(View.GONE);
                break;
            case SendPopup_success:
                status_iv.setVisibility(View.VISIBLE);
                loading_pb.setVisibility(View.GONE);
                hint_tv.setText(activity.getResources().getString(R.string.sended));
                ok_tv.setVisibility(View.VISIBLE);
                // The icon is set only in the two finished states, since it is hidden while
                // loading.
                status_iv.setImageResource(R.mipmap.icon_save_success);
                break;
            case SendPopup_error:
                status_iv.setVisibility(View.VISIBLE);
                loading_pb.setVisibility(View.GONE);
                hint_tv.setText(activity.getResources().getString(R.string.send_error));
                ok_tv.setVisibility(View.VISIBLE);
                status_iv.setImageResource(R.mipmap.icon_save_error);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Close and OK share this handler, and both just dismiss.
        dismiss();
    }

}
