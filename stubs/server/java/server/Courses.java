/*
 * Builds course responses from the shared store. Each course bean starts from base, which copies
 * the course fields and then adds price flags, buyer counts, lesson count, teacher, organisation,
 * and the user's bought flag. It also adds a classify string taken from the seeded courseTags
 * tree. tagPath searches that tree depth-first and returns the chain of nodes from a top category
 * down to the tag, leaving the root out. A non-matching search leaves the path empty. Collections
 * and purchases are per-user id sets, and progress entries are appended so that lastPlayed returns
 * the latest match.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Courses: lists, search, tags, details, collections, my courses and schedules, records. */
final class Courses {
    private Courses() {
    }

    static Store s() {
        return StandInServer.store;
    }

    // ---- the course tag tree ----

    static JsonObject tagRoot() {
        return s().seed.getAsJsonObject("courseTags");
    }

    /** The nodes from a top category down to the tag with this id (empty when there is none). */
    static List<JsonObject> tagPath(JsonObject node, long id, List<JsonObject> path) {
        if (Json.num(node, "idDictionary") == id) {
            path.add(0, node);
            return path;
        }
        for (JsonObject c : Json.objs(Json.arr(node, "child")))
            if (!tagPath(c, id, path).isEmpty()) {
                if (node != tagRoot()) path.add(0, node);
                return path;
            }
        return path;
    }

    static List<Long> tagIds(JsonObject c) {
        List<Long> l = new ArrayList<>();
        for (JsonElement e : Json.arr(c, "classify")) l.add(e.getAsLong());
        return l;
    }

    /** "top category id,tag id", the form the detail page splits. */
    static String classify(JsonObject c) {
        StringBuilder b = new StringBuilder();
        for (long id : tagIds(c)) {
            List<JsonObject> p = tagPath(tagRoot(), id, new ArrayList<>());
            if (!p.isEmpty() && b.length() == 0) b.append(Json.num(p.get(0), "idDictionary"));
            b.append(',').append(id);
        }
        return b.toString();
    }

    static JsonObject leaf(JsonObject c) {
        List<Long> ids = tagIds(c);
        List<JsonObject> p = ids.isEmpty() ? Collections.emptyList() : tagPath(tagRoot(), ids.get(0), new ArrayList<>());
        return p.isEmpty() ? new JsonObject() : p.get(p.size() - 1);
    }

    /** Whether the course has a tag at or below any of the comma-separated tag ids. */
    static boolean inTags(JsonObject c, String requested) {
        if (requested == null || requested.trim().isEmpty()) return true;
        for (String want : requested.split(","))
            for (long id : tagIds(c))
                for (JsonObject n : tagPath(tagRoot(), id, new ArrayList<>()))
                    if (want.trim().equals(Json.str(n, "idDictionary"))) return true;
        return false;
    }

    // ---- renderings ----

    static long price(JsonObject c) {
        return Json.num(c, "courseAllMoneyCH");
    }

    static JsonObject teacherBean(JsonObject c) {
        JsonObject t = s().teacher(Json.num(c, "idTeacher"));
        if (t == null) return new JsonObject();
        JsonObject o = Json.copy(t, new JsonObject(), "idTeacher", "idPerson", "realName", "nickname", "mobile", "email", "intro_ch", "intro_en");
        o.addProperty("headPic", s().img(Json.str(t, "headPic")));
        o.addProperty("teacherName", Json.str(t, "realName"));
        return o;
    }

    static JsonObject orgBean(JsonObject c) {
        JsonObject org = s().org(Json.num(c, "idOrg"));
        if (org == null) return new JsonObject();
        JsonObject o = Json.copy(org, new JsonObject(), "idOrg", "orgName_ch", "orgName_en", "intro_ch", "intro_en");
        o.addProperty("logo", s().img(Json.str(org, "logo")));
        o.addProperty("type", 1);
        o.addProperty("status", 1);
        return o;
    }

    /** The detail pictures, a comma-separated list, as URLs. */
    static String imgs(String names) {
        if (names == null) return null;
        List<String> l = new ArrayList<>();
        for (String n : names.split(",")) l.add(s().img(n.trim()));
        return String.join(",", l);
    }

