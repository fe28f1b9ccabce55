/*
 * Keys for local storage, each exposing its string through getType().
 */
package com.zenrotec.xumutongapp.bean.enums;

/**
 * 本地存储的键
 */
public enum SpEnum {

    USER_INFO("userInfo");

    private final String type;

    SpEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
