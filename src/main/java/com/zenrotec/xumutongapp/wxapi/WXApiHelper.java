/*
 * Lazily builds one process-wide IWXAPI from the application context, registered with WX_APP_ID,
 * and sends WeChat requests and callback intents through it. get() is synchronized, so concurrent
 * first calls build only one helper. isWeiXinInstalled instead builds a separate API from the
 * caller's context and never registers it, only to ask whether the app is installed.
 */
package com.zenrotec.xumutongapp.wxapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrotec.xumutongapp.base.Constants;
import com.zenrotec.xumutongapp.base.MyApp;

/**
 * 微信 SDK 入口：持有一个用 WX_APP_ID 注册过的 IWXAPI
 */
public class WXApiHelper {

    private static WXApiHelper instance;

    private final IWXAPI api;

    private WXApiHelper() {
        // The application context is used so that this long-lived static instance refers to no
        // activity.
        api = WXAPIFactory.createWXAPI(MyApp.getAppContext(), Constants.WX_APP_ID);
        // Registration runs once, in the constructor, before this instance can send any request.
        api.registerApp(Constants.WX_APP_ID);
    }

    public static synchronized WXApiHelper get() {
        if (instance == null) {
            instance = new WXApiHelper();
        }
        return instance;
    }

    /**
     * 发送请求到微信（登录 SendAuth.Req、分享 SendMessageToWX.Req），结果回到 WXEntryActivity
     */
    public boolean sendReq(BaseReq req) {
        // The boolean only reports whether the request was dispatched; the actual response arrives
        // later through handleIntent.
        return api.sendReq(req);
    }

    /**
     * 把微信回调给 wxapi 页面的 Intent 交给 handler
     */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return api.handleIntent(intent, handler);
    }

    public static boolean isWeiXinInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID).isWXAppInstalled();
    }
}
