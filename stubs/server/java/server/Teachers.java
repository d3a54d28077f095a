/*
 * Serves teacher profiles, foreign-teacher listings, follows and bookings from one shared
 * in-memory Store, with follows kept as a map from user id to a set of teacher ids. render builds
 * each teacher's view, including a fan count taken across every follow set, and the follow and fan
 * lists reuse it through followBean. Listings page through Store.pageResult, with page 1 and a
 * size of 12 or 20 when the body gives none. appoint checks a verification code unless a logged-in
 * user books with the account's own login name and sends no code.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Teachers, foreign teachers, follows and bookings (appointments). */
final class Teachers {
    private Teachers() {
    }

    static Store s() {
        return StandInServer.store;
    }

    static JsonObject teacher(long id) {
        JsonObject t = s().teacher(id);
        if (t == null) throw new Fail(40410, "老师不存在");
        return t;
    }

    static int fans(long idTeacher) {
        int n = 0;
        for (Set<Long> f : s().follows.values()) if (f.contains(idTeacher)) n++;
        return n;
    }

    /** TeacherListBean / TeacherInfo. */
    static JsonObject render(JsonObject t, long uid) {
        JsonObject o = Json.copy(t, new JsonObject(), "idTeacher", "idOrg", "idPerson", "mobile", "email", "intro_ch", "intro_en", "realName", "nickname",
                "detail_ch", "detail_en");
        o.addProperty("headPic", s().img(Json.str(t, "headPic")));
        JsonObject org = s().org(Json.num(t, "idOrg"));
        o.addProperty("orgName_ch", Json.str(org, "orgName_ch"));
        o.addProperty("orgName_en", Json.str(org, "orgName_en"));
        o.addProperty("fans", fans(Json.num(t, "idTeacher")));
        o.addProperty("auditStatus", 1);
        o.addProperty("timeUpdate", (int) s().startDay);
        o.add("certificate", new JsonArray());
        o.add("workHistories", new JsonArray());
        o.addProperty("isFollow", uid != 0 && Store.set(s().follows, uid).contains(Json.num(t, "idTeacher")) ? 1 : 0);
        return o;
    }

    static Object info(Req r) {
        return render(teacher(r.num("idTeacher", 0)), s().uidOrZero(r));
    }

