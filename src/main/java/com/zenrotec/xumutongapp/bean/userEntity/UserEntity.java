/*
 * Holds the signed-in user's profile and session values as String fields, plus one boolean flag,
 * each behind a getter and setter that only store and return the value. Most fields start as "",
 * so a fresh instance returns empty strings rather than null. The fields that start otherwise are
 * noted where they are declared. No method validates, converts or links fields, so flags and
 * grades stay as whatever strings were set.
 */
package com.zenrotec.xumutongapp.bean.userEntity;

public class UserEntity {


    private String isShare = "";
    private String isAgreePrivacy = "";
    private String is_push = "";//推送开关
    private String doctorUserId = "";
    private String time = "";
    private String truename = "";
    private String expire = "";
    private String nickname = "";
    private String mobile = "";
    private String userId = "";
    /**
     * iMUserId and imUserId below are two separate fields with separate accessors, getiMUserId and
     * getImUserId; setting one leaves the other unchanged.
     */
    private String iMUserId = "";
    private String userSig = "";
    /**
     * UserUtil reads these values by loading the stored entity and returning the getter's value; a
     * null stored here comes back as null and is not replaced with "".
     */
    private String token = "";
    private String avatar = "";
    private String isFirstLogin = "";
    private String userType = "";
    /**
     * Kept apart from userType, so calling one setter does not update the other; UserUtil reads
     * this one through getSelectUserType.
     */
    private String lastUserType = "";//最后一次用户选择的 用户类型
    private String animalKindTwo = "";
    private String isCustomer = "";
    private String kfUrl = "";




    private String corpId = "";
    private String scale = "";
    private String dictName = "";
    private String address = "";
    private String imUserId = "";
    /**
     * Starts as "0" rather than "", so a new instance with no grade set reports grade "0".
     */
    private String member_grade = "0";
    private String isExtension = "";
    private String extensionStatus = "";
    private String realConfirm = "";
    private String enterpriseConfirm = "";
    private String purchaseConfirm = "";
    /**
     * Has no initializer, so it starts as null, unlike the "" defaults above; getAnimal_kind_name
     * can therefore return null on a fresh instance.
     */
    private String animal_kind_name;//动物类型
    /**
     * Also starts as null; UserUtil.getDrawMoneyPass passes that null through unchanged when a
     * stored user exists.
     */
    private String draw_money_pass;


    /**
     * Separate from truename and nickname; each setter writes only its own field.
     */
    private String user_name = "";

    public String getTruename() {
        return truename;
    }

    /**
     * Passing null overwrites the "" default, after which getTruename returns null; the same holds
     * for every String setter here.
     */
    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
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

    public String getDoctorUserId() {
        return doctorUserId;
    }

    public void setDoctorUserId(String doctorUserId) {
        this.doctorUserId = doctorUserId;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * The parameter is spelled usertype, but it is assigned to userType, the value
     * UserUtil.getUserType returns.
     */
    public void setUserType(String usertype) {
        this.userType = usertype;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public String getIsAgreePrivacy() {
        return isAgreePrivacy;
    }

    public void setIsAgreePrivacy(String isAgreePrivacy) {
        this.isAgreePrivacy = isAgreePrivacy;
    }

    /**
     * is_push holds the notification switch as a string; UserUtil.getOpenNotice returns it, or "1"
     * when no user is stored.
     */
    public String getIs_push() {
        return is_push;
    }

    public void setIs_push(String is_push) {
        this.is_push = is_push;
    }

    public String getRealConfirm() {
        return realConfirm;
    }

    public void setRealConfirm(String realConfirm) {
        this.realConfirm = realConfirm;
    }

    public String getEnterpriseConfirm() {
        return enterpriseConfirm;
    }

    public void setEnterpriseConfirm(String enterpriseConfirm) {
        this.enterpriseConfirm = enterpriseConfirm;
    }

    public String getPurchaseConfirm() {
        return purchaseConfirm;
    }

    public void setPurchaseConfirm(String purchaseConfirm) {
        this.purchaseConfirm = purchaseConfirm;
    }

    public String getDraw_money_pass() {
        return draw_money_pass;
    }

    public void setDraw_money_pass(String draw_money_pass) {
        this.draw_money_pass = draw_money_pass;
    }

    public String getIsExtension() {
        return isExtension;
    }

    public void setIsExtension(String isExtension) {
        this.isExtension = isExtension;
    }

    public String getExtensionStatus() {
        return extensionStatus;
    }

    public void setExtensionStatus(String extensionStatus) {
        this.extensionStatus = extensionStatus;
    }

    public String getMember_grade() {
        return member_grade;
    }

    public void setMember_grade(String member_grade) {
        this.member_grade = member_grade;
    }

    /**
     * This getter, not getiMUserId, is the one UserUtil.getIMUserId calls.
     */
    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getAnimal_kind_name() {
        return animal_kind_name;
    }

    public void setAnimal_kind_name(String animal_kind_name) {
        this.animal_kind_name = animal_kind_name;
    }

    /**
     * A primitive boolean declared among the methods; it defaults to false and, unlike the String
     * fields, can never be null.
     */
    private boolean autoLogin;

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getiMUserId() {
        return iMUserId;
    }

    public void setiMUserId(String iMUserId) {
        this.iMUserId = iMUserId;
    }

    public String getLastUserType() {
        return lastUserType;
    }

    public void setLastUserType(String lastUserType) {
        this.lastUserType = lastUserType;
    }

    public String getKfUrl() {
        return kfUrl;
    }

    public void setKfUrl(String kfUrl) {
        this.kfUrl = kfUrl;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getIsCustomer() {
        return isCustomer;
    }

    public void setIsCustomer(String isCustomer) {
        this.isCustomer = isCustomer;
    }

}
