package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Orders, the shopping cart and payment. Status: 1 unpaid, 2 paid, 4 cancelled. Totals are in cents (fen) from the course
 * prices; a free order is paid at once. Payment is billing: signs are made, but every confirmation answers unpaid.
 */
final class Orders {
    static final int UNPAID = 1, PAID = 2, CANCELLED = 4;

    private Orders() {
    }

    static Store s() {
        return StandInServer.store;
    }

    static JsonObject order(long uid, String noOrder) {
        for (JsonObject o : s().orders)
            if (Json.num(o, "idUser") == uid && Json.str(o, "noOrder").equals(noOrder) && Json.num(o, "delFlag") == 0) return o;
        throw new Fail(40411, "订单不存在");
    }

    static Object add(Req r) {
        long uid = s().uid(r);
        JsonArray lines = r.body.isJsonArray() ? r.body.getAsJsonArray() : Json.arr(r.obj(), "list");
        if (lines.size() == 0) throw new Fail(400, "没有商品");
        return Json.str(place(uid, lines), "noOrder");
    }

    /** The seed's orders: one course each, placed as the app places them, then paid or cancelled as the seed says. */
    static void seed() {
        for (JsonObject x : Json.objs(Json.arr(s().seed, "orders"))) {
            JsonArray lines = new JsonArray();
            lines.add(Json.obj("idGoods", Json.num(x, "idCourse"), "num", 1));
            JsonObject o = place(Json.num(x, "idUser"), lines);
            if (Json.num(x, "status") == PAID) paid(o);
            else o.addProperty("status", Json.num(x, "status"));
        }
        for (JsonObject x : Json.objs(Json.arr(s().seed, "carts")))
            s().cart.add(Json.obj("idShopCart", s().id(), "idUser", Json.num(x, "idUser"), "idGoods", Json.num(x, "idGoods"), "num", 1));
    }

    static JsonObject place(long uid, JsonArray lines) {
        String no = "NO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + s().id();
        JsonArray items = new JsonArray();
        long ch = 0, en = 0;
        List<Long> fromCart = new ArrayList<>();
        for (JsonObject line : Json.objs(lines)) {
            JsonObject c = s().course(Json.num(line, "idGoods"));
            long id = Json.num(c, "idCourse"), num = Math.max(1, Json.num(line, "num"));
            if (s().isBought(uid, id)) throw new Fail(40412, "已购买过该课程: " + Json.str(c, "courseNameCH"));
            if (Json.num(line, "idShopCarts") != 0) fromCart.add(Json.num(line, "idShopCarts"));
            JsonObject t = s().teacher(Json.num(c, "idTeacher")), org = s().org(Json.num(c, "idOrg"));
            items.add(Json.obj("idItem", s().id(), "noOrder", no, "idGoods", id, "nameGoods", Json.str(c, "courseNameCH"), "nameGoodsEn", Json.str(c, "courseNameEN"),
                    "imgGoods", s().img(Json.str(c, "logo")), "idTeacher", Json.num(c, "idTeacher"), "nameTeacher", Json.str(t, "realName"),
                    "nickname", Json.str(t, "nickname"), "idOrg", Json.num(c, "idOrg"), "nameOrgCh", Json.str(org, "orgName_ch"),
                    "nameOrgEn", Json.str(org, "orgName_en"), "amount", num, "priceCH", c.get("courseAllMoneyCH"), "priceEN", c.get("courseAllMoneyEN"),
                    "realPriceCH", c.get("courseAllMoneyCH"), "realPriceEN", c.get("courseAllMoneyEN")));
            ch += Json.num(c, "courseAllMoneyCH") * num * 100;
            en += Json.num(c, "courseAllMoneyEN") * num * 100;
        }
        JsonObject o = Json.obj("idOrders", s().id(), "noOrder", no, "idUser", uid, "typeOrder", 1, "status", UNPAID, "delFlag", 0, "isComment", 0,
                "allMoneyCH", ch, "allMoneyEN", en, "items", items, "timeCreate", System.currentTimeMillis(), "timeUpdate", System.currentTimeMillis());
        s().orders.add(o);
        s().cart.removeIf(x -> Json.num(x, "idUser") == uid && fromCart.contains(Json.num(x, "idShopCart")));
        if (ch == 0 && en == 0) paid(o);
        System.out.println("ORDER " + no + " user " + uid + " total " + ch + " fen / " + en + " cents, status " + Json.num(o, "status"));
        return o;
    }