    static Object foreign(Req r) {
        JsonObject b = r.obj();
        String category = Json.str(b, "courseCategory"), teaches = Json.str(b, "primarilyTeaches");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : s().foreignTeachers) {
            if (category != null && !category.isEmpty() && !category.equalsIgnoreCase(Json.str(f, "courseCategory"))) continue;
            if (teaches != null && !teaches.isEmpty() && !Json.str(f, "primarilyTeaches").toLowerCase().contains(teaches.toLowerCase())) continue;
            JsonObject o = f.deepCopy();
            o.addProperty("id", Json.num(f, "idForeignTeacher"));
            o.addProperty("formalWearPhoto", s().img(Json.str(f, "formalWearPhoto")));
            l.add(o);
        }
        return Store.pageResult(l, (int) Math.max(1, Json.num(b, "pageNum")), (int) (Json.num(b, "pageSize") > 0 ? Json.num(b, "pageSize") : 12));
    }

    static Object checkFollow(Req r) {
        long id = Json.num(teacher(r.num("idTeacher", 0)), "idTeacher");
        return Store.set(s().follows, s().uid(r)).contains(id);
    }

    static Object follow(Req r) {
        long uid = s().uid(r);
        Store.set(s().follows, uid).add(Json.num(teacher(r.num("idTeacher", 0)), "idTeacher"));
        return null;
    }

    static Object unfollow(Req r) {
        Store.set(s().follows, s().uid(r)).remove(r.num("idTeacher", 0));
        return null;
    }

    static JsonObject followBean(JsonObject t, long idUser) {
        JsonObject o = render(t, idUser), who = s().userBrief(idUser);
        o.addProperty("idUser", idUser);
        o.addProperty("idFollowTeacher", idUser * 100000 + Json.num(t, "idTeacher"));
        o.addProperty("nickname", Json.str(who, "nickname"));
        o.addProperty("icon", Json.str(who, "icon"));
        o.addProperty("timeCreate", (int) s().now());
        return o;
    }

    static Object followed(Req r) {
        long uid = s().uid(r);
        List<JsonObject> l = new ArrayList<>();
        for (long id : Store.set(s().follows, uid)) l.add(followBean(teacher(id), uid));
        JsonObject b = r.obj();
        return Store.pageResult(l, (int) Math.max(1, Json.num(b, "pageNum")), (int) (Json.num(b, "pageSize") > 0 ? Json.num(b, "pageSize") : 20));
    }

    static Object followedIds(Req r) {
        return new ArrayList<>(Store.set(s().follows, s().uid(r)));
    }

    /** The followers of the teachers whose mobile or e-mail is the caller's account. */
    static Object fans(Req r) {
        JsonObject me = s().user(r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : s().teachers) {
            if (!Json.str(me, "loginName").equalsIgnoreCase(Json.str(t, "mobile")) && !Json.str(me, "loginName").equalsIgnoreCase(Json.str(t, "email"))) continue;
            for (Map.Entry<Long, Set<Long>> e : s().follows.entrySet())
                if (e.getValue().contains(Json.num(t, "idTeacher"))) l.add(followBean(t, e.getKey()));
        }
        JsonObject b = r.obj();
        return Store.pageResult(l, (int) Math.max(1, Json.num(b, "pageNum")), (int) (Json.num(b, "pageSize") > 0 ? Json.num(b, "pageSize") : 20));
    }

    // ---- bookings ----

    static Object appointmentCode(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("\\+?[0-9 -]{6,20}")) throw new Fail(100012, "请输入正确的手机号");
        s().sendCode(mobile, "APPOINTMENT");
        return null;
    }

    static boolean booked(long uid, long idCourse) {
        if (uid == 0) return false;
        for (JsonObject a : s().appointments) if (Json.num(a, "idAccount") == uid && Json.num(a, "idCourse") == idCourse) return true;
        return false;
    }

    /** A booking needs the code sent to its mobile, unless a logged-in user books with the account's own number. */
    static Object appoint(Req r) {
        JsonObject b = r.obj(), me = s().userOrNull(r);
        String mobile = Json.str(b, "mobile");
        if (mobile == null || mobile.isEmpty()) throw new Fail(100012, "请输入手机号");
        boolean own = me != null && mobile.equals(Json.str(me, "loginName"));
        if (Json.str(b, "verifyCode") != null || !own) s().checkCode(mobile, "APPOINTMENT", Json.str(b, "verifyCode"));
        long idCourse = Json.str(b, "idCourse") == null ? 0 : Json.num(s().course(Json.num(b, "idCourse")), "idCourse");
        long uid = me == null ? 0 : Json.num(me, "idAccount");
        if (idCourse != 0 && booked(uid, idCourse)) throw new Fail(100013, "已经预约过了");
        JsonObject a = Json.obj("idAppointment", s().id(), "idAccount", uid, "mobile", mobile, "idCourse", idCourse,
                "appointmentType", Json.str(b, "appointmentType"), "channel", Json.num(b, "channel"), "timeCreate", s().now());
        s().appointments.add(a);
        System.out.println("APPOINTMENT " + Json.num(a, "idAppointment") + " for " + mobile + " course " + idCourse);
        return null;
    }

    static Object appointments(Req r) {
        JsonObject me = s().user(r);
        long uid = Json.num(me, "idAccount");
        List<JsonObject> l = new ArrayList<>();
        for (int i = s().appointments.size() - 1; i >= 0; i--) {
            JsonObject a = s().appointments.get(i);
            if (Json.num(a, "idAccount") != uid && !Json.str(a, "mobile").equals(Json.str(me, "loginName"))) continue;
            JsonObject o = a.deepCopy();
            if (Json.num(a, "idCourse") != 0) {
                JsonObject c = s().course(Json.num(a, "idCourse"));
                Json.copy(c, o, "courseNameCH", "courseNameEN", "courseDescCH", "courseDescEN");
                o.addProperty("logo", s().img(Json.str(c, "logo")));
            } else {
                o.addProperty("courseNameCH", "名校直通车咨询");
                o.addProperty("courseNameEN", "Elite school consultation");
            }
            l.add(o);
        }
        JsonObject b = r.obj();
        return Store.pageResult(l, (int) Math.max(1, Json.num(b, "pageNum")), (int) (Json.num(b, "pageSize") > 0 ? Json.num(b, "pageSize") : 20));
    }
}
