package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/** Schools: search, recommendations, details, collections and scores. */
final class Schools {
    private Schools() {
    }

    static Store s() {
        return StandInServer.store;
    }

    static String website(JsonObject sc) {
        return "https://api.example/site/" + Json.num(sc, "idSchool");
    }

    static boolean collected(long uid, JsonObject sc) {
        return uid != 0 && Store.set(s().schoolCollects, uid).contains(Json.num(sc, "idSchool"));
    }

    /** SchoolListBean.OutJsonBean: the lower-case names of the search index. */
    static JsonObject outJson(JsonObject sc) {
        JsonObject o = new JsonObject(), org = s().org(Json.num(sc, "idOrg"));
        String[][] names = {{"idSchool", "idschool"}, {"idOrg", "idorg"}, {"flag", "flag"}, {"isImportant", "isimportant"},
                {"name_ch", "name_ch"}, {"name_en", "name_en"}, {"countryCn", "countrycn"}, {"countryEn", "countryen"},
                {"stateCn", "statecn"}, {"stateEn", "stateen"}, {"reginCn", "regincn"}, {"reginEn", "reginen"}, {"cityCn", "citycn"},
                {"cityEn", "cityen"}, {"schoolStage", "schoolstage"}, {"schoolType", "schooltype"}, {"schoolProperties", "schoolproperties"},
                {"accommdation", "accommdation"}, {"courseType", "coursetype"}, {"ageMax", "agemax"}, {"ageMin", "agemin"},
                {"inro_ch", "inro_ch"}, {"inro_en", "inro_en"}, {"telphone", "phone"}, {"contactInfo", "email"}, {"applyType", "applytype"},
                {"coachType", "coachtype"}, {"interestType", "interesttype"}, {"address", "address"}};
        for (String[] n : names) if (sc.has(n[0])) o.add(n[1], sc.get(n[0]));
        o.addProperty("type", Json.num(sc, "flag") == 0 ? "school" : "org");
        o.addProperty("logo", s().img(Json.str(sc, "logo")));
        o.addProperty("website", website(sc));
        o.add("location", Json.obj("lat", sc.get("lat"), "lon", sc.get("lon")));
        o.addProperty("orgname_ch", org == null ? Json.str(sc, "name_ch") : Json.str(org, "orgName_ch"));
        o.addProperty("orgname_en", org == null ? Json.str(sc, "name_en") : Json.str(org, "orgName_en"));
        o.addProperty("squareindex", 0);
        o.addProperty("squaretype", 0);
        return o;
    }

    static JsonObject listBean(JsonObject sc, long uid) {
        return Json.obj("isCollect", collected(uid, sc) ? 1 : 0, "outJson", outJson(sc));
    }

    /** The camel-case fields that HotSchool, SchoolDetail, SchoolInfoNew and SchoolCollectInfo share. */
    static JsonObject camel(JsonObject sc, boolean boolImportant) {
        JsonObject o = Json.copy(sc, new JsonObject(), "idSchool", "name_ch", "name_en", "address", "addressEn", "contactInfo", "telphone",
                "ageMax", "ageMin", "schoolType", "schoolProperties", "accommdation", "schoolStage", "courseType", "lat", "lon", "countryCn",
                "countryEn", "stateCn", "stateEn", "reginCn", "reginEn", "cityCn", "cityEn", "inro_ch", "inro_en", "board", "courseItem", "ware",
                "teacherSource", "others");
        o.addProperty("orgId", Json.num(sc, "idOrg"));
        o.addProperty("status", 1);
        o.addProperty("website", website(sc));
        o.addProperty("logo", s().img(Json.str(sc, "logo")));
        o.addProperty("schoolImg", s().img(Json.str(sc, "schoolImg")));
        if (boolImportant) o.addProperty("isImportant", Json.num(sc, "isImportant") != 0);
        else o.addProperty("isImportant", Json.num(sc, "isImportant"));
        return o;
    }

    static JsonObject nationCode(JsonObject sc) {
        return Json.obj("id", 1, "dictdata_name", "nation", "dict_value", Json.str(sc, "countryEn"), "dictdata_value_ch", Json.str(sc, "countryCn"),
                "dictdata_value_en", Json.str(sc, "countryEn"), "status", 1);
    }

