// Stand-in for the app's own backend: login (SMS code, WeChat), SMS codes, the user's profile, labels,
// areas, uploads, the app version and share records.
package server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import server.Store.User;

import static server.BackendServer.m;
import static server.BackendServer.page;
import static server.BackendServer.refuse;

class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String LOGIN = "1", BIND = "2", PASSWORD = "3", PHONE = "4";

    static void register(BackendServer s, Store d) {
        s.get("xmt-api/api/v1/sms/qcloud/send", r -> {
            String phone = phone(r, "phone");
            String use = r.need("usetype");
            if (!List.of(LOGIN, BIND, PASSWORD, PHONE).contains(use)) {
                throw refuse("验证码类型错误");
            }
            if (use.equals(PHONE) && d.userByMobile(phone) != null) {
                throw refuse("该手机号已被使用");
            }
            if (use.equals(PASSWORD) && d.userByMobile(phone) == null) {
                throw refuse("该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            d.codes.put(phone + "/" + use, code);
            d.lastCode.put(phone, code);
            System.out.println("SMS code for " + phone + " (use " + use + "): " + code);
            return m("msg", "验证码已发送");
        });
        s.post("xmt-api/api/v1/login/userCodeLogin", r -> {
            String phone = phone(r, "mobile");
            checkCode(d, phone, LOGIN, r.s("code"));
            User u = d.userByMobile(phone);
            boolean created = u == null;
            if (created) {
                u = newUser(d);
                u.mobile = phone;
            }
            return login(d, u, created);
        });
        s.post("xmt-api/api/v1/login/oneKeyLogin", r -> {
            throw refuse("暂不支持本机号码一键登录，请使用验证码登录");
        });
        s.post("xmt-api/api/v1/login/weChatLogin", r -> {
            String code = r.s("code");
            int dot = code.indexOf('.');
            if (!code.startsWith("wx-") || dot < 0) {
                throw refuse("微信授权失败，请重试");
            }
            String openId = "o" + Integer.toHexString(code.substring(0, dot).hashCode());
            User u = d.userByOpenId(openId);
            boolean created = u == null;
            if (created) {
                u = newUser(d);
                u.openId = openId;
                u.nickname = "微信用户" + u.userId.substring(u.userId.length() - 4);
            }
            return login(d, u, created);
        });
        s.post("xmt-api/api/v1/login/userBindingMobile", r -> {
            String phone = phone(r, "mobile");
            String openId = r.need("openId");
            User wx = d.userByOpenId(openId);
            if (wx == null) {
                throw refuse("微信登录已失效，请重新登录");
            }
            checkCode(d, phone, BIND, r.s("phoneCode"));
            User u = d.userByMobile(phone);
            if (u == null) {
                u = wx;
                u.mobile = phone;
            } else if (u != wx) {
                d.users.remove(wx);
                u.openId = openId;
            }
            if (!r.s("nickname").isEmpty() && (u == wx || u.nickname == null || u.nickname.isEmpty())) {
                u.nickname = r.s("nickname");
            }
            if (!r.s("avatar").isEmpty() && (u.avatar == null || u.avatar.isEmpty())) {
                u.avatar = r.s("avatar");
            }
            return login(d, u, u == wx);
        });
        s.post("xmt-api/api/v1/login/exit", r -> {
            String id = r.token == null ? null : d.tokens.get(r.token);
            if (id != null && id.equals(r.need("userId"))) {
                d.tokens.remove(r.token);
            }
            return m("msg", "退出成功");
        });
        s.post("user/user/update", r -> {
            User u = d.auth(r);
            if (r.p.containsKey("password")) {
                if (!phone(r, "phone").equals(u.mobile)) {
                    throw refuse("请输入当前账号绑定的手机号");
                }
                if (r.s("password").length() < 6) {
                    throw refuse("密码至少6位");
                }
                checkCode(d, u.mobile, PASSWORD, r.s("phoneCode"));
                u.password = r.s("password");
                return m("msg", "密码修改成功");
            }
            if (!d.isArea(r.s("provinceId"), r.s("cityId"), r.s("areaId"))) {
                throw refuse("请选择所在位置");
            }
            if (kinds(d, r.s("animalKindOne")) == null) {
                throw refuse("请选择养殖种类");
            }
            if (kinds(d, r.s("animalKindTwo")) == null) {
                throw refuse("请选择养殖主体");
            }
            if (r.i("scale", 0) <= 0) {
                throw refuse("请输入正确的养殖规模");
            }
            u.provinceId = r.s("provinceId");
            u.cityId = r.s("cityId");
            u.areaId = r.s("areaId");
            u.animalKindOne = r.s("animalKindOne");
            u.animalKindTwo = r.s("animalKindTwo");
            u.scale = "" + r.i("scale", 0);
            u.isFirstLogin = "0";
            return m("msg", "保存成功");
        });
        s.post("user/user/upLastUserType", r -> {
            d.auth(r).lastUserType = r.need("userType");
            return null;
        });
        s.get("user/dictData/getDictDataFirstList", r -> dicts(d.breedKinds, "0"));
        s.get("user/dictData/getDictDataSonList", r -> dicts(d.breedKinds, r.need("parentId")));
        s.get("ycyl-app-treat/api/animaltypelist", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Dict k : d.breedKinds) {
                if (k.parentId.equals("0")) {
                    list.add(m("dict_name", k.dictName, "data_id", k.dataId));
                }
            }
            return m("dictlist", list);
        });
        s.get("xmt-api/api/v1/user/getAreaList", r -> m("data", d.areas));
        s.get("doctor/user/queryAppVersion", r -> m("rMap", m("app_min_version", d.app.minVersion,
                "app_version", d.app.version, "update_desc", d.app.updateDesc, "app_url", d.app.appUrl)));
        s.get("user/user/queryUserInfo", r -> {
            User u = d.auth(r);
            int[] n = new int[5];
            for (Store.Order o : d.orders) {
                if (o.userId.equals(u.userId)) {
                    int st = Integer.parseInt(o.status);
                    if (st <= 2) {
                        n[st]++;
                    } else if (st != 3 && st != 8) {
                        n[4]++;
                    }
                }
            }
            return m("data", m("avatar", u.avatar, "nickname", u.nickname, "mobile", u.mobile,
                    "dictName", kinds(d, u.animalKindTwo), "scale", u.scale,
                    "provinceName", d.areaName(u.provinceId), "cityName", d.areaName(u.cityId),
                    "areaName", d.areaName(u.areaId), "waitPayCount", "" + n[0], "waitDeliverCount", "" + n[1],
                    "waitTakeCount", "" + n[2], "waitCommentCount", "" + OrderApi.unreviewed(d, u).size(),
                    "aftersaleCount", "" + n[4]));
        });
        s.post("user/user/upUserAvatar", r -> {
            d.auth(r).avatar = r.need("avatarUrl");
            return m("msg", "头像修改成功");
        });
        s.post("user/user/upUserNickName", r -> {
            User u = d.auth(r);
            if (r.s("nickname").isEmpty()) {
                throw refuse("昵称不能为空");
            }
            u.nickname = r.s("nickname");
            return m("msg", "昵称修改成功");
        });
        s.post("user/user/upUserPhone", r -> {
            User u = d.auth(r);
            String phone = phone(r, "phone");
            if (d.userByMobile(phone) != null) {
                throw refuse("该手机号已被使用");
            }
            checkCode(d, phone, PHONE, r.s("phoneCode"));
            u.mobile = phone;
            return m("msg", "手机号修改成功");
        });
        s.post("xmt-api/api/v1/file/upload", r -> {
            if (r.files.isEmpty()) {
                throw refuse("请选择图片");
            }
            return m("data", m("url", s.saveFile(r.fileNames.get(0), r.files.get(0))));
        });
        s.post("xmt-api/api/v1/file/uploads", r -> {
            if (r.files.isEmpty()) {
                throw refuse("请选择图片");
            }
            List<Object> paths = new ArrayList<>();
            for (int i = 0; i < r.files.size(); i++) {
                paths.add(m("url", s.saveFile(r.fileNames.get(i), r.files.get(i))));
            }
            return m("paths", paths);
        });
        s.get("doctor/user/getShareUserInfoPage", r -> {
            User u = d.auth(r);
            List<Object> rows = new ArrayList<>();
            for (Store.Share x : Store.newest(d.shares, x -> x.createTime)) {
                if (x.userId.equals(u.userId)) {
                    rows.add(m("nickname", x.nickname, "createTime", x.createTime));
                }
            }
            return page(r, rows);
        });
    }

    private static String phone(BackendServer.Req r, String key) {
        String phone = r.s(key);
        if (!phone.matches("1\\d{10}")) {
            throw refuse(phone.isEmpty() ? "请输入手机号" : "请输入正确的手机号");
        }
        return phone;
    }

    /** A code is good once, for the phone and use it was sent for. */
    private static void checkCode(Store d, String phone, String use, String code) {
        if (code.isEmpty() || !code.equals(d.codes.get(phone + "/" + use))) {
            throw refuse("验证码错误");
        }
        d.codes.remove(phone + "/" + use);
    }

    private static User newUser(Store d) {
        User u = new User();
        u.userId = d.newId();
        u.nickname = "";
        u.userType = "1";
        u.lastUserType = "1";
        d.users.add(u);
        return u;
    }

    private static Map<String, Object> login(Store d, User u, boolean created) {
        String token = UUID.randomUUID().toString().replace("-", "");
        d.tokens.put(token, u.userId);
        u.isFirstLogin = created ? "1" : "0";
        return m("msg", "登录成功", "data", m("userId", u.userId, "token", token, "mobile", u.mobile,
                "openId", u.openId, "nickname", u.nickname, "avatar", u.avatar, "userType", u.userType,
                "lastUserType", u.lastUserType, "isFirstLogin", u.isFirstLogin, "animalKindTwo", u.animalKindTwo,
                "kfUrl", d.app.kfUrl, "corpId", d.app.corpId, "userSig", userSig(d, "1." + u.userId)));
    }

    /**
     * The IM login signature of that IM user (the app's IM id is "1." + userId), valid for 7 days:
     * identifier, SDKAppID, time and expiry, signed with HMAC-SHA256 under the IM secret, which only
     * the server holds, then Base64 of the JSON.
     */
    private static String userSig(Store d, String identifier) {
        long time = System.currentTimeMillis() / 1000, expire = 604800;
        String content = "TLS.identifier:" + identifier + "\nTLS.sdkappid:0\nTLS.time:" + time
                + "\nTLS.expire:" + expire + "\n";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(d.app.imSecretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
            String json = BackendServer.GSON.toJson(m("TLS.ver", "2.0", "TLS.identifier", identifier, "TLS.sdkappid", 0,
                    "TLS.time", time, "TLS.expire", expire, "TLS.sig", sig));
            // Unlike Tencent's TLSSigAPIv2, which deflates this JSON before Base64 and swaps +, /
            // and = for *, - and _, this encodes it as it is, with the SDKAppID always 0.
            return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> dicts(List<Store.Dict> all, String parentId) {
        List<Object> list = new ArrayList<>();
        for (Store.Dict k : all) {
            if (k.parentId.equals(parentId)) {
                list.add(m("dictName", k.dictName, "dataId", k.dataId));
            }
        }
        return m("dictList", list);
    }

    /** The names of comma-separated breeding kinds, or null when one is unknown. */
    static String kinds(Store d, String ids) {
        if (ids == null || ids.isEmpty()) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            String name = null;
            for (Store.Dict k : d.breedKinds) {
                if (k.dataId.equals(id.trim())) {
                    name = k.dictName;
                }
            }
            if (name == null) {
                return null;
            }
            names.add(name);
        }
        return String.join("、", names);
    }
}
