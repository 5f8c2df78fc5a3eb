/*
 * Shows a centered popup for confirming account deletion, with the cached "key_phone" value, a
 * verification code field and a reason field. Clicks go through onClick to a LogoutPopupListener.
 * The send button asks the owner to request a code, and the confirm button hands back the trimmed
 * code and reason once they pass length checks. The owner calls startTime after a code is sent,
 * which runs a 60-second countdown on the send button, and ondestory stops it. show dims the host
 * activity window and dismiss restores it, so the two stay paired.
 */
package com.jalsaren.cc.code.module.app.logout.main_logout;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.AppApplication;
import com.jalsaren.cc.code.cache.ACache;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LogoutPopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private LogoutPopupListener logoutPopupListener;
    private View view;
    private TextView account_tv;
    private TextView edit_code;
    private TextView send_tv;
    private TextView edit_reason;
    private TextView no_tv;
    private TextView yes_tv;

    /**
     * The whole view is built in the constructor, so the popup can be shown as soon as it is
     * created.
     */
    public LogoutPopup(Activity activity, LogoutPopupListener logoutPopupListener) {
        this.activity = activity;
        this.logoutPopupListener = logoutPopupListener;
        init();
    }


    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_logout, null);
        account_tv = view.findViewById(R.id.account_tv);
        edit_code = view.findViewById(R.id.edit_code);
        send_tv = view.findViewById(R.id.send_tv);
        edit_reason = view.findViewById(R.id.edit_reason);
        no_tv = view.findViewById(R.id.no_tv);
        yes_tv = view.findViewById(R.id.yes_tv);

        no_tv.setOnClickListener(this);
        yes_tv.setOnClickListener(this);
        send_tv.setOnClickListener(this);
        // The account line is filled once, here, from the cache, so a later change to "key_phone"
        // only appears in a new popup.
        account_tv.setText(ACache.get(AppApplication.getInstance()).getAsString("key_phone"));
        setContentView(view);
        // Width is fixed at 300dp, converted to pixels for the device density, and height follows
        // the content.
        setWidth(ConvertUtils.dp2px(300));
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnimation1);


    }


    public void show() {
        // Sets the activity window alpha to 0.5 before showing, which dims the screen behind the
        // popup; the overridden dismiss sets it back to 1.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_tv:
                dismiss();
                break;
            case R.id.yes_tv:
                // A code shorter than 6 trimmed characters returns with no message and leaves the
                // popup open. For example, "12345" is ignored and "123456" passes.
                if (edit_code.getText().toString().trim().isEmpty() ||
                        edit_code.getText().toString().trim().length() < 6) {
                    return;
                }
                // A reason shorter than 15 trimmed characters shows the logout_content_limt toast
                // and keeps the popup open.
                if (edit_reason.getText().toString().trim().isEmpty() ||
                        edit_reason.getText().toString().trim().length()<15) {
                    ToastUtils.showShort(activity.getResources().getString(R.string.logout_content_limt));
                    return;
                }
                // Dismissing before calling the listener restores the window alpha before the
                // activity reacts to the delete request.
                dismiss();
                logoutPopupListener.onYesLogout(edit_code.getText().toString().trim(), edit_reason.getText().toString().trim());
                break;
            case R.id.send_tv:
                logoutPopupListener.sendClick();
                break;
        }
    }

    public interface LogoutPopupListener {
        void onYesLogout(String code, String resone);

        void sendClick();
    }


    @Override
    public void dismiss() {
        // Undoes the dimming from show by restoring full window opacity, then lets PopupWindow
        // close.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
        super.dismiss();
    }

    /**
     * Holds only the latest countdown. Each startTime() call disposes the one before and replaces it.
     */
    private Disposable disposable;

    /**
     * First stops any countdown that is still running, so two countdowns never write to send_tv at
     * once. Then it disables the send button until the new countdown ends.
     */
    public void startTime() {
        ondestory();

        send_tv.setEnabled(false);
        // 61 ticks so the countdown reaches 0 and re-enables the button
        Observable<Long> observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61);
        disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                               @Override
                               public void accept(Long tick) throws Exception {
                                   // Ticks run from 0 to 60, so count goes 60, 59, … 1 and shows
                                   // "60s" down to "1s". At tick 60, count is 0, so the send label
                                   // comes back and the button is enabled again, about 60 seconds
                                   // after it was disabled.
                                   int count = (int) (60 - tick);
                                   if (count <= 0) {
                                       send_tv.setText(activity.getResources().getString(R.string.send));
                                       send_tv.setEnabled(true);
                                   } else {
                                       send_tv.setText(count + "s");
                                   }

                               }
                           }
                );
    }

    /**
     * Disposes the current countdown by adding it to a throwaway CompositeDisposable and clearing
     * that, which disposes it. The field still refers to the disposed object. The send button is
     * enabled in every case, so with no countdown this call only re-enables the button.
     */
    public void ondestory() {
        if (disposable != null) {
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(disposable);
            compositeDisposable.clear();
        }
        send_tv.setEnabled(true);
    }
}