    /** The fields the course beans share, with this user's bought flag. */
    static JsonObject base(JsonObject c, long uid) {
        JsonObject o = Json.copy(c, new JsonObject(), "idCourse", "idOrg", "idTeacher", "courseUser", "courseNameCH", "courseNameEN", "courseDescCH",
                "courseDescEN", "courseDetailCH", "courseDetailEN", "courseAllMoneyCH", "courseAllMoneyEN", "hot", "isRecommend", "stock");
        o.add("realCourseAllMoneyCH", c.get("courseAllMoneyCH"));
        o.add("realCourseAllMoneyEN", c.get("courseAllMoneyEN"));
        o.addProperty("logo", s().img(Json.str(c, "logo")));
        for (String k : new String[]{"courseDetailCH", "courseDetailEN"}) o.addProperty(k, imgs(Json.str(c, k)));
        o.addProperty("freeOrNot", price(c) == 0 ? 1 : 0);
        o.addProperty("status", 1);
        o.addProperty("isBuy", s().isBought(uid, Json.num(c, "idCourse")) ? "1" : "0");
        o.addProperty("courseClassify", classify(c));
        int n = s().buyers(Json.num(c, "idCourse"));
        o.addProperty("buyUserCount", n);
        o.addProperty("buyUserCountCh", n + "人已购买");
        o.addProperty("buyUserCountEn", n + " bought");
        o.addProperty("lessons", s().courseLessons(c).size());
        JsonObject t = teacherBean(c);
        o.addProperty("teacherName", Json.str(t, "realName"));
        o.addProperty("teacherNickname", Json.str(t, "nickname"));
        o.addProperty("teacherPic", Json.str(t, "headPic"));
        o.add("teacher", t);
        o.add("orgDetailNew", orgBean(c));
        return o;
    }

    /** CourseBean (search results, "you might like"). */
    static JsonObject courseBean(JsonObject c, long uid) {
        JsonObject b = base(c, uid), org = orgBean(c);
        JsonObject o = Json.copy(b, new JsonObject(), "courseNameCH", "courseNameEN", "courseDescCH", "courseDescEN", "hot", "isRecommend", "teacherName",
                "teacherNickname", "teacherPic", "isBuy", "courseAllMoneyCH", "courseAllMoneyEN");
        o.addProperty("cousrseId", Json.num(c, "idCourse"));
        o.addProperty("courseImg", Json.str(b, "logo"));
        o.addProperty("orgId", Json.str(c, "idOrg"));
        o.addProperty("orgNameCH", Json.str(org, "orgName_ch"));
        o.addProperty("orgNameEN", Json.str(org, "orgName_en"));
        o.addProperty("teacherId", Json.str(c, "idTeacher"));
        o.addProperty("courseLessions", Json.num(b, "lessons"));
        return o;
    }

    /** AppletCoursesBean (VIP courses, all my courses): courseClassify is a list of tag names here. */
    static JsonObject applet(JsonObject c, long uid) {
        JsonObject o = base(c, uid);
        o.remove("teacher");
        o.remove("orgDetailNew");
        JsonObject leaf = leaf(c);
        o.add("courseClassify", Json.el(Collections.singletonList(Json.str(leaf, "nameCh"))));
        o.addProperty("courseClassifyNameCH", Json.str(leaf, "nameCh"));
        o.addProperty("courseClassifyNameEN", Json.str(leaf, "nameEn"));
        long[] span = span(c);
        o.addProperty("courseBeginTime", span[0]);
        o.addProperty("courseEndTime", span[1]);
        return o;
    }

    /** First lesson start and last lesson end, or the server's start day and a month later. */
    static long[] span(JsonObject c) {
        long a = Long.MAX_VALUE, b = 0;
        for (JsonObject l : s().courseLessons(c))
            if (l.has("liveStartTime")) {
                a = Math.min(a, Json.num(l, "liveStartTime"));
                b = Math.max(b, Json.num(l, "liveTime"));
            }
        return a == Long.MAX_VALUE ? new long[]{s().startDay, s().startDay + 30 * 86400} : new long[]{a, b};
    }