    static JsonObject hotSchool(JsonObject sc) {
        JsonObject o = camel(sc, true);
        o.add("nationCode", nationCode(sc));
        o.addProperty("score", Math.round(average(Json.num(sc, "idSchool")).get("sumScore").getAsDouble()));
        return o;
    }

    /** Averages of the stored scores: schoolEnvironment, upRate, teachers, sumScore and their count. */
    static JsonObject average(long idSchool) {
        double[] sum = new double[3];
        long n = 0;
        for (JsonObject x : s().scores)
            if (Json.num(x, "idSchool") == idSchool) {
                n++;
                sum[0] += x.get("schoolEnvironment").getAsDouble();
                sum[1] += x.get("upRate").getAsDouble();
                sum[2] += x.get("teachers").getAsDouble();
            }
        double e = n == 0 ? 0 : sum[0] / n, u = n == 0 ? 0 : sum[1] / n, t = n == 0 ? 0 : sum[2] / n;
        return Json.obj("idSchool", idSchool, "schoolEnvironment", round(e), "upRate", round(u), "teachers", round(t),
                "sumScore", round((e + u + t) / 3), "num", n);
    }

    static double round(double d) {
        return Math.round(d * 10) / 10.0;
    }

    // ---- search ----

    static boolean inList(String requested, String value) {
        if (requested == null || requested.replaceAll("[\\[\\]\\s,]", "").isEmpty()) return true;
        List<String> want = Arrays.asList(requested.replaceAll("[\\[\\]\\s]", "").split(","));
        if (value != null) for (String v : value.split(",")) if (want.contains(v.trim())) return true;
        return false;
    }

    static boolean names(String q, JsonObject sc, String... keys) {
        if (q == null || q.trim().isEmpty()) return true;
        for (String k : keys) {
            String v = Json.str(sc, k);
            if (v != null && v.toLowerCase().contains(q.trim().toLowerCase())) return true;
        }
        return false;
    }

    /** Between the two bounds, in whichever order the request gives them. */
    static boolean range(JsonObject sc, String key, Long from, Long to) {
        if (from == null && to == null) return true;
        String v = Json.str(sc, key);
        if (v == null || v.isEmpty()) return false;
        double d = Double.parseDouble(v);
        if (from != null && to != null && from > to) return d >= to && d <= from;
        return (from == null || d >= from) && (to == null || d <= to);
    }

    static Long opt(Function<String, String> p, String k) {
        String v = p.apply(k);
        return v == null ? null : (long) Double.parseDouble(v);
    }

    /** The filters the search requests share, read through p (query parameters or the CityParm body). */
    static List<JsonObject> filter(Function<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        String flag = p.apply("flag");
        String place = p.apply("city") != null ? p.apply("city") : p.apply("regin");
        for (JsonObject sc : s().schools) {
            if ("1".equals(flag) && Json.num(sc, "flag") != 1 || "2".equals(flag) && Json.num(sc, "flag") != 0) continue;
            if (!inList(p.apply("accommdation"), Json.str(sc, "accommdation")) || !inList(p.apply("schoolType"), Json.str(sc, "schoolType"))
                    || !inList(p.apply("schoolStage"), Json.str(sc, "schoolStage")) || !inList(p.apply("schoolProperties"), Json.str(sc, "schoolProperties"))
                    || !inList(p.apply("applyType"), Json.str(sc, "applyType")) || !inList(p.apply("coachType"), Json.str(sc, "coachType"))
                    || !inList(p.apply("interestType"), Json.str(sc, "interestType")) || !inList(p.apply("religion"), Json.str(sc, "religion")))
                continue;
            if (!names(p.apply("nation"), sc, "countryCn", "countryEn") || !names(place, sc, "cityCn", "cityEn", "reginCn", "reginEn", "stateCn", "stateEn")
                    || !names(p.apply("nationName"), sc, "countryCn", "countryEn", "name_ch", "name_en")
                    || !names(p.apply("schoolName"), sc, "name_ch", "name_en"))
                continue;
            if (!range(sc, "tuitionFee", opt(p, "tuitionFeeStart"), opt(p, "tuitionFeeEnd"))
                    // the API takes the share of international students from internationalProportionEnd up to internationalProportionStart
                    || !range(sc, "internationalProportion", opt(p, "internationalProportionEnd"), opt(p, "internationalProportionStart"))
                    || !range(sc, "createSchoolYear", opt(p, "createSchoolYearStart"), opt(p, "createSchoolYearEnd"))
                    || !range(sc, "londonDistance", opt(p, "londonDistanceStart"), opt(p, "londonDistanceEnd")))
                continue;
            String lat = p.apply("lat"), lat2 = p.apply("lat2"), lon = p.apply("lon"), lon2 = p.apply("lon2");
            if (lat != null && lat2 != null && lon != null && lon2 != null) {
                double la = sc.get("lat").getAsDouble(), lo = sc.get("lon").getAsDouble();
                if (la < Math.min(d(lat), d(lat2)) || la > Math.max(d(lat), d(lat2)) || lo < Math.min(d(lon), d(lon2)) || lo > Math.max(d(lon), d(lon2)))
                    continue;
            }
            out.add(sc);
        }
        out.sort(Comparator.comparingLong((JsonObject x) -> -Json.num(x, "isImportant")));
        return out;
    }

