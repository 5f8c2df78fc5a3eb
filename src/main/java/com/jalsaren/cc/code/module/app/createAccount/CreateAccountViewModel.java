/*
 * Holds the sign-up screen's bindable state and its two network actions, requesting a verification
 * code and registering. Setters write a field and call notifyPropertyChanged so bound views
 * refresh, and toggles such as setCheck and setPwdOrText flip a flag and swap the matching icon
 * resource together. getVerification and register mark loadState LOADING, send the request through
 * DataManager, and set it back to SUCCESS whether the request succeeds or fails. A successful code
 * request starts a background countdown that reports each second through handler until sending is
 * enabled again. A successful registration stores the account and token in ACache and calls the
 * UserDataNavigator.
 */
package com.jalsaren.cc.code.module.app.createAccount;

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
import com.jalsaren.cc.code.http.model.RegisterBean;
import com.jalsaren.cc.code.module.navigator.UserDataNavigator;
import com.jalsaren.cc.code.utils.RxUtils;
import com.jalsaren.cc.code.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreateAccountViewModel extends BaseViewModel {
   private boolean phoneClose = false;
    private boolean pwdClose = false;
    private boolean pwdShow = false;
    private boolean verCodeshow = false;
    private int seleceLogo = R.mipmap.icon_login_unselece;
    private boolean check = false;
    /**
     * Gate for sending: it is false while a countdown runs, so a further successful request in
     * that time does not start a second countdown thread.
     */
    public boolean isSend = true;
    /**
     * sendText is the label currently bound to the send button, while sendString is the idle label
     * it returns to after a countdown, set through setSendString.
     */
    public String sendText = AppApplication.getInstance().getResources().getString(R.string.send);
    public String sendString = " ";
    private int pwdShowHide = R.mipmap.icon_pwd_hide;
    DataManager dataManager;
    private UserDataNavigator userDataNavigator;

    public CreateAccountViewModel(DataManager dataManager, UserDataNavigator userDataNavigator) {
        this.dataManager = dataManager;
        this.userDataNavigator = userDataNavigator;
    }

    /**
     * Updates both the idle label and the current label, so calling it before any countdown shows
     * the new text at once.
     */
    public void setSendString(String sendString) {
        this.sendString = sendString;
        setSendText(sendString);
    }

    @Bindable
    public int getPwdShowHide() {
        return pwdShowHide;
    }

    public void setPwdShowHide(int pwdShowHide) {
        this.pwdShowHide = pwdShowHide;
        notifyPropertyChanged(BR.pwdShowHide);
    }

    public boolean isCheck() {
        return check;
    }

    @Bindable
    public int getSeleceLogo() {
        return seleceLogo;
    }

    /**
     * Flips the agreement flag and switches seleceLogo between the unselected and selected icons
     * in the same call, so the flag and the icon never disagree.
     */
    public void setCheck() {
        if (check == true) {
            check = false;
            setSeleceLogo(R.mipmap.icon_login_unselece);
        } else {
            check = true;
            setSeleceLogo(R.mipmap.login_selece);
        }
    }

    public void setSeleceLogo(int seleceLogo) {
        this.seleceLogo = seleceLogo;
        notifyPropertyChanged(BR.seleceLogo);
    }

    @Bindable
    public boolean isPhoneClose() {
        return phoneClose;
    }

    public void setPhoneClose(boolean phoneClose) {
        this.phoneClose = phoneClose;
        notifyPropertyChanged(BR.phoneClose);
    }

    @Bindable
    public boolean isPwdClose() {
        return pwdClose;
    }

    public void setPwdClose(boolean pwdClose) {
        this.pwdClose = pwdClose;
        notifyPropertyChanged(BR.pwdClose);
    }

    @Bindable
    public boolean isPwdShow() {
        return pwdShow;
    }

    public void setPwdShow(boolean pwdShow) {
        this.pwdShow = pwdShow;
        notifyPropertyChanged(BR.pwdShow);
    }

    /**
     * Toggles pwdShow and swaps pwdShowHide to the matching icon in one step: hidden pairs with
     * icon_pwd_hide, shown with icon_pwd_show.
     */
    public void setPwdOrText() {
        if (pwdShow == false) {
            setPwdShow(true);
            setPwdShowHide(R.mipmap.icon_pwd_show);
        } else {
            setPwdShow(false);
            setPwdShowHide(R.mipmap.icon_pwd_hide);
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

    /**
     * Notifies BR.send, the property id data binding derives from the isSend getter.
     */
    public void setSend(boolean send) {
        isSend = send;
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
     * Bound to the looper of the thread that constructs the view model, so the countdown thread's
     * updates run there rather than on the worker. Message 3 carries the seconds left in arg1 and
     * becomes the label "N s"; message 4 restores the idle label and re-enables sending.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 3) {
                setSendText(msg.arg1 + " s");
            } else if (msg.what == 4) {
                setSendText(sendString);
                setSend(true);
            }
            return false;
        }
    });

    /**
     * Starts a countdown only when the phone is non-empty and none is running; setSend(false)
     * comes before countdown so a second call during the countdown is ignored.
     */
    public void sendMessageCode(String area, String phone) {
        if (phone != null && !phone.isEmpty()) {
            if (isSend == true) {
                setSend(false);
                countdown();
            }
        } else {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getText(R.string.input_phone));
        }


    }

    /**
     * Each pass sleeps one second, decrements s and posts it, so starting from 60 the label reads
     * "59 s", "58 s" down to "1 s". At s == 1 it also posts message 4, which resets the label and
     * isSend, and the thread exits. An interrupt only shortens one sleep; the loop keeps counting.
     */
    public void countdown() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int s = 60;
                //使用睡眠阻塞线程，并发送消息改变UI
                while (true) {
                    try {
                        //线程睡眠1秒钟
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    s--;
                    //使用Message对象来包装我们需要传递的数据
                    Message message = new Message();
                    message.what = 3;
                    message.arg1 = s;
                    handler.sendMessage(message);
                    if (s == 1) {
                        handler.sendEmptyMessageDelayed(4, 0);
                        break;
                    }
                }
            }
        }).start();
    }

    /**
     * 获取注册验证码
     *
     * @param phone
     */
    public void getVerification(String area, String phone, boolean isPhone) {
        // Loading starts before the request; both callbacks set SUCCESS, so the loading state ends
        // whether the request succeeds or fails.
        loadState.set(LoadState.LOADING);
        if (isPhone) {
            // The language cached under "langunge" goes with the request, which runs on the io
            // scheduler and delivers its result on the Android main thread.
            addDisposable(dataManager.getRegisterVerification("jalsaren_control_center",
                    phone, ACache.get(AppApplication.
                            getInstance()).getAsString("langunge"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<Object>() {

                        @Override
                        protected void onSuccess(Object bean) {
                            loadState.set(LoadState.SUCCESS);
                            // The countdown starts only after the server accepts the request, so a
                            // failed request leaves the send button usable.
                            sendMessageCode(area, phone);
                        }

                        @Override
                        protected void onFailure(String msg, int code) {
                            loadState.set(LoadState.SUCCESS);
                            // Code 500 shows the sms_limit string instead of the server message;
                            // any other code shows msg as given.
                            if (code != 500) {
                                ToastUtils.showShort(msg);
                            } else {
                                ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.sms_limit));
                            }
                        }
                    }));
        } else {
            // Same flow as the phone branch, with the email endpoint and its own client name.
            addDisposable(dataManager.getRegisterEmailVerification("jalsaren_control_center_co",
                    phone, ACache.get(AppApplication.
                            getInstance()).getAsString("langunge"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<Object>() {

                        @Override
                        protected void onSuccess(Object bean) {
                            loadState.set(LoadState.SUCCESS);
                            sendMessageCode(area, phone);
                        }

                        @Override
                        protected void onFailure(String msg, int code) {
                            loadState.set(LoadState.SUCCESS);
                            if (code != 500) {
                                ToastUtils.showShort(msg);
                            } else {
                                ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.sms_limit));
                            }
                        }
                    }));
        }
    }

    /**
     * 注册
     *
     * @param account
     * @param code
     * @param pwd
     */
    public void register(String account, String code, String pwd, boolean isPhone) {
        loadState.set(LoadState.LOADING);
        // The generated name is sent with the request and also passed to the next screen, so both
        // receive the same value.
        String name = "user" + Utils.getRandomUserName(6, true);
        if (isPhone) {
            addDisposable(dataManager.register("JALSAREN Control Center", account, code, pwd, "sms",
                    name,
                    ACache.get(AppApplication.
                            getInstance()).getAsString("langunge"))
                    .compose(RxUtils.applySchedulers())
                    .subscribeWith(new BaseObserver<RegisterBean>() {
                        @Override
                        protected void onSuccess(RegisterBean registerBean) {
                            loadState.set(LoadState.SUCCESS);
                            // Account and token are cached only when a body is present, but
                            // navigation runs either way, and the email passed on is always empty.
                            if (registerBean != null) {
                                ACache.get(AppApplication.
                                        getInstance()).put("key_phone", account);
                                ACache.get(AppApplication.
                                        getInstance()).put("key_token", registerBean.getToken());
                            }
                            userDataNavigator.startUserDataActivity(account, name, "");
                        }

                        @Override
                        protected void onFailure(String msg, int code) {
                            loadState.set(LoadState.SUCCESS);
                            // Failures show the server message as given, with no special handling
                            // of code 500, unlike getVerification.
                            ToastUtils.showShort(msg);
                        }
                    }));
        } else {
            // Mirrors the SMS branch with the email endpoint and the "mail" type; the account is
            // still cached under "key_phone".
            addDisposable(dataManager.registerEmail("JALSAREN Control Center CO", account, code, pwd, "mail",
                    name,
                    ACache.get(AppApplication.
                            getInstance()).getAsString("langunge"))
                    .compose(RxUtils.applySchedulers())
                    .subscribeWith(new BaseObserver<RegisterBean>() {
                        @Override
                        protected void onSuccess(RegisterBean registerBean) {
                            loadState.set(LoadState.SUCCESS);
                            if (registerBean != null) {
                                ACache.get(AppApplication.
                                        getInstance()).put("key_phone", account);
                                ACache.get(AppApplication.
                                        getInstance()).put("key_token", registerBean.getToken());
                            }
                            userDataNavigator.startUserDataActivity(account, name, "");
                        }

                        @Override
                        protected void onFailure(String msg, int code) {
                            loadState.set(LoadState.SUCCESS);
                            ToastUtils.showShort(msg);
                        }
                    }));
        }
    }
}