    static JsonObject lesson(JsonObject l) {
        JsonObject o = l.deepCopy();
        for (String k : new String[]{"day", "hour", "minutes"}) o.remove(k);
        o.addProperty("status", 1);
        o.addProperty("idTeacher", Json.num(s().course(Json.num(l, "idCourse")), "idTeacher"));
        o.addProperty("idOrg", Json.num(s().course(Json.num(l, "idCourse")), "idOrg"));
        o.addProperty("chatRoom", Json.str(l, "roomId"));
        o.addProperty("tencentRoom", Json.str(l, "roomId"));
        return o;
    }

    static JsonArray unions(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonObject u : Json.objs(Json.arr(c, "unions"))) {
            JsonObject o = Json.copy(u, new JsonObject(), "idCourseUnion", "courseUnionNameCH", "courseUnionNameEN");
            o.addProperty("idCourse", Json.num(c, "idCourse"));
            o.addProperty("status", 1);
            o.add("lessons", Json.map(Json.objs(Json.arr(u, "lessons")), Courses::lesson));
            out.add(o);
        }
        return out;
    }

    /** CourseTag (the older tag form): idData, idFatherData, dictLabel, courseUser and the children as sysdictData. */
    static JsonObject oldTag(JsonObject n, long father, long courseUser) {
        JsonArray kids = new JsonArray();
        for (JsonObject c : Json.objs(Json.arr(n, "child"))) kids.add(oldTag(c, Json.num(n, "idDictionary"), courseUser));
        return Json.obj("idData", Json.num(n, "idDictionary"), "idFatherData", father, "dictLabel", Json.str(n, "nameCh"), "dictValue", Json.str(n, "nameEn"),
                "language", "zh", "status", 1, "sort", 0, "sequence", 0, "courseUser", courseUser, "sysdictData", kids);
    }

    static JsonObject detailOf(JsonObject c, long uid) {
        JsonObject info = base(c, uid);
        Json.copy(c, info, "videoCover", "videoFileId");
        info.addProperty("videoCover", s().img(Json.str(c, "videoCover")));
        long[] span = span(c);
        info.addProperty("courseBeginDate", String.valueOf(span[0] * 1000));
        info.addProperty("courseEndDate", String.valueOf(span[1] * 1000));
        info.add("courseUnions", unions(c));
        info.addProperty("isAppointment", Teachers.booked(uid, Json.num(c, "idCourse")) ? 1 : 0);
        JsonArray tags = new JsonArray();
        for (long id : tagIds(c)) {
            List<JsonObject> p = tagPath(tagRoot(), id, new ArrayList<>());
            for (int i = 0; i < p.size(); i++)
                tags.add(oldTag(p.get(i), i == 0 ? 0 : Json.num(p.get(i - 1), "idDictionary"), Json.num(c, "courseUser")));
        }
        return Json.obj("isCollect", uid != 0 && Store.set(s().courseCollects, uid).contains(Json.num(c, "idCourse")), "courseInfo", info, "courseTag", tags);
    }

    // ---- lists and search ----

    static List<JsonObject> where(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : s().courses) if (p.test(c)) l.add(c);
        return l;
    }

    static boolean vip(JsonObject c) {
        return Json.num(c, "isAppointment") == 1;
    }

    static Object recommended(Req r) {
        long uid = s().uidOrZero(r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : where(c -> Json.num(c, "isRecommend") == 1 && !vip(c))) l.add(base(c, uid));
        return Store.pageResult(l, r.page(), r.size(10));
    }

    static Object random(Req r) {
        long uid = s().uidOrZero(r);
        List<JsonObject> l = where(c -> !vip(c));
        Collections.shuffle(l);
        return Json.map(Store.page(l, 1, 4), c -> courseBean(c, uid));
    }

    static void countSearch(String words) {
        if (words != null && !words.trim().isEmpty()) s().searches.merge(words.trim(), 1, Integer::sum);
    }

    static boolean text(JsonObject c, String q) {
        if (q == null || q.trim().isEmpty()) return true;
        String all = (Json.str(c, "courseNameCH") + " " + Json.str(c, "courseNameEN") + " " + Json.str(c, "courseDescCH") + " "
                + Json.str(c, "keywords")).toLowerCase();
        for (String w : q.toLowerCase().trim().split("\\s+")) if (!all.contains(w)) return false;
        return true;
    }

    static Object search(Req r) {
        JsonObject b = r.obj();
        long uid = s().uidOrZero(r);
        String name = Json.str(b, "courseName");
        countSearch(name);
        List<JsonObject> l = where(c -> !vip(c) && text(c, name) && inTags(c, Json.str(b, "courseClassify")) && inTags(c, Json.str(b, "tagList"))
                && inTags(c, Json.str(b, "fatherTagList")) && inTags(c, Json.str(b, "fatherTagList2"))
                && (!b.has("idOrg") || b.get("idOrg").isJsonNull() || Json.num(b, "idOrg") == Json.num(c, "idOrg"))
                && (!b.has("courseUser") || b.get("courseUser").isJsonNull() || Json.num(b, "courseUser") == Json.num(c, "courseUser"))
                && (Json.num(b, "isFree") != 1 || price(c) == 0) && (Json.num(b, "isHot") != 1 || Json.num(c, "hot") == 1)
                && (Json.num(b, "isNew") != 1 || Json.num(c, "isNew") == 1) && (Json.num(b, "isRecommend") != 1 || Json.num(c, "isRecommend") == 1));
        int pageNum = (int) Math.max(1, Json.num(b, "pageNum")), size = (int) (Json.num(b, "pageSize") > 0 ? Json.num(b, "pageSize") : 20);
        return Json.obj("courseList", Json.map(Store.page(l, pageNum, size), c -> courseBean(c, uid)), "outNum", l.size());
    }

    static Object appletSearch(Req r) {
        JsonObject b = r.obj();
        long uid = s().uidOrZero(r);
        List<JsonObject> l = where(c -> inTags(c, Json.str(b, "courseClassify")) && (Json.str(b, "courseClassify") != null || vip(c)));
        int pageNum = (int) Math.max(1, Json.num(b, "pageNum")), size = (int) (Json.num(b, "pageSize") > 0 ? Json.num(b, "pageSize") : 20);
        return Json.obj("appletCourses", Json.map(Store.page(l, pageNum, size), c -> applet(c, uid)), "outNum", l.size());
    }

    static Object tags(Req r) {
        long user = r.num("courseUser", 0);
        JsonArray out = new JsonArray();
        collectTags(tagRoot(), user, out);
        return out;
    }

    static void collectTags(JsonObject n, long user, JsonArray out) {
        for (JsonObject c : Json.objs(Json.arr(n, "child"))) {
            if (Json.num(c, "courseUser") == user)
                for (JsonObject t : Json.objs(Json.arr(c, "child"))) out.add(oldTag(t, Json.num(c, "idDictionary"), user));
            else collectTags(c, user, out);
        }
    }

    static Object detail(Req r) {
        return detailOf(s().course(r.num("id", 0)), s().uidOrZero(r));
    }

    static Object teacherCourses(Req r) {
        JsonObject b = r.obj();
        long uid = s().uidOrZero(r), idTeacher = Json.num(b, "idTeacher");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : where(c -> Json.num(c, "idTeacher") == idTeacher)) l.add(base(c, uid));
        return Store.pageResult(l, (int) Math.max(1, Json.num(b, "pageNum")), (int) (Json.num(b, "pageSize") > 0 ? Json.num(b, "pageSize") : 10));
    }

    /** Hot course words: what users searched most, then the seeded ones. */
    static Object hotWords(Req r) {
        List<Map.Entry<String, Integer>> searched = new ArrayList<>(s().searches.entrySet());
        searched.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<String> words = new ArrayList<>();
        for (Map.Entry<String, Integer> e : searched) words.add(e.getKey());
        for (String w : Json.strs(Json.arr(s().seed, "hotWords"))) if (!words.contains(w)) words.add(w);
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(10, words.size()); i++) out.add(Json.obj("id", i + 1, "value", words.get(i)));
        return out;
    }

    static List<Long> ids(Req r) {
        List<Long> l = new ArrayList<>();
        if (r.body.isJsonArray()) for (JsonElement e : r.body.getAsJsonArray()) l.add(e.getAsLong());
        if (l.isEmpty()) throw new Fail(400, "没有选择");
        return l;
    }

    static Object collect(Req r) {
        long uid = s().uid(r);
        for (long id : ids(r)) Store.set(s().courseCollects, uid).add(Json.num(s().course(id), "idCourse"));
        return null;
    }

    static Object uncollect(Req r) {
        Store.set(s().courseCollects, s().uid(r)).removeAll(ids(r));
        return null;
    }

    static Object collected(Req r) {
        long uid = s().uid(r);
        List<JsonObject> l = new ArrayList<>();
        for (long id : Store.set(s().courseCollects, uid)) l.add(base(s().course(id), uid));
        return Store.pageResult(l, r.page(), r.size(10));
    }

    // ---- my courses, schedule, progress, records ----

    static List<JsonObject> mine(long uid) {
        List<JsonObject> l = new ArrayList<>();
        for (long id : Store.set(s().bought, uid)) l.add(s().course(id));
        return l;
    }

    static JsonObject lastPlayed(long uid, JsonObject c) {
        JsonObject last = null;
        for (JsonObject p : s().progress) if (Json.num(p, "idUser") == uid && Json.num(p, "idCourse") == Json.num(c, "idCourse")) last = p;
        return last;
    }

    static Object myClasses(Req r) {
        long uid = s().uid(r);
        JsonArray out = new JsonArray();
        for (JsonObject c : mine(uid)) {
            JsonObject o = base(c, uid);
            o.add("courseUnions", unions(c));
            JsonArray near = new JsonArray();
            int done = 0;
            for (JsonObject l : s().courseLessons(c)) {
                if (l.has("liveTime") && Json.num(l, "liveTime") < s().now() || lastPlayed(uid, c) != null && Json.num(l, "lessonType") == 0) done++;
                if (l.has("liveTime") && Json.num(l, "liveTime") >= s().now() && near.size() == 0) near.add(lesson(l));
            }
            o.add("nearlyLesson", near);
            o.addProperty("alreadyCourses", done);
            o.addProperty("studyLessons", done);
            JsonObject last = lastPlayed(uid, c);
            o.addProperty("finallyPlayLessonId", last == null ? "" : Json.str(last, "idLesson"));
            out.add(o);
        }
        return out;
    }

    /** MyCouresBean: courseType 1 lists the live lessons of my courses (on the day yyyyMMdd when given), 0 my recorded courses. */
    static Object myCourse(Req r) {
        long uid = s().uid(r);
        JsonObject b = r.obj();
        long type = Json.num(b, "courseType");
        String day = Json.str(b, "yearMonth");
        JsonArray list = new JsonArray();
        for (JsonObject c : mine(uid)) {
            List<JsonObject> ls = new ArrayList<>();
            for (JsonObject l : s().courseLessons(c)) {
                if (type == 1 && Json.num(l, "lessonType") == 0 || type == 0 && Json.num(l, "lessonType") != 0) continue;
                if (type == 1 && day != null && day.length() == 8 && !day.equals(dayOf(Json.num(l, "liveStartTime")))) continue;
                ls.add(l);
            }
            if (type == 0 && !ls.isEmpty()) {
                JsonObject last = lastPlayed(uid, c);
                JsonObject pick = last == null ? null : s().lessons.get(Json.num(last, "idLesson"));
                ls = Collections.singletonList(pick != null ? pick : ls.get(0));
            }
            for (JsonObject l : ls) {
                JsonObject o = applet(c, uid);
                o.addProperty("idPerson", Json.num(s().teacher(Json.num(c, "idTeacher")), "idPerson"));
                o.add("lesson", lesson(l));
                list.add(o);
            }
        }
        return Json.obj("list", list, "total", list.size());
    }

    static String dayOf(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate().toString().replace("-", "");
    }

    /** Days of the month ("yyyyM" or "yyyyMM") on which one of my live lessons takes place, keyed "1".."31". */
    static Object daysWithLessons(Req r) {
        long uid = s().uid(r);
        String ym = r.need("yearMonth");
        if (ym.length() < 5) throw new Fail(400, "bad yearMonth " + ym);
        int year = Integer.parseInt(ym.substring(0, 4)), month = Integer.parseInt(ym.substring(4));
        JsonObject out = new JsonObject();
        for (int d = 1; d <= 31; d++) out.addProperty(String.valueOf(d), false);
        for (JsonObject c : mine(uid))
            for (JsonObject l : s().courseLessons(c)) {
                if (!l.has("liveStartTime")) continue;
                LocalDate date = Instant.ofEpochSecond(Json.num(l, "liveStartTime")).atZone(ZoneId.systemDefault()).toLocalDate();
                if (date.getYear() == year && date.getMonthValue() == month) out.addProperty(String.valueOf(date.getDayOfMonth()), true);
            }
        return out;
    }

    static Object myAllCourse(Req r) {
        long uid = s().uid(r);
        JsonObject b = r.obj();
        List<JsonObject> l = mine(uid);
        int pageNum = (int) Math.max(1, Json.num(b, "pageNum")), size = (int) (Json.num(b, "pageSize") > 0 ? Json.num(b, "pageSize") : 20);
        return Json.obj("appletCourses", Json.map(Store.page(l, pageNum, size), c -> applet(c, uid)), "outNum", l.size());
    }

    static Object onlineClasses(Req r) {
        long uid = s().uid(r);
        JsonArray out = new JsonArray();
        for (JsonObject c : mine(uid))
            for (JsonObject l : s().courseLessons(c)) if (Json.num(l, "lessonType") != 0) out.add(lesson(l));
        return Json.obj("systime", (int) s().now(), "myLessions", out);
    }

    static Object progress(Req r) {
        long uid = s().uid(r);
        JsonObject l = s().lessons.get(r.num("idLesson", 0));
        if (l == null || Json.num(l, "idCourse") != r.num("idCourse", 0)) throw new Fail(40404, "课时不存在");
        s().progress.add(Json.obj("idUser", uid, "idCourse", Json.num(l, "idCourse"), "idLesson", Json.num(l, "idLesson"), "progress", r.str("progress")));
        return null;
    }

    static JsonObject lessonBy(String key, String value) {
        for (JsonObject l : s().lessons.values()) if (value != null && value.equals(Json.str(l, key))) return l;
        return null;
    }

    /** The replay of a live lesson's room, once its recording is done (recordStatus 3). */
    static Object records(Req r) {
        JsonObject l = lessonBy("roomId", r.need("roomId"));
        if (l == null || Json.num(l, "recordStatus") != 3) throw new Fail(40405, "暂无回放");
        String room = Json.str(l, "roomId");
        return Json.obj("recordlist", Json.el(Collections.singletonList(Json.obj("serial", room, "recordpath", "/record/" + room + "/index.html",
                "starttime", Json.num(l, "liveStartTime"), "endtime", Json.num(l, "liveTime")))));
    }

    /** A bare RecordBean (no envelope) for a recorded lesson's video id. */
    static Object recordUrl(Req r) {
        JsonObject l = lessonBy("tencentVid", r.need("vid"));
        JsonObject out;
        if (l == null) out = Json.obj("code", 4000, "requestId", Store.hex(8), "ret", null);
        else {
            String url = "https://api.example/files/video_" + Json.str(l, "tencentVid") + ".mp4";
            out = Json.obj("code", 0, "requestId", Store.hex(8), "ret", Json.obj("vid", Json.str(l, "tencentVid"), "videoName", Json.str(l, "lessonNameCH"),
                    "status", 1, "origUrl", url, "downloadOrigUrl", url, "sdFlvUrl", url, "hdFlvUrl", url, "shdFlvUrl", url,
                    "snapshotUrl", s().img("snapshot_" + Json.str(l, "idLesson") + ".png"), "duration", 60 * Math.max(1, Json.num(l, "minutes"))));
        }
        return new StandInServer.Raw("application/json; charset=utf-8", StandInServer.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** RoomParam: the lesson ids, the room name and the live room number. */
    static Object updateLesson(Req r) {
        s().uid(r);
        JsonObject b = r.obj();
        String ids = Json.str(b, "ids") != null ? Json.str(b, "ids") : Json.str(b, "id") != null ? Json.str(b, "id") : Json.str(b, "idLesson");
        String room = Json.str(b, "liveRoomNum") != null ? Json.str(b, "liveRoomNum") : Json.str(b, "roomId");
        if (ids == null || room == null) throw new Fail(400, "missing lesson or room");
        for (String id : ids.split(",")) {
            JsonObject l = s().lessons.get(Long.parseLong(id.trim()));
            if (l == null) throw new Fail(40404, "课时不存在");
            l.addProperty("roomId", room);
            if (Json.str(b, "roomName") != null) l.addProperty("lessonNameCH", Json.str(b, "roomName"));
        }
        return null;
    }
}
