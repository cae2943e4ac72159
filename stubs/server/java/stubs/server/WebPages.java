/*
 * Part of the stand-in school server (see SchoolServer): the small HTML pages the app's web views load.
 * Pages that need a login take username/password from the POSTed form (as the app sends them) and
 * redirect to /index.php/login when they don't match, which the app takes as an expired session.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import stubs.server.SchoolServer.Reply;
import stubs.server.SchoolServer.Req;

import static stubs.server.Endpoints.isStaff;
import static stubs.server.Endpoints.list;
import static stubs.server.Endpoints.name;
import static stubs.server.Endpoints.person;
import static stubs.server.SchoolServer.html;
import static stubs.server.SchoolServer.s;

final class WebPages {

    /** Names under /index.php/android_api/ that are pages, not API calls. */
    static final Set<String> PAGES = new HashSet<>(Arrays.asList("student_redirect", "staff_redirect",
            "android_remark_view", "show_mark_graph"));

    private WebPages() {
    }

    private static Store db() {
        return SchoolServer.store;
    }

    private static Reply page(String title, String body) {
        return Reply.html("<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + html(title) + "</title><style>body{font-family:sans-serif;margin:16px}td,th{padding:4px 8px;"
                + "border-bottom:1px solid #ddd;text-align:left}</style></head><body><h2>" + html(title) + "</h2>" + body
                + "</body></html>");
    }

    private static String rows(StringBuilder rows, String empty) {
        return rows.length() == 0 ? "<p>" + empty + "</p>" : "<table>" + rows + "</table>";
    }

    static Reply page(String path, Req r) {
        switch (path) {
            case "/index.php/login":
                return page("Sign in", "<form method='post' action='/index.php/login/do_login'>"
                        + "<p><input name='username' placeholder='Username'></p><p><input name='password' type='password'"
                        + " placeholder='Password'></p><p><button>Sign in</button></p></form>");
            case "/index.php/login/app_forgot_password":
                if (r.f("username").isEmpty())
                    return page("Forgot password", "<form method='post'><p>Enter your username or registered mobile number.</p>"
                            + "<p><input name='username'></p><p><button>Send reset link</button></p></form>");
                JsonObject known = db().first("users", "username", r.f("username"));
                return page("Forgot password", (known == null ? "<p>No account found for " + html(r.f("username")) + ".</p>"
                        : "<p>A reset link was sent to the registered number of " + html(r.f("username")) + ".</p>")
                        + "<p><a href='/index.php/login'>Back to sign in</a></p>");
            default:
                break;
        }
        JsonObject u = Endpoints.user(r);
        boolean known = path.equals("/index.php/login/do_login") || path.equals("/index.php/student_app/track_bus")
                || path.startsWith("/index.php/android_api/") && PAGES.contains(path.substring("/index.php/android_api/".length()));
        if (!known)
            return null;
        if (u == null)
            return Reply.redirect(r.url("/index.php/login"));
        JsonObject me = person(u);
        switch (path) {
            case "/index.php/login/do_login":
                return page("Welcome " + name(me), "<p>Signed in as " + html(s(u, "role")) + ".</p>");
            case "/index.php/student_app/track_bus":
                return page("Track bus", "<p>No live location of the bus of " + html(name(me)) + " right now.</p>");
            case "/index.php/android_api/android_remark_view":
                return remarks(u, null);
            case "/index.php/android_api/show_mark_graph":
                return marks(u);
            case "/index.php/android_api/staff_redirect":
                return page(title(r.f("page")), "<p>" + html(name(me)) + ", this page has no entries yet.</p>");
            default:
                return studentPage(r, u);
        }
    }

    private static String title(String page) {
        String t = page.replace('_', ' ').trim();
        return t.isEmpty() ? "School" : Character.toUpperCase(t.charAt(0)) + t.substring(1);
    }

    private static Reply studentPage(Req r, JsonObject u) {
        String page = r.f("page");
        if (isStaff(u))
            return page(title(page), "<p>This page is for students and parents.</p>");
        switch (page) {
            case "remark_posetive":
                return remarks(u, "P");
            case "remark_negative":
                return remarks(u, "N");
            case "marks_date":
                return marks(u);
            case "hw_cw": {
                StringBuilder rows = new StringBuilder();
                for (JsonObject hw : db().where("hwcw", "class_id", s(person(u), "class_id")))
                    if (s(hw, "is_pushed").equals("Y"))
                        rows.append("<tr><td>").append(s(hw, "date")).append("</td><td>")
                                .append(s(hw, "work_type").equals("hw") ? "Homework" : "Classwork").append("</td><td>")
                                .append(html(s(db().get("subjects", s(hw, "subject_id")), "subject_name"))).append("</td><td>")
                                .append(html(s(hw, "work"))).append("</td></tr>");
                return page("Homework / classwork", rows(rows, "No homework or classwork yet."));
            }
            case "timetable": {
                StringBuilder rows = new StringBuilder();
                String school = s(db().get("classes", s(person(u), "class_id")), "company_id");
                for (JsonObject slot : db().where("slots", "company_id", school))
                    rows.append("<tr><td>").append(html(s(slot, "name"))).append("</td><td>").append(s(slot, "in_time"))
                            .append(" - ").append(s(slot, "out_time")).append("</td></tr>");
                return page("Time table", rows(rows, "No time table yet."));
            }
            default:
                return page(title(page), "<p>Nothing has been published here for " + html(name(person(u))) + " yet.</p>");
        }
    }

    /** Remarks of the student (type null = both kinds), or the remarks a staff member gave. */
    private static Reply remarks(JsonObject u, String type) {
        StringBuilder rows = new StringBuilder();
        for (JsonObject remark : db().rows("remarks")) {
            boolean mine = isStaff(u) ? s(remark, "staff_id").equals(s(u, "staff_id"))
                    : list(remark, "students").contains(s(u, "student_id"));
            if (!mine || type != null && !s(remark, "remark_type").equals(type))
                continue;
            String text = s(remark, "remark").isEmpty() ? s(db().get("stickers", s(remark, "sticker_id")), "description")
                    : s(remark, "remark");
            rows.append("<tr><td>").append(s(remark, "date")).append("</td><td>")
                    .append(s(remark, "remark_type").equals("P") ? "Positive" : "Negative").append("</td><td>")
                    .append(html(text)).append("</td></tr>");
        }
        return page(type == null ? "Remarks" : type.equals("P") ? "Positive remarks" : "Negative remarks",
                rows(rows, "No remarks yet."));
    }

    private static Reply marks(JsonObject u) {
        StringBuilder rows = new StringBuilder();
        for (JsonObject m : db().where("marks", "student_id", s(u, "student_id"))) {
            int percent = (int) (100.0 * SchoolServer.n(m, "obtained_marks") / Math.max(1, SchoolServer.n(m, "total_marks")));
            rows.append("<tr><td>").append(html(s(m, "exam_type"))).append("</td><td>")
                    .append(html(s(db().get("subjects", s(m, "subject_id")), "subject_name"))).append("</td><td>")
                    .append(s(m, "obtained_marks")).append('/').append(s(m, "total_marks"))
                    .append("</td><td><div style='background:#3F51B5;height:10px;width:").append(percent)
                    .append("px'></div></td></tr>");
        }
        return page("Marks", rows(rows, "No marks yet."));
    }
}
