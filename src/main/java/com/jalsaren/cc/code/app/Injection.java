package com.jalsaren.cc.code.app;

import com.jalsaren.cc.code.cache.ACache;
import com.jalsaren.cc.code.http.api.ApiService;
import com.jalsaren.cc.code.http.data.DataManager;
import com.jalsaren.cc.code.http.data.source.HttpDataSource;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the network stack once and hands out the DataManager that the view models use.
 */
public class Injection {

    private static DataManager sDataManager;

    public static synchronized DataManager provideDataManager() {
        if (sDataManager == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(Injection::authorize)
                    .build();
            ApiService apiService = new Retrofit.Builder()
                    .baseUrl(BaseHttpUrl.getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            sDataManager = DataManager.getInstance(HttpDataSource.getInstance(apiService));
        }
        return sDataManager;
    }

    /**
     * Sends the token stored at login or registration as "Authorization: Bearer <token>", read at
     * request time. Uploads, marked by their tsplus_upload header, go to the storage address with
     * only the headers their upload task gave, so the marker is taken off and no token is added.
     */
    private static Response authorize(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("tsplus_upload") != null) {
            return chain.proceed(request.newBuilder().removeHeader("tsplus_upload").build());
        }
        String token = ACache.get(AppApplication.getInstance()).getAsString("key_token");
        if (token.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
