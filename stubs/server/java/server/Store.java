package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The in-memory store, seeded from seed.json; every answer is computed from it and from the requests. */
final class Store {
    static final SecureRandom RND = new SecureRandom();
    final JsonObject seed;
    final String imageHost;
    final long startDay = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    final Map<Long, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>(), salts = new HashMap<>();
    final List<JsonObject> schools, courses, teachers, foreignTeachers, orgs, commentTags, comments, topics, questions;
    final Map<Long, JsonObject> lessons = new LinkedHashMap<>();
    final Map<Long, Set<Long>> schoolCollects = new HashMap<>(), courseCollects = new HashMap<>(), follows = new HashMap<>(),
            likes = new HashMap<>(), bought = new HashMap<>();
    final List<JsonObject> scores, orders = new ArrayList<>(), cart = new ArrayList<>(), appointments = new ArrayList<>(),
            feedback = new ArrayList<>(), progress = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, Integer> searches = new LinkedHashMap<>();
    private long nextId = 100000;

    Store(Path seedFile) throws Exception {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        imageHost = Json.str(seed, "imageHost");
        schools = list("schools");
        courses = list("courses");
        teachers = list("teachers");
        foreignTeachers = list("foreignTeachers");
        orgs = list("orgs");
        commentTags = list("commentTags");
        comments = list("comments");
        topics = list("topics");
        questions = list("questions");
        scores = list("scores");
        for (JsonObject a : list("accounts")) {
            String salt = salt();
            a.addProperty("salt", salt);
            a.addProperty("pwd", md5Pwd(Json.str(a, "password"), salt));
            a.remove("password");
            addAccount(a);
        }
        for (JsonObject c : courses)
            for (JsonObject u : Json.objs(Json.arr(c, "unions")))
                for (JsonObject l : Json.objs(Json.arr(u, "lessons"))) {
                    l.addProperty("idCourse", Json.num(c, "idCourse"));
                    l.addProperty("idCourseUnion", Json.num(u, "idCourseUnion"));
                    if (l.has("day")) {
                        long start = startDay + Json.num(l, "day") * 86400 + Json.num(l, "hour") * 3600;
                        l.addProperty("liveStartTime", start);
                        l.addProperty("liveTime", start + Json.num(l, "minutes") * 60);
                    }
                    lessons.put(Json.num(l, "idLesson"), l);
                }
        for (JsonObject c : comments) c.addProperty("timeCreate", now() - Json.num(c, "daysAgo") * 86400);
        for (JsonObject q : questions) q.addProperty("createTime", (now() - Json.num(q, "daysAgo") * 86400) * 1000);
        for (JsonObject l : list("likes")) set(likes, Json.num(l, "idComment")).add(Json.num(l, "idUser"));
        for (JsonObject p : list("purchases")) set(bought, Json.num(p, "idUser")).add(Json.num(p, "idCourse"));
    }

    private List<JsonObject> list(String key) {
        return Json.objs(Json.arr(seed, key));
    }

    void addAccount(JsonObject a) {
        long id = Json.num(a, "idAccount");
        a.addProperty("idUserInfo", id + 500000);
        a.addProperty("accid", "acc" + id);
        a.addProperty("yunXinToken", hex(16));
        a.addProperty("userSig", "sig-" + hex(24));
        accounts.put(id, a);
    }

