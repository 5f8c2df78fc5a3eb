/*
 * Holds the bindable state of the password login page and sends the sign-in request. Each setter
 * stores its value and calls notifyPropertyChanged with the matching BR id so bound views refresh.
 * The toggles change a flag and its icon resource together. login sets loadState to LOADING and
 * runs the request on the io scheduler, handling the result on the main thread. On success it
 * caches the phone, the token and, if remember is on, the encrypted password, then asks the
 * MainNavigator to open the main screen.
 */
package com.jalsaren.cc.code.module.app.login.password;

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
import com.jalsaren.cc.code.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PwdViewModel extends BaseViewModel {

    //手机号输入框输入状态
    private boolean phoneClose = false;

    /**
     * True while the phone field holds non-blank text; the fragment's text watcher sets it.
     */
    @Bindable
    public boolean isPhoneClose() {
        return phoneClose;
    }

    public void setPhoneClose(boolean phoneClose) {
        this.phoneClose = phoneClose;
        // Without this notify, bound views would keep showing the old value.
        notifyPropertyChanged(BR.phoneClose);
    }

    //密码的输入状态
    private boolean pwdClose = false;

    @Bindable
    public boolean isPwdClose() {
        return pwdClose;
    }

    public void setPwdClose(boolean pwdClose) {
        this.pwdClose = pwdClose;
        notifyPropertyChanged(BR.pwdClose);
    }

    //密码的可显示状态
    private boolean pwdShow = false;

    @Bindable
    public boolean isPwdShow() {
        return pwdShow;
    }

    public void setPwdShow(boolean pwdShow) {
        this.pwdShow = pwdShow;
        notifyPropertyChanged(BR.pwdShow);
    }

    //显示密码的图片状态
    private int pwdShowHide = R.mipmap.icon_pwd_hide;

    @Bindable
    public int getPwdShowHide() {
        return pwdShowHide;
    }

    public void setPwdShowHide(int pwdShowHide) {
        this.pwdShowHide = pwdShowHide;
        notifyPropertyChanged(BR.pwdShowHide);
    }

    //密码的记住状态
    private boolean isremember = true;

    @Bindable
    public boolean isIsremember() {
        return isremember;
    }

    public void setIsremember(boolean isremember) {
        this.isremember = isremember;
        notifyPropertyChanged(BR.isremember);
    }

    //记住密码的图标
    private int remember = R.mipmap.icon_pwd_seleced;

    @Bindable
    public int getRemember() {
        return remember;
    }

    public void setRemember(int remember) {
        this.remember = remember;
        notifyPropertyChanged(BR.remember);
    }


    //是否同意协议
    private boolean check = false;

    public boolean isCheck() {
        return this.check;
    }

    /**
     * Flips check and swaps the tick icon together; for example, false becomes true and shows
     * login_selece.
     */
    public void setCheck() {
        if (check) {
            this.check = false;
            setSeleceLogo(R.mipmap.icon_login_unselece);
        } else {
            this.check = true;
            setSeleceLogo(R.mipmap.login_selece);
        }
    }

    /**
     * The starting icon matches check false.
     */
    private int seleceLogo = R.mipmap.icon_login_unselece;

    @Bindable
    public int getSeleceLogo() {
        return seleceLogo;
    }

    public void setSeleceLogo(int seleceLogo) {
        this.seleceLogo = seleceLogo;
        notifyPropertyChanged(BR.seleceLogo);
    }

    private DataManager dataManager;
    private MainNavigator mainNavigator;

    /**
     * The navigator is used only after a successful login.
     */
    public PwdViewModel(DataManager dataManager, MainNavigator mainNavigator) {
        this.dataManager = dataManager;
        this.mainNavigator = mainNavigator;
    }

    //切换密码明文/密文显示
    public void setPwdOrText() {
        // Example: pwdShow false becomes true and the icon becomes icon_pwd_show; the next call
        // reverts both.
        if (!pwdShow) {
            setPwdShow(true);
            setPwdShowHide(R.mipmap.icon_pwd_show);
        } else {
            setPwdShow(false);
            setPwdShowHide(R.mipmap.icon_pwd_hide);
        }
    }

    //是否记住密码
    public void setRemember() {
        // Example: isremember true becomes false and the icon becomes icon_pwd_unselece; the next
        // call restores both.
        if (isremember) {
            setIsremember(false);
            setRemember(R.mipmap.icon_pwd_unselece);
        } else {
            setIsremember(true);
            setRemember(R.mipmap.icon_pwd_seleced);
        }

    }

    //登录
    public void login(final String login, final String password, boolean isPhone) {
        // Loading is set before subscribing. Both callbacks set SUCCESS, even on failure, which
        // ends the loading state.
        loadState.set(LoadState.LOADING);
        // The two branches differ only in the request method, signLogin or signLoginEmail, and the
        // client name string; their callbacks are identical.
        if (isPhone) {
            // The language comes from ACache under langunge, and addDisposable registers the
            // subscription with the base view model.
            addDisposable(dataManager.signLogin("JALSAREN Control Center", login, password, "",
                    ACache.get(AppApplication.getInstance()).getAsString("langunge"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<LoginBean>() {
                        @Override
                        protected void onSuccess(LoginBean response) {
                            loadState.set(LoadState.SUCCESS);
                            // A null body still ends loading but leaves the cache and the screen
                            // unchanged.
                            if (response != null) {
                                ACache.get(AppApplication.getInstance()).put("key_phone", login);
                                // key_token holds the access token from the response.
                                ACache.get(AppApplication.getInstance()).put("key_token", response.getAccess_token());
                                if (isIsremember()) {
                                    // With remember on, the password is stored encrypted; with it
                                    // off, any earlier stored password is overwritten with an
                                    // empty string.
                                    ACache.get(AppApplication.getInstance()).put("key_pwd", Utils.encryptPwd(password));
                                } else {
                                    ACache.get(AppApplication.getInstance()).put("key_pwd", "");
                                }
                                // Navigation runs only after all cache writes are done.
                                mainNavigator.startMainActivity();
                            }
                        }

                        @Override
                        protected void onFailure(String msg, int code) {
                            // On failure the server message is shown as a toast and the cache is
                            // left untouched.
                            loadState.set(LoadState.SUCCESS);
                            ToastUtils.showShort(msg);
                        }
                    }));

        } else {
            // Email branch: on success the login value is still stored under key_phone.
            addDisposable(
                    dataManager.signLoginEmail("JALSAREN Control Center CO", login, password, "",
                            ACache.get(AppApplication.getInstance()).getAsString("langunge"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new BaseObserver<LoginBean>() {
                                @Override
                                protected void onSuccess(LoginBean response) {
                                    loadState.set(LoadState.SUCCESS);
                                    if (response != null) {
                                        ACache.get(AppApplication.getInstance()).put("key_phone", login);
                                        ACache.get(AppApplication.getInstance()).put("key_token", response.getAccess_token());
                                        if (isIsremember()) {
                                            ACache.get(AppApplication.getInstance()).put("key_pwd", Utils.encryptPwd(password));
                                        } else {
                                            ACache.get(AppApplication.getInstance()).put("key_pwd", "");
                                        }
                                        mainNavigator.startMainActivity();
                                    }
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
