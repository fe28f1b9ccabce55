/*
 * Application entry that keeps the application context for static access, initializes Prefs before
 * any page reads it, and hands the user source to the HTTP layer.
 */
package com.zenrotec.xumutongapp.base;

import android.app.Application;
import android.content.Context;

import com.a863.core.mvc.sp.Prefs;
import com.zenrotec.xumutongapp.bean.userEntity.UserUtil;
import com.zenrotec.xumutongapp.mvvm.retrofit.HttpHelper;

/**
 * 应用入口：在任何页面之前初始化本地存储和网络层的用户令牌
 */
public class MyApp extends Application {

    private static Context context;

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // This must come before any Prefs call, because Prefs works on a static that stays null
        // until init.
        Prefs.init(this);
        HttpHelper.setUserUtil(UserUtil.getInstance());
    }
}
