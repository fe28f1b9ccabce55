// Stand-in for the app's own backend: confirming and placing orders, prepay data for WeChat Pay, the
// order list and detail, tracking, after-sales, product reviews, diagnosis records and their ratings.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.BackendServer.Req;
import server.Store.Address;
import server.Store.Cart;
import server.Store.Comment;
import server.Store.Diagnosis;
import server.Store.Item;
import server.Store.Order;
import server.Store.Record;
import server.Store.Seckill;
import server.Store.SeckillGoods;
import server.Store.User;
import server.Store.Waybill;

import static server.BackendServer.m;
import static server.BackendServer.page;
import static server.BackendServer.refuse;

class OrderApi {

    private static final List<String> AFTER_SALE = List.of("4", "5", "6", "7", "8", "9");

    static void register(BackendServer s, Store d) {
        s.post("shop/user/order/purchaseDetails", r -> {
            User u = d.auth(r);
            Item i = d.item(r.need("modelId"), r.i("count", 0));
            Map<String, Object> v = confirm(d, u, List.of(i));
            v.putAll(m("modelImagesUrl", i.modelImagesUrl, "productName", i.productName, "modelName", i.modelName,
                    "price", i.price, "count", "" + i.count));
            v.remove("productList");
            return m("rMap", v);
        });
        s.post("shop/cart/cartSettleChoice", r -> {
            User u = d.auth(r);
            List<Item> items = cartItems(d, u);
            if (items.isEmpty()) {
                throw refuse("请选择要结算的商品");
            }
            return m("data", confirm(d, u, items));
        });
        s.get("shop/user/order/orderBuyAganinDetails", r -> {
            User u = d.auth(r);
            return m("data", confirm(d, u, again(d, d.order(r.need("orderId"), u).items)));
        });
        s.get("shop/diagnosis/oneKeyDiagnosisInfo", r -> {
            User u = d.auth(r);
            return m("data", confirm(d, u, prescribed(d, d.diagnosis(r.need("infoId"), u))));
        });
        s.post("seckill/product/purchaseDetails", r -> {
            User u = d.auth(r);
            Seckill k = d.seckill(r.need("seckillId"));
            Item i = seckillItem(d, u, k, r.need("modelId"), r.i("count", 0));
            Map<String, Object> v = confirm(d, u, List.of(i));
            v.remove("productList");
            v.putAll(m("productName", i.productName, "modelName", i.modelName, "modelImages", i.modelImagesUrl,
                    "count", "" + i.count, "modelId", i.modelId, "seckillPrice", i.price));
            return m("data", v);
        });

        s.post("shop/user/order/purchase", r -> {
            User u = d.auth(r);
            return pay(d, place(d, u, r, "1", List.of(d.item(r.need("modelId"), r.i("count", 0)))));
        });
        s.post("shop/user/order/submitorder", r -> {
            User u = d.auth(r);
            List<Item> items = cartItems(d, u);
            if (items.isEmpty()) {
                throw refuse("购物车中没有选中的商品");
            }
            Order o = place(d, u, r, "1", items);
            d.carts.removeIf(c -> c.userId.equals(u.userId) && c.isChecked == 1);
            return pay(d, o);
        });
        s.post("shop/user/order/orderBuyAganinSubmit", r -> {
            User u = d.auth(r);
            return pay(d, place(d, u, r, "1", again(d, d.order(r.need("orderId"), u).items)));
        });
        s.post("shop/user/order/oneKeySubmitorder", r -> {
            User u = d.auth(r);
            Diagnosis g = d.diagnosis(r.need("infoId"), u);
            Order o = place(d, u, r, "2", prescribed(d, g));
            o.infoId = g.infoId;
            return pay(d, o);
        });
        s.post("seckill/product/purchase", r -> {
            User u = d.auth(r);
            Seckill k = d.seckill(r.need("seckillId"));
            Item i = seckillItem(d, u, k, r.need("modelId"), r.i("count", 0));
            Order o = place(d, u, r, "3", List.of(i));
            o.seckillId = k.seckillId;
            d.seckillGoods(k, i.modelId).count -= i.count;
            return pay(d, o);
        });
        s.post("shop/user/order/payment", r -> pay(d, unpaid(d, r)));
        s.post("seckill/product/payment", r -> {
            Order o = unpaid(d, r);
            if (!"3".equals(o.orderProperty)) {
                throw refuse("该订单不是秒杀订单");
            }
            return pay(d, o);
        });

        s.get("shop/user/order/orderlist", r -> {
            User u = d.auth(r);
            String tab = r.need("status");
            List<Object> rows = new ArrayList<>();
            for (Order o : Store.newest(d.orders, o -> o.createTime)) {
                if (o.userId.equals(u.userId) && (tab.equals("100") || tab.equals(o.status)
                        || (tab.equals("200") && AFTER_SALE.contains(o.status)))) {
                    List<Object> bills = new ArrayList<>();
                    for (Waybill w : o.waybills) {
                        bills.add(m("orderId", o.orderId, "waybillNo", w.waybillNo, "expressName", w.expressName));
                    }
                    rows.add(m("orderId", o.orderId, "status", o.status, "orderProperty", o.orderProperty,
                            "aftersaleType", o.aftersaleType, "price", Store.total(o.items), "createTime", o.createTime,
                            "count", "" + Store.count(o.items), "shopWayBillList", bills,
                            "userOrderDetailList", lines(o.items, false)));
                }
            }
            return page(r, rows);
        });
        s.get("agent/userorder/getUserOrderDetail", r -> {
            Order o = d.order(r.need("orderId"), d.caller(r));
            List<Object> bills = new ArrayList<>();
            for (Waybill w : o.waybills) {
                bills.add(m("waybillNo", w.waybillNo, "expressName", w.expressName));
            }
            return m("rMap", m("status", o.status, "orderProperty", o.orderProperty, "createTime", o.createTime,
                    "payTime", o.payTime, "deliverTime", o.deliverTime, "takeTime", o.takeTime,
                    "price", Store.total(o.items), "waybillList", bills, "productList", lines(o.items, false)),
                    "address", d.addressView(o.address));
        });
        s.post("shop/user/order/delOrder", r -> {
            Order o = d.order(r.need("orderId"), d.caller(r));
            if (!o.status.equals("0")) {
                throw refuse("只能取消待付款的订单");
            }
            if (o.seckillId != null) {
                d.seckillGoods(d.seckill(o.seckillId), o.items.get(0).modelId).count += o.items.get(0).count;
            }
            d.orders.remove(o);
            return m("msg", "订单已取消");
        });
        s.post("shop/user/order/affirmtake", r -> {
            Order o = d.order(r.need("orderId"), d.caller(r));
            if (!o.status.equals("2")) {
                throw refuse("该订单不是待收货状态");
            }
            o.status = "3";
            o.takeTime = Store.now();
            return m("msg", "收货成功");
        });
        s.get("shop/kdniao/track", r -> {
            Order o = d.order(r.need("orderId"), d.caller(r));
            List<Waybill> all = new ArrayList<>(o.waybills);
            all.addAll(o.returnWaybills);
            for (Waybill w : all) {
                if (w.waybillNo.equals(r.need("waybillNo"))) {
                    List<Object> traces = new ArrayList<>();
                    for (Store.Trace t : w.traces) {
                        traces.add(0, m("acceptTime", t.acceptTime, "acceptStation", t.acceptStation));
                    }
                    return m("address", d.addressView(o.address), "ret", m("traces", traces));
                }
            }
            throw refuse("未查询到该运单的物流信息");
        });

        s.get("shop/aftersale/applyAfterSaleDetail", r -> {
            User u = d.auth(r);
            Order o = d.order(r.need("orderId"), u);
            List<Object> list = new ArrayList<>();
            for (Item i : o.items) {
                list.add(m("productId", i.productId, "modelId", i.modelId, "count", i.count, "price", i.price,
                        "modelImagesUrl", i.modelImagesUrl, "productName", i.productName, "modelName", i.modelName));
            }
            return m("rMap", m("orderId", o.orderId, "orderTime", o.createTime, "payTime", o.payTime,
                    "productList", list));
        });
        s.post("shop/aftersale/applyAfterSale", r -> apply(d, r, "3", "提交售后申请，等待商家审核"));
        s.post("shop/aftersale/againApply", r -> apply(d, r, "9", "重新提交售后申请，等待商家审核"));
        s.get("shop/aftersale/afterSaleDetail", r -> {
            Order o = d.order(r.need("orderId"), d.caller(r));
            if (!AFTER_SALE.contains(o.status)) {
                throw refuse("该订单没有售后申请");
            }
            List<Object> goods = new ArrayList<>();
            for (Item i : o.items) {
                goods.add(m("isChecked", i.refundCount > 0 ? "1" : "0", "price", i.price, "refundCount", i.refundCount,
                        "modelImagesUrl", i.modelImagesUrl, "productName", i.productName,
                        "modelName", i.modelName));
            }
            List<Object> bills = new ArrayList<>();
            for (Waybill w : o.returnWaybills) {
                bills.add(m("expressName", w.expressName, "waybillNo", w.waybillNo));
            }
            List<Object> records = new ArrayList<>();
            for (Record x : o.records) {
                records.add(0, m("createTime", x.createTime, "explain", x.explain));
            }
            return m("rMap", m("oId", o.orderId, "status", o.status, "aftersaleType", o.aftersaleType,
                    "createTime", o.applyTime, "reason", o.reason, "waybillList", bills,
                    "productList", goods, "recordList", records));
        });
        s.get("shop/kdniao/queryCommanyList", r -> m("companyList", d.companies));
        s.post("shop/aftersale/submitAfterSale", r -> {
            Order o = d.order(r.need("orderId"), d.caller(r));
            if (!o.status.equals("5") || !"2".equals(o.aftersaleType)) {
                throw refuse("当前售后状态无需填写快递单");
            }
            Store.Company company = null;
            for (Store.Company c : d.companies) {
                if (c.code.equals(r.s("code"))) {
                    company = c;
                }
            }
            if (company == null || r.s("trackingNum").isEmpty()) {
                throw refuse("请填写快递信息！");
            }
            Waybill w = new Waybill();
            w.waybillNo = r.s("trackingNum");
            w.expressName = company.company;
            w.code = company.code;
            o.returnWaybills.add(w);
            o.status = "6";
            record(o, "已寄回商品，" + w.expressName + " " + w.waybillNo + "，等待商家收货");
            return m("msg", "提交成功");
        });
        s.post("shop/aftersale/revocation", r -> {
            Order o = d.order(r.need("orderId"), d.caller(r));
            if (!List.of("4", "5", "9").contains(o.status)) {
                throw refuse("当前售后状态不能撤销");
            }
            o.status = o.statusBefore;
            o.aftersaleType = null;
            o.reason = null;
            o.imagesUrl = null;
            o.records.clear();
            for (Item i : o.items) {
                i.refundCount = 0;
            }
            return m("msg", "已撤销售后申请");
        });

        s.get("shop/order/comment/getOrderNotCommentPageList", r -> {
            User u = d.auth(r);
            List<Object> rows = new ArrayList<>();
            for (Object[] x : unreviewed(d, u)) {
                Order o = (Order) x[0];
                Item i = (Item) x[1];
                rows.add(m("orderId", o.orderId, "detailId", i.detailId, "productId", i.productId,
                        "agentName", d.app.agentName, "modelImagesUrl", i.modelImagesUrl, "productName", i.productName,
                        "modelName", i.modelName, "price", i.price, "count", "" + i.count));
            }
            return page(r, rows);
        });
        s.get("shop/order/comment/getOrderCommentPageList", r -> {
            User u = d.auth(r);
            List<Object> rows = new ArrayList<>();
            for (Comment c : Store.newest(d.comments, c -> c.createTime)) {
                if (c.userId.equals(u.userId)) {
                    for (Item i : d.order(c.orderId, u).items) {
                        if (i.detailId.equals(c.detailId)) {
                            rows.add(m("createTime", c.createTime, "content", c.content, "isAnonymity", c.isAnonymity,
                                    "imagesUrl", ShopApi.images(c.images), "productId", c.productId, "productName",
                                    i.productName, "modelName", i.modelName, "modelImagesUrl", i.modelImagesUrl));
                        }
                    }
                }
            }
            return page(r, rows);
        });
        s.post("shop/order/comment/orderProductComment", r -> {
            User u = d.auth(r);
            Order o = d.order(r.need("orderId"), u);
            for (Object[] x : unreviewed(d, u)) {
                Item i = (Item) x[1];
                if (x[0] == o && i.detailId.equals(r.s("detailId"))) {
                    if (r.s("content").isEmpty()) {
                        throw refuse("请输入评价内容");
                    }
                    Comment c = new Comment();
                    c.orderId = o.orderId;
                    c.detailId = i.detailId;
                    c.productId = i.productId;
                    c.userId = u.userId;
                    c.content = r.s("content");
                    c.isAnonymity = r.s("isAnonymity").equals("1") ? "1" : "0";
                    c.createTime = Store.now();
                    c.images = r.s("imagesUrl").isEmpty() ? new ArrayList<>() : Arrays.asList(r.s("imagesUrl").split(","));
                    d.comments.add(c);
                    return m("msg", "评价成功");
                }
            }
            throw refuse("该商品已评价或不能评价");
        });

        s.get("shop/diagnosis/diagnosisList", r -> {
            User u = d.auth(r);
            List<Object> rows = new ArrayList<>();
            for (Diagnosis g : Store.newest(d.diagnoses, g -> g.createTime)) {
                if (g.userId.equals(u.userId)) {
                    rows.add(diagnosis(d, u, g));
                }
            }
            return page(r, rows);
        });
        s.get("shop/diagnosis/diagnosisDetails", r -> {
            User u = d.caller(r);
            Diagnosis g = d.diagnosis(r.need("infoId"), u);
            Map<String, Object> v = diagnosis(d, u, g);
            v.remove("infoId");
            List<Object> goods = new ArrayList<>();
            for (Item i : g.products) {
                goods.add(m("productName", i.productName, "modelName", i.modelName, "count", "" + i.count));
            }
            v.putAll(m("ageDays", g.ageDays, "describe", g.describe, "usage", g.usage, "isComment", g.isComment,
                    "doctorUserId", g.doctorUserId, "productList", goods));
            return m("data", v);
        });
        s.get("doctor/diagnosisComment/getDiagnosisNotCommentPageList", r -> ratings(d, r, "0"));
        s.get("doctor/diagnosisComment/getDiagnosisCommentPageList", r -> ratings(d, r, "1"));
        s.post("doctor/diagnosisComment/submitComment", r -> {
            User u = d.auth(r);
            Diagnosis g = d.diagnosis(r.need("infoId"), u);
            if (!g.isComment.equals("0")) {
                throw refuse("该问诊已评价");
            }
            if (!g.doctorUserId.equals(r.s("doctorUserId"))) {
                throw refuse("医生信息有误");
            }
            int level = r.i("level", 0);
            if (level < 1 || level > 3) {
                throw refuse("请选择评价等级");
            }
            g.isComment = "1";
            g.level = level;
            g.comment = r.s("content");
            g.commentTime = Store.now();
            return m("msg", "评价成功");
        });
    }

