package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The backend stand-in: the app's APIService endpoints over HTTPS on 127.0.0.1 (port 443, or -Dstandin.port), answering
 * from an in-memory store seeded from stubs/server/seed.json. Every answer is the app's ResultObj envelope
 * {code, success, message, data}. Usage: java -cp test-classes:gson.jar server.StandInServer keystore.p12 password
 */
public final class StandInServer {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A body sent as it is, without the envelope (downloads, files, pages, the bare RecordBean). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static Store store;

    private StandInServer() {
    }

    static void routes() {
        // account
        ROUTES.put("usercenter/app/account/register", Account::register);
        ROUTES.put("usercenter/app/account/sendCode", Account::sendCode);
        ROUTES.put("usercenter/app/account/login/v2", Account::login);
        ROUTES.put("usercenter/app/account/login/salt/get", Account::saltLogin);
        ROUTES.put("usercenter/app/account/updatePassword/salt/get", Account::saltFindPwd);
        ROUTES.put("usercenter/app/account/register/salt/get", Account::saltRegister);
        ROUTES.put("usercenter/app/account/password/find", Account::findPwd);
        ROUTES.put("usercenter/app/account/password/update", Account::modPwd);
        ROUTES.put("usercenter/app/account/update/loginName", Account::modPhone);
        ROUTES.put("usercenter/app/userInfo/get", Account::userInfo);
        ROUTES.put("usercenter/app/userInfo/update", Account::modUserInfo);
        ROUTES.put("usercenter/im/updateIMUserInfo", Account::changeImName);
        ROUTES.put("usermanage/admin/publish/getLastVersion", Account::lastVersion);
        ROUTES.put("usermanage/sysConfig/getCustomerPhone", Account::servicePhones);
        ROUTES.put("usercenter/feedback/create", Account::feedback);
        ROUTES.put("usercenter/user/upload", Account::upload);
        ROUTES.put("usermanage/admin/dictionary/version/new", Account::dataVersion);
        ROUTES.put("usermanage/admin/dictionary/file/download", Account::download);
        ROUTES.put("usermanage/admin/dictionary/getCourseForApplet", Account::courseFilterForApplet);
        // home and schools
        ROUTES.put("school/schoolFront/getSchoolDesc", Schools::counts);
        ROUTES.put("school/schoolFront/getSchoolByScore", Schools::byScore);
        ROUTES.put("school/schoolFront/getHotAreaName", Schools::hotAreas);
        ROUTES.put("school/schoolFront/getHotAreaName2", Schools::hotAreas);
        ROUTES.put("school/schoolFront/getHotSchool", Schools::hotSchools);
        ROUTES.put("school/schoolBackground/searchCode", Schools::filterCodes);
        ROUTES.put("school/schoolFront/searchSchool3", Schools::search3);
        ROUTES.put("school/schoolFront/searchSchool4", Schools::search3);
        ROUTES.put("school/schoolFront/searchSchool5", Schools::search5);
        ROUTES.put("school/schoolFront/getSchoolDetail", Schools::detail);
        ROUTES.put("school/schoolBackground/***", Schools::articles);
        ROUTES.put("orgadmin/orgWeb/org/getOrgBySchool", Schools::orgBySchool);
        ROUTES.put("school/schoolFront/getRecommendSchool", Schools::recommend);
        ROUTES.put("school/orgAdmin/schoolBackground/getSchoolDetailForAdmin", Schools::introduce);
        ROUTES.put("orgadmin/orgWeb/org/listByIdOrgAndRealName", Schools::orgTeachers);
        ROUTES.put("school/schoolFront/collectSchool", Schools::collect);
        ROUTES.put("school/schoolFront/cancelCollectSchool", Schools::uncollect);
        ROUTES.put("school/schoolFront/queryCollectSchool", Schools::collected);
        ROUTES.put("school/schoolFront/getScoreSchool", Schools::score);
        ROUTES.put("school/schoolFront/scoreSchool", Schools::rate);
        // courses and teachers
        ROUTES.put("course/app/course/getRecommendCourses", Courses::recommended);
        ROUTES.put("course/app/course/getRandomList", Courses::random);
        ROUTES.put("course/app/course/searchCourse", Courses::search);
        ROUTES.put("course/applet/course/searchCourse", Courses::appletSearch);
        ROUTES.put("course/app/course/getCourseTag", Courses::tags);
        ROUTES.put("course/app/course/getCourseRedisById", Courses::detail);
        ROUTES.put("course/app/course/getTeacherCourseList", Courses::teacherCourses);
        ROUTES.put("course/app/course/getKeyWord", Courses::hotWords);
        ROUTES.put("course/app/course/collectCourse", Courses::collect);
        ROUTES.put("course/app/course/cancelcollectCourse", Courses::uncollect);
        ROUTES.put("course/app/course/getCollectCourses", Courses::collected);
        ROUTES.put("course/app/course/getMyClasses", Courses::myClasses);
        ROUTES.put("course/applet/course/getMyCourse", Courses::myCourse);
        ROUTES.put("course/applet/course/getMyAllCourse", Courses::myAllCourse);
        ROUTES.put("course/app/course/getOnlineClasses", Courses::onlineClasses);
        ROUTES.put("course/applet/course/checkCourseForDate", Courses::daysWithLessons);
        ROUTES.put("course/progress/record", Courses::progress);
        ROUTES.put("course/app/course/getRecords", Courses::records);
        ROUTES.put("course/live/getTransVedio", Courses::recordUrl);
        ROUTES.put("course/orgAdmin/course/updateLesson", Courses::updateLesson);
        ROUTES.put("course/app/course/addComment", Comments::addSimple);
        ROUTES.put("course/app/course/getComments", Comments::page);
        ROUTES.put("course/comment/queryCommentTag", Comments::tags);
        ROUTES.put("course/comment/queryCommentByIdCourse", Comments::byCourse);
        ROUTES.put("course/comment/queryTagCountByIdCourse", Comments::tagCounts);
        ROUTES.put("course/comment/queryMyCourseComment", Comments::mine);
        ROUTES.put("course/comment/deleteComment", Comments::delete);
        ROUTES.put("course/comment/addComment", Comments::add);
        ROUTES.put("course/comment/confirmLike", Comments::like);
        ROUTES.put("course/comment/cancelLike", Comments::unlike);
        ROUTES.put("orgadmin/teacher/getById", Teachers::info);
        ROUTES.put("orgadmin/foreign/teacher/list", Teachers::foreign);
        ROUTES.put("orgadmin/app/followTeacher/checkFollow", Teachers::checkFollow);
        ROUTES.put("orgadmin/app/followTeacher/follow", Teachers::follow);
        ROUTES.put("orgadmin/app/followTeacher/cancel", Teachers::unfollow);
        ROUTES.put("orgadmin/app/followTeacher/list", Teachers::followed);
        ROUTES.put("orgadmin/app/followTeacher/listOrgTeacher", Teachers::followedIds);
        ROUTES.put("orgadmin/app/orgAdmin/teacher/follow/userList", Teachers::fans);
        ROUTES.put("orgadmin/appointment/sendCode", Teachers::appointmentCode);
        ROUTES.put("orgadmin/appointment/addAppointment", Teachers::appoint);
        ROUTES.put("orgadmin/appointment/queryMyAppointment", Teachers::appointments);
        // cart, orders, payment
        ROUTES.put("ordercenter/app/order/add", Orders::add);
        ROUTES.put("ordercenter/app/order/add/get", Orders::confirm);
        ROUTES.put("ordercenter/app/order/get", Orders::detail);
        ROUTES.put("ordercenter/app/order/buy/list", Orders::list);
        ROUTES.put("ordercenter/app/order/cancel", Orders::cancel);
        ROUTES.put("ordercenter/app/order/delete", Orders::delete);
        ROUTES.put("ordercenter/app/order/buy/user", Orders::buyers);
        ROUTES.put("ordercenter/app/pay/sign", Orders::sign);
        ROUTES.put("ordercenter/app/pay/confirm/alipay", Orders::unpaid);
        ROUTES.put("ordercenter/app/pay/confirm/wx", Orders::unpaid);
        ROUTES.put("ordercenter/app/pay/confirm/paypal", Orders::unpaid);
        ROUTES.put("ordercenter/app/shopCart/list", Orders::cart);
        ROUTES.put("ordercenter/app/shopCart/add", Orders::cartAdd);
        ROUTES.put("ordercenter/app/shopCart/get", Orders::inCart);
        ROUTES.put("ordercenter/app/shopCart/total", Orders::cartTotal);
        ROUTES.put("ordercenter/app/shopCart/delete", Orders::cartDelete);
        ROUTES.put("ordercenter/app/shopCart/deleteAll", Orders::cartClear);
        // Q&A
        ROUTES.put("usercenter/app/community/list", Community::list);
        ROUTES.put("usercenter/app/community/detail", Community::detail);
        ROUTES.put("usercenter/app/community/add", Community::add);
        ROUTES.put("usercenter/app/community/topic/list", Community::topics);
        ROUTES.put("usercenter/app/community/topic/add", Community::addTopic);
    }

