package com.zenrotec.xumutongapp.im;

/**
 * im 消息通知管理类
 *
 */
public class ImNotifyManager {
}