    static double d(String v) {
        return Double.parseDouble(v);
    }

    static Object search5(Req r) {
        JsonObject body = r.obj();
        List<JsonObject> all = filter(k -> {
            String v = Json.str(body, k);
            return v == null || v.isEmpty() ? null : v;
        });
        int pageNum = (int) Math.max(1, Json.num(body, "pageNum")), pageSize = (int) (Json.num(body, "pageSize") > 0 ? Json.num(body, "pageSize") : 10);
        long uid = s().uidOrZero(r);
        JsonArray list = new JsonArray();
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (JsonObject sc : Store.page(all, pageNum, pageSize)) {
            list.add(listBean(sc, uid));
            minLat = Math.min(minLat, sc.get("lat").getAsDouble());
            maxLat = Math.max(maxLat, sc.get("lat").getAsDouble());
            minLon = Math.min(minLon, sc.get("lon").getAsDouble());
            maxLon = Math.max(maxLon, sc.get("lon").getAsDouble());
        }
        if (list.size() == 0) minLat = maxLat = minLon = maxLon = 0;
        if (Json.str(body, "schoolName") != null) Courses.countSearch(Json.str(body, "schoolName"));
        return Json.obj("schoolList", list, "outNum", all.size(), "allCount", all.size(), "minLat", minLat, "maxlat", maxLat, "minLon", minLon, "maxLon", maxLon);
    }

    static Object search3(Req r) {
        List<JsonObject> all = filter(r::str);
        long uid = s().uidOrZero(r);
        JsonArray list = new JsonArray();
        for (JsonObject sc : Store.page(all, r.page(), r.size(10))) list.add(listBean(sc, uid));
        return Json.obj("detail", Json.obj("outNum", all.size(), "schoolList", list), "schoolCount", all.size());
    }

    static Object recommend(Req r) {
        JsonObject body = r.obj();
        int pageNum = (int) Math.max(1, Json.num(body, "pageNum")), pageSize = (int) (Json.num(body, "pageSize") > 0 ? Json.num(body, "pageSize") : 10);
        long uid = s().uidOrZero(r);
        JsonArray list = new JsonArray();
        List<JsonObject> rec = new ArrayList<>();
        for (JsonObject sc : s().schools) if (Json.num(sc, "recommend") == 1) rec.add(sc);
        for (JsonObject sc : Store.page(rec, pageNum, pageSize)) list.add(listBean(sc, uid));
        return Json.obj("schoolList", list, "total", rec.size());
    }

    static Object counts(Req r) {
        Set<String> cities = new java.util.HashSet<>(), countries = new java.util.HashSet<>();
        long n = 0;
        for (JsonObject sc : s().schools) {
            cities.add(Json.str(sc, "cityEn"));
            countries.add(Json.str(sc, "countryEn"));
            if (Json.num(sc, "flag") == 0) n++;
        }
        return Json.obj("schoolCity", cities.size(), "schoolCountry", countries.size(), "schoolCount", n);
    }

