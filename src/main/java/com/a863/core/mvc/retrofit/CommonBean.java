/*
 * Common part of every response. isSuccess() is true only when code equals SUCCESS (200). For any
 * other code, msg carries the server's reason.
 */
package com.a863.core.mvc.retrofit;

import java.io.Serializable;

/**
 * 接口返回的公共部分：code 为 200 表示成功，否则 msg 是服务端给出的原因
 */
public class CommonBean implements Serializable {

    public static final int SUCCESS = 200;

    public int code;
    public String msg;

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
