/*
 * Holds the bindable state of the phone login screen and runs its two requests: asking for a
 * verification code and signing in with it. Each request sets loadState to LOADING, subscribes on
 * the io scheduler, observes on the main thread, and passes its Disposable to addDisposable. A
 * successful code request starts a countdown on a background thread. That thread posts to a
 * Handler, which rewrites the send text and then re-enables sending. A successful login caches the
 * phone and access token and asks the MainNavigator to open the main screen.
 */
package com.jalsaren.cc.code.module.app.login.phone;

import android.os.Handler;
import android.os.Message;

import androidx.databinding.Bindable;

import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.AppApplication;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.enums.LoadState;
import com.jalsaren.cc.code.http.base.BaseObserver;
import com.jalsaren.cc.code.http.data.DataManager;
import com.jalsaren.cc.code.http.model.LoginBean;
import com.jalsaren.cc.code.module.navigator.MainNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PhoneViewModel extends BaseViewModel {
    private DataManager dataManager;
    private MainNavigator mainNavigator;
    /**
     * phoneShow and verCodeshow back the clear icons; check is the agreement state, and seleceLogo
     * is its matching icon.
     */
    private boolean phoneShow = false;
    private boolean verCodeshow = false;
    /**
     * isSend is true while no countdown runs; it gates starting a new one in sendMessageCode.
     */
    public boolean isSend = true;
    private boolean check = false;
    private int seleceLogo = R.mipmap.icon_login_unselece;
    public String sendText = AppApplication.getInstance().getResources().getString(R.string.send);
    /**
     * sendString is the idle label restored when a countdown ends. The fragment sets it through
     * setSendString; until then a finished countdown would restore " ".
     */
    public String sendString = " ";

    public PhoneViewModel(DataManager dataManager, MainNavigator mainNavigator) {
        this.dataManager = dataManager;
        this.mainNavigator = mainNavigator;
    }

    public void setSendString(String sendString) {
        this.sendString = sendString;
        setSendText(sendString);
    }

    @Bindable
    public int getSeleceLogo() {
        return seleceLogo;
    }

    public void setSeleceLogo(int seleceLogo) {
        this.seleceLogo = seleceLogo;
        notifyPropertyChanged(BR.seleceLogo);
    }

    @Bindable
    public boolean isPhoneShow() {
        return phoneShow;
    }

    public void setPhoneShow(boolean phoneShow) {
        this.phoneShow = phoneShow;
        notifyPropertyChanged(BR.phoneShow);
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Takes no argument: each call flips check and swaps the icon to match.
     */
    public void setCheck() {
        if (check) {
            check = false;
            setSeleceLogo(R.mipmap.icon_login_unselece);
        } else {
            check = true;
            setSeleceLogo(R.mipmap.login_selece);
        }
    }

    @Bindable
    public boolean isVerCodeshow() {
        return verCodeshow;
    }

    public void setVerCodeshow(boolean verCodeshow) {
        this.verCodeshow = verCodeshow;
        notifyPropertyChanged(BR.verCodeshow);
    }

    @Bindable
    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
        // The getter is isSend(), so data binding names the property "send", hence BR.send.
        notifyPropertyChanged(BR.send);
    }

    @Bindable
    public String getSendText() {
        return sendText;
    }

    public void setSendText(String sendText) {
        this.sendText = sendText;
        notifyPropertyChanged(BR.sendText);
    }


    /**
     * Runs only after the server accepted a code request. While a countdown runs isSend is false,
     * so a second success in that window starts no second countdown.
     */
    public void sendMessageCode(String area, String phone) {
        if (phone == null || phone.isEmpty()) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getText(R.string.input_phone));
            return;
        }
        if (isSend) {
            setSend(false);
            countdown();
        }
    }

    // what 1: countdown tick (seconds left in arg1), what 2: countdown finished
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                setSendText(msg.arg1 + " s");
            } else if (msg.what == 2) {
                setSendText(sendString);
                setSend(true);
            }
            return false;
        }
    });

    public void countdown() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Trace: count starts at 60. Each pass sleeps one second, decrements and posts a
                // tick, so the text shows 59 s, 58 s, down to 1 s. Right after the 1 s tick the
                // finish message restores sendString and isSend, about 59 seconds in all.
                int count = 60;
                Message m;
                while (true) {
                    try {
                        Thread.sleep(1000);

                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop still counts down and does not end
                        // early.
                        e.printStackTrace();
                    }
                    count--;
                    // A new Message is built for each send instead of reusing one already handed
                    // to the handler.
                    m = new Message();
                    m.what = 1;
                    m.arg1 = count;
                    handler.sendMessage(m);

                    if (count == 1) {
                        m = new Message();
                        m.what = 2;
                        handler.sendMessage(m);
                        break;
                    }
                }
            }
        }).start();
    }

    /**
     * isMainSite only selects the client name sent to signLogin; both branches otherwise do the
     * same work. The language comes from the cache key "langunge" and is null if never stored.
     */
    public void login(String phone, String code, boolean isMainSite) {
        loadState.set(LoadState.LOADING);

        if (isMainSite) {
            Disposable disposable = dataManager.signLogin("JALSAREN Control Center", phone, "", code, ACache.get(AppApplication.getInstance()).getAsString("langunge"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<LoginBean>() {
                        @Override
                        protected void onSuccess(LoginBean t) {
                            // Loading ends before the body check, so a null body clears the
                            // loading state without caching or navigation.
                            loadState.set(LoadState.SUCCESS);
                            if (t != null) {
                                // The cached phone refills the field on the next visit; the token
                                // is stored under "key_token".
                                ACache.get(AppApplication.getInstance()).put("key_phone", phone);
                                ACache.get(AppApplication.getInstance()).put("key_token", t.getAccess_token());

                                mainNavigator.startMainActivity();
                            }
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            // Failure also sets SUCCESS, which here just ends the loading state
                            // before the server message is shown.
                            loadState.set(LoadState.SUCCESS);
                            ToastUtils.showShort(message);
                        }
                    });
            addDisposable(disposable);
        } else {
            Disposable disposable = dataManager.signLogin("JALSAREN Control Center CO", phone, "", code, ACache.get(AppApplication.getInstance()).getAsString("langunge"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<LoginBean>() {
                        @Override
                        protected void onSuccess(LoginBean t) {
                            loadState.set(LoadState.SUCCESS);
                            if (t != null) {
                                ACache.get(AppApplication.getInstance()).put("key_phone", phone);
                                ACache.get(AppApplication.getInstance()).put("key_token", t.getAccess_token());
                                mainNavigator.startMainActivity();
                            }
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            loadState.set(LoadState.SUCCESS);
                            ToastUtils.showShort(message);
                        }
                    });
            addDisposable(disposable);
        }


    }

    /**
     * isMainSite true requests an SMS code via getVerification; false calls getEmailVerification
     * with the other client name, passing phone unchanged.
     */
    public void getVerification(String area, String phone, boolean isMainSite) {
        loadState.set(LoadState.LOADING);
        if (isMainSite) {
            Disposable disposable = dataManager.getVerification("jalsaren_control_center", phone, ACache.get(AppApplication.getInstance()).getAsString("langunge"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<Object>() {
                        @Override
                        protected void onSuccess(Object t) {
                            loadState.set(LoadState.SUCCESS);
                            // The countdown starts only on success, so a failed request leaves
                            // sending enabled.
                            sendMessageCode(area, phone);
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            loadState.set(LoadState.SUCCESS);
                            // Code 500 shows the sms_limit string instead of the server text; any
                            // other code shows the server message.
                            if (code != 500) {
                                ToastUtils.showShort(message);
                            } else {
                                ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.sms_limit));
                            }
                        }
                    });

            addDisposable(disposable);
        } else {
            Disposable disposable = dataManager.getEmailVerification("jalsaren_control_center_co", phone, ACache.get(AppApplication.getInstance()).getAsString("langunge"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<Object>() {
                        @Override
                        protected void onSuccess(Object t) {
                            loadState.set(LoadState.SUCCESS);
                            sendMessageCode(area, phone);
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            loadState.set(LoadState.SUCCESS);
                            // Same code 500 handling as the SMS branch.
                            if (code != 500) {
                                ToastUtils.showShort(message);
                            } else {
                                ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.sms_limit));
                            }

                        }
                    });
            addDisposable(disposable);
        }


    }

}
