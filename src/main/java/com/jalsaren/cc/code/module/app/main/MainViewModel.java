package com.jalsaren.cc.code.module.app.main;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.BR;
import com.jalsaren.cc.code.app.AppApplication;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.enums.LoadState;
import com.jalsaren.cc.code.http.base.BaseObserver;
import com.jalsaren.cc.code.http.data.DataManager;
import com.jalsaren.cc.code.http.model.AppVersionBean;
import com.jalsaren.cc.code.http.model.ConfigParam;
import com.jalsaren.cc.code.http.model.ConfigSaveBean;
import com.jalsaren.cc.code.http.model.UserInfoBean;
import com.jalsaren.cc.code.module.app.main.localBeans.ConfigModel;
import com.jalsaren.cc.code.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the main screen (selected tab, device connection, avatar) and its server work: the
 * user's info, the connected device's presets on the server, and the update check. Results go to
 * the UserInfoListener.
 */
public class MainViewModel extends BaseViewModel {

    public interface UserInfoListener {
        void setAvater(String url);

        void saveSuccess();

        void saveError(String key, ConfigModel data);

        void editSuccess();

        void editError(int id, String key, ConfigModel data);

        void deleteSuccess();

        void newVersion(List<AppVersionBean> appVersionBeans);

        void noSnnumber();
    }

    private DataManager dataManager;
    private UserInfoListener userInfoListener;
    private int state = MainActivity.INDEX_KEYBOARD;
    private boolean connect;
    private boolean showAvater;
    private UserInfoBean userInfoBean;
    /**
     * Never null: the name check before a save walks it even before the first load.
     */
    private List<ConfigSaveBean> configModels = new ArrayList<>();

    public MainViewModel(DataManager dataManager, UserInfoListener userInfoListener) {
        this.dataManager = dataManager;
        this.userInfoListener = userInfoListener;
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
        notifyPropertyChanged(BR.connect);
    }

    @Bindable
    public boolean isShowAvater() {
        return showAvater;
    }

    public void setShowAvater(boolean showAvater) {
        this.showAvater = showAvater;
        notifyPropertyChanged(BR.showAvater);
    }

    /**
     * Binding adapters for the avatar's size, which the main layout binds to showAvater.
     */
    @BindingAdapter("android:layout_width")
    public static void setLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) width;
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public List<ConfigSaveBean> getConfigModels() {
        return configModels;
    }

    private static ACache cache() {
        return ACache.get(AppApplication.getInstance());
    }

    private static String lang() {
        return cache().getAsString("langunge");
    }

    /**
     * Loads the logged-in user's info. The phone, name and avatar are cached for the profile menu
     * and the next start, and an avatar is shown at once.
     */
    public void getUserInfo() {
        addDisposable(dataManager.getCurrentLoginUserInfo(lang())
                .compose(RxUtils.applySchedulers())
                .subscribeWith(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean bean) {
                        userInfoBean = bean;
                        if (!TextUtils.isEmpty(bean.getPhone())) {
                            cache().put("Key_user_phone", bean.getPhone());
                        }
                        if (!TextUtils.isEmpty(bean.getName())) {
                            cache().put("key_username", bean.getName());
                        }
                        if (bean.getAvatar() != null && !TextUtils.isEmpty(bean.getAvatar().getUrl())) {
                            cache().put("key_user_avater", bean.getAvatar().getUrl());
                            userInfoListener.setAvater(bean.getAvatar().getUrl());
                        }
                    }
                }));
    }

    /**
     * Loads the presets saved for the device whose serial was read last; without one, asks for a
     * device instead.
     */
    public void getConfigList() {
        String deviceSn = cache().getAsString("key_device_sn");
        if (deviceSn.isEmpty()) {
            userInfoListener.noSnnumber();
            return;
        }
        addDisposable(dataManager.getConfigList(deviceSn, cache().getAsString("key_device_name"), lang())
                .compose(RxUtils.applySchedulers())
                .subscribeWith(new BaseObserver<List<ConfigSaveBean>>() {
                    @Override
                    protected void onSuccess(List<ConfigSaveBean> list) {
                        configModels = list;
                    }
                }));
    }

    /**
     * Saves the config under a name for the current device; the server overwrites a preset of the
     * same name.
     */
    public void savaConfig(String key, ConfigModel data) {
        saveConfig(null, key, data, new PresetChangeObserver() {
            @Override
            void done() {
                userInfoListener.saveSuccess();
            }

            @Override
            void failed(String message) {
                userInfoListener.saveError(key, data);
            }
        });
    }

    /**
     * Renames (or rewrites) the preset with this id.
     */
    public void editConfigData(int id, String key, ConfigModel data) {
        saveConfig(id, key, data, new PresetChangeObserver() {
            @Override
            void done() {
                userInfoListener.editSuccess();
            }

            @Override
            void failed(String message) {
                userInfoListener.editError(id, key, data);
            }
        });
    }

    private void saveConfig(Integer id, String key, ConfigModel data, PresetChangeObserver observer) {
        String deviceSn = cache().getAsString("key_device_sn");
        if (deviceSn.isEmpty()) {
            userInfoListener.noSnnumber();
            return;
        }
        loadState.set(LoadState.LOADING);
        ConfigParam param = new ConfigParam(id, key, data, deviceSn, cache().getAsString("key_device_name"));
        addDisposable(dataManager.saveConfigData(param)
                .compose(RxUtils.applySchedulers())
                .subscribeWith(observer));
    }

    /**
     * Deletes the presets with these ids (the preset list reports ids, not rows).
     */
    public void deleteConfig(List<Integer> ids) {
        loadState.set(LoadState.LOADING);
        addDisposable(dataManager.deleteConfig(ids, cache().getAsString("key_device_sn"),
                cache().getAsString("key_device_name"), lang())
                .compose(RxUtils.applySchedulers())
                .subscribeWith(new PresetChangeObserver() {
                    @Override
                    void done() {
                        userInfoListener.deleteSuccess();
                    }

                    @Override
                    void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                }));
    }

    /**
     * Asks for the newest published version; isMainSite picks the app name, as in the other
     * requests.
     */
    public void getNewVersion(boolean isMainSite) {
        addDisposable(dataManager.getAppNewVersion(AppUtils.getAppVersionCode(), "android",
                isMainSite ? "jalsaren_control_center" : "jalsaren_control_center_co")
                .compose(RxUtils.applySchedulers())
                .subscribeWith(new BaseObserver<List<AppVersionBean>>() {
                    @Override
                    protected void onSuccess(List<AppVersionBean> appVersionBeans) {
                        userInfoListener.newVersion(appVersionBeans);
                    }
                }));
    }

    /**
     * Ends a preset change. A reply, or an empty one (which BaseObserver reports as code 204),
     * counts as done and reloads the list; any other failure, network errors included, goes to
     * failed.
     */
    private abstract class PresetChangeObserver extends BaseObserver<Object> {
        abstract void done();

        abstract void failed(String message);

        @Override
        protected void onSuccess(Object object) {
            loadState.set(LoadState.SUCCESS);
            done();
            getConfigList();
        }

        @Override
        protected void onFailure(String message, int code) {
            if (code == 204) {
                onSuccess(null);
            } else {
                loadState.set(LoadState.SUCCESS);
                failed(message);
            }
        }

        @Override
        protected void onException(int type, String message) {
            // 204 has already come through onFailure.
            if (type != 204) {
                loadState.set(LoadState.SUCCESS);
                failed(message);
            }
        }
    }
}
