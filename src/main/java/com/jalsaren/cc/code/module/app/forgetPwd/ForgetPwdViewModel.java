/*
 * Holds the bindable state of the password-reset form and makes its two network calls. Each setter
 * stores a field and notifies its BR id so the layout refreshes; the activity's watchers and
 * clicks call them. getVerification requests a code and, on success, sendMessageCode disables
 * sending and starts a background countdown whose ticks reach the constructing thread through a
 * Handler that rewrites the button label. forgetPwd submits phone, code and new password, caches
 * the phone, and asks the LoginNavigator to open login.
 */
package com.jalsaren.cc.code.module.app.forgetPwd;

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
import com.jalsaren.cc.code.module.navigator.LoginNavigator;
import com.jalsaren.cc.code.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPwdViewModel extends BaseViewModel {

    DataManager dataManager;
    private LoginNavigator loginNavigator;

    private boolean phoneClose = false;
    private boolean pwdClose = false;
    private boolean pwdShow = false;
    private boolean verCodeshow = false;
    /**
     * Changed only by setCheck, which keeps the seleceLogo icon matching it.
     */
    private boolean check = false;
    /**
     * True while a tap may start a new countdown; it is cleared when a countdown begins and
     * restored by the handler's final message.
     */
    public boolean isSend = true;
    /**
     * The first label is read from the application resources when the view model is constructed.
     */
    public String sendText = AppApplication.getInstance().getResources().getString(R.string.send);
    private int seleceLogo = R.mipmap.icon_login_unselece;
    private int pwdShowHide = R.mipmap.icon_pwd_hide;



    public ForgetPwdViewModel(DataManager dataManager, LoginNavigator loginNavigator) {
        this.dataManager = dataManager;
        this.loginNavigator = loginNavigator;

    }
    public boolean isCheck() {
        return check;
    }

    @Bindable
    public int getSeleceLogo() {
        return seleceLogo;
    }

    /**
     * Flips check and swaps the icon in the same step, so the two stay in agreement.
     */
    public void setCheck() {

        if (check){
            check = false;
            setSeleceLogo(R.mipmap.icon_login_unselece);
        }else {
            check = true;
            setSeleceLogo(R.mipmap.login_selece);
        }

    }

    public void setSeleceLogo(int seleceLogo) {
        this.seleceLogo = seleceLogo;
        notifyPropertyChanged(BR.seleceLogo);

    }

    @Bindable
    public int getPwdShowHide() {
        return pwdShowHide;
    }

    public void setPwdShowHide(int pwdShowHide) {
        this.pwdShowHide = pwdShowHide;
        notifyPropertyChanged(BR.pwdShowHide);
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
     * Each call flips pwdShow and the eye icon together: hidden goes to shown with icon_pwd_show,
     * and shown goes back with icon_pwd_hide.
     */
    public void setPwdOrText(){
        if (pwdShow == false) {
            setPwdShow(true);
            setPwdShowHide(R.mipmap.icon_pwd_show);
        }else {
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

    public void setSend(boolean send) {
        isSend = send;
        // BR.send is the id data binding derives from the isSend getter name.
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
     * A null or empty phone only shows a toast; the isSend guard keeps a second success during a
     * running countdown from starting another thread.
     */
    public void sendMessageCode(String area, String phone){
        if (phone == null || phone.isEmpty()){
            ToastUtils.showShort(AppApplication.getInstance().getResources().getText(R.string.input_phone));
            return;
        }
        if (isSend) {
            setSend(false);
            countdown();
        }
    }

    // Posts the remaining seconds once a second, then re-enables sending
    public void countdown() {
        // The sleeping runs on a new thread so the caller is not blocked; all state changes go
        // through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // i starts at 60 and is decremented before each post, so the labels read 59 s down
                // to 1 s about a second apart; the loop exits after posting 1 and message 6
                // follows at once.
                int i = 60;
                do {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged, and the loop keeps counting.
                        e.printStackTrace();
                    }
                    i--;
                    Message msg = new Message();
                    msg.what = 5;
                    msg.arg1 = i;
                    // Posting hands the value to the handler's thread instead of touching bindable
                    // state from this background thread.
                    handler.sendMessage(msg);
                } while (i != 1) ;
                handler.sendEmptyMessageDelayed(6, 0);
            }
        }).start();
    }
    /**
     * Handler(Callback) binds to the looper of the thread that constructs the view model; what 5
     * carries the remaining seconds in arg1, and what 6 restores the label and re-enables sending.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 5) {
                setSendText(msg.arg1 +" s");
            } else if (msg.what == 6) {
                setSendText(AppApplication.getInstance().getResources().getString(R.string.send));
                setSend(true);
            }
            // Returning false lets Handler also run its own handleMessage, which does nothing for
            // a plain Handler.
            return false;
        }
    });

    public  void forgetPwd(String phone,String pwd,String code){
        // Loading is set before subscribing; each branch below resets it except the 204 failure,
        // which goes to login instead.
        loadState.set(LoadState.LOADING);
        // The channel is fixed to "sms", and the language is read from the cache key "langunge" as
        // written.
        addDisposable(dataManager.forgetPwd(phone,"sms",code,pwd,
                ACache.get(AppApplication.getInstance()).getAsString("langunge"))
                .compose(RxUtils.applySchedulers())
                .subscribeWith(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object bean) {
                        loadState.set(LoadState.SUCCESS);
                        // The phone is stored under key_phone before the navigation.
                        ACache.get(AppApplication.getInstance()).put("key_phone", phone);
                        loginNavigator.startLoginActivity();
                    }

                    @Override
                    protected void onFailure(String msg,int code) {
                        super.onFailure(msg,code);
                        // A 204 failure code navigates to login like a success, but it does not
                        // cache the phone or reset the loading state.
                        if(code == 204){
                            loginNavigator.startLoginActivity();
                        }else {
                            loadState.set(LoadState.SUCCESS);
                            ToastUtils.showShort(msg);
                        }

                    }
                }));
    }

    public void getVerification(String area,String phone,boolean isSms){
        loadState.set(LoadState.LOADING);
        // Both branches subscribe on the io scheduler and deliver results on the Android main
        // thread.
        Observable<?> observable = null;
        if (isSms) {
            observable = dataManager.getVerification("jalsaren_control_center", phone,
                    ACache.get(AppApplication.getInstance()).
                            getAsString("langunge")).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }else{
            // With isSms false, the phone value is sent to the email endpoint; the activity only
            // passes true.
            observable = dataManager.getEmailVerification("jalsaren_control_center_co", phone,
                    ACache.get(AppApplication.getInstance()).
                            getAsString("langunge")).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());

        }
        addDisposable(observable.subscribeWith(new BaseObserver<Object>() {
            @Override
            protected void onSuccess(Object bean) {
                loadState.set(LoadState.SUCCESS);

                // The countdown starts only after the server accepts the request, so a failed
                // request leaves sending enabled.
                sendMessageCode(area,phone);
            }

            @Override
            protected void onFailure(String msg, int code) {
                loadState.set(LoadState.SUCCESS);
                // A 500 code shows the sms_limit message; any other code shows the server's
                // message.
                if (code != 500) {
                    ToastUtils.showShort(msg);
                }else {
                    ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.sms_limit));
                }
            }
        }));
    }

}
