/*
 * Keeps one process-wide facade that forwards every IHttpDataSource request method to the data
 * source given when the instance is first created. Each method passes its arguments on in the
 * order received and returns the delegate's Observable unchanged. No threading, retry or error
 * mapping is added here, so callers and their subscribers, such as BaseObserver subclasses, handle
 * those. The first getInstance call fixes the source; the argument of every later call is ignored.
 */
package com.jalsaren.cc.code.http.data;

import com.jalsaren.cc.code.http.data.source.IHttpDataSource;
import com.jalsaren.cc.code.http.model.AppVersionBean;
import com.jalsaren.cc.code.http.model.ConfigParam;
import com.jalsaren.cc.code.http.model.ConfigSaveBean;
import com.jalsaren.cc.code.http.model.LoginBean;
import com.jalsaren.cc.code.http.model.RegisterBean;
import com.jalsaren.cc.code.http.model.UpdateUserInfoTaskParams;
import com.jalsaren.cc.code.http.model.UploadTaskParams;
import com.jalsaren.cc.code.http.model.UploadTaskResult;
import com.jalsaren.cc.code.http.model.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class DataManager implements IHttpDataSource {

    /**
     * volatile lets other threads see the fully built instance that the double-checked lock
     * publishes.
     */
    private static volatile DataManager sDataManager;
    /**
     * Set once in the constructor; every request method delegates to it.
     */
    private IHttpDataSource mHttpDataSource;

    private DataManager(IHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    /**
     * Skips the lock once the instance exists; the second null check inside the lock stops two
     * racing first callers from each building one.
     */
    public static DataManager getInstance(IHttpDataSource httpDataSource) {
        if (sDataManager == null) {
            synchronized (DataManager.class) {
                if (sDataManager == null) {
                    sDataManager = new DataManager(httpDataSource);
                }
            }
        }
        return sDataManager;
    }

    @Override
    public Observable<LoginBean> signLogin(String regType,String phone, String password, String code,String lang) {
        return mHttpDataSource.signLogin(regType,phone, password, code,lang);
    }

    @Override
    public Observable<LoginBean> signLoginEmail(String regType,String email, String password, String code, String lang) {
        return mHttpDataSource.signLoginEmail(regType, email, password, code, lang);
    }

    @Override
    public Observable<Object> getVerification(String appName,String phone,String lang) {
        return mHttpDataSource.getVerification(appName,phone,lang);
    }

    @Override
    public Observable<Object> getEmailVerification(String appName, String email, String lang) {
        return mHttpDataSource.getEmailVerification(appName, email, lang);
    }

    @Override
    public Observable<RegisterBean> register(String regType, String phone, String code, String pwd, String verifiableType,String name, String lang) {
        return mHttpDataSource.register(regType, phone, code, pwd, verifiableType,name,lang);
    }

    @Override
    public Observable<RegisterBean> registerEmail(String regType, String email , String code, String pwd, String verifiableType,String name, String lang) {
        return mHttpDataSource.registerEmail(regType, email, code, pwd, verifiableType, name, lang);
    }

    @Override
    public Observable<Object> getRegisterVerification(String appName, String phone, String lang) {
        return mHttpDataSource.getRegisterVerification(appName,phone,lang);
    }

    @Override
    public Observable<Object> getRegisterEmailVerification(String appName, String email, String lang) {
        return mHttpDataSource.getRegisterEmailVerification(appName, email, lang);
    }

    @Override
    public Observable<Object> saveConfigData(ConfigParam param) {
        return mHttpDataSource.saveConfigData(param);
    }

    @Override
    public Observable<List<ConfigSaveBean>> getConfigList(String deviceSn, String deviceName, String lang) {
        return mHttpDataSource.getConfigList(deviceSn, deviceName, lang);
    }


    @Override
    public Observable<Object> forgetPwd(String phone, String verifiableType, String verifiableCode, String password, String lang) {
        return mHttpDataSource.forgetPwd(phone, verifiableType, verifiableCode, password, lang);
    }

    @Override
    public Observable<Object> deleteConfig(List<Integer> ids, String deviceSn, String deviceName, String lang) {
        return mHttpDataSource.deleteConfig(ids, deviceSn, deviceName, lang);
    }

    @Override
    public Observable<Object> changeUserInfo(UpdateUserInfoTaskParams params) {
        return mHttpDataSource.changeUserInfo(params);
    }

    @Override
    public Observable<UserInfoBean> getCurrentLoginUserInfo(String lang) {
        return mHttpDataSource.getCurrentLoginUserInfo(lang);
    }

    @Override
    public Observable<List<AppVersionBean>> getAppNewVersion(Integer versionCode, String type,String appName) {
        return mHttpDataSource.getAppNewVersion(versionCode, type, appName);
    }

    @Override
    public Observable<Object> getLogoutCondition(String appName) {
        return mHttpDataSource.getLogoutCondition(appName);
    }

    @Override
    public Observable<Object> deleteLogoutAccount(String verifiableCode, String content,String appName) {
        return mHttpDataSource.deleteLogoutAccount(verifiableCode, content,appName);
    }

    @Override
    public Observable<UploadTaskResult> createUploadTask(UploadTaskParams uploadTaskParams) {
        return mHttpDataSource.createUploadTask(uploadTaskParams);
    }

    @Override
    public Observable<UploadTaskResult> doPutUploadTask(String url, Map<String, String> headerMap, RequestBody requestBody) {
        return mHttpDataSource.doPutUploadTask(url, headerMap, requestBody);
    }

    @Override
    public Observable<UploadTaskResult> doPostUploadTask(String url, Map<String, String> headerMap, RequestBody requestBody) {
        return mHttpDataSource.doPostUploadTask(url, headerMap, requestBody);
    }
}