    /** The confirm-order answer: the default address, the lines, the total and the delivery. */
    private static Map<String, Object> confirm(Store d, User u, List<Item> items) {
        Map<String, Object> v = m("isDefault", "0");
        for (Address a : d.addresses) {
            if (a.userId.equals(u.userId) && a.isDefault == 1) {
                v = d.addressView(a);
                v.putAll(m("isDefault", "1", "addressId", a.addressId));
            }
        }
        v.putAll(m("agentName", d.app.agentName, "deliverWay", d.app.deliverWay, "totalPrice", Store.total(items),
                "productList", lines(items, true)));
        return v;
    }

    private static List<Object> lines(List<Item> items, boolean withModel) {
        List<Object> list = new ArrayList<>();
        for (Item i : items) {
            list.add(m("modelId", withModel ? i.modelId : null, "modelImagesUrl", i.modelImagesUrl,
                    "productName", i.productName, "modelName", i.modelName, "price", i.price, "count", "" + i.count));
        }
        return list;
    }

    private static List<Item> cartItems(Store d, User u) {
        List<Item> items = new ArrayList<>();
        for (Cart c : d.carts) {
            if (c.userId.equals(u.userId) && c.isChecked == 1) {
                items.add(d.item(c.modelId, c.count));
            }
        }
        return items;
    }

