package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Course comments (ratings), their tags and likes. */
final class Comments {
    private Comments() {
    }

    static Store s() {
        return StandInServer.store;
    }

    static JsonObject tag(long id) {
        JsonObject t = Store.find(s().commentTags, "idCommentTag", id);
        if (t == null) throw new Fail(40406, "评价标签不存在");
        return t;
    }

    /** One comment as the lists read it; an anonymous one hides who wrote it. */
    static JsonObject render(JsonObject c, long uid) {
        JsonObject o = Json.copy(c, new JsonObject(), "idComment", "idCourse", "content", "score", "isAnonymous", "timeCreate");
        JsonObject who = s().userBrief(Json.num(c, "idUser"));
        boolean anon = Json.num(c, "isAnonymous") == 1;
        o.addProperty("nickname", anon ? "匿名用户" : Json.str(who, "nickname"));
        o.addProperty("icon", anon ? "" : Json.str(who, "icon"));
        JsonArray tags = new JsonArray();
        for (JsonElement e : Json.arr(c, "tags")) tags.add(tag(e.getAsLong()).deepCopy());
        o.add("commentTagList", tags);
        int likes = Store.set(s().likes, Json.num(c, "idComment")).size();
        o.addProperty("likes", likes);
        o.addProperty("isLike", Store.set(s().likes, Json.num(c, "idComment")).contains(uid) ? 1 : 0);
        o.addProperty("isMine", Json.num(c, "idUser") == uid ? 1 : 0);
        // the older CommentBean names
        o.addProperty("comment", Json.str(c, "content"));
        o.addProperty("creTime", Json.num(c, "timeCreate"));
        o.addProperty("userName", Json.str(o, "nickname"));
        o.addProperty("userPic", Json.str(o, "icon"));
        return o;
    }

    static List<JsonObject> ofCourse(long idCourse, String idTag, long uid) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = s().comments.size() - 1; i >= 0; i--) {
            JsonObject c = s().comments.get(i);
            if (Json.num(c, "idCourse") != idCourse) continue;
            if (idTag != null && !Json.strs(Json.arr(c, "tags")).contains(idTag)) continue;
            l.add(render(c, uid));
        }
        return l;
    }

    static Object byCourse(Req r) {
        long idCourse = Json.num(s().course(r.num("idCourse", 0)), "idCourse");
        JsonObject page = Store.pageResult(ofCourse(idCourse, r.str("idCommentTag"), s().uidOrZero(r)), r.page(), r.size(20));
        return Json.obj("pageInfo", page, "avgScore", Schools.round(avg(idCourse)));
    }

    static double avg(long idCourse) {
        double sum = 0;
        int n = 0;
        for (JsonObject c : s().comments) if (Json.num(c, "idCourse") == idCourse) {
            sum += Json.num(c, "score");
            n++;
        }
        return n == 0 ? 0 : sum / n;
    }

    static Object page(Req r) {
        long idCourse = Json.num(s().course(r.num("idCourse", 0)), "idCourse");
        return Store.pageResult(ofCourse(idCourse, null, s().uidOrZero(r)), r.page(), r.size(20));
    }

    static Object tags(Req r) {
        return s().commentTags;
    }

    /** Each tag used on the course's comments, with how often. */
    static Object tagCounts(Req r) {
        long idCourse = r.num("idCourse", 0);
        JsonArray out = new JsonArray();
        for (JsonObject t : s().commentTags) {
            int n = 0;
            for (JsonObject c : s().comments)
                if (Json.num(c, "idCourse") == idCourse && Json.strs(Json.arr(c, "tags")).contains(Json.str(t, "idCommentTag"))) n++;
            if (n > 0) {
                JsonObject o = t.deepCopy();
                o.addProperty("count", n);
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject mineFor(long uid, long idCourse) {
        for (JsonObject c : s().comments) if (Json.num(c, "idUser") == uid && Json.num(c, "idCourse") == idCourse) return c;
        return null;
    }

    static Object mine(Req r) {
        long uid = s().uid(r);
        JsonObject c = mineFor(uid, r.num("idCourse", 0));
        if (c == null) throw new Fail(40407, "还没有评价");
        return render(c, uid);
    }

    /** A rating needs a paid order of the course; one per user and course. It marks the orders as rated. */
    static JsonObject store(long uid, long idCourse, String content, long score, long anonymous, JsonArray tags) {
        s().course(idCourse);
        if (!s().isBought(uid, idCourse)) throw new Fail(40408, "购买后才能评价");
        if (mineFor(uid, idCourse) != null) throw new Fail(40409, "已经评价过了");
        if (score < 1 || score > 5) throw new Fail(100011, "请选择1到5分");
        for (JsonElement t : tags) tag(t.getAsLong());
        JsonObject c = Json.obj("idComment", s().id(), "idCourse", idCourse, "idUser", uid, "content", content == null ? "" : content, "score", score,
                "isAnonymous", anonymous, "tags", tags, "timeCreate", s().now());
        s().comments.add(c);
        Orders.markRated(uid, idCourse, 1);
        return c;
    }

    static Object add(Req r) {
        long uid = s().uid(r);
        JsonObject b = r.obj();
        JsonArray tags = new JsonArray();
        for (JsonObject t : Json.objs(Json.arr(b, "commentTagList"))) tags.add(Json.num(t, "idCommentTag"));
        store(uid, Json.num(b, "idCourse"), Json.str(b, "content"), Json.num(b, "score"), Json.num(b, "isAnonymous"), tags);
        return null;
    }

    static Object addSimple(Req r) {
        store(s().uid(r), r.num("idCourse", 0), r.str("comment"), r.num("score", 0), 0, new JsonArray());
        return null;
    }

    static Object delete(Req r) {
        long uid = s().uid(r), id = r.num("idComment", 0);
        JsonObject c = Store.find(s().comments, "idComment", id);
        if (c == null || Json.num(c, "idUser") != uid) throw new Fail(40407, "评价不存在");
        s().comments.remove(c);
        s().likes.remove(id);
        Orders.markRated(uid, Json.num(c, "idCourse"), 0);
        return null;
    }

    static JsonObject comment(Req r) {
        JsonObject c = Store.find(s().comments, "idComment", r.num("idComment", 0));
        if (c == null) throw new Fail(40407, "评价不存在");
        return c;
    }

    static Object like(Req r) {
        long uid = s().uid(r);
        Store.set(s().likes, Json.num(comment(r), "idComment")).add(uid);
        return null;
    }

    static Object unlike(Req r) {
        long uid = s().uid(r);
        Store.set(s().likes, Json.num(comment(r), "idComment")).remove(uid);
        return null;
    }
}
