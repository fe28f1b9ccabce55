// Stand-in for the app's own backend: its state, loaded from seed.json and changed by the requests.
package server;

import java.io.Reader;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static server.BackendServer.m;
import static server.BackendServer.refuse;

class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class App {
        int minVersion;
        String version, updateDesc, appUrl, agentName, deliverWay, wxAppId, partnerId, payKey, kfUrl, corpId, imSecretKey;
    }

    static class Dict {
        String dataId, dictName, parentId;
    }

    static class Product {
        String productId, productName, picture, productTypeOne, productTypetwo, isRecommend, detail;
        int sellNum;
        List<String> images;
        List<Model> modelList;
    }

    static class Model {
        String modelId, modelName, modelImagesUrl, price;
    }

    static class Banner {
        String imagesType, imagesUrl;
    }

    /** A flash-sale session: it begins beginHour hours from the hour the server started and lasts hours. */
    static class Seckill {
        String seckillId;
        int beginHour, hours;
        List<SeckillGoods> goods;
        transient long begin, end;
    }

    static class SeckillGoods {
        String modelId, seckillPrice;
        int sckillCount, count, restrictCount;
    }

    static class Doctor {
        String doctorUserId, nickName, avatar, adeptKind, yearsNum, phonenumber, adeptDisease, introduce,
                certificateCoverImgUrl, certificateOneImgUrl, certificateTwoImgUrl;
        boolean online;
        List<String> areaIds;
        List<String> reminds;
    }

    static class Area {
        String id, name;
        List<Area> city, area;
    }

    static class Company {
        String company, code;
    }

    static class User {
        String userId, mobile, nickname, avatar, openId, password, animalKindOne, animalKindTwo, provinceId, cityId,
                areaId, scale, userType, lastUserType, isFirstLogin;
    }

    static class Address {
        String addressId, userId, linkman, mobile, provinceId, cityId, areaId, address;
        int isDefault;
    }

    static class Cart {
        String cartId, userId, modelId;
        int count, isChecked;
    }

    static class Order {
        String orderId, userId, status, orderProperty, aftersaleType, createTime, payTime, deliverTime, takeTime,
                seckillId, infoId, addressId, reason, imagesUrl, applyTime, statusBefore;
        Address address;
        List<Item> items;
        List<Waybill> waybills = new ArrayList<>(), returnWaybills = new ArrayList<>();
        List<Record> records = new ArrayList<>();
    }

    static class Item {
        String detailId, productId, modelId, productName, modelName, modelImagesUrl, price;
        int count, refundCount;
    }

    static class Waybill {
        String waybillNo, expressName, code;
        List<Trace> traces = new ArrayList<>();
    }

    static class Trace {
        String acceptTime, acceptStation;
    }

    static class Record {
        String createTime, explain;
    }

    static class Comment {
        String orderId, detailId, productId, userId, content, isAnonymity, createTime;
        List<String> images;
    }

    static class Diagnosis {
        String infoId, userId, doctorUserId, createTime, animal, disease, ageDays, scale, isVisit, isPay, describe,
                usage, isComment, comment, commentTime;
        int level;
        List<Item> products;
    }

    static class Share {
        String userId, nickname, createTime;
    }

    App app;
    List<Dict> breedKinds, productTypes;
    List<Product> products;
    List<Banner> banners;
    List<Seckill> seckills;
    List<Doctor> doctors;
    List<Area> areas;
    List<Company> companies;
    List<User> users;
    List<Address> addresses;
    List<Cart> carts;
    List<Order> orders;
    List<Comment> comments;
    List<Diagnosis> diagnoses;
    List<Share> shares;
    long nextId;

    transient Map<String, String> tokens = new HashMap<>();
    transient Map<String, String> codes = new HashMap<>();
    transient Map<String, String> lastCode = new HashMap<>();
    private transient Map<String, Area> areaById = new HashMap<>();

    static Store load(Reader seed) {
        Store s = BackendServer.GSON.fromJson(seed, Store.class);
        long hour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).atZone(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli();
        for (Seckill k : s.seckills) {
            k.begin = hour + k.beginHour * 3600_000L;
            k.end = k.begin + k.hours * 3600_000L;
        }
        for (Doctor d : s.doctors) {
            d.reminds = new ArrayList<>();
        }
        s.index(s.areas);
        for (Order o : s.orders) {
            o.address = s.copy(s.address(o.userId, o.addressId));
            for (Item i : o.items) {
                s.fill(i);
            }
        }
        for (Diagnosis d : s.diagnoses) {
            for (Item i : d.products) {
                s.fill(i);
            }
        }
        return s;
    }

    private void index(List<Area> list) {
        if (list != null) {
            for (Area a : list) {
                areaById.put(a.id, a);
                index(a.city);
                index(a.area);
            }
        }
    }

    String newId() {
        return "" + ++nextId;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The user of the token header; a userId parameter must be that user. */
    User auth(BackendServer.Req r) {
        User u = caller(r);
        if (!r.s("userId").isEmpty() && !r.s("userId").equals(u.userId)) {
            throw new BackendServer.Refused(401, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The user of the token header. */
    User caller(BackendServer.Req r) {
        String id = r.token == null ? null : tokens.get(r.token);
        if (id == null) {
            throw new BackendServer.Refused(401, "登录已失效，请重新登录");
        }
        return user(id);
    }

    User user(String id) {
        for (User u : users) {
            if (u.userId.equals(id)) {
                return u;
            }
        }
        throw refuse("用户不存在");
    }

    User userByMobile(String mobile) {
        for (User u : users) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    User userByOpenId(String openId) {
        for (User u : users) {
            if (openId.equals(u.openId)) {
                return u;
            }
        }
        return null;
    }

    Product product(String id) {
        for (Product p : products) {
            if (p.productId.equals(id)) {
                return p;
            }
        }
        throw refuse("商品不存在或已下架");
    }

    Product productOf(String modelId) {
        for (Product p : products) {
            for (Model md : p.modelList) {
                if (md.modelId.equals(modelId)) {
                    return p;
                }
            }
        }
        throw refuse("商品规格不存在");
    }

    Model model(String modelId) {
        for (Model md : productOf(modelId).modelList) {
            if (md.modelId.equals(modelId)) {
                return md;
            }
        }
        return null;
    }

    /** An order line for that model at its price now (name, picture and price are copied). */
    Item item(String modelId, int count) {
        if (count < 1) {
            throw refuse("购买数量不正确");
        }
        Item i = new Item();
        i.modelId = modelId;
        i.count = count;
        fill(i);
        return i;
    }

    private void fill(Item i) {
        Product p = productOf(i.modelId);
        Model md = model(i.modelId);
        i.productId = p.productId;
        i.productName = p.productName;
        i.modelName = md.modelName;
        i.modelImagesUrl = md.modelImagesUrl;
        if (i.price == null) {
            i.price = md.price;
        }
        if (i.detailId == null) {
            i.detailId = newId();
        }
    }

    static String total(List<Item> items) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Item i : items) {
            sum = sum.add(new BigDecimal(i.price).multiply(BigDecimal.valueOf(i.count)));
        }
        return sum.setScale(2).toPlainString();
    }

    static int count(List<Item> items) {
        int n = 0;
        for (Item i : items) {
            n += i.count;
        }
        return n;
    }

    String areaName(String id) {
        Area a = id == null ? null : areaById.get(id);
        return a == null ? "" : a.name;
    }

    /** Whether the ids are a province, one of its cities and one of that city's districts. */
    boolean isArea(String provinceId, String cityId, String areaId) {
        Area p = areaById.get(provinceId), c = areaById.get(cityId), a = areaById.get(areaId);
        return p != null && c != null && a != null && p.city != null && p.city.contains(c)
                && c.area != null && c.area.contains(a);
    }

    /** A copy of the list, newest first by the time key. */
    static <T> List<T> newest(List<T> list, Function<T, String> time) {
        List<T> copy = new ArrayList<>(list);
        copy.sort((a, b) -> time.apply(b).compareTo(time.apply(a)));
        return copy;
    }

    Address address(String userId, String addressId) {
        if (addressId == null || addressId.isEmpty() || addressId.equals("null")) {
            throw refuse("请选择收货地址");
        }
        for (Address a : addresses) {
            if (a.userId.equals(userId) && a.addressId.equals(addressId)) {
                return a;
            }
        }
        throw refuse("收货地址不存在，请重新选择");
    }

    Address copy(Address a) {
        return BackendServer.GSON.fromJson(BackendServer.GSON.toJson(a), Address.class);
    }

    /** The address as the order and tracking screens read it. */
    Map<String, Object> addressView(Address a) {
        return m("linkman", a.linkman, "mobile", a.mobile, "provinceName", areaName(a.provinceId),
                "cityName", areaName(a.cityId), "areaName", areaName(a.areaId), "address", a.address);
    }

    Order order(String orderId, User u) {
        for (Order o : orders) {
            if (o.orderId.equals(orderId) && o.userId.equals(u.userId)) {
                return o;
            }
        }
        throw refuse("订单不存在");
    }

    Seckill seckill(String id) {
        for (Seckill k : seckills) {
            if (k.seckillId.equals(id)) {
                return k;
            }
        }
        throw refuse("秒杀活动不存在");
    }

    /** "即将开始", "正在抢购" or null once the session is over. */
    static String status(Seckill k) {
        long t = System.currentTimeMillis();
        return t < k.begin ? "即将开始" : t < k.end ? "正在抢购" : null;
    }

    SeckillGoods seckillGoods(Seckill k, String modelId) {
        for (SeckillGoods g : k.goods) {
            if (g.modelId.equals(modelId)) {
                return g;
            }
        }
        throw refuse("该商品不在本场秒杀中");
    }

    Doctor doctor(String id) {
        for (Doctor d : doctors) {
            if (d.doctorUserId.equals(id)) {
                return d;
            }
        }
        throw refuse("医生不存在");
    }

    Diagnosis diagnosis(String infoId, User u) {
        for (Diagnosis d : diagnoses) {
            if (d.infoId.equals(infoId) && d.userId.equals(u.userId)) {
                return d;
            }
        }
        throw refuse("诊疗记录不存在");
    }
}