    /** The same lines at today's prices. */
    private static List<Item> again(Store d, List<Item> from) {
        List<Item> items = new ArrayList<>();
        for (Item i : from) {
            items.add(d.item(i.modelId, i.count));
        }
        return items;
    }

    private static List<Item> prescribed(Store d, Diagnosis g) {
        if (g.products.isEmpty()) {
            throw refuse("该诊疗没有开药");
        }
        return again(d, g.products);
    }

    /** A flash-sale line: the session must be on, the stock enough and the user's limit not passed. */
    private static Item seckillItem(Store d, User u, Seckill k, String modelId, int count) {
        SeckillGoods g = d.seckillGoods(k, modelId);
        int bought = 0;
        for (Order o : d.orders) {
            if (k.seckillId.equals(o.seckillId) && o.userId.equals(u.userId) && o.items.get(0).modelId.equals(modelId)) {
                bought += o.items.get(0).count;
            }
        }
        if (!"正在抢购".equals(Store.status(k))) {
            throw refuse(Store.status(k) == null ? "本场秒杀已结束" : "秒杀尚未开始");
        }
        if (g.count <= 0) {
            throw refuse("商品已抢完");
        }
        if (bought + count > g.restrictCount) {
            throw refuse("每人限购" + g.restrictCount + "件");
        }
        if (count > g.count) {
            throw refuse("库存不足，仅剩" + g.count + "件");
        }
        Item i = d.item(modelId, count);
        i.price = g.seckillPrice;
        return i;
    }

