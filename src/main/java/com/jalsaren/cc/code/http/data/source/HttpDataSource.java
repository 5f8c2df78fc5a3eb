package com.jalsaren.cc.code.http.data.source;

import com.jalsaren.cc.code.http.api.ApiService;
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

/**
 * Thin layer over ApiService. Every method passes its arguments straight through and returns the
 * service's Observable unchanged, with no caching, retry or thread switching here.
 */
public class HttpDataSource implements IHttpDataSource{

    /**
     * volatile so another thread never sees a half-built instance through the double-checked
     * locking below.
     */
    private volatile static HttpDataSource sHttpDataSource = null;

    private ApiService mApiService;

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private HttpDataSource(ApiService apiService){
        mApiService = apiService;
    }


    /**
     * Only the first call's apiService is kept. Later calls return the existing instance and
     * ignore their argument, even a different service. A null first argument is stored as is, and
     * every request then fails with a NullPointerException.
     */
    public static HttpDataSource getInstance(ApiService apiService){
        // The first check skips the lock once the instance exists, so the common path never
        // synchronizes.
        if(sHttpDataSource == null){
            synchronized (HttpDataSource.class){
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if(sHttpDataSource == null)
                    sHttpDataSource = new HttpDataSource(apiService);
            }
        }
        // Every caller shares this one instance for the life of the class loader.
        return sHttpDataSource;
    }

    /**
     * 账号登录
     *
     * @param regType
     * @param phone
     * @param password
     * @param code
     * @param lang
     * @return
     */
    @Override
    public Observable<LoginBean> signLogin(String regType, String phone, String password, String code, String lang) {
        return mApiService.signLogin(regType, phone, password, code, lang);
    }

    /**
     * 邮箱登录
     *
     * @param regType
     * @param email
     * @param password
     * @param code
     * @param lang
     * @return
     */
    @Override
    public Observable<LoginBean> signLoginEmail(String regType, String email, String password, String code, String lang) {
        return mApiService.signLoginEmail(regType, email, password, code, lang);
    }

    /**
     * 获取手机验证码
     *
     * @param appName
     * @param phone
     * @param lang
     * @return
     */
    @Override
    public Observable<Object> getVerification(String appName, String phone, String lang) {
        return mApiService.getVerification(appName, phone, lang);
    }

    /**
     * 获取邮箱验证码
     *
     * @param appName
     * @param email
     * @param lang
     * @return
     */
    @Override
    public Observable<Object> getEmailVerification(String appName, String email, String lang) {
        return mApiService.getEmailVerification(appName, email, lang);
    }

    /**
     * 注册
     *
     * @param regType
     * @param phone
     * @param code
     * @param password
     * @param verifiableType
     * @param name
     * @param lang
     * @return
     */
    @Override
    public Observable<RegisterBean> register(String regType, String phone, String code, String password, String verifiableType, String name, String lang) {
        // All seven values go through in this exact order. Swapping two String arguments still
        // compiles but sends the wrong fields.
        return mApiService.register(regType, phone, code, password, verifiableType, name, lang);
    }

    /**
     * 注册邮箱
     *
     * @param regType
     * @param email
     * @param code
     * @param password
     * @param verifiableType
     * @param name
     * @param lang
     * @return
     */
    @Override
    public Observable<RegisterBean> registerEmail(String regType, String email, String code, String password, String verifiableType, String name, String lang) {
        return mApiService.registerEmail(regType, email, code, password, verifiableType, name, lang);
    }

    /**
     * 注册获取手机验证码
     *
     * @param appName
     * @param phone
     * @param lang
     * @return
     */
    @Override
    public Observable<Object> getRegisterVerification(String appName, String phone, String lang) {
        return mApiService.getRegisterVerification(appName, phone, lang);
    }

    /**
     * 注册获取邮箱验证码
     *
     * @param appName
     * @param email
     * @param lang
     * @return
     */
    @Override
    public Observable<Object> getRegisterEmailVerification(String appName, String email, String lang) {
        return mApiService.getRegisterEmailVerification(appName, email, lang);
    }

