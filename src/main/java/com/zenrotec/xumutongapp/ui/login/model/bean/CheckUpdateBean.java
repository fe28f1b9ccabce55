/*
 * Holds the version-check response under rMap: the minimum version as an int, and the current
 * version, update notes and download URL as strings. Only the minimum version is numeric, so it
 * can be compared directly with a number while the rest are passed on as text.
 */
package com.zenrotec.xumutongapp.ui.login.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

/**
 * 检测 app 版本
 */
public class CheckUpdateBean extends CommonBean {

    private RMapDTO rMap;

    public RMapDTO getRMap() {
        return rMap;
    }

    public void setRMap(RMapDTO rMap) {
        this.rMap = rMap;
    }

    /**
     * app_min_version 是须强制更新的最低版本号
     */
    public static class RMapDTO {

        /**
         * Zero when the response omits it, since the field is a primitive int.
         */
        private int app_min_version;
        private String app_version;
        private String update_desc;
        private String app_url;

        public int getApp_min_version() {
            return app_min_version;
        }

        public void setApp_min_version(int app_min_version) {
            this.app_min_version = app_min_version;
        }

        public String getApp_version() {
            return app_version;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public String getUpdate_desc() {
            return update_desc;
        }

        public void setUpdate_desc(String update_desc) {
            this.update_desc = update_desc;
        }

        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }
    }
}
