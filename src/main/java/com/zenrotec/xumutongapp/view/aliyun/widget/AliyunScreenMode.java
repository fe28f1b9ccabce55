/*
 * Lists the two screen modes a widget can be in, Small and Full.
 */
package com.zenrotec.xumutongapp.view.aliyun.widget;

public enum AliyunScreenMode {
    Small,
    Full,
}
