package com.zenrotec.xumutongapp.im.signature;

import android.util.Base64;

import com.zenrotec.xumutongapp.im.PrivateConstants;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 在本地生成即时通信登录用的 UserSig：用户 ID、SDKAppID、签发时间和有效期
 * 用 HMAC-SHA256 签名后一并 Base64 编码
 */
public class GenerateTestUserSig {

    /**
     * 即时通信的 SDKAppID
     */
    private static final long SDKAPPID = 0;

    /**
     * 签名有效期：7 天（秒）
     */
    private static final long EXPIRETIME = 604800;

    public static String genTestUserSig(String userId) {
        long time = System.currentTimeMillis() / 1000;
        String content = "TLS.identifier:" + userId + "\nTLS.sdkappid:" + SDKAPPID
                + "\nTLS.time:" + time + "\nTLS.expire:" + EXPIRETIME + "\n";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(PrivateConstants.IM_SECRETKEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            String json = "{\"TLS.ver\":\"2.0\",\"TLS.identifier\":\"" + userId + "\",\"TLS.sdkappid\":" + SDKAPPID
                    + ",\"TLS.time\":" + time + ",\"TLS.expire\":" + EXPIRETIME + ",\"TLS.sig\":\"" + sig + "\"}";
            return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return "";
        }
    }
}