    /** The best-rated schools first (the hot terms of the school search). */
    static Object byScore(Req r) {
        List<JsonObject> l = new ArrayList<>(s().schools);
        l.sort(Comparator.comparingDouble((JsonObject sc) -> -average(Json.num(sc, "idSchool")).get("sumScore").getAsDouble()));
        return Json.map(Store.page(l, 1, 8), Schools::hotSchool);
    }

    static Object hotSchools(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sc : s().schools) if (Json.num(sc, "recommend") == 1) l.add(sc);
        l.sort(Comparator.comparingLong((JsonObject sc) -> -Json.num(sc, "isImportant")));
        return Json.map(l, sc -> Json.obj("idHotSchool", Json.num(sc, "idSchool"), "idSchool", Json.str(sc, "idSchool"), "schoolName_ch", Json.str(sc, "name_ch"),
                "schoolName_en", Json.str(sc, "name_en"), "text_ch", Json.str(sc, "inro_ch"), "text_en", Json.str(sc, "inro_en"),
                "pic", s().img(Json.str(sc, "schoolImg")), "city_ch", Json.str(sc, "cityCn"), "city_en", Json.str(sc, "cityEn")));
    }

    /** Cities with their number of schools, within the country asked for (an area dictionary id or a name). */
    static Object hotAreas(Req r) {
        String country = r.str("idCountry") != null ? r.str("idCountry") : r.str("idState");
        String name = null;
        for (JsonObject c : Json.objs(Json.arr(Json.arr(s().seed.getAsJsonObject("areas"), "child").get(0).getAsJsonObject(), "child")))
            if (country != null && country.equals(Json.str(c, "idDictionary"))) name = Json.str(c, "nameEn");
        Map<String, JsonObject> cities = new LinkedHashMap<>();
        for (JsonObject sc : s().schools) {
            if (country != null && !country.equals("0") && !names(name != null ? name : country, sc, "countryCn", "countryEn")) continue;
            JsonObject c = cities.computeIfAbsent(Json.str(sc, "cityEn"), k -> Json.obj("countryCh", Json.str(sc, "countryCn"), "countryEn", Json.str(sc, "countryEn"),
                    "cityCh", Json.str(sc, "cityCn"), "cityEn", Json.str(sc, "cityEn"), "count", 0, "tag", Json.str(sc, "stateEn")));
            c.addProperty("count", Json.num(c, "count") + 1);
        }
        List<JsonObject> l = new ArrayList<>(cities.values());
        l.sort(Comparator.comparingLong((JsonObject c) -> -Json.num(c, "count")));
        return l;
    }

    static Object filterCodes(Req r) {
        String code = r.need("code");
        JsonObject f = s().seed.getAsJsonObject("filters").getAsJsonObject(code);
        JsonArray out = new JsonArray();
        if (f != null)
            for (Map.Entry<String, JsonElement> e : f.entrySet())
                out.add(Json.obj("id", Math.abs(code.hashCode() % 1000) * 100 + Integer.parseInt(e.getKey()), "dictdata_name", code, "dict_value", Integer.parseInt(e.getKey()),
                        "dictdata_value_ch", e.getValue().getAsJsonArray().get(0), "dictdata_value_en", e.getValue().getAsJsonArray().get(1), "status", 1));
        return out;
    }

    // ---- details ----

    static JsonObject byEncrypted(String enc) {
        for (JsonObject sc : s().schools) if (enc.equals(Json.str(sc, "encrptSchoolId")) || enc.equals(Json.str(sc, "idSchool"))) return sc;
        throw new Fail(40401, "学校不存在");
    }

    /** schoolFront/getSchoolDetail: SchoolInfoNew for the encrypted id, SchoolDetail for a plain idSchool. */
    static Object detail(Req r) {
        long uid = s().uidOrZero(r);
        if (r.str("encrptSchoolId") != null) {
            JsonObject sc = byEncrypted(r.str("encrptSchoolId"));
            JsonObject d = camel(sc, false);
            d.addProperty("nationCode", Json.str(sc, "countryEn"));
            d.addProperty("websiteType", 1);
            JsonObject score = average(Json.num(sc, "idSchool"));
            return Json.obj("schoolDetail", d, "score", score, "isCollect", collected(uid, sc) ? 1 : 0);
        }
        JsonObject sc = s().school(r.num("idSchool", 0));
        JsonObject d = camel(sc, true);
        d.add("nationCode", nationCode(sc));
        return d;
    }

    static Object introduce(Req r) {
        JsonObject sc = s().school(r.num("idSchool", 0));
        JsonObject d = camel(sc, false);
        Json.copy(sc, d, "createSchoolYear", "studentNumber", "internationalProportion", "londonDistance", "tuitionFee", "telphone");
        d.addProperty("bannerImg", s().img(Json.str(sc, "bannerImg")));
        d.addProperty("isCollect", collected(s().uidOrZero(r), sc) ? 1 : 0);
        return d;
    }

    static Object orgBySchool(Req r) {
        JsonObject sc = byEncrypted(r.need("encrptSchoolId"));
        JsonObject org = s().org(Json.num(sc, "idOrg"));
        if (org == null) throw new Fail(40403, "该学校没有机构");
        return Json.obj("idOrg", Json.num(org, "idOrg"), "idPerson", Json.num(org, "idPerson"));
    }

    static Object orgTeachers(Req r) {
        long idOrg = r.num("idOrg", 0);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : s().teachers) if (Json.num(t, "idOrg") == idOrg) l.add(Teachers.render(t, s().uidOrZero(r)));
        return Store.pageResult(l, r.page(), r.size(10));
    }

    static Object articles(Req r) {
        if (r.str("articleId") != null) {
            JsonObject sc = s().school(r.num("articleId", 0));
            return Json.obj("articleId", Json.num(sc, "idSchool"), "title", Json.str(sc, "name_ch"), "content", Json.str(sc, "inro_ch"), "pic", s().img(Json.str(sc, "schoolImg")));
        }
        return Json.map(s().schools, sc -> Json.obj("articleId", Json.num(sc, "idSchool"), "title", Json.str(sc, "name_ch"), "pic", s().img(Json.str(sc, "schoolImg"))));
    }

    // ---- collections and scores ----

    static Object collect(Req r) {
        long uid = s().uid(r);
        Store.set(s().schoolCollects, uid).add(Json.num(s().school(r.num("idschool", 0)), "idSchool"));
        return null;
    }

    static Object uncollect(Req r) {
        Store.set(s().schoolCollects, s().uid(r)).remove(r.num("idschool", 0));
        return null;
    }

    static Object collected(Req r) {
        JsonArray out = new JsonArray();
        for (long id : Store.set(s().schoolCollects, s().uid(r))) {
            JsonObject sc = s().school(id), o = camel(sc, true);
            o.addProperty("nationCode", Json.str(sc, "countryEn"));
            o.addProperty("timeCreate", (int) s().now());
            out.add(o);
        }
        return out;
    }

    static Object score(Req r) {
        JsonObject b = r.obj();
        return average(Json.num(s().school(Json.num(b, "idSchool")), "idSchool"));
    }

    static Object rate(Req r) {
        long uid = s().uid(r);
        JsonObject b = r.obj();
        long id = Json.num(s().school(Json.num(b, "idSchool")), "idSchool");
        for (String k : new String[]{"schoolEnvironment", "upRate", "teachers"}) {
            double v = b.has(k) && !b.get(k).isJsonNull() ? b.get(k).getAsDouble() : -1;
            if (v < 0 || v > 5) throw new Fail(100011, "评分应在0到5之间");
        }
        s().scores.removeIf(x -> Json.num(x, "idSchool") == id && Json.num(x, "idUser") == uid);
        s().scores.add(Json.obj("idSchool", id, "idUser", uid, "schoolEnvironment", b.get("schoolEnvironment"), "upRate", b.get("upRate"), "teachers", b.get("teachers")));
        return average(id);
    }
}
