/*
 * Process-wide singleton holding an app status integer, which is 0 until setAppStatus is called.
 */
package com.zenrotec.xumutongapp.base;

/**
 * 应用状态：启动页走完后置为 1
 */
public class AppStatusManager {

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int appStatus;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
