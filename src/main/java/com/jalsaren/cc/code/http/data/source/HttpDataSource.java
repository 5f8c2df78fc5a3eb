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
     * @param userName
     * @param password
     * @param deviceId
     * @param appId
     * @param timeStamp
     * @return
     */
    @Override
    public Observable<LoginBean> signLogin(String userName, String password, String deviceId, String appId, String timeStamp) {
        return mApiService.signLogin(userName, password, deviceId, appId, timeStamp);
    }

    /**
     * 邮箱登录
     *
     * @param userName
     * @param password
     * @param deviceId
     * @param appId
     * @param timeStamp
     * @return
     */
    @Override
    public Observable<LoginBean> signLoginEmail(String userName, String password, String deviceId, String appId, String timeStamp) {
        return mApiService.signLoginEmail(userName, password, deviceId, appId, timeStamp);
    }

    /**
     * 获取手机验证码
     *
     * @param tel
     * @param type
     * @param appId
     * @return
     */
    @Override
    public Observable<Object> getVerification(String tel, String type, String appId) {
        return mApiService.getVerification(tel, type, appId);
    }

    /**
     * 获取邮箱验证码
     *
     * @param email
     * @param type
     * @param appId
     * @return
     */
    @Override
    public Observable<Object> getEmailVerification(String email, String type, String appId) {
        return mApiService.getEmailVerification(email, type, appId);
    }

    /**
     * 注册
     *
     * @param userName
     * @param password
     * @param verificationCode
     * @param countryCode
     * @param pushToken
     * @param appId
     * @param timeStamp
     * @return
     */
    @Override
    public Observable<RegisterBean> register(String userName, String password, String verificationCode, String countryCode, String pushToken, String appId, String timeStamp) {
        // All seven values go through in this exact order. Swapping two String arguments still
        // compiles but sends the wrong fields.
        return mApiService.register(userName, password, verificationCode, countryCode, pushToken, appId, timeStamp);
    }

    /**
     * 注册邮箱
     *
     * @param userName
     * @param password
     * @param verificationCode
     * @param pushToken
     * @param appId
     * @param timeStamp
     * @param inviteCode
     * @return
     */
    @Override
    public Observable<RegisterBean> registerEmail(String userName, String password, String verificationCode, String pushToken, String appId, String timeStamp, String inviteCode) {
        // The parameter order differs from register: there is no countryCode, and inviteCode comes
        // last.
        return mApiService.registerEmail(userName, password, verificationCode, pushToken, appId, timeStamp, inviteCode);
    }

    /**
     * 注册获取手机验证码
     *
     * @param tel
     * @param type
     * @param appId
     * @return
     */
    @Override
    public Observable<Object> getRegisterVerification(String tel, String type, String appId) {
        return mApiService.getRegisterVerification(tel, type, appId);
    }

    /**
     * 注册获取邮箱验证码
     *
     * @param email
     * @param type
     * @param appId
     * @return
     */
    @Override
    public Observable<Object> getRegisterEmailVerification(String email, String type, String appId) {
        return mApiService.getRegisterEmailVerification(email, type, appId);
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
     * @param token
     * @param appId
     * @param timeStamp
     * @return
     */
    @Override
    public Observable<List<ConfigSaveBean>> getConfigList(String token, String appId, String timeStamp) {
        return mApiService.getConfigList(token, appId, timeStamp);
    }

    /**
     * 修改密码
     *
     * @param verification_code
     * @param newPassword
     * @param repeatPassword
     * @param appid
     * @param timestamp
     * @return
     */
    @Override
    public Observable<Object> forgetPwd(String verification_code, String newPassword, String repeatPassword, String appid, String timestamp) {
        return mApiService.forgetPwd(verification_code, newPassword, repeatPassword, appid, timestamp);
    }

    /**
     * 删除配置
     *
     * @param ids
     * @param token
     * @param appId
     * @param timeStamp
     * @return
     */
    @Override
    public Observable<Object> deleteConfig(List<Integer> ids, String token, String appId, String timeStamp) {
        // The ids list goes through as given. An empty or duplicate-filled list is not checked
        // here.
        return mApiService.deleteConfig(ids, token, appId, timeStamp);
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
     * @param token
     * @return
     */
    @Override
    public Observable<UserInfoBean> getCurrentLoginUserInfo(String token) {
        return mApiService.getCurrentLoginUserInfo(token);
    }

    /**
     * 检查APP最新版本
     *
     * @param platform
     * @param appCode
     * @param channel
     * @return
     */
    @Override
    public Observable<List<AppVersionBean>> getAppNewVersion(Integer platform, String appCode, String channel) {
        return mApiService.getAppNewVersion(platform, appCode, channel);
    }

    /**
     * 注销用户接口
     *
     * @param token
     * @return
     */
    @Override
    public Observable<Object> getLogoutCondition(String token) {
        return mApiService.getLogoutCondition(token);
    }

    /**
     * 删除注销账号
     *
     * @param token
     * @param verification_code
     * @param password
     * @return
     */
    @Override
    public Observable<Object> deleteLogoutAccount(String token, String verification_code, String password) {
        return mApiService.deleteLogoutAccount(token, verification_code, password);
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