    private static Order place(Store d, User u, Req r, String property, List<Item> items) {
        if (!r.s("payType").equals("2")) {
            throw refuse("暂不支持该支付方式");
        }
        Order o = new Order();
        o.orderId = d.newId();
        o.userId = u.userId;
        o.status = "0";
        o.orderProperty = property;
        o.createTime = Store.now();
        o.address = d.copy(d.address(u.userId, r.s("addressId")));
        o.addressId = o.address.addressId;
        o.items = items;
        d.orders.add(o);
        return o;
    }

    private static Order unpaid(Store d, Req r) {
        Order o = d.order(r.need("orderId"), d.caller(r));
        if (!o.status.equals("0")) {
            throw refuse("该订单已支付或已关闭");
        }
        if (!r.s("payType").equals("2")) {
            throw refuse("暂不支持该支付方式");
        }
        return o;
    }

    /** The prepay data the app hands to WeChat Pay; the order stays unpaid until WeChat tells the server. */
    private static Map<String, Object> pay(Store d, Order o) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String time = "" + System.currentTimeMillis() / 1000;
        // Unlike a real prepay id, which WeChat Pay issues through its own order API, this one is
        // only built locally from the time and the order id, so WeChat Pay has no record of the
        // order.
        String prepay = "wx" + time + o.orderId;
        String sign = md5("appid=" + d.app.wxAppId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + d.app.partnerId + "&prepayid=" + prepay + "&timestamp=" + time + "&key=" + d.app.payKey);
        return m("rMap", m("orderId", o.orderId, "data", m("appid", d.app.wxAppId, "partnerid", d.app.partnerId,
                "prepayid", prepay, "package", "Sign=WXPay", "nonceStr", nonce, "timeStamp", time, "sign", sign)));
    }

    private static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, h));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> apply(Store d, Req r, String from, String explain) {
        User u = d.auth(r);
        Order o = d.order(r.need("orderId"), u);
        if (!o.status.equals(from)) {
            throw refuse("该订单当前不能申请售后");
        }
        if (r.s("reason").isEmpty()) {
            throw refuse("请填写售后原因");
        }
        String type = r.need("aftersaleType");
        if (!type.equals("1") && !type.equals("2")) {
            throw refuse("请选择售后类型");
        }
        int[] counts = new int[o.items.size()];
        JsonElement list = JsonParser.parseString(r.need("modelList"));
        for (JsonElement e : list.getAsJsonArray()) {
            String modelId = e.getAsJsonObject().get("modelId").getAsString();
            int count = e.getAsJsonObject().get("count").getAsInt();
            int at = -1;
            for (int i = 0; i < o.items.size(); i++) {
                at = o.items.get(i).modelId.equals(modelId) ? i : at;
            }
            if (at < 0 || count < 1 || count > o.items.get(at).count) {
                throw refuse("售后商品或数量有误");
            }
            counts[at] = count;
        }
        if (Arrays.stream(counts).sum() == 0) {
            throw refuse("请选择售后商品");
        }
        for (int i = 0; i < counts.length; i++) {
            o.items.get(i).refundCount = counts[i];
        }
        if (from.equals("3")) {
            o.statusBefore = o.status;
        }
        o.status = "4";
        o.aftersaleType = type;
        o.reason = r.s("reason");
        o.imagesUrl = r.s("imagesUrl");
        o.applyTime = Store.now();
        record(o, explain);
        return m("msg", "申请成功");
    }

    private static void record(Order o, String explain) {
        Record x = new Record();
        x.createTime = Store.now();
        x.explain = explain;
        o.records.add(x);
    }

    /** Lines of the user's received orders (status 3) that have no review yet: {order, item}. */
    static List<Object[]> unreviewed(Store d, User u) {
        List<Object[]> list = new ArrayList<>();
        for (Order o : Store.newest(d.orders, o -> o.createTime)) {
            if (o.userId.equals(u.userId) && o.status.equals("3")) {
                for (Item i : o.items) {
                    if (d.comments.stream().noneMatch(c -> c.orderId.equals(o.orderId) && c.detailId.equals(i.detailId))) {
                        list.add(new Object[]{o, i});
                    }
                }
            }
        }
        return list;
    }

    private static Map<String, Object> diagnosis(Store d, User u, Diagnosis g) {
        return m("infoId", g.infoId, "createTime", g.createTime, "nickname", u.nickname, "scale", g.scale,
                "isPrescribe", g.products.isEmpty() ? "0" : "1",
                "totalPrice", g.products.isEmpty() ? "0" : Store.total(g.products), "animal", g.animal,
                "disease", g.disease, "isVisit", g.isVisit, "isPay", g.isPay);
    }

    private static Map<String, Object> ratings(Store d, Req r, String done) {
        User u = d.auth(r);
        List<Object> rows = new ArrayList<>();
        for (Diagnosis g : Store.newest(d.diagnoses, g -> g.createTime)) {
            if (g.userId.equals(u.userId) && g.isComment.equals(done)) {
                Store.Doctor doc = d.doctor(g.doctorUserId);
                rows.add(m("infoId", g.infoId, "doctorUserId", doc.doctorUserId, "avatar", doc.avatar,
                        "nickName", doc.nickName, "createTime", g.createTime, "level", g.level,
                        "content", g.comment));
            }
        }
        return page(r, rows);
    }
}
