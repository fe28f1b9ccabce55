package com.zenrotec.xumutongapp.base;

/**
 * 常量
 */
public class Constants {

    /**
     * 微信开放平台的 AppID
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Prefs 键：是否已经看过引导页
     */
    public static final String IS_FIRST_IN = "isFirstIn";

    /**
     * Prefs 键：用户已处理过的最新版本号
     */
    public static final String MAX_VERSION = "maxVersion";

    /**
     * 微信支付回调带回的参数
     */
    public static String PAY_WX = "";
}
