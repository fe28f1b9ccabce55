/*
 * Holds the login response's data object: identifiers, a session token, profile fields, user-type
 * fields and a first-login flag, all as strings, plus customer-service and instant-messaging
 * fields. The last three fields have getters but no setters, so other code can only read them,
 * while the rest can also be set.
 */
package com.zenrotec.xumutongapp.ui.login.model.bean;

import com.a863.core.mvc.retrofit.CommonBean;

/**
 * 登录的返回
 */
public class LoginAliAuthLoginBean extends CommonBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * mobile 为空表示微信用户还未绑定手机号
     */
    public static class DataDTO {

        private String userId;
        private String token;
        private String mobile;
        private String openId;
        private String nickname;
        private String avatar;
        private String userType;
        private String lastUserType;
        /**
         * A string, not a boolean, so callers must compare its text rather than test it as a flag.
         */
        private String isFirstLogin;
        private String animalKindTwo;
        /**
         * 微信客服的地址和企业ID（我的、商品详情的联系客服用）
         */
        private String kfUrl;
        private String corpId;
        /**
         * 服务端签发的即时通信登录签名（密钥只在服务端）
         */
        private String userSig;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getLastUserType() {
            return lastUserType;
        }

        public void setLastUserType(String lastUserType) {
            this.lastUserType = lastUserType;
        }

        public String getIsFirstLogin() {
            return isFirstLogin;
        }

        public void setIsFirstLogin(String isFirstLogin) {
            this.isFirstLogin = isFirstLogin;
        }

        public String getAnimalKindTwo() {
            return animalKindTwo;
        }

        public void setAnimalKindTwo(String animalKindTwo) {
            this.animalKindTwo = animalKindTwo;
        }

        /**
         * kfUrl, corpId and userSig are read-only here; when the server omits them, their getters
         * return null.
         */
        public String getKfUrl() {
            return kfUrl;
        }

        public String getCorpId() {
            return corpId;
        }

        public String getUserSig() {
            return userSig;
        }
    }
}
