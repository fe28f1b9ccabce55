/*
 * Hands out one shared Retrofit ApiServiceMvvm built on a static OkHttpClient whose interceptor
 * adds the token header. getDefault reads the base URL on each call and rebuilds the service only
 * when the URL changes. setUserUtil must be called first for any request to carry a token.
 */
package com.zenrotec.xumutongapp.mvvm.retrofit;

import com.a863.core.mvc.util.CoreUserUtil;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.mvvm.service.ApiServiceMvvm;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口服务：所有接口在同一个网关下，地址取系统属性 xumutong.api.url；
 * 已登录时每个请求带上请求头 token
 */
public class HttpHelper {

    private static CoreUserUtil userUtil;
    private static String serviceUrl;
    private static ApiServiceMvvm service;

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                // 未登录时不取 token（UserUtil.getToken 取不到用户会打印异常）
                String token = userUtil == null || !UserUtil.isLogin() ? null : userUtil.getToken();
                // A null or empty token leaves the request unchanged.
                if (token != null && !token.isEmpty()) {
                    request = request.newBuilder().header("token", token).build();
                }
                return chain.proceed(request);
            })
            .build();

    /**
     * 请求头 token 的来源，由 MyApp 设置
     */
    public static void setUserUtil(CoreUserUtil coreUserUtil) {
        userUtil = coreUserUtil;
    }

    /**
     * @param hostType 服务器类型，目前只有一个网关
     */
    public static synchronized ApiServiceMvvm getDefault(int hostType) {
        String url = System.getProperty("xumutong.api.url", "http://127.0.0.1:8080/");
        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is appended.
        if (!url.endsWith("/")) {
            url += "/";
        }
        // synchronized keeps service and serviceUrl in step; a changed property yields a new
        // service on the next call, still sharing the same client.
        if (service == null || !url.equals(serviceUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiServiceMvvm.class);
            serviceUrl = url;
        }
        return service;
    }
}
