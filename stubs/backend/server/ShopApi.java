// Stand-in for the app's own backend: goods, categories, banners, flash sales, the cart, doctors and
// addresses.
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Store.Address;
import server.Store.Cart;
import server.Store.Comment;
import server.Store.Doctor;
import server.Store.Model;
import server.Store.Product;
import server.Store.Seckill;
import server.Store.SeckillGoods;
import server.Store.User;

import static server.BackendServer.m;
import static server.BackendServer.page;
import static server.BackendServer.refuse;

class ShopApi {

    static void register(BackendServer s, Store d) {
        s.get("shop/dictData/getProductTypeOne", r -> types(d, "0"));
        s.get("shop/dictData/getProductTypeTwo", r -> types(d, r.s("productTypeOne")));
        s.get("shop/product/productlist", r -> {
            List<Object> rows = new ArrayList<>();
            for (Product p : d.products) {
                if ((r.s("isRecommend").equals("1") && !"1".equals(p.isRecommend))
                        || !match(r.s("productTypeOne"), p.productTypeOne) || !match(r.s("productTypetwo"), p.productTypetwo)
                        || !p.productName.contains(r.s("productName"))) {
                    continue;
                }
                rows.add(m("productId", p.productId, "productName", p.productName, "picture", p.picture,
                        "userShowPrice", lowest(p), "sellNum", "" + p.sellNum));
            }
            return page(r, rows);
        });
        s.get("shop/product/productDetails", r -> {
            Product p = d.product(r.need("productId"));
            List<Object> models = new ArrayList<>();
            for (Model md : p.modelList) {
                models.add(m("productId", p.productId, "modelId", md.modelId, "modelName", md.modelName,
                        "modelImagesUrl", md.modelImagesUrl, "price", md.price));
            }
            String userId = r.token == null ? null : d.tokens.get(r.token);
            int cartNum = 0;
            for (Cart c : d.carts) {
                cartNum += c.userId.equals(userId) ? c.count : 0;
            }
            return m("data", m("productName", p.productName, "userShowPrice", lowest(p), "sellNum", "" + p.sellNum,
                    "pictureList", p.images, "details", p.detail, "cartNum", cartNum, "modelList", models));
        });
        s.get("shop/order/comment/v1/getProductCommentPageList", r -> {
            String productId = d.product(r.need("productId")).productId;
            List<Object> rows = new ArrayList<>();
            for (Comment c : Store.newest(d.comments, c -> c.createTime)) {
                if (c.productId.equals(productId)) {
                    User u = d.user(c.userId);
                    boolean anonymous = "1".equals(c.isAnonymity);
                    rows.add(m("avatar", anonymous ? null : u.avatar, "nickname", u.nickname,
                            "isAnonymity", c.isAnonymity, "createTime", c.createTime, "content", c.content,
                            "imagesUrl", images(c.images)));
                }
            }
            return page(r, rows);
        });
        s.get("user/banner/bannerList", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Banner b : d.banners) {
                if (match(r.s("imagesType"), b.imagesType)) {
                    list.add(m("imagesUrl", b.imagesUrl));
                }
            }
            return m("data", list);
        });

        s.get("seckill/seckill/getTimeList", r -> {
            List<Object> list = new ArrayList<>();
            for (Seckill k : sessions(d)) {
                list.add(m("seckillId", k.seckillId, "beginTime", String.format("%tR", k.begin),
                        "beginTimes", k.begin / 1000, "endTime", k.end / 1000, "status", Store.status(k)));
            }
            return m("currentTime", System.currentTimeMillis(), "list", list);
        });
        s.get("seckill/seckill/getCurrentSeckillProductList", r -> {
            List<Object> list = new ArrayList<>();
            for (Seckill k : sessions(d)) {
                if (Store.status(k).equals("正在抢购")) {
                    for (SeckillGoods g : k.goods) {
                        Model md = d.model(g.modelId);
                        list.add(m("productName", d.productOf(g.modelId).productName, "modelImages", md.modelImagesUrl,
                                "seckillPrice", g.seckillPrice, "price", md.price));
                    }
                }
            }
            return m("data", m("productList", list));
        });
        s.get("seckill/product/getSeckillProductList", r -> {
            Seckill k = d.seckill(r.need("seckillId"));
            List<Object> list = new ArrayList<>();
            for (SeckillGoods g : k.goods) {
                Product p = d.productOf(g.modelId);
                Model md = d.model(g.modelId);
                list.add(m("productId", p.productId, "modelId", md.modelId, "modelImages", md.modelImagesUrl,
                        "productName", p.productName, "seckillPrice", g.seckillPrice, "price", md.price,
                        "sckillCount", g.sckillCount, "count", g.count));
            }
            return m("list", list);
        });
        s.get("seckill/product/getProductDetail", r -> {
            Seckill k = d.seckill(r.need("seckillId"));
            if (Store.status(k) == null) {
                throw refuse("本场秒杀已结束");
            }
            SeckillGoods g = d.seckillGoods(k, r.need("modelId"));
            Product p = d.productOf(g.modelId);
            Model md = d.model(g.modelId);
            return m("data", m("productName", p.productName, "pictureList", p.images, "details", p.detail,
                    "status", Store.status(k), "beginTimes", k.begin / 1000, "endTime", k.end / 1000,
                    "currentTime", System.currentTimeMillis(), "modelList", List.of(m("productId", p.productId,
                            "modelId", md.modelId, "modelName", md.modelName, "modelImagesUrl", md.modelImagesUrl,
                            "price", md.price, "seckillId", k.seckillId, "seckillPrice", g.seckillPrice,
                            "sckillCount", g.sckillCount, "shengyuCount", g.count, "restrictCount", g.restrictCount))));
        });

        s.post("shop/cart/addCart", r -> {
            User u = d.auth(r);
            String modelId = r.need("modelId");
            if (!d.productOf(modelId).productId.equals(r.need("productId"))) {
                throw refuse("商品规格不存在");
            }
            int count = r.i("count", 0);
            if (count < 1) {
                throw refuse("购买数量不正确");
            }
            for (Cart c : d.carts) {
                if (c.userId.equals(u.userId) && c.modelId.equals(modelId)) {
                    c.count += count;
                    return m("msg", "加入购物车成功");
                }
            }
            Cart c = new Cart();
            c.cartId = d.newId();
            c.userId = u.userId;
            c.modelId = modelId;
            c.count = count;
            c.isChecked = 1;
            d.carts.add(c);
            return m("msg", "加入购物车成功");
        });
        s.get("shop/cart/cartlist", r -> {
            User u = d.auth(r);
            List<Object> list = new ArrayList<>();
            for (Cart c : d.carts) {
                if (c.userId.equals(u.userId)) {
                    Product p = d.productOf(c.modelId);
                    Model md = d.model(c.modelId);
                    list.add(0, m("cartId", c.cartId, "productId", p.productId, "productName", p.productName, "modelName", md.modelName, "modelImagesUrl", md.modelImagesUrl,
                            "price", md.price, "count", c.count, "isChecked", c.isChecked));
                }
            }
            return m("data", m("userProductList", list));
        });
        s.post("shop/cart/updateCartCount", r -> {
            Cart c = cart(d, r);
            int count = r.i("count", 0);
            if (count < 1) {
                throw refuse("购买数量不正确");
            }
            c.count = count;
            return null;
        });
        s.post("shop/cart/cartChoice", r -> {
            cart(d, r).isChecked = r.need("type").equals("1") ? 1 : 0;
            return null;
        });
        s.post("shop/cart/cartAllChoice", r -> {
            User u = d.auth(r);
            for (Cart c : d.carts) {
                if (c.userId.equals(u.userId)) {
                    c.isChecked = r.need("type").equals("1") ? 1 : 0;
                }
            }
            return null;
        });
        s.post("shop/cart/deleteCart", r -> {
            User u = d.auth(r);
            String cartId = r.s("cartId");
            if (!d.carts.removeIf(c -> c.userId.equals(u.userId) && (cartId.isEmpty() ? c.isChecked == 1 : c.cartId.equals(cartId)))) {
                throw refuse("请选择要删除的商品");
            }
            return m("msg", "删除成功");
        });

        s.get("doctor/user/getDoctorList", r -> {
            List<Object> list = new ArrayList<>();
            int online = 0;
            for (Doctor doc : d.doctors) {
                online += doc.online ? 1 : 0;
                list.add(m("doctorUserId", doc.doctorUserId, "nickName", doc.nickName, "avatar", doc.avatar,
                        "adeptKind", doc.adeptKind, "yearsNum", doc.yearsNum));
            }
            return m("onlineDoctorCount", "" + online, "dList", list);
        });
        s.get("doctor/user/v1/getDoctorDetail", r -> {
            Doctor doc = d.doctor(r.need("userId"));
            List<Object> areas = new ArrayList<>();
            for (String areaId : doc.areaIds) {
                String cityId = areaId.substring(0, 4) + "00";
                areas.add(m("provinceName", d.areaName(areaId.substring(0, 2) + "0000"),
                        "cityName", d.areaName(cityId), "areaName", d.areaName(areaId)));
            }
            return m("rMap", m("avatar", doc.avatar, "nickName", doc.nickName, "adeptKind", doc.adeptKind,
                    "yearsNum", doc.yearsNum, "phonenumber", doc.phonenumber, "adeptDisease", doc.adeptDisease,
                    "introduce", doc.introduce, "certificateCoverImgUrl", doc.certificateCoverImgUrl,
                    "certificateOneImgUrl", doc.certificateOneImgUrl, "certificateTwoImgUrl", doc.certificateTwoImgUrl,
                    "areaList", areas));
        });
        s.post("doctor/diagnosis/pushClinicalRemind", r -> {
            User u = d.caller(r);
            Doctor doc = d.doctor(r.need("userId"));
            doc.reminds.add(u.userId);
            System.out.println("Clinical reminder to doctor " + doc.doctorUserId + " from user " + u.userId);
            return m("msg", "已提醒医生接诊");
        });

        s.get("shop/address/addressList", r -> {
            User u = d.auth(r);
            List<Object> list = new ArrayList<>();
            for (Address a : d.addresses) {
                if (a.userId.equals(u.userId)) {
                    Map<String, Object> v = d.addressView(a);
                    v.putAll(m("addressId", a.addressId, "provinceId", a.provinceId, "cityId", a.cityId,
                            "areaId", a.areaId, "isDefault", a.isDefault));
                    list.add(a.isDefault == 1 ? 0 : list.size(), v);
                }
            }
            return m("data", list);
        });
        s.post("shop/address/addAddress", r -> {
            User u = d.auth(r);
            Address a = new Address();
            a.addressId = d.newId();
            a.userId = u.userId;
            boolean first = d.addresses.stream().noneMatch(x -> x.userId.equals(u.userId));
            fill(d, r, a);
            if (first) {
                a.isDefault = 1;
            }
            d.addresses.add(a);
            return m("msg", "添加成功", "data", m("addressId", a.addressId));
        });
        s.post("shop/address/updateAddress", r -> {
            fill(d, r, d.address(d.auth(r).userId, r.need("addressId")));
            return m("msg", "修改成功");
        });
        s.post("shop/address/deladdress", r -> {
            d.addresses.remove(d.address(d.caller(r).userId, r.need("addressId")));
            return m("msg", "删除成功");
        });
        s.post("shop/address/setDefaultAddress", r -> {
            User u = d.auth(r);
            Address a = d.address(u.userId, r.need("addressId"));
            for (Address x : d.addresses) {
                if (x.userId.equals(u.userId)) {
                    x.isDefault = x == a ? 1 : 0;
                }
            }
            return m("msg", "设置成功");
        });
    }

    private static boolean match(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }

    private static Map<String, Object> types(Store d, String parentId) {
        List<Object> list = new ArrayList<>();
        for (Store.Dict t : d.productTypes) {
            if (t.parentId.equals(parentId)) {
                list.add(m("dictName", t.dictName, "dataId", t.dataId));
            }
        }
        return m("dictList", list);
    }

    static String lowest(Product p) {
        BigDecimal low = null;
        for (Model md : p.modelList) {
            BigDecimal v = new BigDecimal(md.price);
            low = low == null || v.compareTo(low) < 0 ? v : low;
        }
        return low == null ? "0" : low.setScale(2).toPlainString();
    }

    static List<Object> images(List<String> urls) {
        List<Object> list = new ArrayList<>();
        for (String u : urls) {
            list.add(m("value", u));
        }
        return list;
    }

    /** Sessions not yet over, by begin time. */
    static List<Seckill> sessions(Store d) {
        List<Seckill> list = new ArrayList<>();
        for (Seckill k : d.seckills) {
            if (Store.status(k) != null) {
                list.add(k);
            }
        }
        list.sort((a, b) -> Long.compare(a.begin, b.begin));
        return list;
    }

    private static Cart cart(Store d, BackendServer.Req r) {
        User u = d.caller(r);
        for (Cart c : d.carts) {
            if (c.cartId.equals(r.s("cartId")) && c.userId.equals(u.userId)) {
                return c;
            }
        }
        throw refuse("购物车中没有该商品");
    }

    private static void fill(Store d, BackendServer.Req r, Address a) {
        if (r.s("linkman").isEmpty()) {
            throw refuse("请输入收货人姓名");
        }
        if (!r.s("mobile").matches("1\\d{10}")) {
            throw refuse("请输入正确的手机号");
        }
        if (!d.isArea(r.s("provinceId"), r.s("cityId"), r.s("areaId"))) {
            throw refuse("请选择所在地区");
        }
        if (r.s("address").isEmpty()) {
            throw refuse("请输入详细地址");
        }
        a.linkman = r.s("linkman");
        a.mobile = r.s("mobile");
        a.provinceId = r.s("provinceId");
        a.cityId = r.s("cityId");
        a.areaId = r.s("areaId");
        a.address = r.s("address");
        if (r.i("isDefault", 0) == 1) {
            for (Address x : d.addresses) {
                if (x.userId.equals(a.userId)) {
                    x.isDefault = 0;
                }
            }
            a.isDefault = 1;
        } else if (!r.s("isDefault").isEmpty()) {
            a.isDefault = 0;
        }
    }
}
