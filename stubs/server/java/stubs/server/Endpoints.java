/*
 * Part of the stand-in school server (see SchoolServer): the API under /index.php/android_api/.
 * Paths call_* / callUs_* are the Retrofit ApiService calls, upload_class_forum is ClassForumUploader's,
 * the rest are SchoolApi's. Calls that carry username/password are answered only for a matching user
 * (Retrofit calls: HTTP 401 otherwise, the others: result "failure"). JSON keys are the ones the app's
 * model classes and org.json reads use, misspellings included.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.SchoolServer.Reply;
import stubs.server.SchoolServer.Req;
import stubs.server.SchoolServer.Upload;

import static stubs.server.SchoolServer.arr;
import static stubs.server.SchoolServer.format;
import static stubs.server.SchoolServer.n;
import static stubs.server.SchoolServer.now;
import static stubs.server.SchoolServer.o;
import static stubs.server.SchoolServer.reformat;
import static stubs.server.SchoolServer.s;
import static stubs.server.SchoolServer.today;

final class Endpoints {

    private static final String SEED_TIME = "2024-06-01 09:00:00";
    private static final String[] TIMELINE_KEYS = {"caption", "class_id", "classwork", "client_id", "company_id", "date",
            "description", "detail", "due_date", "examtype", "examtype_id", "ext", "first_name", "from_date", "highest",
            "homework", "hw_id", "icon", "id", "image", "is_major", "is_online", "is_submitted", "is_work_redo",
            "is_work_verify", "last_name", "local_path", "marks", "media_id", "media_path", "message", "photo_count",
            "remark_type", "response_type", "slot_name", "status", "sticker_id", "student_id", "subject_name", "title",
            "to_date", "type", "work_verifier_remark"};
    /** Calls (besides callUs_*) that students and parents make too; all others are for staff. */
    private static final Set<String> FOR_STUDENTS = new HashSet<>(Arrays.asList("fetch_timeline", "fetch_attendance",
            "get_marks_entry", "get_submitted_homework", "submit_homework", "update_homework", "delete_homework",
            "get_chats", "get_messages", "send_message", "get_users"));

    private Endpoints() {
    }

    private static Store db() {
        return SchoolServer.store;
    }

    /** Answers one API call, or returns null when the name is none of the API's (a web page). */
    static Reply call(String name, Req r) {
        if (WebPages.PAGES.contains(name))
            return null;
        switch (name) {
            case "app_login": return appLogin(r);
            case "app_signup": return appSignup(r);
            case "fcm_user_registration": return fcmRegistration(r);
            case "user_logout": return userLogout(r);
            case "fetch_icons": return fetchIcons(r);
            case "get_class_timeline": return classTimeline(r);
            case "get_company_list": return companyList(r);
            case "get_class_list": return classList(r);
            case "get_class_students": return classStudents(r, null);
            case "get_form_detail": return formDetail(r);
            case "save_form_detail": return saveFormDetail(r);
            default: break;
        }
        JsonObject u = user(r);
        if (u == null)
            return refused(name, 401, "Wrong credentials", "Invalid username or password");
        if (!isStaff(u) && !name.startsWith("callUs_") && !FOR_STUDENTS.contains(name))
            return refused(name, 403, "Only for school staff", "Only for school staff");
        switch (name) {
            case "get_dashboard": return dashboard(u);
            case "fetch_timeline": return timeline(r, u);
            case "fetch_attendance": return attendanceOfStudent(r, u);
            case "get_marks_entry": return marks(r, u);
            case "get_class_attendance": return classStudents(r, r.f("date"));
            case "add_student": return addStudent(r, u);
            case "push_class_attendance": return pushClassAttendance(r, u);
            case "get_slot": return slots(u);
            case "get_staff": return staffList(u, "staff");
            case "fetch_staff_list": return staffList(u, "data");
            case "get_subject": return subjects(u);
            case "get_student_list": return studentsForSlot(u);
            case "get_attendance_list": return slotAttendanceList(r);
            case "edit_attendance": return editAttendance(r);
            case "add_attendance": return saveSlotAttendance(r, u, null);
            case "update_attendance": return saveSlotAttendance(r, u, db().get("slot_attendance", r.i("attendance_id")));
            case "get_student_for_work": return studentsForWork(r);
            case "add_work": return setWork(r, r.f("work"));
            case "delete_work": return setWork(r, "");
            case "get_hw_cw_list": return hwCwList(r, u);
            case "add_hw_cw": return addHwCw(r, u);
            case "delete_hw_cw": return deleteHwCw(r);
            case "get_hw_cw_report": return hwCwReport(r, u);
            case "get_hw_cw_report_detail": return hwCwReportDetail(r, u);
            case "push_homework_cw": return pushHwCw(r);
            case "get_remarks_stickers": return stickers(r);
            case "add_remarks": return addRemarks(r, u);
            case "upload_remark_image": return uploadPhoto(r, u);
            case "upload_class_forum": return uploadForum(r, u);
            case "get_class_forum": return classForum(r, u);
            case "get_chats": return chats(r, u);
            case "get_messages": return messages(r, u);
            case "send_message": return sendMessage(r, u);
            case "get_users": return contacts(r, u);
            case "get_online_homework_students": return onlineHomeworkStudents(r);
            case "get_student_online_homework": return submissionReply(r, r.f("student_id"));
            case "verify_online_homework": return verifyHomework(r);
            case "get_submitted_homework": return submissionReply(r, s(u, "student_id"));
            case "submit_homework": return submitHomework(r, u, null);
            case "update_homework": return submitHomework(r, u, db().get("submissions", r.i("homework_online_sub_id")));
            case "delete_homework": return deleteHomework(r, u);
            case "get_task_master": return taskMaster(u);
            default: return retrofit(name, r, u);
        }
    }

    // ---------------------------------------------------------------- who is asking

    static JsonObject user(Req r) {
        if (r.f("username").isEmpty())
            return null;
        for (JsonObject u : db().rows("users"))
            if (s(u, "username").equals(r.f("username")) && s(u, "password").equals(r.f("password")))
                return u;
        return null;
    }

    static boolean isStaff(JsonObject u) {
        return u.has("staff_id");
    }

    /** The staff or student row behind a user. */
    static JsonObject person(JsonObject u) {
        return isStaff(u) ? db().get("staff", s(u, "staff_id")) : db().get("students", s(u, "student_id"));
    }

    static int webId(JsonObject u) {
        return isStaff(u) ? n(u, "staff_id") : n(u, "student_id");
    }

    static String name(JsonObject person) {
        return (s(person, "first_name") + " " + s(person, "last_name")).trim();
    }

    static List<String> schoolIds(JsonObject u) {
        List<String> ids = new ArrayList<>();
        if (isStaff(u)) {
            for (JsonElement id : person(u).getAsJsonArray("company_ids"))
                ids.add(id.getAsString());
        } else {
            ids.add(s(db().get("classes", s(person(u), "class_id")), "company_id"));
        }
        return ids;
    }

    static List<JsonObject> inSchools(JsonObject u, String table) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> schools = schoolIds(u);
        for (JsonObject row : db().rows(table))
            if (schools.contains(s(row, "company_id")))
                rows.add(row);
        return rows;
    }

    static List<JsonObject> staffOfSchools(List<String> schools) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject staff : db().rows("staff"))
            for (JsonElement id : staff.getAsJsonArray("company_ids"))
                if (schools.contains(id.getAsString())) {
                    rows.add(staff);
                    break;
                }
        return rows;
    }

    static List<JsonObject> studentsOfSchools(List<String> schools) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject student : db().rows("students"))
            if (schools.contains(s(db().get("classes", s(student, "class_id")), "company_id")))
                rows.add(student);
        return rows;
    }

    static String photo(Req r, String kind, Object id) {
        return r.url("/media/seed/" + kind + "_" + id + ".png");
    }

    /** The user as the app stores it (User). */
    static JsonObject userJson(Req r, JsonObject u) {
        JsonObject p = person(u);
        return o("username", s(u, "username"), "password", s(u, "password"), "web_id", String.valueOf(webId(u)),
                "user_type", s(u, "user_type"), "name", name(p), "role", s(u, "role"),
                "image", photo(r, isStaff(u) ? "staff" : "student", webId(u)), "company_id", schoolIds(u).get(0));
    }

    static Reply ok(JsonObject body) {
        if (!body.has("result") && !body.has("reuslt"))
            body.addProperty("result", "success");
        return Reply.json(200, body);
    }

    static Reply ok(String message, Object... more) {
        JsonObject body = o(more);
        body.addProperty("result", "success");
        body.addProperty("message", message);
        return Reply.json(200, body);
    }

    static Reply fail(String message) {
        return fail(200, message);
    }

    static Reply fail(int code, String message) {
        return Reply.json(code, o("result", "failure", "message", message));
    }

    /** A call turned away: Retrofit calls with the HTTP code, get_dashboard under its "reuslt" key, others as a failure. */
    private static Reply refused(String name, int code, String retrofitMessage, String message) {
        if (name.startsWith("call"))
            return fail(code, retrofitMessage);
        return name.equals("get_dashboard") ? ok(o("reuslt", "failure", "message", message)) : fail(message);
    }

    static JsonArray parseArray(String text) {
        try {
            return new JsonParser().parse(text).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** The values under key in a JSON array of objects, such as [{"student_id":5}]. */
    static List<String> ids(String json, String key) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : parseArray(json))
            if (e.isJsonObject() && !s(e.getAsJsonObject(), key).isEmpty())
                ids.add(s(e.getAsJsonObject(), key));
        return ids;
    }

    static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        for (String v : values)
            array.add(v);
        return array;
    }

    static List<String> list(JsonObject row, String key) {
        List<String> values = new ArrayList<>();
        if (row != null && row.has(key) && row.get(key).isJsonArray())
            for (JsonElement e : row.getAsJsonArray(key))
                values.add(e.getAsString());
        return values;
    }

    // ---------------------------------------------------------------- account

    private static Reply appLogin(Req r) {
        JsonObject u = user(r);
        if (u == null || !s(u, "user_type").equals(r.f("user_type")))
            return fail("Invalid username or password");
        u.addProperty("last_login", now());
        db().insert("device_users", o("device_id", r.f("device_id"), "web_id", String.valueOf(webId(u)),
                "user_type", s(u, "user_type"), "created_at", now()));
        return ok("Welcome " + name(person(u)), "data", userJson(r, u));
    }

    private static Reply appSignup(Req r) {
        String type = r.f("user_type");
        String error = null;
        if (!type.equals("mobile_admin") && !type.equals("mobile_teachers"))
            error = "Students and parents get their login from the school";
        else if (r.f("name").isEmpty())
            error = "Name is required";
        else if (r.f("school_name").isEmpty())
            error = "School name is required";
        else if (!r.f("mobile").matches("[0-9]{10}"))
            error = "Enter a valid 10 digit mobile number";
        else if (!r.f("email").isEmpty() && !r.f("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            error = "Enter a valid e-mail address";
        else if (r.f("password").length() < 6)
            error = "Password must have at least 6 characters";
        else if (db().first("users", "username", r.f("mobile")) != null)
            error = "This mobile number is already registered";
        if (error != null)
            return Reply.json(200, o("result", "validation_error", "message", error, "data", new JsonObject()));
        JsonObject school = db().first("schools", "name", r.f("school_name"));
        if (school == null)
            school = db().insert("schools", o("name", r.f("school_name"), "city", r.f("city"), "address", r.f("address"),
                    "knowlarity_num", "", "school_num", r.f("mobile"), "disabled_icons", new JsonArray()));
        JsonArray schools = new JsonArray();
        schools.add(n(school, "id"));
        String[] names = r.f("name").split(" ", 2);
        JsonObject staff = db().insert("staff", o("company_ids", schools, "first_name", names[0],
                "last_name", names.length > 1 ? names[1] : "", "phone", r.f("mobile"), "email", r.f("email"), "gender", ""));
        db().insert("signups", o("user_type", type, "name", r.f("name"), "school_name", r.f("school_name"), "mobile", r.f("mobile"),
                "email", r.f("email"), "address", r.f("address"), "city", r.f("city"), "fcm_token", r.f("fcm_token"),
                "app_version", r.f("app_version"), "created_at", now()));
        db().insert("users", o("username", r.f("mobile"), "password", r.f("password"), "user_type", type,
                "staff_id", n(staff, "id"), "role", type.equals("mobile_admin") ? "Admin" : "Teacher"));
        return ok("Registration successful. Sign in with your mobile number and password.",
                "data", o("username", r.f("mobile")));
    }

    private static Reply fcmRegistration(Req r) {
        if (r.f("device_id").isEmpty())
            return fail("Device id is missing");
        JsonObject device = db().first("devices", "device_id", r.f("device_id"));
        if (device == null)
            device = db().insert("devices", o("device_id", r.f("device_id")));
        for (String key : new String[]{"token", "app_version", "sdk_version", "device_name"})
            device.addProperty(key, r.f(key));
        device.addProperty("updated_at", now());
        return ok("Device registered", "data", new JsonArray());
    }

    private static Reply userLogout(Req r) {
        JsonObject found = null;
        for (JsonObject u : db().rows("users"))
            if (s(u, "user_type").equals(r.f("user_type")) && String.valueOf(webId(u)).equals(r.f("web_id")))
                found = u;
        if (found == null)
            return fail("User not found");
        db().rows("device_users").removeIf(d -> s(d, "device_id").equals(r.f("device_id"))
                && s(d, "web_id").equals(r.f("web_id")) && s(d, "user_type").equals(r.f("user_type")));
        db().insert("logouts", o("device_id", r.f("device_id"), "web_id", r.f("web_id"), "user_type", r.f("user_type"),
                "created_at", now()));
        return ok("Logged out successfully");
    }

    // ---------------------------------------------------------------- dashboards

    private static Reply dashboard(JsonObject u) {
        JsonArray headers = new JsonArray();
        for (JsonObject h : db().rows("icon_headers")) {
            JsonObject header = h.deepCopy();
            header.addProperty("created_at", SEED_TIME);
            header.addProperty("updated_at", SEED_TIME);
            headers.add(header);
        }
        List<String> allowed = list(db().first("icon_auth", "staff_id", s(u, "staff_id")), "icon_master_ids");
        JsonArray masters = new JsonArray();
        JsonArray auth = new JsonArray();
        for (JsonObject m : db().rows("icon_masters")) {
            JsonObject master = m.deepCopy();
            master.addProperty("header_name", s(db().first("icon_headers", "server_id", s(m, "icon_header_id")), "header_name"));
            master.addProperty("icon_status", 1);
            master.addProperty("user_id", webId(u));
            master.addProperty("created_at", SEED_TIME);
            master.addProperty("updated_at", SEED_TIME);
            masters.add(master);
            if (allowed.contains(s(m, "server_id")))
                auth.add(o("server_id", auth.size() + 1, "icon_master_id", n(m, "server_id"), "user_id", webId(u), "status", 1,
                        "created_at", SEED_TIME, "updated_at", SEED_TIME));
        }
        return ok(o("reuslt", "success", "message", "Dashboard of " + name(person(u)),
                "data", o("icon_header", headers, "icon_master", masters, "icon_auth", auth)));
    }

    private static Reply fetchIcons(Req r) {
        List<String> disabled = list(db().get("schools", r.f("company_id")), "disabled_icons");
        JsonArray icons = new JsonArray();
        for (JsonObject icon : db().rows("icons"))
            icons.add(o("id", n(icon, "id"), "name", s(icon, "name"),
                    "status", disabled.contains(s(icon, "id")) ? 0 : n(icon, "status")));
        return ok("Icons", "data", icons);
    }

    // ---------------------------------------------------------------- timelines

    private static JsonObject item(String type, String date, Object id) {
        JsonObject t = new JsonObject();
        for (String key : TIMELINE_KEYS)
            t.addProperty(key, "");
        t.add("gallery_image", new JsonArray());
        t.addProperty("type", type);
        t.addProperty("date", date);
        t.addProperty("id", String.valueOf(id));
        return t;
    }

    private static void by(JsonObject item, JsonObject staff) {
        item.addProperty("first_name", s(staff, "first_name"));
        item.addProperty("last_name", s(staff, "last_name"));
    }

    private static JsonObject mediaItem(Req r, JsonObject post) {
        JsonObject t = item("timeline", s(post, "date"), s(post, "id"));
        String media = s(post, "media").isEmpty() ? s(post, "youtube_link") : r.url(s(post, "media"));
        t.addProperty("media_path", media);
        t.addProperty("ext", media.contains(".") ? media.substring(media.lastIndexOf('.') + 1) : "");
        t.addProperty("title", s(post, "title"));
        t.addProperty("caption", s(post, "caption"));
        t.addProperty("company_id", s(post, "company_id"));
        t.addProperty("icon", "\uf03e");
        by(t, db().get("staff", s(post, "staff_id")));
        return t;
    }

    /** Submission state of a homework for one student, as the timeline and homework screens read it. */
    private static void homeworkState(JsonObject t, JsonObject hw, String studentId) {
        JsonObject sub = submission(s(hw, "id"), studentId);
        t.addProperty("is_online", s(hw, "is_verification").equals("yes") ? "yes" : "no");
        t.addProperty("response_type", s(hw, "attachment_type"));
        t.addProperty("due_date", s(hw, "verification_date"));
        t.addProperty("is_submitted", sub == null ? "0" : s(sub, "is_submitted"));
        t.addProperty("is_work_verify", sub == null ? "0" : s(sub, "is_work_verify"));
        t.addProperty("is_work_redo", sub == null ? "0" : s(sub, "is_work_redo"));
        t.addProperty("work_verifier_remark", sub == null ? "" : s(sub, "remark"));
    }

    private static Reply timeline(Req r, JsonObject u) {
        if (isStaff(u))
            return fail("The timeline is for students and parents");
        JsonObject student = person(u);
        String sid = s(student, "id");
        String classId = s(student, "class_id");
        String to = r.f("date").isEmpty() ? today() : r.f("date");
        String from = addDays(to, -10);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : db().where("class_attendance", "student_id", sid)) {
            if (s(a, "status").equals("P"))
                continue; // the timeline tells of absences and leaves (the app shows any other status as absent)
            JsonObject t = item("attendance", s(a, "date"), "a" + s(a, "id"));
            String status = s(a, "status");
            t.addProperty("status", status);
            t.addProperty("title", status.equals("A") ? "Absent" : "On leave");
            t.addProperty("caption", s(a, "reason"));
            t.addProperty("student_id", sid);
            t.addProperty("class_id", classId);
            t.addProperty("icon", "\uf046");
            items.add(t);
        }
        for (JsonObject hw : db().where("hwcw", "class_id", classId)) {
            if (!s(hw, "is_pushed").equals("Y"))
                continue;
            boolean homework = s(hw, "work_type").equals("hw");
            JsonObject t = item(homework ? "homework" : "classwork", s(hw, "date"), s(hw, "id"));
            t.addProperty(homework ? "homework" : "classwork", s(hw, "work"));
            t.addProperty("subject_name", s(db().get("subjects", s(hw, "subject_id")), "subject_name"));
            t.addProperty("title", t.get("subject_name").getAsString());
            t.addProperty("hw_id", s(hw, "id"));
            t.addProperty("class_id", classId);
            t.addProperty("icon", "\uf02d");
            homeworkState(t, hw, sid);
            by(t, db().get("staff", s(hw, "staff_id")));
            items.add(t);
        }
        for (JsonObject remark : db().rows("remarks")) {
            if (!list(remark, "students").contains(sid))
                continue;
            JsonObject sticker = db().get("stickers", s(remark, "sticker_id"));
            JsonObject t = item("remark", s(remark, "date"), s(remark, "id"));
            boolean positive = s(remark, "remark_type").equals("P");
            t.addProperty("remark_type", s(remark, "remark_type"));
            t.addProperty("title", positive ? "Positive remark" : "Negative remark");
            t.addProperty("caption", s(remark, "remark").isEmpty() ? s(sticker, "description") : s(remark, "remark"));
            t.addProperty("description", s(sticker, "description"));
            t.addProperty("sticker_id", s(remark, "sticker_id"));
            t.addProperty("image", sticker == null ? "" : photo(r, "sticker", s(sticker, "id")));
            t.addProperty("icon", positive ? "\uf164" : "\uf165");
            by(t, db().get("staff", s(remark, "staff_id")));
            items.add(t);
        }
        for (JsonObject p : db().rows("photos"))
            if (list(p, "students").contains(sid))
                items.add(mediaItem(r, p));
        for (JsonObject post : db().rows("forum"))
            if (list(post, "classes").contains(classId) || list(post, "students").contains(sid))
                items.add(mediaItem(r, post));
        for (JsonObject entry : db().where("slot_attendance_students", "student_id", sid)) {
            JsonObject att = db().get("slot_attendance", s(entry, "attendance_id"));
            if (att == null || s(entry, "work").isEmpty())
                continue;
            JsonObject t = item("dayschool_work", s(att, "date"), "w" + s(entry, "id"));
            t.addProperty("subject_name", s(db().get("subjects", s(att, "subject_id")), "subject_name"));
            t.addProperty("title", t.get("subject_name").getAsString());
            t.addProperty("slot_name", s(db().get("slots", s(att, "slot_id")), "name"));
            t.addProperty("detail", s(entry, "work"));
            t.addProperty("caption", s(entry, "work"));
            t.addProperty("icon", "\uf0ae");
            by(t, db().get("staff", s(att, "staff_id")));
            items.add(t);
        }
        for (JsonObject post : db().where("timeline_posts", "class_id", classId)) {
            if (post.has("student_id") && !s(post, "student_id").equals(sid))
                continue;
            JsonObject t = item(s(post, "type"), addDays(today(), -n(post, "days_ago")), "p" + s(post, "id"));
            for (Map.Entry<String, JsonElement> e : post.entrySet())
                if (!e.getKey().equals("id") && !e.getKey().equals("days_ago"))
                    t.add(e.getKey(), seedUrls(r, e.getValue()));
            items.add(t);
        }
        items.removeIf(t -> s(t, "date").compareTo(from) <= 0 || s(t, "date").compareTo(to) > 0);
        items.sort(Comparator.comparing((JsonObject t) -> s(t, "date")).reversed());
        JsonArray data = new JsonArray();
        String day = "";
        for (JsonObject t : items) {
            if (!s(t, "date").equals(day)) {
                day = s(t, "date");
                data.add(item("date_change", reformat(day, "yyyy-MM-dd", "EEE, dd MMM yyyy"), "d" + day));
            }
            data.add(t);
        }
        return ok(items.isEmpty() ? "Nothing new between " + from + " and " + to : "Timeline", "data", data);
    }

    /** A seed value with its server paths ("/media/...", also inside arrays) made absolute URLs. */
    private static JsonElement seedUrls(Req r, JsonElement value) {
        if (value.isJsonArray()) {
            JsonArray urls = new JsonArray();
            for (JsonElement e : value.getAsJsonArray())
                urls.add(seedUrls(r, e));
            return urls;
        }
        return value.isJsonPrimitive() && value.getAsString().startsWith("/media/")
                ? new com.google.gson.JsonPrimitive(r.url(value.getAsString())) : value;
    }

    private static Reply classTimeline(Req r) {
        String classId = r.f("class_id");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : db().rows("photos"))
            for (String sid : list(p, "students"))
                if (s(db().get("students", sid), "class_id").equals(classId)) {
                    posts.add(p);
                    break;
                }
        for (JsonObject post : db().rows("forum"))
            if (list(post, "classes").contains(classId))
                posts.add(post);
        posts.sort(Comparator.comparing((JsonObject p) -> s(p, "created_at")).reversed());
        JsonArray data = new JsonArray();
        for (int i = r.i("offset"); i < posts.size() && data.size() < 10; i++) {
            JsonObject t = mediaItem(r, posts.get(i));
            // the class timeline's rows show their picture from "image"
            t.addProperty("image", s(posts.get(i), "media").isEmpty() ? "" : r.url(s(posts.get(i), "media")));
            data.add(t);
        }
        return ok(data.size() == 0 ? "No posts for this class yet" : "Class timeline", "data", data);
    }

    static String addDays(String date, int days) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(date));
            c.add(Calendar.DATE, days);
            return f.format(c.getTime());
        } catch (Exception e) {
            return date;
        }
    }

    // ---------------------------------------------------------------- attendance and marks of a student

    /** Rows changed after the given time ("" = all); a "MM-yyyy" value selects that month instead. */
    private static boolean changedAfter(JsonObject row, String since) {
        if (since.matches("[0-9]{2}-[0-9]{4}"))
            return s(row, "date").startsWith(since.substring(3) + "-" + since.substring(0, 2));
        return since.isEmpty() || s(row, "updated_at").compareTo(since) > 0;
    }

    private static Reply attendanceOfStudent(Req r, JsonObject u) {
        if (isStaff(u))
            return fail("Attendance is shown for students");
        JsonArray data = new JsonArray();
        for (JsonObject a : db().where("class_attendance", "student_id", s(u, "student_id")))
            if (changedAfter(a, r.f("date")))
                data.add(o("server_id", n(a, "id"), "student_id", n(a, "student_id"), "class_id", n(a, "class_id"),
                        "company_id", n(a, "company_id"), "date", s(a, "date"), "reason", s(a, "reason"),
                        "status", s(a, "status"), "attendance_status", "W", "created_at", s(a, "created_at"),
                        "updated_at", s(a, "updated_at")));
        JsonObject cls = db().get("classes", s(person(u), "class_id"));
        for (JsonObject h : db().where("holidays", "company_id", s(cls, "company_id"))) {
            // a school holiday comes as a day of the student's attendance marked "H"
            JsonObject day = o("server_id", 1000000 + n(h, "id") * 1000 + n(u, "student_id"), "student_id", n(u, "student_id"),
                    "class_id", n(cls, "id"), "company_id", n(cls, "company_id"), "date", addDays(today(), -n(h, "days_ago")),
                    "reason", s(h, "name"), "status", "", "attendance_status", "H", "created_at", SEED_TIME, "updated_at", SEED_TIME);
            if (changedAfter(day, r.f("date")))
                data.add(day);
        }
        return ok("Attendance", "data", data);
    }

    private static Reply marks(Req r, JsonObject u) {
        if (isStaff(u))
            return fail("Marks are shown for students");
        JsonArray data = new JsonArray();
        for (JsonObject m : db().where("marks", "student_id", s(u, "student_id"))) {
            String time = s(m, "updated_at").isEmpty() ? s(m, "date") + " 00:00:00" : s(m, "updated_at");
            JsonObject row = m.deepCopy();
            row.addProperty("updated_at", time);
            if (!changedAfter(row, r.f("date")))
                continue;
            JsonObject cls = db().get("classes", s(m, "class_id"));
            data.add(o("server_id", n(m, "id"), "student_id", n(m, "student_id"), "class_id", n(m, "class_id"),
                    "subject_id", n(m, "subject_id"), "company_id", n(cls, "company_id"), "exam_type", s(m, "exam_type"),
                    "subject_name", s(db().get("subjects", s(m, "subject_id")), "subject_name"),
                    "heading_color", s(m, "heading_color"), "obtained_marks", s(m, "obtained_marks"),
                    "total_masrks", s(m, "total_marks"), "highest", s(m, "highest"),
                    "date", reformat(s(m, "date"), "yyyy-MM-dd", "dd-MM-yyyy"), // the app reads marks dates as dd-MM-yyyy
                    "created_at", time, "updated_at", time,
                    "company_name", s(db().get("schools", s(cls, "company_id")), "name")));
        }
        return ok("Marks", "data", data);
    }

    // ---------------------------------------------------------------- schools, classes, class attendance

    private static Reply companyList(Req r) {
        JsonObject staff = db().get("staff", r.f("web_id"));
        JsonArray data = new JsonArray();
        if (staff != null)
            for (JsonElement id : staff.getAsJsonArray("company_ids"))
                data.add(o("server_id", id.getAsInt(), "company_name", s(db().get("schools", id.getAsString()), "name")));
        return data.size() == 0 ? fail("No school found for this user") : ok("Schools", "data", data);
    }

    private static Reply classList(Req r) {
        JsonObject school = db().get("schools", r.f("company_id"));
        JsonArray data = new JsonArray();
        for (JsonObject c : db().where("classes", "company_id", r.f("company_id")))
            data.add(o("id", n(c, "id"), "standard_name", s(c, "standard_name"), "company_id", n(c, "company_id"),
                    "company_name", s(school, "name")));
        return data.size() == 0 ? fail("No classes found for this school") : ok("Classes", "data", data);
    }

    /** Students of a class with their attendance on the date (today when date is null). */
    private static Reply classStudents(Req r, String date) {
        int classId = r.i("class_id");
        if (db().get("classes", classId) == null)
            return fail("Class not found");
        String day = date == null || date.isEmpty() ? today() : date;
        JsonArray data = new JsonArray();
        for (JsonObject st : db().where("students", "class_id", classId)) {
            JsonObject mark = null;
            for (JsonObject a : db().where("class_attendance", "student_id", s(st, "id")))
                if (s(a, "date").equals(day))
                    mark = a;
            String lastOnline = "";
            for (JsonObject u : db().where("users", "student_id", s(st, "id")))
                if (s(u, "last_login").compareTo(lastOnline) > 0)
                    lastOnline = s(u, "last_login");
            data.add(o("id", n(st, "id"), "name", name(st), "first_name", s(st, "first_name"), "last_name", s(st, "last_name"),
                    "image", photo(r, "student", s(st, "id")), "roll_no", n(st, "roll_no"),
                    "attendance", mark == null ? "P" : s(mark, "status"), "last_online", lastOnline.isEmpty() ? "Never" : lastOnline));
        }
        return data.size() == 0 ? fail("No students in this class") : ok("Students", "data", data);
    }

    private static Reply addStudent(Req r, JsonObject u) {
        JsonObject cls = staffClass(u, r.f("class_id"));
        if (cls == null)
            return fail("Class not found");
        if (r.f("first_name").isEmpty() || r.f("last_name").isEmpty())
            return fail("First and last name are required");
        if (!r.f("gender").matches("[MF]"))
            return fail("Invalid gender");
        int roll = 0;
        for (JsonObject st : db().where("students", "class_id", s(cls, "id")))
            roll = Math.max(roll, n(st, "roll_no"));
        JsonObject st = db().insert("students", o("class_id", n(cls, "id"), "year_id", db().rows("years").size(), "roll_no", roll + 1,
                "first_name", r.f("first_name"), "last_name", r.f("last_name"), "gender", r.f("gender"),
                "address", (r.f("address1") + " " + r.f("address2")).trim(), "city", r.f("city"),
                "father_name", "", "father_ph", "", "mother_ph", "", "email_id", ""));
        return ok(name(st) + " added to " + s(cls, "standard_name"));
    }

    private static Reply pushClassAttendance(Req r, JsonObject u) {
        JsonObject cls = db().get("classes", r.i("class_id"));
        if (cls == null || !schoolIds(u).contains(s(cls, "company_id")))
            return fail("Class not found");
        if (!r.f("date").matches("[0-9]{4}-[0-9]{2}-[0-9]{2}"))
            return fail("Invalid date");
        JsonArray marks = parseArray(r.f("attendance"));
        if (marks.size() == 0)
            return fail("No attendance to save");
        int saved = 0, sms = 0;
        for (JsonElement e : marks) {
            JsonObject m = e.getAsJsonObject();
            JsonObject st = db().get("students", s(m, "student_id"));
            String status = s(m, "status");
            if (st == null || !s(st, "class_id").equals(s(cls, "id")) || !status.matches("[PAL]"))
                return fail("Invalid attendance for student " + s(m, "student_id"));
            JsonObject row = null;
            for (JsonObject a : db().where("class_attendance", "student_id", s(st, "id")))
                if (s(a, "date").equals(r.f("date")))
                    row = a;
            if (row == null)
                row = db().insert("class_attendance", o("student_id", n(st, "id"), "class_id", n(cls, "id"),
                        "company_id", n(cls, "company_id"), "date", r.f("date"), "reason", "", "created_at", now()));
            row.addProperty("status", status);
            row.addProperty("updated_at", now());
            row.addProperty("staff_id", s(u, "staff_id"));
            saved++;
            boolean appUser = !db().where("users", "student_id", s(st, "id")).isEmpty();
            if (status.equals("A") && r.i("send_sms") == 1 && !(appUser && r.i("do_not_send_sms_to_app_user") == 1)) {
                db().insert("sms", o("student_id", s(st, "id"), "staff_id", s(u, "staff_id"), "send_sms_to", "father",
                        "number", s(st, "father_ph"), "sms", name(st) + " is absent today (" + r.f("date") + ").",
                        "created_at", now()));
                sms++;
            }
            if (r.i("send_notification") == 1 && appUser)
                db().insert("notifications", o("student_id", s(st, "id"), "notification_type", "attendance",
                        "title", "Attendance " + r.f("date"), "description", name(st) + ": " + status, "created_at", now()));
        }
        return ok("Attendance saved for " + saved + " students" + (sms > 0 ? ", " + sms + " SMS sent" : ""));
    }

    // ---------------------------------------------------------------- day-school slots and work

    private static Reply slots(JsonObject u) {
        JsonArray slots = new JsonArray();
        for (JsonObject slot : inSchools(u, "slots"))
            slots.add(o("id", s(slot, "id"), "name", s(slot, "name"), "in_time", s(slot, "in_time"), "out_time", s(slot, "out_time")));
        return ok(slots.size() == 0 ? "No slots" : "Slots", "slot", slots);
    }

    private static Reply staffList(JsonObject u, String key) {
        JsonArray staff = new JsonArray();
        for (JsonObject st : staffOfSchools(schoolIds(u)))
            staff.add(o("id", s(st, "id"), "first_name", s(st, "first_name"), "last_name", s(st, "last_name")));
        return ok("Staff", key, staff);
    }

    private static Reply subjects(JsonObject u) {
        JsonArray subjects = new JsonArray();
        for (JsonObject sub : inSchools(u, "subjects"))
            subjects.add(o("id", s(sub, "id"), "name", s(sub, "subject_name")));
        return ok("Subjects", "subject", subjects);
    }

    private static JsonObject slotStudent(JsonObject st) {
        return o("id", s(st, "id"), "student_id", s(st, "id"), "first_name", s(st, "first_name"),
                "last_name", s(st, "last_name"), "standard_name", s(db().get("classes", s(st, "class_id")), "standard_name"));
    }

    private static Reply studentsForSlot(JsonObject u) {
        JsonArray students = new JsonArray();
        for (JsonObject st : studentsOfSchools(schoolIds(u)))
            students.add(slotStudent(st));
        return ok(students.size() == 0 ? "No students" : "Students", "student", students);
    }

    private static Reply slotAttendanceList(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject att : db().where("slot_attendance", "slot_id", r.f("slot_id"))) {
            JsonObject staff = db().get("staff", s(att, "staff_id"));
            list.add(o("attendance_id", s(att, "id"), "first_name", s(staff, "first_name"), "last_name", s(staff, "last_name"),
                    "subject_name", s(db().get("subjects", s(att, "subject_id")), "subject_name"), "date", s(att, "date"),
                    "total_student", String.valueOf(db().where("slot_attendance_students", "attendance_id", s(att, "id")).size())));
        }
        return ok(list.size() == 0 ? "No attendance taken in this slot yet" : "Attendance", "attendance", list);
    }

    private static Reply editAttendance(Req r) {
        JsonObject att = db().get("slot_attendance", r.f("attendance_id"));
        if (att == null)
            return fail("Attendance not found");
        JsonArray students = new JsonArray();
        for (JsonObject e : db().where("slot_attendance_students", "attendance_id", s(att, "id")))
            students.add(o("student_id", s(e, "student_id")));
        return ok("Attendance", "attendance", o("staff_id", s(att, "staff_id"), "subject_id", s(att, "subject_id"),
                "student_list", students));
    }

    /** Adds a slot attendance (att null) or updates one; students kept keep their work. */
    private static Reply saveSlotAttendance(Req r, JsonObject u, JsonObject att) {
        if (att == null && !r.f("attendance_id").isEmpty())
            return fail("Attendance not found");
        JsonObject slot = att == null ? db().get("slots", r.f("slot_id")) : db().get("slots", s(att, "slot_id"));
        if (slot == null || !schoolIds(u).contains(s(slot, "company_id")))
            return fail("Slot not found");
        if (db().get("staff", r.f("staff_id")) == null)
            return fail("Please select staff");
        if (db().get("subjects", r.f("subject_id")) == null)
            return fail("Please select subject");
        List<String> students = ids(r.f("student_list"), "student_id");
        if (students.isEmpty())
            return fail("Please select students");
        for (String sid : students)
            if (db().get("students", sid) == null)
                return fail("Student " + sid + " not found");
        if (att == null)
            att = db().insert("slot_attendance", o("slot_id", s(slot, "id"), "date", today(), "created_by", s(u, "staff_id"),
                    "created_at", now()));
        att.addProperty("staff_id", r.f("staff_id"));
        att.addProperty("subject_id", r.f("subject_id"));
        att.addProperty("updated_at", now());
        String attId = s(att, "id");
        db().rows("slot_attendance_students").removeIf(e -> s(e, "attendance_id").equals(attId) && !students.contains(s(e, "student_id")));
        for (String sid : students) {
            boolean present = false;
            for (JsonObject e : db().where("slot_attendance_students", "attendance_id", attId))
                present |= s(e, "student_id").equals(sid);
            if (!present)
                db().insert("slot_attendance_students", o("attendance_id", attId, "student_id", sid, "work", ""));
        }
        return ok(r.f("attendance_id").isEmpty() ? "Attendance added for " + students.size() + " students"
                : "Attendance updated for " + students.size() + " students");
    }

    private static Reply studentsForWork(Req r) {
        JsonObject att = db().get("slot_attendance", r.f("attendance_id"));
        if (att == null)
            return fail("Attendance not found");
        JsonArray students = new JsonArray();
        for (JsonObject e : db().where("slot_attendance_students", "attendance_id", s(att, "id"))) {
            JsonObject st = slotStudent(db().get("students", s(e, "student_id")));
            st.addProperty("id", s(e, "id"));
            st.addProperty("work", s(e, "work"));
            st.addProperty("day_school_attendance_id", s(att, "id"));
            st.addProperty("day_school_attendance_student_id", s(e, "id"));
            students.add(st);
        }
        return ok(students.size() == 0 ? "No students in this attendance" : "Students", "student", students);
    }

    private static Reply setWork(Req r, String work) {
        List<String> entries = ids(r.f("student_list"), "day_school_attendance_student_id");
        if (entries.isEmpty())
            return fail("Please select students");
        if (r.fields.containsKey("work") && work.isEmpty())
            return fail("Please write the work");
        for (String id : entries) {
            JsonObject e = db().get("slot_attendance_students", id);
            if (e == null)
                return fail("Student entry " + id + " not found");
            e.addProperty("work", work);
            e.addProperty("updated_at", now());
        }
        return ok(work.isEmpty() ? "Work removed" : "Work saved for " + entries.size() + " students");
    }

    // ---------------------------------------------------------------- homework and classwork

    private static JsonObject hwData(JsonObject hw) {
        JsonObject cls = db().get("classes", s(hw, "class_id"));
        boolean homework = s(hw, "work_type").equals("hw");
        return o("id", n(hw, "id"), "class_id", n(hw, "class_id"), "company_id", n(cls, "company_id"),
                "company_name", s(db().get("schools", s(cls, "company_id")), "name"), "standard_name", s(cls, "standard_name"),
                "subject_name", s(db().get("subjects", s(hw, "subject_id")), "subject_name"),
                "homework", homework ? s(hw, "work") : "", "classwork", homework ? "" : s(hw, "work"),
                "date", reformat(s(hw, "date"), "yyyy-MM-dd", "dd-MM-yyyy"),
                "day", reformat(s(hw, "date"), "yyyy-MM-dd", "EEEE"), "is_pushed", s(hw, "is_pushed"));
    }

    private static JsonObject staffClass(JsonObject u, Object classId) {
        JsonObject cls = db().get("classes", classId);
        return cls != null && schoolIds(u).contains(s(cls, "company_id")) ? cls : null;
    }

    private static List<JsonObject> hwOf(String classId, String date) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject hw : db().where("hwcw", "class_id", classId))
            if (s(hw, "date").equals(date))
                rows.add(hw);
        return rows;
    }

    private static Reply hwCwList(Req r, JsonObject u) {
        JsonObject cls = staffClass(u, r.f("class_id"));
        if (cls == null)
            return fail("Class not found");
        JsonArray subjects = new JsonArray(), cw = new JsonArray(), hw = new JsonArray();
        for (JsonObject sub : db().where("subjects", "company_id", s(cls, "company_id")))
            subjects.add(o("id", n(sub, "id"), "subject_name", s(sub, "subject_name")));
        for (JsonObject row : hwOf(s(cls, "id"), r.f("date")))
            (s(row, "work_type").equals("hw") ? hw : cw).add(hwData(row));
        return ok("Homework and classwork of " + s(cls, "standard_name"), "data",
                o("subject", subjects, "classwork", cw, "homework", hw));
    }

    private static Reply addHwCw(Req r, JsonObject u) {
        JsonObject cls = staffClass(u, r.f("class_id"));
        JsonObject subject = db().get("subjects", r.f("subject_id"));
        if (cls == null)
            return fail("Class not found");
        if (subject == null || !s(subject, "company_id").equals(s(cls, "company_id")))
            return fail("Please select subject");
        if (r.f("work").isEmpty())
            return fail("Please enter the work");
        if (!r.f("date").matches("[0-9]{4}-[0-9]{1,2}-[0-9]{1,2}"))
            return fail("Invalid date");
        if (r.f("is_verification").equals("yes") && r.f("verification_date").isEmpty())
            return fail("Please select the verification date");
        String type = r.f("work_type").equals("cw") ? "cw" : "hw";
        JsonObject row = db().insert("hwcw", o("class_id", s(cls, "id"), "company_id", s(cls, "company_id"),
                "subject_id", s(subject, "id"), "work_type", type, "work", r.f("work"),
                "date", reformat(r.f("date"), "yyyy-MM-dd", "yyyy-MM-dd"), "is_verification", r.f("is_verification"),
                "verification_date", r.f("verification_date"), "verifiers", strings(ids(r.f("verifiers"), "staff_id")),
                "attachment_type", r.f("attachment_type"), "is_pushed", "N", "staff_id", s(u, "staff_id"), "created_at", now()));
        return ok((type.equals("hw") ? "Homework" : "Classwork") + " added", "id", n(row, "id"));
    }

    private static Reply deleteHwCw(Req r) {
        JsonObject row = db().get("hwcw", r.f("id"));
        if (row == null || !s(row, "class_id").equals(r.f("class_id")))
            return fail("Work not found");
        db().rows("hwcw").remove(row);
        return ok((s(row, "work_type").equals("hw") ? "Homework" : "Classwork") + " deleted");
    }

    private static Reply hwCwReport(Req r, JsonObject u) {
        String month = r.f("month");
        if (!month.matches("[0-9]{2}-[0-9]{4}"))
            return fail("Invalid month");
        String prefix = month.substring(3) + "-" + month.substring(0, 2);
        List<JsonObject> classes = inSchools(u, "classes");
        Map<String, List<JsonObject>> byDate = new LinkedHashMap<>();
        for (JsonObject cls : classes)
            for (JsonObject hw : db().where("hwcw", "class_id", s(cls, "id")))
                if (s(hw, "date").startsWith(prefix))
                    byDate.computeIfAbsent(s(hw, "date"), k -> new ArrayList<>()).add(hw);
        YearMonth asked = YearMonth.parse(month, DateTimeFormatter.ofPattern("MM-yyyy"));
        List<String> dates = new ArrayList<>(); // every day of the month up to today, newest first
        for (LocalDate day = asked.atEndOfMonth(); !day.isBefore(asked.atDay(1)); day = day.minusDays(1))
            if (!day.isAfter(LocalDate.now()))
                dates.add(day.toString());
        JsonArray data = new JsonArray();
        for (String date : dates) {
            Set<String> hw = new LinkedHashSet<>(), cw = new LinkedHashSet<>(), pushed = new LinkedHashSet<>();
            for (JsonObject row : byDate.getOrDefault(date, new ArrayList<>())) {
                (s(row, "work_type").equals("hw") ? hw : cw).add(s(row, "class_id"));
                if (s(row, "is_pushed").equals("Y"))
                    pushed.add(s(row, "class_id"));
            }
            data.add(o("date", reformat(date, "yyyy-MM-dd", "dd-MM-yyyy"), "day", reformat(date, "yyyy-MM-dd", "EEEE"),
                    "homework", String.valueOf(hw.size()), "classwork", String.valueOf(cw.size()),
                    "pushed_class", String.valueOf(pushed.size()), "total_class", String.valueOf(classes.size())));
        }
        return data.size() == 0 ? fail("No homework or classwork in " + month) : ok("Report of " + month, "data", data);
    }

    private static Reply hwCwReportDetail(Req r, JsonObject u) {
        String date = r.f("date");
        JsonObject data = new JsonObject();
        for (String schoolId : schoolIds(u)) {
            JsonArray rows = new JsonArray();
            for (JsonObject cls : db().where("classes", "company_id", schoolId)) {
                int hw = 0, cw = 0;
                boolean pushed = true;
                for (JsonObject row : hwOf(s(cls, "id"), date)) {
                    if (s(row, "work_type").equals("hw"))
                        hw++;
                    else
                        cw++;
                    pushed &= s(row, "is_pushed").equals("Y");
                }
                rows.add(o("id", n(cls, "id"), "class_id", n(cls, "id"), "company_id", n(cls, "company_id"),
                        "standard_name", s(cls, "standard_name"), "homework", String.valueOf(hw), "classwork", String.valueOf(cw),
                        "is_pushed", pushed && hw + cw > 0 ? "Y" : "N", "date", reformat(date, "yyyy-MM-dd", "dd-MM-yyyy")));
            }
            if (rows.size() > 0)
                data.add(s(db().get("schools", schoolId), "name"), rows);
        }
        return data.size() == 0 ? fail("No classes found") : ok("Report of " + date, "data", data);
    }

    private static Reply pushHwCw(Req r) {
        List<JsonObject> rows = hwOf(r.f("class_id"), r.f("date"));
        if (rows.isEmpty())
            return fail("No homework or classwork to push");
        int pushed = 0;
        for (JsonObject row : rows)
            if (!s(row, "is_pushed").equals("Y")) {
                row.addProperty("is_pushed", "Y");
                row.addProperty("pushed_at", now());
                pushed++;
            }
        if (pushed == 0)
            return fail("Already pushed");
        List<JsonObject> students = db().where("students", "class_id", r.f("class_id"));
        for (JsonObject st : students)
            db().insert("notifications", o("student_id", s(st, "id"), "notification_type", "timeline",
                    "title", "Homework / classwork", "description", r.f("date"), "created_at", now()));
        return ok("Homework/classwork pushed to " + students.size() + " students");
    }

    // ---------------------------------------------------------------- remarks, photos, class forum

    private static Reply stickers(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject st : db().rows("stickers"))
            data.add(o("server_id", n(st, "id"), "photo_path", photo(r, "sticker", s(st, "id")),
                    "remark_type", s(st, "remark_type"), "description", s(st, "description")));
        return ok("Stickers", "data", data);
    }

    private static Reply addRemarks(Req r, JsonObject u) {
        List<String> students = ids(r.f("student_list"), "student_id");
        if (students.isEmpty())
            return fail("Please select students");
        if (r.f("remark").isEmpty() && db().get("stickers", r.f("sticker_id")) == null)
            return fail("Please enter a remark or select a sticker");
        if (!r.f("remark_type").matches("[PN]"))
            return fail("Invalid remark type");
        if (staffClass(u, r.f("class_id")) == null)
            return fail("Class not found");
        db().insert("remarks", o("date", r.f("date").isEmpty() ? today() : r.f("date"), "company_id", r.f("company_id"),
                "class_id", r.f("class_id"), "sticker_id", r.i("sticker_id") > 0 ? r.f("sticker_id") : "",
                "remark", r.f("remark"), "remark_type", r.f("remark_type"), "students", strings(students),
                "staff_id", s(u, "staff_id"), "created_at", now()));
        return ok("Remarks added for " + students.size() + " students");
    }

    private static Reply uploadPhoto(Req r, JsonObject u) {
        Upload file = r.file("file");
        if (file == null)
            return fail("Please attach a photo");
        List<String> students = ids(r.f("student_list"), "student_id");
        db().insert("photos", o("title", r.f("title"), "caption", r.f("caption"), "time", r.f("time"),
                "date", r.f("date").isEmpty() ? today() : r.f("date"), "students", strings(students),
                "media", db().saveMedia("photos", file), "staff_id", s(u, "staff_id"), "created_at", now()));
        return ok("Photo uploaded");
    }

    private static Reply uploadForum(Req r, JsonObject u) {
        List<String> classes = ids(r.f("class_id"), "class_id");
        List<String> students = ids(r.f("student_id"), "student_id");
        if (classes.isEmpty() && students.isEmpty())
            return fail("Please select a class or students");
        if (r.f("title").isEmpty())
            return fail("Please enter a title");
        Upload file = r.file("file");
        db().insert("forum", o("title", r.f("title"), "caption", r.f("caption"), "date", r.f("date").isEmpty() ? today() : r.f("date"),
                "youtube_link", r.f("youtube_link"), "media", file == null ? "" : db().saveMedia("forum", file),
                "classes", strings(classes), "students", strings(students), "company_id", r.f("company_id"),
                "staff_id", s(u, "staff_id"), "created_at", now()));
        return ok("Posted to the class forum");
    }

    private static Reply classForum(Req r, JsonObject u) {
        String classId = r.f("class_id");
        List<String> schools = schoolIds(u);
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : db().rows("forum"))
            if (classId.equals("0") ? schools.contains(s(post, "company_id")) : list(post, "classes").contains(classId))
                posts.add(post);
        posts.sort(Comparator.comparing((JsonObject p) -> s(p, "created_at")).reversed());
        JsonArray data = new JsonArray();
        for (int i = r.i("offset"); i < posts.size() && data.size() < 10; i++) {
            JsonObject p = posts.get(i);
            JsonObject staff = db().get("staff", s(p, "staff_id"));
            data.add(o("server_id", n(p, "id"), "blog_type", s(p, "media").isEmpty() ? 2 : 1, "title", s(p, "title"),
                    "caption", s(p, "caption"), "date", s(p, "date"),
                    "media", s(p, "media").isEmpty() ? s(p, "youtube_link") : r.url(s(p, "media")), "local_path", "",
                    "staff_image", photo(r, "staff", s(staff, "id")), "created_by", name(staff), "gender", s(staff, "gender"),
                    "class_id", r.i("class_id"), "tagged_student", list(p, "students").size(),
                    "created_at", s(p, "created_at"), "updated_at", s(p, "created_at")));
        }
        return data.size() == 0 ? fail("No posts yet") : ok("Class forum", "data", data);
    }

    // ---------------------------------------------------------------- messages

    private static boolean same(JsonObject conv, String side, int id, int staff) {
        return n(conv, side + "_id") == id && n(conv, side + "_staff") == staff;
    }

    private static JsonObject conversation(int aId, int aStaff, int bId, int bStaff, boolean create) {
        for (JsonObject c : db().rows("conversations"))
            if (same(c, "a", aId, aStaff) && same(c, "b", bId, bStaff) || same(c, "a", bId, bStaff) && same(c, "b", aId, aStaff))
                return c;
        return create ? db().insert("conversations", o("a_id", aId, "a_staff", aStaff, "b_id", bId, "b_staff", bStaff)) : null;
    }

    private static JsonObject member(int id, int staff) {
        return staff == 1 ? db().get("staff", id) : db().get("students", id);
    }

    /** Common fields of a contact (the other side of a chat). */
    private static JsonObject contact(Req r, int id, int staff) {
        JsonObject p = member(id, staff);
        JsonObject cls = staff == 1 ? null : db().get("classes", s(p, "class_id"));
        String school = staff == 1 ? list(p, "company_ids").get(0) : s(cls, "company_id");
        return o("member_id", id, "is_staff", staff, "student_id", staff == 1 ? 0 : id, "staff_id", staff == 1 ? id : 0,
                "name", name(p), "image", photo(r, staff == 1 ? "staff" : "student", id), "status", 1,
                "class_id", n(cls, "id"), "class_name", s(cls, "standard_name"), "company_id", Integer.parseInt(school),
                "company_name", s(db().get("schools", school), "name"), "user_type", staff == 1 ? "staff" : "student",
                "user_group_id", staff == 1 ? 1 : 2, "created_at", SEED_TIME, "updated_at", SEED_TIME, "date", SEED_TIME);
    }

    private static JsonObject messageJson(Req r, JsonObject m, int me, int meStaff) {
        boolean mine = n(m, "sender_id") == me && n(m, "sender_staff") == meStaff;
        JsonObject json = contact(r, n(m, "sender_id"), n(m, "sender_staff"));
        json.addProperty("id", n(m, "id"));
        json.addProperty("msg_member_id", n(m, "conversation_id"));
        json.addProperty("member_id", mine ? n(m, "receiver_id") : n(m, "sender_id"));
        json.addProperty("sender_id", n(m, "sender_id"));
        json.addProperty("is_sender", mine);
        json.addProperty("is_sent", true);
        json.addProperty("is_receive", "1");
        json.addProperty("is_read", n(m, "is_read"));
        json.addProperty("message", s(m, "message"));
        json.addProperty("msg_replay_text", "");
        json.addProperty("time", reformat(s(m, "created_at"), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
        json.addProperty("date", reformat(s(m, "created_at"), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        json.addProperty("created_at", s(m, "created_at"));
        json.addProperty("updated_at", s(m, "created_at"));
        return json;
    }

    private static Reply chats(Req r, JsonObject u) {
        int me = webId(u), meStaff = isStaff(u) ? 1 : 0;
        List<JsonObject> chats = new ArrayList<>();
        for (JsonObject c : db().rows("conversations")) {
            boolean a = same(c, "a", me, meStaff);
            if (!a && !same(c, "b", me, meStaff))
                continue;
            List<JsonObject> msgs = db().where("messages", "conversation_id", s(c, "id"));
            if (msgs.isEmpty())
                continue;
            JsonObject last = msgs.get(msgs.size() - 1);
            int unread = 0;
            for (JsonObject m : msgs)
                if (n(m, "receiver_id") == me && n(m, "receiver_staff") == meStaff && n(m, "is_read") == 0)
                    unread++;
            int other = n(c, a ? "b_id" : "a_id"), otherStaff = n(c, a ? "b_staff" : "a_staff");
            JsonObject chat = contact(r, other, otherStaff);
            chat.addProperty("id", n(last, "id"));
            chat.addProperty("msg_member_id", n(c, "id"));
            chat.addProperty("sender_id", n(last, "sender_id"));
            chat.addProperty("message", s(last, "message"));
            chat.addProperty("msg_replay_text", s(last, "message"));
            chat.addProperty("unread_message", unread);
            chat.addProperty("is_read", unread == 0 ? 1 : 0);
            chat.addProperty("is_sender", n(last, "sender_id") == me && n(last, "sender_staff") == meStaff);
            chat.addProperty("is_sent", true);
            chat.addProperty("time", reformat(s(last, "created_at"), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
            chat.addProperty("date", reformat(s(last, "created_at"), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
            chat.addProperty("updated_at", s(last, "created_at"));
            chats.add(chat);
        }
        chats.sort(Comparator.comparing((JsonObject c) -> s(c, "updated_at")).reversed());
        return chats.isEmpty() ? fail("No conversations yet") : ok("Conversations", "data", arr(chats));
    }

    private static Reply messages(Req r, JsonObject u) {
        int me = webId(u), meStaff = isStaff(u) ? 1 : 0;
        if (r.i("web_id") != me || r.i("is_sender_staff") != meStaff)
            return fail("Invalid user");
        if (member(r.i("member_id"), r.i("is_staff")) == null)
            return fail("Contact not found");
        JsonObject c = conversation(me, meStaff, r.i("member_id"), r.i("is_staff"), false);
        JsonArray data = new JsonArray();
        if (c != null)
            for (JsonObject m : db().where("messages", "conversation_id", s(c, "id"))) {
                data.add(messageJson(r, m, me, meStaff));
                if (n(m, "receiver_id") == me && n(m, "receiver_staff") == meStaff)
                    m.addProperty("is_read", 1);
            }
        return ok("Messages", "data", data);
    }

    private static Reply sendMessage(Req r, JsonObject u) {
        int me = webId(u), meStaff = isStaff(u) ? 1 : 0;
        if (r.i("web_id") != me || r.i("is_sender_staff") != meStaff)
            return fail("Invalid user");
        if (member(r.i("member_id"), r.i("is_staff")) == null)
            return fail("Contact not found");
        if (r.f("message").isEmpty())
            return fail("Message is empty");
        JsonObject c = conversation(me, meStaff, r.i("member_id"), r.i("is_staff"), true);
        JsonObject m = db().insert("messages", o("conversation_id", n(c, "id"), "sender_id", me, "sender_staff", meStaff,
                "receiver_id", r.i("member_id"), "receiver_staff", r.i("is_staff"), "message", r.f("message"),
                "is_read", 0, "created_at", now()));
        return ok("Message sent", "data", o("id", n(m, "id"), "msg_member_id", n(c, "id")));
    }

    private static Reply contacts(Req r, JsonObject u) {
        List<String> schools = schoolIds(u);
        JsonArray data = new JsonArray();
        for (JsonObject st : staffOfSchools(schools))
            if (!(isStaff(u) && n(st, "id") == webId(u)))
                data.add(contact(r, n(st, "id"), 1));
        if (isStaff(u))
            for (JsonObject st : studentsOfSchools(schools))
                data.add(contact(r, n(st, "id"), 0));
        return ok("Contacts", "data", data);
    }

    // ---------------------------------------------------------------- online homework

    private static JsonObject submission(String homeworkId, String studentId) {
        for (JsonObject sub : db().where("submissions", "homework_id", homeworkId))
            if (s(sub, "student_id").equals(studentId))
                return sub;
        return null;
    }

    private static Reply onlineHomeworkStudents(Req r) {
        JsonObject hw = db().get("hwcw", r.f("homework_id"));
        if (hw == null)
            return fail("Homework not found");
        String status = r.f("status");
        JsonArray data = new JsonArray();
        for (JsonObject st : db().where("students", "class_id", s(hw, "class_id"))) {
            JsonObject sub = submission(s(hw, "id"), s(st, "id"));
            String state = sub == null || s(sub, "is_work_redo").equals("1") ? "pending"
                    : s(sub, "is_work_verify").equals("1") ? "verified" : "submitted";
            if (state.equals(status))
                data.add(o("homework_id", s(hw, "id"), "student_id", s(st, "id"), "first_name", s(st, "first_name"),
                        "last_name", s(st, "last_name"), "standard_name", s(db().get("classes", s(st, "class_id")), "standard_name")));
        }
        return ok(data.size() == 0 ? "No " + status + " students" : "Students", "data", data);
    }

    private static Reply submissionReply(Req r, String studentId) {
        JsonObject hw = db().get("hwcw", r.f("homework_id"));
        if (hw == null)
            return fail("Homework not found");
        JsonObject sub = submission(s(hw, "id"), studentId);
        JsonArray data = new JsonArray();
        if (sub != null) {
            JsonArray files = new JsonArray();
            for (String file : list(sub, "files"))
                files.add(o("file_name", r.url(file), "thumb_name", r.url(file)));
            data.add(o("homework_online_sub_id", s(sub, "id"), "student_id", studentId, "text", s(sub, "text"),
                    "response_type", s(hw, "attachment_type").isEmpty() ? "textbox" : s(hw, "attachment_type"),
                    "is_submitted", s(sub, "is_submitted"), "is_work_verify", s(sub, "is_work_verify"),
                    "is_file", files.size() > 0 ? "1" : "0", "is_online", "yes", "due_date", s(hw, "verification_date"),
                    "submission_date", s(sub, "submission_date"), "files", files));
        }
        return ok(sub == null ? "Not submitted yet" : "Submission", "data", data);
    }

    private static Reply verifyHomework(Req r) {
        JsonObject sub = db().get("submissions", r.f("homework_online_sub_id"));
        if (sub == null || !s(sub, "homework_id").equals(r.f("homework_id")) || !s(sub, "student_id").equals(r.f("student_id")))
            return fail("Submission not found");
        if (!r.f("action").equals("verify") && !r.f("action").equals("redo"))
            return fail("Unknown action");
        boolean verify = r.f("action").equals("verify");
        sub.addProperty("is_work_verify", verify ? "1" : "0");
        sub.addProperty("is_work_redo", verify ? "0" : "1");
        sub.addProperty("is_submitted", verify ? "1" : "0");
        sub.addProperty("remark", r.f("remark"));
        sub.addProperty("verified_at", now());
        return ok(verify ? "Homework verified" : "Homework sent back for redo");
    }

    /** Submits a homework (sub null) or updates the student's submission. */
    private static Reply submitHomework(Req r, JsonObject u, JsonObject sub) {
        if (isStaff(u))
            return fail("Only students submit homework");
        JsonObject hw = db().get("hwcw", r.f("homework_id"));
        if (hw == null || !s(hw, "is_verification").equals("yes"))
            return fail("Online homework not found");
        String studentId = s(u, "student_id");
        if (sub == null) {
            if (!r.f("homework_online_sub_id").isEmpty())
                return fail("Submission not found");
            JsonObject old = submission(s(hw, "id"), studentId);
            if (old != null && !s(old, "is_work_redo").equals("1"))
                return fail("Homework already submitted");
            db().rows("submissions").remove(old);
            sub = db().insert("submissions", o("homework_id", s(hw, "id"), "student_id", studentId, "files", new JsonArray(),
                    "remark", ""));
        } else if (!s(sub, "student_id").equals(studentId) || s(sub, "is_work_verify").equals("1")) {
            return fail("This submission can no longer be changed");
        }
        List<String> files = list(sub, "files");
        List<String> deleted = ids(r.f("deleted_files"), "file_name");
        files.removeIf(f -> deleted.contains(f.substring(f.lastIndexOf('/') + 1)));
        List<Upload> uploads = r.files.get("files[]");
        if (uploads != null)
            for (Upload file : uploads)
                files.add(db().saveMedia("homework", file));
        if (files.isEmpty() && r.f("text").isEmpty())
            return fail("Please write an answer or attach a file");
        sub.add("files", strings(files));
        sub.addProperty("text", r.f("text"));
        sub.addProperty("submission_date", r.f("date").isEmpty() ? today() : r.f("date"));
        sub.addProperty("is_submitted", "1");
        sub.addProperty("is_work_verify", "0");
        sub.addProperty("is_work_redo", "0");
        return ok("Homework submitted");
    }

    private static Reply deleteHomework(Req r, JsonObject u) {
        JsonObject sub = db().get("submissions", r.f("homework_online_sub_id"));
        if (sub == null || !s(sub, "student_id").equals(s(u, "student_id")) || !s(sub, "homework_id").equals(r.f("homework_id")))
            return fail("Submission not found");
        if (s(sub, "is_work_verify").equals("1"))
            return fail("Verified homework can not be deleted");
        db().rows("submissions").remove(sub);
        return ok("Homework deleted");
    }

    // ---------------------------------------------------------------- tasks and their forms

    private static Reply formDetail(Req r) {
        JsonObject task = db().get("tasks", r.f("task_assign_id"));
        if (task == null)
            return Reply.json(200, o("result", "failure", "messsage", "Task not found"));
        JsonObject form = task.getAsJsonObject("form");
        List<String> radio = list(form, "radio"), boxes = list(form, "checkboxes");
        JsonObject upload = form.getAsJsonObject("file_upload");
        JsonObject checkbox = o("status", boxes.stream().anyMatch(b -> !b.equals("0")) ? 1 : 0);
        for (int i = 0; i < 6; i++)
            checkbox.addProperty("checkbox_text" + (i + 1), i < boxes.size() ? boxes.get(i) : "0");
        JsonObject files = o("status", upload.size() > 0 ? 1 : 0);
        for (String kind : new String[]{"audio", "document", "image", "pdf", "presentation", "video"})
            files.addProperty(kind, n(upload, kind));
        return Reply.json(200, o("result", "success", "messsage", s(task, "task_name"), "data", o(
                "remark", o("status", n(form, "remark")),
                "radio_input", o("status", radio.isEmpty() ? 0 : 1, "radio_input_text1", radio.isEmpty() ? "" : radio.get(0),
                        "radio_input_text2", radio.size() < 2 ? "" : radio.get(1)),
                "file_upload", files, "checkbox", checkbox)));
    }

    private static Reply saveFormDetail(Req r) {
        JsonObject task = db().get("tasks", r.f("task_assign_id"));
        if (task == null)
            return fail("Task not found");
        JsonObject row = o("task_assign_id", s(task, "id"), "date", today(), "created_at", now());
        for (Map.Entry<String, String> field : r.fields.entrySet())
            if (!field.getKey().equals("task_assign_id"))
                row.addProperty(field.getKey(), field.getValue());
        Upload file = r.file("file");
        row.addProperty("file", file == null ? "" : db().saveMedia("forms", file));
        db().insert("form_details", row);
        return ok("Task completed");
    }

    private static Reply taskMaster(JsonObject u) {
        JsonArray pending = new JsonArray(), done = new JsonArray();
        int lapsed = 0;
        String time = format(new java.util.Date(), "HH:mm:ss");
        for (JsonObject task : db().where("tasks", "staff_id", s(u, "staff_id"))) {
            JsonObject completion = null;
            for (JsonObject d : db().where("form_details", "task_assign_id", s(task, "id")))
                if (!s(task, "is_repeat").equals("1") || s(d, "date").equals(today()))
                    completion = d;
            JsonObject t = o("task_list_id", s(task, "id"), "task_complete_id", completion == null ? "" : s(completion, "id"),
                    "assign_id", s(task, "id"), "task_name", s(task, "task_name"), "task_start_time", s(task, "task_start_time"),
                    "task_end_time", s(task, "task_end_time"), "complete", completion == null ? "0" : "1",
                    "is_repeat", s(task, "is_repeat"), "is_qrcode", s(task, "is_qrcode"), "unique", s(task, "unique"),
                    "task_cat_name", s(task, "task_cat_name"));
            (completion == null ? pending : done).add(t);
            if (completion == null && s(task, "task_end_time").compareTo(time) < 0)
                lapsed++;
        }
        return Reply.json(200, o("result", "success", "messsage", "Tasks", "data", o(
                "task", o("total_task", pending.size() + done.size(), "completed_task", done.size(),
                        "pending_task", pending.size(), "lapsed_task", lapsed),
                "pending_tasklist", pending, "tasklist", done)));
    }

    // ---------------------------------------------------------------- Retrofit ApiService calls

    private static Reply retrofit(String name, Req r, JsonObject u) {
        JsonObject me = person(u);
        List<String> schools = schoolIds(u);
        JsonObject student = db().get("students", r.f("student_id"));
        boolean needsStudent = name.equals("call_get_commTimeLine") || name.equals("call_get_smsLog") || name.equals("call_sendSms")
                || name.equals("call_get_sendEmail") || name.equals("call_viewEmail") || name.equals("call_makeCall");
        if (needsStudent && (student == null || !schools.contains(s(db().get("classes", s(student, "class_id")), "company_id"))))
            return fail(404, "Student not found");
        JsonArray data = new JsonArray();
        switch (name) {
            case "call_get_company":
                for (String id : schools)
                    data.add(o("company_id", id, "company_name", s(db().get("schools", id), "name")));
                return ok("Schools", "data", data);
            case "call_get_staffNum":
                return ok("Staff number", "data", o("staff_num", s(me, "phone")));
            case "call_get_yearList":
                for (JsonObject y : db().rows("years"))
                    data.add(o("year_id", s(y, "id"), "name", s(y, "name")));
                return ok("Years", "data", data);
            case "call_get_templateList":
                for (JsonObject t : db().rows("templates"))
                    data.add(o("id", s(t, "id"), "name", s(t, "name"), "template_name", s(t, "template_name")));
                return ok("Templates", "data", data);
            case "call_get_class":
                for (JsonObject c : inSchools(u, "classes"))
                    if (r.f("company_id").isEmpty() || r.f("company_id").equals("0") || s(c, "company_id").equals(r.f("company_id")))
                        data.add(o("class_id", s(c, "id"), "standard_name", s(c, "standard_name")));
                return ok("Classes", "data", data);
            case "call_get_studentList":
                for (JsonObject st : studentsOfSchools(schools)) {
                    if (!r.f("class_id").equals("0") && !r.f("class_id").isEmpty() && !s(st, "class_id").equals(r.f("class_id")))
                        continue;
                    if (!r.f("year_id").equals("0") && !r.f("year_id").isEmpty() && !s(st, "year_id").equals(r.f("year_id")))
                        continue;
                    JsonObject cls = db().get("classes", s(st, "class_id"));
                    data.add(o("student_id", s(st, "id"), "first_name", s(st, "first_name"), "last_name", s(st, "last_name"),
                            "father_name", s(st, "father_name"), "mother_ph", s(st, "mother_ph"),
                            "sms_no", String.valueOf(db().where("sms", "student_id", s(st, "id")).size()),
                            "tot_call", db().where("calls", "student_id", s(st, "id")).size(), "class_name", s(cls, "standard_name"),
                            "company_id", s(cls, "company_id"), "company_name", s(db().get("schools", s(cls, "company_id")), "name"),
                            "image", photo(r, "student", s(st, "id")), "email_id", s(st, "email_id"),
                            "sender_id", String.valueOf(webId(u)), "receiver_id", s(st, "id"), "is_sender_staff", "1",
                            "is_receiver_staff", "0"));
                }
                return ok(data.size() == 0 ? "No students found" : "Students", "data", data);
            case "call_get_studentNum":
            case "call_get_KnowlarityNum": {
                JsonObject school = db().get("schools", schools.get(0));
                JsonObject info = o("staff_num", s(me, "phone"), "knowlarity_num", s(school, "knowlarity_num"));
                if (student != null) {
                    info.addProperty("student_id", s(student, "id"));
                    for (String key : new String[]{"first_name", "last_name", "father_name", "father_ph", "mother_ph"})
                        info.addProperty(key, s(student, key));
                    info.addProperty("class_name", s(db().get("classes", s(student, "class_id")), "standard_name"));
                    info.addProperty("knowlarity_num", s(db().get("schools", s(db().get("classes", s(student, "class_id")), "company_id")), "knowlarity_num"));
                } else if (!r.f("student_id").isEmpty()) {
                    return fail(404, "Student not found");
                }
                data.add(info);
                return ok("Numbers", "data", data);
            }
            case "call_makeCall": {
                if (r.f("staff_ph").isEmpty() || r.f("student_ph").isEmpty())
                    return fail(400, "Phone number missing");
                JsonObject call = db().insert("calls", o("student_id", s(student, "id"), "staff_id", s(me, "id"), "call_type", "outgoing",
                        "agent_number", r.f("staff_ph"), "customer_number", r.f("student_ph"), "decision", "Connected",
                        "recording_url", "None", "call_duration", "00:00:00", "remark", "", "created_at", now()));
                return ok("Calling " + r.f("student_ph") + ", please pick up your phone", "data", o("communication_id", n(call, "id")));
            }
            case "call_addRemark": {
                JsonObject call = db().get("calls", r.f("communication_id"));
                if (call == null)
                    return fail(404, "Call not found");
                call.addProperty("remark", r.f("call_remark"));
                return ok("Remark saved", "data", data);
            }
            case "call_sendSms": {
                String to = r.f("send_sms_to");
                if (!to.equals("father") && !to.equals("mother"))
                    return fail(400, "Choose father or mother");
                if (r.f("sms").isEmpty())
                    return fail(400, "SMS text is empty");
                String number = s(student, to.equals("father") ? "father_ph" : "mother_ph");
                db().insert("sms", o("student_id", s(student, "id"), "staff_id", s(me, "id"), "send_sms_to", to, "number", number,
                        "sms", r.f("sms"), "created_at", now()));
                return ok("SMS sent to " + number);
            }
            case "call_get_smsLog":
                for (JsonObject sms : db().where("sms", "student_id", s(student, "id"))) {
                    JsonObject by = db().get("staff", s(sms, "staff_id"));
                    data.add(o("sms", s(sms, "sms"), "sms_sent_on", s(sms, "created_at"), "sms_sent_to", s(sms, "send_sms_to"),
                            "sentBy_firstName", s(by, "first_name"), "sentBy_lastName", s(by, "last_name"),
                            "mother_ph", s(student, "mother_ph"), "father_ph", s(student, "father_ph")));
                }
                return ok(data.size() == 0 ? "No SMS sent yet" : "SMS log", "data", data);
            case "call_get_templateView": {
                JsonObject t = db().first("templates", "template_name", r.f("template_name"));
                if (t == null)
                    return fail(404, "Template not found");
                return ok("Template", "data", o("start_point", s(t, "start_point"), "end_point", s(t, "end_point")));
            }
            case "call_get_sendEmail": {
                if (s(student, "email_id").isEmpty())
                    return fail(400, "No e-mail address for this student");
                if (r.f("email_subject").isEmpty())
                    return fail(400, "Subject is empty");
                if (!r.f("template_id").equals("0") && db().get("templates", r.f("template_id")) == null)
                    return fail(400, "Template not found");
                db().insert("emails", o("student_id", s(student, "id"), "staff_id", s(me, "id"), "to", s(student, "email_id"),
                        "template_id", r.f("template_id"), "subject", r.f("email_subject"), "message", r.f("email_message"),
                        "remark", r.f("email_remark"), "created_at", now()));
                return ok("E-mail sent to " + s(student, "email_id"), "data", data);
            }
            case "call_viewEmail": {
                JsonObject mail = db().get("emails", r.f("timeline_id"));
                if (mail == null || !s(mail, "student_id").equals(s(student, "id")))
                    return fail(404, "E-mail not found");
                JsonObject t = db().get("templates", s(mail, "template_id"));
                return ok("E-mail", "data", o("start_point", s(t, "start_point"), "content", s(mail, "message"),
                        "end_point", s(t, "end_point")));
            }
            case "call_get_commTimeLine":
                return commTimeline(student);
            case "callUs_get_studentNum": {
                if (isStaff(u))
                    return fail(403, "Only for parents and students");
                JsonArray numbers = new JsonArray();
                numbers.add(s(me, "father_ph"));
                numbers.add(s(me, "mother_ph"));
                return ok("Numbers", "data", numbers);
            }
            case "callUs_get_staffList":
                for (JsonObject st : staffOfSchools(schools))
                    data.add(o("staff_id", s(st, "id"), "staff_num", s(st, "phone"), "first_name", s(st, "first_name"),
                            "last_name", s(st, "last_name")));
                return ok("Staff", "data", data);
            case "callUs_makeCall": {
                JsonObject staff = db().get("staff", r.f("staff_id"));
                if (isStaff(u) || staff == null || r.f("student_num").isEmpty())
                    return fail(400, "Choose a staff member and your number");
                db().insert("calls", o("student_id", s(me, "id"), "staff_id", s(staff, "id"), "call_type", "incoming",
                        "agent_number", r.f("staff_num").isEmpty() ? s(staff, "phone") : r.f("staff_num"),
                        "customer_number", r.f("student_num"), "decision", "Connected", "recording_url", "None",
                        "call_duration", "00:00:00", "remark", "", "created_at", now()));
                return ok("You will get a call on " + r.f("student_num") + " shortly", "data", data);
            }
            case "callUs_get_KnowlarityNum": {
                JsonObject school = db().get("schools", schools.get(0));
                return ok("Numbers", "data", o("knowlarity_num", s(school, "knowlarity_num"), "school_num", s(school, "school_num")));
            }
            default:
                return fail(404, "Unknown call " + name);
        }
    }

    private static Reply commTimeline(JsonObject student) {
        String sid = s(student, "id");
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject sms : db().where("sms", "student_id", sid)) {
            JsonObject by = db().get("staff", s(sms, "staff_id"));
            entries.add(o("id", n(sms, "id"), "timeline_type", "sms", "number", s(sms, "number"), "remark", s(sms, "sms"),
                    "decision", s(sms, "send_sms_to").equals("mother") ? "Mother" : "Father",
                    "first_name", s(by, "first_name"), "last_name", s(by, "last_name"), "created_at", s(sms, "created_at")));
        }
        for (JsonObject call : db().where("calls", "student_id", sid)) {
            JsonObject by = db().get("staff", s(call, "staff_id"));
            entries.add(o("id", n(call, "id"), "timeline_type", "call", "call_type", s(call, "call_type"),
                    "customer_number", s(call, "customer_number"), "agent_number", s(call, "agent_number"),
                    "decision", s(call, "decision"), "remark", s(call, "remark"), "recording_url", s(call, "recording_url"),
                    "call_duration", s(call, "call_duration"), "first_name", s(by, "first_name"), "last_name", s(by, "last_name"),
                    "created_at", s(call, "created_at")));
        }
        for (JsonObject mail : db().where("emails", "student_id", sid)) {
            JsonObject by = db().get("staff", s(mail, "staff_id"));
            JsonObject t = db().get("templates", s(mail, "template_id"));
            entries.add(o("id", n(mail, "id"), "timeline_type", "email", "subject_text", s(mail, "subject"),
                    "template_desing_name", t == null ? "Plain" : s(t, "name"), "ivr_makemail_comm_id", s(mail, "id"),
                    "first_name", s(by, "first_name"), "last_name", s(by, "last_name"), "created_at", s(mail, "created_at")));
        }
        entries.sort(Comparator.comparing((JsonObject e) -> s(e, "created_at")).reversed());
        JsonArray detail = new JsonArray();
        detail.add(o("student_id", sid, "first_name", s(student, "first_name"), "last_name", s(student, "last_name"),
                "class_name", s(db().get("classes", s(student, "class_id")), "standard_name"),
                "father_ph", s(student, "father_ph"), "mother_ph", s(student, "mother_ph")));
        return ok("Communication", "data", o("timeline", arr(entries), "student_detail", detail));
    }
}
