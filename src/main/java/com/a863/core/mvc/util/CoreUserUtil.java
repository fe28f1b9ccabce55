package com.a863.core.mvc.util;

/**
 * 由应用实现，向 core 提供当前用户的 token
 */
public interface CoreUserUtil {
    String getToken();
}