    synchronized long id() {
        return ++nextId;
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    static <K> Set<Long> set(Map<K, Set<Long>> m, K k) {
        return m.computeIfAbsent(k, x -> new LinkedHashSet<>());
    }

    // ---- accounts and sessions ----

    JsonObject account(String loginName) {
        for (JsonObject a : accounts.values()) if (loginName != null && loginName.equalsIgnoreCase(Json.str(a, "loginName"))) return a;
        return null;
    }

    /** The account of the request's token; code -1 when there is none or it was replaced by a newer login. */
    JsonObject user(Req r) {
        JsonObject a = userOrNull(r);
        if (a == null) throw new Fail(-1, token(r) == null ? "请先登录" : "登录已失效，请重新登录");
        return a;
    }

    JsonObject userOrNull(Req r) {
        String t = token(r);
        Long id = t == null ? null : tokens.get(t);
        return id == null ? null : accounts.get(id);
    }

    long uid(Req r) {
        return Json.num(user(r), "idAccount");
    }

    long uidOrZero(Req r) {
        JsonObject a = userOrNull(r);
        return a == null ? 0 : Json.num(a, "idAccount");
    }

    static String token(Req r) {
        String t = r.header("token");
        if (t == null || t.isEmpty()) t = r.params.get("token");
        return t == null || t.isEmpty() ? null : t;
    }

    /** A new token for this login; the account's earlier tokens stop working ("logged in elsewhere"). */
    String login(JsonObject a) {
        long id = Json.num(a, "idAccount");
        tokens.values().removeIf(v -> v == id);
        String t = hex(32);
        tokens.put(t, id);
        a.addProperty("lastLoginTime", now());
        return t;
    }

    /** A code for this account and purpose, printed in the server's log for the user to read. */
    void sendCode(String account, String purpose) {
        String code = String.format("%06d", RND.nextInt(1000000));
        codes.put(purpose + "|" + account.toLowerCase(), code);
        System.out.println("CODE " + code + " for " + account + " (" + purpose + ")");
    }

    void checkCode(String account, String purpose, String code) {
        String key = purpose + "|" + (account == null ? "" : account.toLowerCase());
        if (code == null || !code.equals(codes.get(key))) throw new Fail(100001, "验证码错误");
        codes.remove(key);
    }

    /** The account a pending code of this purpose was sent to, for requests that carry only the code. */
    String codeOwner(String purpose, String code) {
        for (Map.Entry<String, String> e : codes.entrySet())
            if (e.getKey().startsWith(purpose + "|") && e.getValue().equals(code)) return e.getKey().substring(purpose.length() + 1);
        return null;
    }

    JsonObject userBrief(long id) {
        JsonObject a = accounts.get(id);
        return Json.obj("idUser", id, "nickname", a == null ? "用户" + id : Json.str(a, "nickname"), "icon", a == null ? "" : img(Json.str(a, "icon")));
    }

    // ---- lookups ----

    static JsonObject find(List<JsonObject> l, String key, long id) {
        for (JsonObject o : l) if (Json.num(o, key) == id) return o;
        return null;
    }

    JsonObject school(long id) {
        JsonObject s = find(schools, "idSchool", id);
        if (s == null) throw new Fail(40401, "学校不存在");
        return s;
    }

    JsonObject course(long id) {
        JsonObject c = find(courses, "idCourse", id);
        if (c == null) throw new Fail(40402, "课程不存在");
        return c;
    }

    JsonObject teacher(long id) {
        return find(teachers, "idTeacher", id);
    }

    JsonObject org(long id) {
        return find(orgs, "idOrg", id);
    }

    List<JsonObject> courseLessons(JsonObject c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : Json.objs(Json.arr(c, "unions"))) l.addAll(Json.objs(Json.arr(u, "lessons")));
        return l;
    }

    boolean isBought(long uid, long idCourse) {
        return uid != 0 && set(bought, uid).contains(idCourse);
    }

    int buyers(long idCourse) {
        int n = 0;
        for (Set<Long> s : bought.values()) if (s.contains(idCourse)) n++;
        return n;
    }

    /** A seeded image name or an upload as a URL served by this server; full URLs stay as they are. */
    String img(String name) {
        return name == null || name.isEmpty() || name.startsWith("http") ? name : imageHost + name;
    }

    // ---- paging ----

    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** A PageHelper-style page: list, total, pageNum, pageSize, pages, isFirstPage, isLastPage, hasNextPage. */
    static JsonObject pageResult(List<? extends JsonElement> all, int pageNum, int pageSize) {
        JsonArray list = new JsonArray();
        for (JsonElement e : page(all, pageNum, pageSize)) list.add(e);
        int pages = (all.size() + pageSize - 1) / pageSize;
        return Json.obj("list", list, "total", all.size(), "pageNum", pageNum, "pageSize", pageSize, "size", list.size(),
                "pages", pages, "isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages, "hasNextPage", pageNum < pages,
                "hasPreviousPage", pageNum > 1);
    }

    // ---- hashing as the app does it (utils/MD5Utils) ----

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x & 255));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** MD5Utils.Md5Pwd: md5(salt[0,8) + pwd + salt[8,16)). */
    static String md5Pwd(String pwd, String salt) {
        return md5(salt.substring(0, 8) + pwd + salt.substring(8, 16));
    }

    static String salt() {
        return hex(16);
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x & 255));
        return s.toString();
    }
}
