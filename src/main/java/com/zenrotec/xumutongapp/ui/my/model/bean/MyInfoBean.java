/*
 * Carries the profile for the user page together with order counts per stage, all in one data
 * object. Every field is a string, including the counts, and the region arrives as three separate
 * names. Accessors only store and return their fields, so missing values stay null.
 */
package com.zenrotec.xumutongapp.ui.my.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

/**
 * 我的：用户信息和订单数量
 */
public class MyInfoBean extends CommonBean {

    /**
     * Null when nothing was filled in; check it before reading any profile field or count.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * 各订单数量是文本
     */
    public static class DataDTO {

        /**
         * Image location as text; nothing in this class checks that it is set or well formed.
         */
        private String avatar;
        private String nickname;
        private String mobile;
        private String dictName;
        private String scale;
        /**
         * The region is kept as three separate names. Joining them, as in provinceName + cityName
         * + areaName, gives a region line, and any one of the three may be null.
         */
        private String provinceName;
        private String cityName;
        private String areaName;
        /**
         * A text count. To hide a badge on zero, parse it first, because "0" and "" differ as
         * strings. Integer.parseInt throws NumberFormatException on null or empty text, so guard
         * before parsing.
         */
        private String waitPayCount;
        private String waitDeliverCount;
        private String waitTakeCount;
        private String waitCommentCount;
        /**
         * In the same text form as the four waiting counts above, and it needs the same guarding
         * before numeric use.
         */
        private String aftersaleCount;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getWaitPayCount() {
            return waitPayCount;
        }

        public void setWaitPayCount(String waitPayCount) {
            this.waitPayCount = waitPayCount;
        }

        public String getWaitDeliverCount() {
            return waitDeliverCount;
        }

        public void setWaitDeliverCount(String waitDeliverCount) {
            this.waitDeliverCount = waitDeliverCount;
        }

        public String getWaitTakeCount() {
            return waitTakeCount;
        }

        public void setWaitTakeCount(String waitTakeCount) {
            this.waitTakeCount = waitTakeCount;
        }

        public String getWaitCommentCount() {
            return waitCommentCount;
        }

        public void setWaitCommentCount(String waitCommentCount) {
            this.waitCommentCount = waitCommentCount;
        }

        public String getAftersaleCount() {
            return aftersaleCount;
        }

        public void setAftersaleCount(String aftersaleCount) {
            this.aftersaleCount = aftersaleCount;
        }
    }
}
