/*
 * Serves the question-and-answer endpoints from the shared store reached through s(). Questions
 * keep their topic ids as one comma-separated string: render maps them to topic names, and counted
 * tallies questions per topic id. The list sorts by browseNum when defaultSortRule is 2 and by
 * createTime otherwise, newest or most read first. The detail endpoint adds one to browseNum
 * before rendering.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The Q&A community: questions and topics. */
final class Community {
    private Community() {
    }

    static Store s() {
        return StandInServer.store;
    }

    static JsonObject render(JsonObject q) {
        JsonObject o = Json.copy(q, new JsonObject(), "idCommunity", "title", "content", "idTopic", "browseNum", "commentNum", "createTime");
        JsonObject who = s().userBrief(Json.num(q, "idUser"));
        o.addProperty("nickname", Json.str(who, "nickname"));
        o.addProperty("icon", Json.str(who, "icon"));
        o.addProperty("userTag", 1);
        JsonArray names = new JsonArray();
        for (String id : String.valueOf(Json.str(q, "idTopic")).split(",")) {
            JsonObject t = id.trim().matches("\\d+") ? Store.find(s().topics, "idTopic", Long.parseLong(id.trim())) : null;
            if (t != null) names.add(Json.str(t, "topicName"));
        }
        o.add("topicNames", names);
        return o;
    }

    /** defaultSortRule 2: most read first; otherwise newest first. */
    static Object list(Req r) {
        JsonObject b = r.obj();
        List<JsonObject> l = new ArrayList<>(s().questions);
        l.sort(Json.num(b, "defaultSortRule") == 2 ? Comparator.comparingLong((JsonObject q) -> -Json.num(q, "browseNum"))
                : Comparator.comparingLong((JsonObject q) -> -Json.num(q, "createTime")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : l) out.add(render(q));
        return Store.pageResult(out, (int) Math.max(1, Json.num(b, "pageNum")), (int) (Json.num(b, "pageSize") > 0 ? Json.num(b, "pageSize") : 10));
    }

    static Object detail(Req r) {
        JsonObject q = Store.find(s().questions, "idCommunity", r.num("idCommunity", 0));
        if (q == null) throw new Fail(40419, "问题不存在");
        q.addProperty("browseNum", Json.num(q, "browseNum") + 1);
        return render(q);
    }

    static Object add(Req r) {
        long uid = s().uid(r);
        JsonObject b = r.obj();
        String title = Json.str(b, "title"), content = Json.str(b, "content"), topics = Json.str(b, "idTopic");
        if (title == null || title.trim().isEmpty()) throw new Fail(100014, "请输入问题标题");
        if (content == null || content.replaceAll("<[^>]*>", "").trim().isEmpty() && !content.contains("<img")) throw new Fail(100015, "请输入问题内容");
        if (topics != null)
            for (String id : topics.split(","))
                if (!id.trim().isEmpty() && Store.find(s().topics, "idTopic", Long.parseLong(id.trim())) == null) throw new Fail(40420, "话题不存在");
        JsonObject q = Json.obj("idCommunity", s().id(), "idUser", uid, "title", title.trim(), "content", content, "idTopic", topics == null ? "" : topics.replaceAll(",$", ""),
                "browseNum", 0, "commentNum", 0, "createTime", System.currentTimeMillis());
        s().questions.add(q);
        return Json.num(q, "idCommunity");
    }

    static Object topics(Req r) {
        JsonObject b = r.obj();
        String name = Json.str(b, "topicName");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : s().topics) if (name == null || Json.str(t, "topicName").toLowerCase().contains(name.toLowerCase())) l.add(counted(t));
        return Store.pageResult(l, (int) Math.max(1, Json.num(b, "pageNum")), (int) (Json.num(b, "pageSize") > 0 ? Json.num(b, "pageSize") : 20));
    }

    static Object addTopic(Req r) {
        s().uid(r);
        String name = r.need("topicName").trim();
        for (JsonObject t : s().topics) if (Json.str(t, "topicName").equalsIgnoreCase(name)) throw new Fail(40421, "话题已存在");
        JsonObject t = Json.obj("idTopic", s().id(), "topicName", name);
        s().topics.add(t);
        return counted(t);
    }

    /** A topic with the number of questions under it. */
    static JsonObject counted(JsonObject t) {
        int n = 0;
        for (JsonObject q : s().questions)
            for (String id : String.valueOf(Json.str(q, "idTopic")).split(",")) if (id.trim().equals(Json.str(t, "idTopic"))) n++;
        JsonObject o = t.deepCopy();
        o.addProperty("number", n);
        return o;
    }
}
