/*
 * Holds a single public string constant, BUGLY_APPID, for other code to read.
 */
package com.zenrotec.xumutongapp.im;

public class PrivateConstants {

    /**
     * Bugly上注册的APPID.
     */
    public static final String BUGLY_APPID = "";
}
