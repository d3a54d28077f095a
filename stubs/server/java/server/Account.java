package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Accounts, profiles, dictionaries, uploads and the other user-centre endpoints. */
final class Account {
    private Account() {
    }

    static Store s() {
        return StandInServer.store;
    }

    static JsonObject tokenBean(JsonObject a, String token) {
        JsonObject t = Json.copy(a, new JsonObject(), "idAccount", "accid", "yunXinToken", "userSig", "mac", "salt", "lastLoginTime");
        t.addProperty("token", token);
        t.addProperty("useStatus", 1);
        t.addProperty("delFlag", 0);
        String name = Json.str(a, "loginName");
        t.addProperty(name.contains("@") ? "email" : "mobile", name);
        return t;
    }

    static JsonObject existing(String loginName) {
        JsonObject a = s().account(loginName);
        if (a == null) throw new Fail(100003, "账号不存在");
        return a;
    }

    static Object sendCode(Req r) {
        String name = r.need("loginName"), purpose = r.need("codeEnum").trim();
        JsonObject a = s().account(name), me = s().userOrNull(r);
        if (purpose.equals("REGISTER") && a != null) throw new Fail(100004, "该账号已注册");
        if ((purpose.equals("LOGIN") || purpose.equals("RESET_PWD") || purpose.equals("UPDATE_PASSWORD")) && a == null)
            throw new Fail(100003, "账号不存在");
        if (purpose.equals("UPDATE_ACCOUNT") && a != null && a != me) throw new Fail(100004, "该账号已被使用");
        s().sendCode(name, purpose);
        return null;
    }

    static Object saltLogin(Req r) {
        JsonObject a = existing(r.need("loginName"));
        String n = Store.salt();
        s().salts.put("LOGIN|" + Json.str(a, "loginName").toLowerCase(), n);
        return Json.obj("oldSlat", Json.str(a, "salt"), "newSlat", n, "oldSalt", Json.str(a, "salt"), "newSalt", n);
    }

    static Object saltRegister(Req r) {
        String name = r.need("loginName");
        if (s().account(name) != null) throw new Fail(100004, "该账号已注册");
        String salt = Store.salt();
        s().salts.put("REGISTER|" + name.toLowerCase(), salt);
        return salt;
    }

    static Object saltFindPwd(Req r) {
        JsonObject a = existing(r.need("loginName"));
        String salt = Store.salt();
        s().salts.put("RESET|" + Json.str(a, "loginName").toLowerCase(), salt);
        return salt;
    }

    static String takeSalt(String kind, String name) {
        String salt = s().salts.remove(kind + "|" + name.toLowerCase());
        if (salt == null) throw new Fail(100005, "请重新获取盐值");
        return salt;
    }

    static Object register(Req r) {
        String name = r.need("loginName");
        if (s().account(name) != null) throw new Fail(100004, "该账号已注册");
        s().checkCode(name, "REGISTER", r.str("code"));
        JsonObject a = Json.obj("idAccount", s().id(), "loginName", name, "pwd", r.need("password"), "salt", takeSalt("REGISTER", name),
                "mac", r.str("mac"), "nickname", "用户" + name.substring(Math.max(0, name.length() - 4)), "sex", 0, "intro", "", "icon", "");
        a.addProperty("createTime", s().now());
        s().addAccount(a);
        return tokenBean(a, s().login(a));
    }

    static Object login(Req r) {
        JsonObject a = existing(r.need("loginName"));
        String name = Json.str(a, "loginName");
        if ("PHONE_CODE".equals(r.str("loginTypeEnum"))) {
            s().checkCode(name, "LOGIN", r.str("password"));
        } else {
            String salt = takeSalt("LOGIN", name);
            if (!Store.md5Pwd(Json.str(a, "pwd"), salt).equals(r.str("password"))) throw new Fail(100002, "密码错误");
        }
        if (r.str("mac") != null) a.addProperty("mac", r.str("mac"));
        return tokenBean(a, s().login(a));
    }

