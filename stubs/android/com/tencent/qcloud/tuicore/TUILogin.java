// Stand-in for Tencent TUICore (its IM service is native code and online): every login succeeds
// and keeps the user; the answer comes later on the main thread, as the real one's does.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {

    private static String loginUser;

    private TUILogin() {
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        loginUser = userId;
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public static boolean isUserLogined() {
        return loginUser != null;
    }

    public static String getLoginUser() {
        return loginUser;
    }
}