    /**
     * 保存配置
     *
     * @param param
     * @return
     */
    @Override
    public Observable<Object> saveConfigData(ConfigParam param) {
        return mApiService.saveConfigData(param);
    }

    /**
     * 获取配置
     *
     * @param deviceSn
     * @param deviceName
     * @param lang
     * @return
     */
    @Override
    public Observable<List<ConfigSaveBean>> getConfigList(String deviceSn, String deviceName, String lang) {
        return mApiService.getConfigList(deviceSn, deviceName, lang);
    }

    /**
     * 修改密码
     *
     * @param phone
     * @param verifiableType
     * @param verifiableCode
     * @param password
     * @param lang
     * @return
     */
    @Override
    public Observable<Object> forgetPwd(String phone, String verifiableType, String verifiableCode, String password, String lang) {
        return mApiService.forgetPwd(phone, verifiableType, verifiableCode, password, lang);
    }

    /**
     * 删除配置
     *
     * @param ids
     * @param deviceSn
     * @param deviceName
     * @param lang
     * @return
     */
    @Override
    public Observable<Object> deleteConfig(List<Integer> ids, String deviceSn, String deviceName, String lang) {
        // The ids list goes through as given. An empty or duplicate-filled list is not checked
        // here.
        return mApiService.deleteConfig(ids, deviceSn, deviceName, lang);
    }

    /**
     * 修改用户信息
     *
     * @param updateUserInfoTaskParams
     * @return
     */
    @Override
    public Observable<Object> changeUserInfo(UpdateUserInfoTaskParams updateUserInfoTaskParams) {
        return mApiService.changeUserInfo(updateUserInfoTaskParams);
    }

    /**
     * 获取用户信息
     *
     * @param lang
     * @return
     */
    @Override
    public Observable<UserInfoBean> getCurrentLoginUserInfo(String lang) {
        return mApiService.getCurrentLoginUserInfo(lang);
    }

    /**
     * 检查APP最新版本
     *
     * @param versionCode
     * @param type
     * @param appName
     * @return
     */
    @Override
    public Observable<List<AppVersionBean>> getAppNewVersion(Integer versionCode, String type, String appName) {
        return mApiService.getAppNewVersion(versionCode, type, appName);
    }

    /**
     * 注销用户接口
     *
     * @param appName
     * @return
     */
    @Override
    public Observable<Object> getLogoutCondition(String appName) {
        return mApiService.getLogoutCondition(appName);
    }

    /**
     * 删除注销账号
     *
     * @param verifiableCode
     * @param content
     * @param appName
     * @return
     */
    @Override
    public Observable<Object> deleteLogoutAccount(String verifiableCode, String content, String appName) {
        return mApiService.deleteLogoutAccount(verifiableCode, content, appName);
    }

    /**
     * 创建上传任务（用于多文件上传）
     * @param uploadTaskParams
     * @return
     */
    @Override
    public Observable<UploadTaskResult> createUploadTask(UploadTaskParams uploadTaskParams) {
        return mApiService.createUploadTask(uploadTaskParams);
    }

    /**
     * 上传方式：PUT
     * @param uploadPath
     * @param headerParam
     * @param requestBody
     * @return
     */
    @Override
    public Observable<UploadTaskResult> doPutUploadTask(String uploadPath, Map<String, String> headerParam, RequestBody requestBody) {
        // uploadPath and headerParam are forwarded untouched. This class adds no headers and does
        // not join paths.
        return mApiService.doPutUploadTask(uploadPath, headerParam, requestBody);
    }

    /**
     * 上传方式：Post
     * @param uploadPath
     * @param headerParam
     * @param requestBody
     * @return
     */
    @Override
    public Observable<UploadTaskResult> doPostUploadTask(String uploadPath, Map<String, String> headerParam, RequestBody requestBody) {
        return mApiService.doPostUploadTask(uploadPath, headerParam, requestBody);
    }
}