    public static void main(String[] args) throws Exception {
        String keyStore = args.length > 0 ? args[0] : System.getProperty("standin.keystore");
        char[] pw = (args.length > 1 ? args[1] : System.getProperty("standin.password", "changeit")).toCharArray();
        if (keyStore == null) throw new IllegalArgumentException("usage: StandInServer <keystore.p12> [password]");
        System.setProperty("java.awt.headless", "true");
        store = new Store(seedFile());
        Orders.seed();
        routes();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        int port = Integer.getInteger("standin.port", 443);
        String bind = System.getProperty("standin.bind", "127.0.0.1");
        HttpsServer server = HttpsServer.create(new InetSocketAddress(bind, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StandInServer::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("listening on https://" + bind + ":" + port + " with " + ROUTES.size() + " endpoints");
        System.out.flush();
    }

    /** -Dstandin.seed, else stubs/server/seed.json under the working directory or under a folder above the class files. */
    static Path seedFile() throws Exception {
        String p = System.getProperty("standin.seed");
        if (p != null) return new File(p).toPath();
        File f = new File("stubs/server/seed.json");
        for (File d = new File(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()); !f.exists() && d != null; d = d.getParentFile())
            f = new File(d, "stubs/server/seed.json");
        if (!f.exists()) throw new IllegalStateException("seed.json not found; set -Dstandin.seed=<file>");
        return f.toPath();
    }

    static void serve(HttpExchange ex) {
        String line = ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath();
        try {
            Req r = new Req(ex);
            Handler h = ROUTES.get(r.path);
            if (h == null && r.path.startsWith("files/")) h = Account::file;
            if (h == null && r.path.startsWith("site/")) h = Account::site;
            Object data;
            int code = 200;
            String message = "success";
            boolean ok = true;
            try {
                if (h == null) throw new Fail(404, "no such endpoint: " + r.path);
                synchronized (store) {
                    data = h.handle(r);
                }
            } catch (Fail f) {
                data = null;
                code = f.code;
                message = f.getMessage();
                ok = false;
            }
            if (!ok && r.method.equals("GET")) {
                send(ex, 404, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
                System.out.println(line + " -> 404 " + message);
                return;
            }
            if (data instanceof Raw) {
                send(ex, 200, ((Raw) data).type, ((Raw) data).bytes);
                System.out.println(line + " -> " + ((Raw) data).bytes.length + " bytes");
                return;
            }
            JsonObject env = new JsonObject();
            env.addProperty("code", code);
            env.addProperty("success", ok);
            env.addProperty("message", message);
            env.add("data", GSON.toJsonTree(data));
            System.out.println(line + " -> " + code + (ok ? "" : " " + message));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            System.out.println(line + " -> 500 " + e);
            e.printStackTrace(System.out);
            try {
                String body = "{\"code\":500,\"success\":false,\"message\":\"" + String.valueOf(e).replace("\"", "'") + "\",\"data\":null}";
                send(ex, 500, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // the client is gone
            }
        } finally {
            System.out.flush();
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
