/*
 * Returns a new random UUID string on each call, for use as an event key.
 */
package com.zenrotec.xumutongapp.mvvm.util;

import java.util.UUID;

public class StringUtil {
    /**
     * 生成不重复的KEY
     */
    public static String getEventKey() {
        return UUID.randomUUID().toString();
    }
}