    /** A paid order gives its buyer the courses. */
    static void paid(JsonObject o) {
        o.addProperty("status", PAID);
        o.addProperty("timePay", System.currentTimeMillis());
        for (JsonObject it : Json.objs(Json.arr(o, "items"))) Store.set(s().bought, Json.num(o, "idUser")).add(Json.num(it, "idGoods"));
    }

    /** The created order's number, once the order exists. */
    static Object confirm(Req r) {
        JsonObject o = order(s().uid(r), r.need("noOrder"));
        if (Json.num(o, "status") == CANCELLED) throw new Fail(40413, "订单已取消");
        return Json.str(o, "noOrder");
    }

    /** OrderBean (the list): times in milliseconds. */
    static JsonObject bean(JsonObject o) {
        JsonObject b = o.deepCopy();
        b.addProperty("idUserCreate", Json.num(o, "idUser"));
        b.addProperty("idUserUpdate", Json.num(o, "idUser"));
        return b;
    }

    static Object detail(Req r) {
        JsonObject d = bean(order(s().uid(r), r.need("noOrder")));
        d.addProperty("timeCreate", Json.num(d, "timeCreate") / 1000);
        d.addProperty("timeUpdate", Json.num(d, "timeUpdate") / 1000);
        d.remove("timePay");
        return d;
    }

    static Object list(Req r) {
        long uid = s().uid(r);
        JsonObject f = r.obj();
        long status = Json.num(f, "status");
        List<JsonObject> l = new ArrayList<>();
        for (int i = s().orders.size() - 1; i >= 0; i--) {
            JsonObject o = s().orders.get(i);
            if (Json.num(o, "idUser") == uid && Json.num(o, "delFlag") == 0 && (status <= 0 || Json.num(o, "status") == status)) l.add(bean(o));
        }
        return Store.pageResult(l, (int) Math.max(1, Json.num(f, "pageNum")), (int) (Json.num(f, "pageSize") > 0 ? Json.num(f, "pageSize") : 10));
    }

    static List<JsonObject> byIds(Req r) {
        long uid = s().uid(r);
        List<JsonObject> l = new ArrayList<>();
        for (long id : Courses.ids(r)) {
            JsonObject o = Store.find(s().orders, "idOrders", id);
            if (o == null || Json.num(o, "idUser") != uid || Json.num(o, "delFlag") != 0) throw new Fail(40411, "订单不存在");
            l.add(o);
        }
        return l;
    }

    static Object cancel(Req r) {
        for (JsonObject o : byIds(r)) {
            if (Json.num(o, "status") != UNPAID) throw new Fail(40414, "只能取消未支付的订单");
            o.addProperty("status", CANCELLED);
            o.addProperty("timeUpdate", System.currentTimeMillis());
        }
        return null;
    }

    static Object delete(Req r) {
        for (JsonObject o : byIds(r)) {
            if (Json.num(o, "status") == UNPAID) throw new Fail(40415, "请先取消订单");
            o.addProperty("delFlag", 1);
        }
        return null;
    }

    static void markRated(long uid, long idCourse, int rated) {
        for (JsonObject o : s().orders)
            if (Json.num(o, "idUser") == uid && Json.num(o, "status") == PAID)
                for (JsonObject it : Json.objs(Json.arr(o, "items"))) if (Json.num(it, "idGoods") == idCourse) o.addProperty("isComment", rated);
    }

