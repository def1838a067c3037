/*
 * Builds one process-wide Retrofit ApiService over an OkHttp client with a 15 s connect timeout
 * and 30 s read and write timeouts. getInstance gives the shared manager, and getApiService builds
 * the service on its first call and returns the same one afterwards. The interceptor reads the
 * token at request time, not at build time, so a newly saved token applies without rebuilding the
 * client.
 */
package com.quavifen.baselib.exception;

import com.quavifen.baselib.constant.ServerConfig;
import com.quavifen.baselib.util.SpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：Retrofit + OkHttp，每个请求带上保存的登录 token（请求头 Token）
 */
public class ApiManager {

    /**
     * It is volatile so a thread that skips the lock in getInstance still sees a fully built
     * instance, as double-checked locking requires.
     */
    private static volatile ApiManager instance;

    private ApiService apiService;

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    /**
     * Built on the first call against ServerConfig.API_BASE_URL.
     */
    public synchronized ApiService getApiService() {
        // The base url is read only here, so changing ServerConfig.API_BASE_URL after the first
        // call has no effect on the service already built.
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // header() replaces any Token header the call already set instead of
                        // adding a second one.
                        Request request = chain.request().newBuilder()
                                .header("Token", String.valueOf(SpUtils.getParam("token", "")))
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
            // RxJava2CallAdapterFactory lets ApiService methods return RxJava 2 types, and
            // GsonConverterFactory maps JSON bodies to beans by field name.
            apiService = new Retrofit.Builder()
                    .baseUrl(ServerConfig.API_BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
