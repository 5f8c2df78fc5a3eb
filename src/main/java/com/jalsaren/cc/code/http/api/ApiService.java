/*
 * Declares the Retrofit endpoints for sign-in and registration, verification codes, password
 * reset, per-device config storage, the user profile, app version checks, account cancellation and
 * file uploads. Each method returns an RxJava Observable of the parsed response, and most inputs
 * travel as URL query parameters. The form-encoded methods put only their @Field values in the
 * request body: the password for login and register, and every field except lang for the password
 * reset. The two upload methods take a full URL instead of a path under the base address.
 */
package com.jalsaren.cc.code.http.api;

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

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Phone login: the identifier is sent in the query under the name login, while the password
     * goes only in the form body.
     */
    @POST("api/v2/auth/login")
    @FormUrlEncoded
    Observable<LoginBean> signLogin(@Query("reg_type") String regType, @Query("login")String phone, @Field("password")String password, @Query("verifiable_code")String code, @Query("lang")String lang);

    /**
     * Same endpoint and parameter layout as signLogin; only the value placed in login differs.
     */
    @POST("api/v2/auth/login")
    @FormUrlEncoded
    Observable<LoginBean> signLoginEmail(@Query("reg_type") String regType, @Query("login")String email, @Field("password")String password, @Query("verifiable_code")String code, @Query("lang")String lang);

    /**
     * Phone and email code requests share this path and differ only in whether the phone or the
     * email query parameter is sent.
     */
    @POST("api/v2/verifycodes")
    Observable<Object> getVerification(@Query("app_name") String appName, @Query("phone")String phone, @Query("lang")String lang);

    @POST("api/v2/verifycodes")
    Observable<Object> getEmailVerification(@Query("app_name") String appName, @Query("email")String email, @Query("lang")String lang);

    @POST("api/v2/users")
    @FormUrlEncoded
    Observable<RegisterBean> register(@Query("reg_type") String regType, @Query("phone")String phone, @Query("verifiable_code")String code, @Field("password")String password, @Query("verifiable_type") String verifiableType, @Query("name") String name, @Query("lang")String lang);

    @POST("api/v2/users")
    @FormUrlEncoded
    Observable<RegisterBean> registerEmail(@Query("reg_type") String regType, @Query("email")String email, @Query("verifiable_code")String code, @Field("password")String password, @Query("verifiable_type") String verifiableType, @Query("name") String name, @Query("lang")String lang);

    /**
     * A separate path for codes requested during registration, with the same phone and email split
     * as the login codes.
     */
    @POST("api/v2/verifycodes/register")
    Observable<Object> getRegisterVerification(@Query("app_name") String appName, @Query("phone")String phone, @Query("lang")String lang);

   @POST("api/v2/verifycodes/register")
    Observable<Object> getRegisterEmailVerification(@Query("app_name") String appName, @Query("email")String email, @Query("lang")String lang);


    /**
     * Every parameter except lang is a form field here, unlike login and register, which keep the
     * identifier and code in the query.
     */
    @PUT("api/v2/user/retrieve-password")
    @FormUrlEncoded
    Observable<Object> forgetPwd(@Field("phone")String phone, @Field("verifiable_type") String verifiableType, @Field("verifiable_code") String verifiableCode, @Field("password") String password, @Query("lang")String lang);



    /**
     * ConfigParam is serialized into the request body by whichever converter the Retrofit instance
     * uses.
     */
    @POST("api/v2/device/config")
    Observable<Object> saveConfigData(@Body ConfigParam param);


    @GET("api/v2/device/config")
    Observable<List<ConfigSaveBean>> getConfigList(@Query("device_sn")String deviceSn, @Query("device_name")String deviceName, @Query("lang")String lang);



    /**
     * Each list element becomes its own id[] query parameter, so ids [3, 7] send the parameter
     * twice.
     */
    @DELETE("api/v2/device/config")
    Observable<Object> deleteConfig(@Query("id[]")List<Integer> ids, @Query("device_sn")String deviceSn, @Query("device_name")String deviceName, @Query("lang")String lang);

    @PATCH("api/v2/user")
    Observable<Object> changeUserInfo(@Body UpdateUserInfoTaskParams params);

    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentLoginUserInfo(@Query("lang")String lang);

    /**
     * versionCode is a boxed Integer; a null value leaves that query parameter out.
     */
    @GET("api/v2/plus-appversion")
    Observable<List<AppVersionBean>> getAppNewVersion(@Query("version_code")Integer versionCode, @Query("type")String type, @Query("app_name")String appName);

    /**
     * 获取用户注销条件
     */
    @GET("api/v2/user/check-cancel-account")
    Observable<Object> getLogoutCondition(@Query("app_name")String appName);


    /**
     * 提交用户注销申请
     * @param verifiableCode  账号验证码
     * @param content 注销原因
     */
    @DELETE("api/v2/user")
    Observable<Object> deleteLogoutAccount(@Query("verifiable_code")String verifiableCode, @Query("content")String content,@Query("app_name")String appName);


    /**
     * 创建上传的任务/对象/资源
     */
    @POST("api/v2/storage")
    Observable<UploadTaskResult> createUploadTask(@Body UploadTaskParams uploadTaskParams);

    @PUT
    @Headers("tsplus_upload:tsplus_upload")
    Observable<UploadTaskResult> doPutUploadTask(@Url String url, @HeaderMap Map<String,String> headerMap, @Body RequestBody requestBody);

    /**
     * Identical to doPutUploadTask except for the POST method.
     */
    @POST
    @Headers("tsplus_upload:tsplus_upload")
    Observable<UploadTaskResult> doPostUploadTask(@Url String url, @HeaderMap Map<String,String> headerMap, @Body RequestBody requestBody);

}
