/*
 * Reads and writes the current user's UserEntity through Prefs under the SpEnum.USER_INFO key, and
 * offers one static getter per user field. Every getter calls getUser() again, so nothing is
 * cached in this class and a later saveUser is seen by the next call. When getUser() returns null,
 * the call on it throws NullPointerException. That exception is caught, printed and turned into a
 * fallback value, which is "" in every case except getOpenNotice.
 */
package com.zenrotec.xumutongapp.bean.userEntity;

import com.a863.core.mvc.sp.Prefs;
import com.a863.core.mvc.util.CoreUserUtil;
import com.zenrotec.xumutongapp.bean.enums.SpEnum;

/**
 * 个人工具类
 */

public class UserUtil implements CoreUserUtil {

    /**
     * The instance form required by CoreUserUtil; it returns the same value as the static
     * getTokens.
     */
    @Override
    public String getToken() {
        try {
            return getUser().getToken();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getTokens() {
        try {
            return getUser().getToken();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 延迟初始化的单例模式
     */
    private static class SingleHolder {
        private static final UserUtil INSTANCE = new UserUtil();
    }

    /**
     * 获取本类实例的方法
     * <p>
     * 外部类加载时并不需要立即加载内部类，内部类不被加载则不去初始化INSTANCE。
     * 第一次调用getInstance时，虚拟机加载SingleHolder并初始化INSTANCE。
     */
    public static UserUtil getInstance() {
        return SingleHolder.INSTANCE;
    }

    /**
     * True whenever Prefs returns an object for the user key; it does not look at the token or any
     * other field.
     */
    public static boolean isLogin() {
        return getUser() != null;
    }

    /**
     * Writes the whole entity under the single USER_INFO key; there is no per-field save, so
     * changing one value means getUser, a setter, then saveUser.
     */
    public static void saveUser(UserEntity userEntity) {
        Prefs.putObject(SpEnum.USER_INFO.getType(), userEntity);
    }

    public static UserEntity getUser() {
        return Prefs.getObject(SpEnum.USER_INFO.getType(), UserEntity.class);
    }


    /**
     * Clears by passing null to saveUser under the same key; isLogin then reports false only if
     * Prefs.getObject returns null for that stored value.
     */
    public static void clearUserInfo() {
        saveUser(null);
    }

    /**
     * 获取用户ID
     */
    public static String getUserId() {
        try {
            return getUser().getUserId();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取IM用户ID
     */
    public static String getIMUserId() {
        // Reads imUserId through getImUserId, not the separate iMUserId field of UserEntity.
        try {
            return getUser().getImUserId();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * 获取用户签名
     */
    public static String getUserSig() {
        try {
            return getUser().getUserSig();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取实名认证审核状态
     */
    public static String getRealConfirm() {
        try {
            return getUser().getRealConfirm();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取采购认证审核状态
     */
    public static String getPurchaseConfirm() {
        try {
            return getUser().getPurchaseConfirm();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取用户名称
     */
    public static String getUser_name() {
        try {
            return getUser().getUser_name();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 用户等级
     */
    public static String getMemberGrade() {
        // member_grade starts as "0" in UserEntity, but with no stored user this returns ""
        // instead.
        try {
            return getUser().getMember_grade();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDrawMoneyPass() {
        try {
            // draw_money_pass has no default in UserEntity, so for a stored user whose value is
            // null this returns null rather than "".
            return getUser().getDraw_money_pass();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDoctorUserId() {
        try {
            return getUser().getDoctorUserId();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getOpenNotice() {
        try {
            return getUser().getIs_push();
        } catch (NullPointerException e) {
            e.printStackTrace();
            // With no stored user this falls back to "1", not "", so the notification switch reads
            // as "1" before any login.
            return "1";
        }
    }

    public static String getIsShare() {
        try {
            return getUser().getIsShare();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 用户类型
     */
    public static String getUserType() {
        try {
            return getUser().getUserType();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 最后一次 选择用户类型
     *
     * @return userType
     */
    public static String getSelectUserType() {
        // Returns lastUserType, which is kept apart from userType, so it can differ from
        // getUserType.
        try {
            return getUser().getLastUserType();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取 手机
     */
    public static String getMobile() {
        try {
            return getUser().getMobile();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 昵称
     */
    public static String getNickname() {
        try {
            return getUser().getNickname();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 头像
     */
    public static String getAvatar() {
        try {
            return getUser().getAvatar();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAnimalKindTwo() {
        try {
            return getUser().getAnimalKindTwo();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getKfUrl() {
        try {
            return getUser().getKfUrl();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getCorpId() {
        try {
            return getUser().getCorpId();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getIsCustomer() {
        try {
            return getUser().getIsCustomer();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

}