    static Object findPwd(Req r) {
        JsonObject a = existing(r.need("loginName"));
        String name = Json.str(a, "loginName");
        s().checkCode(name, "RESET_PWD", r.str("code"));
        a.addProperty("salt", takeSalt("RESET", name));
        a.addProperty("pwd", r.need("newPassword"));
        s().tokens.values().removeIf(v -> v == Json.num(a, "idAccount"));
        return null;
    }

    static Object modPwd(Req r) {
        JsonObject a = s().userOrNull(r);
        String code = r.need("code");
        if (a == null) a = s().account(s().codeOwner("UPDATE_PASSWORD", code));
        if (a == null) throw new Fail(100001, "验证码错误");
        String name = Json.str(a, "loginName");
        s().checkCode(name, "UPDATE_PASSWORD", code);
        a.addProperty("salt", takeSalt("RESET", name));
        a.addProperty("pwd", r.need("newPassword"));
        return null;
    }

    static Object modPhone(Req r) {
        JsonObject a = s().user(r);
        String old = r.need("oldAccount"), neu = r.need("newAccount");
        if (!old.equalsIgnoreCase(Json.str(a, "loginName"))) throw new Fail(100006, "原账号不正确");
        if (s().account(neu) != null) throw new Fail(100004, "该账号已被使用");
        s().checkCode(old, "UPDATE_ACCOUNT", r.str("oldCode"));
        s().checkCode(neu, "UPDATE_ACCOUNT", r.str("newCode"));
        a.addProperty("loginName", neu);
        return null;
    }

    static Object userInfo(Req r) {
        JsonObject a = s().user(r);
        JsonObject u = Json.copy(a, new JsonObject(), "idAccount", "idUserInfo", "nickname", "sex", "intro");
        u.addProperty("icon", s().img(Json.str(a, "icon")));
        String name = Json.str(a, "loginName");
        u.addProperty(name.contains("@") ? "email" : "mobile", name);
        return u;
    }

    static Object modUserInfo(Req r) {
        JsonObject a = s().user(r), d = r.obj();
        for (String k : new String[]{"nickname", "intro", "icon", "sex"})
            if (d.has(k) && !d.get(k).isJsonNull()) a.add(k, d.get(k));
        return null;
    }

    static Object changeImName(Req r) {
        JsonObject a = s().user(r);
        String nick = Json.str(r.obj(), "nick");
        if (nick != null) a.addProperty("imNick", nick);
        return null;
    }

    static Object lastVersion(Req r) {
        String type = r.str("type");
        for (JsonObject v : Json.objs(Json.arr(s().seed, "versions")))
            if (type == null || type.equalsIgnoreCase(Json.str(v, "type"))) return v;
        return null;
    }

    static Object servicePhones(Req r) {
        return Json.arr(s().seed, "servicePhones");
    }

    static Object feedback(Req r) {
        JsonObject f = r.obj().deepCopy();
        if (Json.str(f, "content") == null || Json.str(f, "content").trim().isEmpty()) throw new Fail(100007, "请填写反馈内容");
        f.addProperty("idUser", s().uid(r));
        f.addProperty("timeCreate", s().now());
        s().feedback.add(f);
        System.out.println("FEEDBACK from " + Json.num(f, "idUser") + ": " + Json.str(f, "content"));
        return null;
    }

    // ---- dictionaries: the course tags, the areas and the images, as files with versions ----

    static JsonElement dictionary(String type) {
        switch (type) {
            case "course":
                return withType(s().seed.getAsJsonObject("courseTags").deepCopy(), null);
            case "schoolArea":
                return s().seed.getAsJsonObject("areas");
            case "image":
                return images();
            default:
                throw new Fail(100008, "没有该字典: " + type);
        }
    }

    /** Each node carries its top category's type, which the filter screens switch on, and its parent's id; leaves get an empty child list. */
    static JsonObject withType(JsonObject n, String type) {
        for (JsonObject c : Json.objs(Json.arr(n, "child"))) {
            c.addProperty("idParent", Json.num(n, "idDictionary"));
            withType(c, type == null ? Json.str(c, "type") : type);
        }
        if (type != null) n.addProperty("type", type);
        if (!n.has("child")) n.add("child", new JsonArray());
        return n;
    }