    static Object buyers(Req r) {
        long idCourse = r.num("idGoods", 0);
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<Long, java.util.Set<Long>> e : s().bought.entrySet())
            if (e.getValue().contains(idCourse)) out.add(s().userBrief(e.getKey()));
        return out;
    }

    // ---- payment ----

    /** payType 1: an Alipay order string; 2: the WeChat pay request fields. Signed over the order's number and total. */
    static Object sign(Req r) {
        JsonObject o = order(s().uid(r), r.need("noOrder"));
        if (Json.num(o, "status") != UNPAID) throw new Fail(40416, "订单不是待支付状态");
        String type = r.need("payType"), no = Json.str(o, "noOrder");
        String amount = String.format("%.2f", Json.num(o, "allMoneyCH") / 100.0);
        if (type.equals("1")) {
            String content = "app_id=stand-in&biz_content={\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + amount + "\",\"subject\":\""
                    + Json.str(Json.arr(o, "items").get(0).getAsJsonObject(), "nameGoods") + "\"}&charset=utf-8&method=alipay.trade.app.pay";
            return content + "&sign=" + Store.md5(content);
        }
        if (type.equals("2")) {
            String nonce = Store.hex(8), ts = String.valueOf(s().now()), prepay = "wx" + Store.md5(no).substring(0, 24);
            return Json.obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", prepay, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                    "sign", Store.md5(prepay + nonce + ts + amount).toUpperCase());
        }
        throw new Fail(40417, "不支持的支付方式: " + type);
    }

    /** Every payment confirmation (Alipay, WeChat, PayPal): the order stays unpaid. */
    static Object unpaid(Req r) {
        String no = r.str("noOrder");
        if (no == null && r.obj().has("result")) no = Json.str(r.obj(), "result");
        System.out.println("PAYMENT confirmation for " + (no != null ? no : r.str("paymentId") != null ? r.str("paymentId") : r.body) + ": unpaid");
        throw new Fail(30001, "订单未支付");
    }

    // ---- cart ----

    static JsonObject cartBean(JsonObject x) {
        JsonObject c = s().course(Json.num(x, "idGoods")), t = s().teacher(Json.num(c, "idTeacher")), org = s().org(Json.num(c, "idOrg"));
        return Json.obj("idShopCart", Json.num(x, "idShopCart"), "idUser", Json.num(x, "idUser"), "idGoods", Json.num(c, "idCourse"), "num", Json.num(x, "num"),
                "nameCH", Json.str(c, "courseNameCH"), "nameEN", Json.str(c, "courseNameEN"), "picPath", s().img(Json.str(c, "logo")),
                "moneyRMB", c.get("courseAllMoneyCH"), "moneyUSD", c.get("courseAllMoneyEN"), "idOrg", Json.num(c, "idOrg"),
                "nameOrgCh", Json.str(org, "orgName_ch"), "nameOrgEn", Json.str(org, "orgName_en"), "idTeacher", Json.num(c, "idTeacher"),
                "nameTeacher", Json.str(t, "realName"));
    }

    static List<JsonObject> cartOf(long uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s().cart) if (Json.num(x, "idUser") == uid) l.add(x);
        return l;
    }

    static Object cart(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject x : cartOf(s().uid(r))) out.add(cartBean(x));
        return out;
    }

    static Object cartAdd(Req r) {
        long uid = s().uid(r);
        JsonObject b = r.obj(), c = s().course(Json.num(b, "idGoods"));
        long id = Json.num(c, "idCourse");
        if (s().isBought(uid, id)) throw new Fail(40412, "已购买过该课程");
        for (JsonObject x : cartOf(uid)) if (Json.num(x, "idGoods") == id) throw new Fail(40418, "已在购物车中");
        s().cart.add(Json.obj("idShopCart", s().id(), "idUser", uid, "idGoods", id, "num", Math.max(1, Json.num(b, "num"))));
        return cartOf(uid).size();
    }

    static Object inCart(Req r) {
        long uid = s().uid(r), id = r.num("idGoods", 0);
        for (JsonObject x : cartOf(uid)) if (Json.num(x, "idGoods") == id) return true;
        return false;
    }

    static Object cartTotal(Req r) {
        return cartOf(s().uid(r)).size();
    }

    static Object cartDelete(Req r) {
        long uid = s().uid(r);
        List<Long> ids = Courses.ids(r);
        s().cart.removeIf(x -> Json.num(x, "idUser") == uid && ids.contains(Json.num(x, "idShopCart")));
        return null;
    }

    static Object cartClear(Req r) {
        long uid = s().uid(r);
        s().cart.removeIf(x -> Json.num(x, "idUser") == uid);
        return null;
    }
}