    /** root / 图片 / APP / place / image: nameCh is the image URL, remark the kind of target, nameEn the target. */
    static JsonObject images() {
        JsonArray places = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject b : Json.objs(Json.arr(s().seed, "banners"))) {
            String place = Json.str(b, "place");
            if (seen.contains(place)) continue;
            seen.add(place);
            JsonArray imgs = new JsonArray();
            for (JsonObject x : Json.objs(Json.arr(s().seed, "banners")))
                if (place.equals(Json.str(x, "place")))
                    imgs.add(Json.obj("nameCh", s().img(Json.str(x, "image")), "nameEn", Json.str(x, "target"), "remark", Json.str(x, "remark"), "type", "IMAGE"));
            places.add(Json.obj("nameCh", place, "nameEn", place, "type", "IMAGE", "child", imgs));
        }
        JsonObject app = Json.obj("nameCh", "APP", "nameEn", "APP", "type", "IMAGE", "child", places);
        JsonObject top = Json.obj("nameCh", "图片", "nameEn", "Images", "type", "IMAGE", "child", Json.el(java.util.Collections.singletonList(app)));
        return Json.obj("nameCh", "图片字典", "nameEn", "Image dictionary", "type", "IMAGE", "child", Json.el(java.util.Collections.singletonList(top)));
    }

    /** The version is the content's hash, so a changed dictionary is downloaded again. */
    static Object dataVersion(Req r) {
        String type = r.need("fileType");
        String version = Store.md5(dictionary(type).toString()).substring(0, 8);
        return Json.obj("type", type, "name", type + "_" + version + ".json", "version", version);
    }

    static Object download(Req r) {
        String name = r.need("name");
        String type = name.contains("_") ? name.substring(0, name.lastIndexOf('_')) : name;
        JsonElement d = dictionary(type);
        if (r.str("version") != null && !Store.md5(d.toString()).startsWith(r.str("version"))) throw new Fail(100009, "版本已更新");
        return new StandInServer.Raw("application/json; charset=utf-8", d.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Object courseFilterForApplet(Req r) {
        return dictionary("course");
    }

    // ---- uploads, served back by URL ----

    static Object upload(Req r) {
        if (r.files.isEmpty()) throw new Fail(100010, "没有文件");
        JsonArray urls = new JsonArray();
        String host = r.header("Host") == null ? "api.example" : r.header("Host").replaceAll(":443$", "");
        for (String part : r.files.keySet()) {
            String type = r.fileTypes.get(part);
            String name = "upload_" + s().id() + (type.contains("png") ? ".png" : type.contains("gif") ? ".gif" : ".jpg");
            s().files.put(name, r.files.get(part));
            s().fileTypes.put(name, type.startsWith("image/jpg") ? "image/jpeg" : type);
            urls.add("https://" + host + "/files/" + name);
        }
        return urls;
    }

    /** An uploaded file, or for a seeded image name a generated placeholder picture. */
    static Object file(Req r) throws Exception {
        String name = r.path.substring("files/".length());
        byte[] b = s().files.get(name);
        if (b != null) return new StandInServer.Raw(s().fileTypes.get(name), b);
        if (!name.matches("[\\w.-]+\\.(png|jpg)")) throw new Fail(404, "文件不存在");
        BufferedImage im = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 255) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, 640, 360);
        g.setColor(Color.getHSBColor((name.hashCode() >> 8 & 255) / 255f, 0.5f, 0.7f));
        g.fillRect(0, 300, 640, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return new StandInServer.Raw("image/png", out.toByteArray());
    }

    /** A school's web page (the websites the seed names point here). */
    static Object site(Req r) {
        JsonObject sc = s().school(Long.parseLong(r.path.substring("site/".length())));
        String html = "<html><head><meta charset=\"utf-8\"><title>" + Json.str(sc, "name_en") + "</title></head><body><h1>"
                + Json.str(sc, "name_ch") + " / " + Json.str(sc, "name_en") + "</h1><p>" + Json.str(sc, "inro_ch") + "</p><p>"
                + Json.str(sc, "address") + "</p><p>" + Json.str(sc, "telphone") + "</p></body></html>";
        return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
