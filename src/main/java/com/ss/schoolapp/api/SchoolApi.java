/*
 * Wraps the app's server endpoints as static methods that turn their arguments into request fields
 * and hand them to one shared sender. Plain endpoints go through form, which builds a url-encoded
 * body from alternating name/value arguments. Uploads build a multipart body with multipart,
 * append files through addFile or addHomeworkFiles, then call post directly. post sends
 * asynchronously through the App's shared OkHttp client and reports back through ApiCallback. The
 * class holds no state beyond one media type constant, so calls may be made in any order and
 * several may be in flight at once.
 */
package com.ss.schoolapp.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.App;
import com.ss.schoolapp.model.online_homework.OnlineHomeworkFiles;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's calls to the school server. Each method posts its fields to
 * &lt;R.string.domain&gt;/index.php/android_api/&lt;path&gt; and hands the response to the callback on
 * the main thread, with its body already read from the network.
 */
public class SchoolApi {

    /**
     * Receives one request's outcome: post invokes exactly one of these methods per request, on
     * the main thread, so implementations may update views directly.
     */
    public interface ApiCallback {
        /**
         * Gets a response whose body is already held in memory, so reading it here does no network
         * I/O; HTTP error statuses arrive here too, since post does not check the status code.
         */
        void onResponse(Call call, Response response);

        /**
         * Gets either the IOException OkHttp reports for a failed call or the one thrown while
         * post read the body; no response is available in either case.
         */
        void onFailure(Call call, Exception e);
    }

    /**
     * Content type given to every uploaded file part, whatever the file's extension.
     */
    private static final MediaType ANY_MEDIA_TYPE = MediaType.parse("*/*");

    /**
     * The full URL joins the domain string resource, the fixed android_api prefix and path by
     * plain concatenation, with path appended exactly as given; for example path "get_slot" gives
     * domain + "/index.php/android_api/get_slot".
     */
    private static void post(String path, RequestBody body, final ApiCallback callback) {
        Request request = new Request.Builder()
                .url(App.getInstance().getString(R.string.domain) + "/index.php/android_api/" + path)
                .post(body)
                .build();
        // A handler on the main looper moves OkHttp's callbacks, which run on its background
        // dispatcher threads, to the UI thread; one is created per request, but each targets the
        // same looper.
        final Handler main = new Handler(Looper.getMainLooper());
        // enqueue returns at once, so no public method blocks its caller and the result only comes
        // through callback; responses to separate requests can arrive in any order.
        App.getInstance().getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                // The body is read here, off the main thread, so that the callback may read it on
                // the main thread and change the screen there.
                ResponseBody body = response.body();
                // Rebuilt copy of the response that keeps its status and headers but carries a
                // body backed by bytes already read, and it is this copy that reaches the
                // callback.
                final Response read;
                try {
                    // bytes() loads the whole body into memory before the callback runs, and the
                    // original content type is carried over so the callback can still inspect it.
                    read = response.newBuilder()
                            .body(ResponseBody.create(body.contentType(), body.bytes())).build();
                } catch (IOException e) {
                    // A read error is routed through the same failure path, so the callback sees
                    // it on the main thread as onFailure and never gets a half-read response.
                    onFailure(call, e);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(call, read);
                    }
                });
            }
        });
    }

    /** Posts name/value pairs as a url-encoded form. */
    private static void form(String path, ApiCallback callback, Object... fields) {
        FormBody.Builder builder = new FormBody.Builder();
        // Walks the varargs in pairs: even positions are names and must be Strings, odd positions
        // are their values; an odd count throws ArrayIndexOutOfBoundsException on the last name,
        // and a non-String name throws ClassCastException. A null value is sent as an empty field
        // rather than dropped, and numbers become decimal text, so classId 7 goes out as "7".
        for (int i = 0; i < fields.length; i += 2)
            builder.add((String) fields[i], fields[i + 1] == null ? "" : String.valueOf(fields[i + 1]));
        // Fields appear in the body in argument order; the method returns before the request is
        // sent.
        post(path, builder.build(), callback);
    }

    /** Builds a multipart form from name/value pairs; files are added by the caller. */
    private static MultipartBody.Builder multipart(Object... fields) {
        // FORM gives the multipart/form-data type used for file uploads; without setType, OkHttp's
        // builder would default to multipart/mixed.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Same pairing rules as form: String names at even positions, null values sent as empty
        // text, numbers as decimal text.
        for (int i = 0; i < fields.length; i += 2)
            builder.addFormDataPart((String) fields[i], fields[i + 1] == null ? "" : String.valueOf(fields[i + 1]));
        // Returned unbuilt so callers can append file parts after the text fields and then call
        // build once.
        return builder;
    }

    private static void addFile(MultipartBody.Builder builder, String name, String path) {
        // The part's file name is the last segment of path, so "/storage/pics/a.jpg" is sent as
        // a.jpg under the given field name; no existence check happens here.
        File file = new File(path);
        // The file's contents are streamed when OkHttp writes the request body, not when the part
        // is added.
        builder.addFormDataPart(name, file.getName(), RequestBody.create(ANY_MEDIA_TYPE, file));
    }

    /** Local files of the list are uploaded; entries already on the server (URLs) are kept there. */
    private static void addHomeworkFiles(MultipartBody.Builder builder, List<OnlineHomeworkFiles> files) {
        // A null list uploads nothing, leaving the multipart body with only its text fields.
        if (files == null)
            return;
        for (OnlineHomeworkFiles file : files) {
            // getFileName holds either a local path or a server URL, and only local paths have
            // anything to upload.
            String name = file.getFileName();
            if (name != null && !name.startsWith("http://") && !name.startsWith("https://"))
                addFile(builder, "files[]", name);
        }
    }

    // ---- account ----

    public static void appLogin(String username, String password, String deviceId, String userType, ApiCallback callback) {
        // Credentials travel as plain form fields, and most later calls send the same username and
        // password pair again rather than any token.
        form("app_login", callback, "username", username, "password", password, "device_id", deviceId, "user_type", userType);
    }

    public static void appSignup(String userType, String name, String schoolName, String mobile, String email, String address,
                                 String city, String password, String fcmToken, String appVersion, ApiCallback callback) {
        // Every argument is sent even when null, as an empty field, so the server always receives
        // all ten fields.
        form("app_signup", callback, "user_type", userType, "name", name, "school_name", schoolName, "mobile", mobile,
                "email", email, "address", address, "city", city, "password", password, "fcm_token", fcmToken, "app_version", appVersion);
    }

    public static void fcmUserRegistration(String deviceId, String token, String appVersion, String sdkVersion, String deviceName, ApiCallback callback) {
        form("fcm_user_registration", callback, "device_id", deviceId, "token", token, "app_version", appVersion,
                "sdk_version", sdkVersion, "device_name", deviceName);
    }

    public static void userLogout(String deviceId, String webId, String userId, String userType, ApiCallback callback) {
        form("user_logout", callback, "device_id", deviceId, "web_id", webId, "user_id", userId, "user_type", userType);
    }

    /** The staff dashboard's icon headers, icons and the user's icon rights (Dashboard). */
    public static void getDashboard(String username, String password, ApiCallback callback) {
        form("get_dashboard", callback, "username", username, "password", password);
    }

    // ---- student dashboard ----

    public static void fetchIcons(String companyId, ApiCallback callback) {
        form("fetch_icons", callback, "company_id", companyId);
    }

    public static void fetchTimeline(String username, String password, String date, ApiCallback callback) {
        form("fetch_timeline", callback, "username", username, "password", password, "date", date);
    }

    public static void getClassTimeline(int classId, int offset, ApiCallback callback) {
        // Takes no credentials, only class_id and offset, both sent as decimal text.
        form("get_class_timeline", callback, "class_id", classId, "offset", offset);
    }

    public static void fetchAttendance(String username, String password, String updatedAfter, ApiCallback callback) {
        // updatedAfter is sent under the field name date, not under its own name.
        form("fetch_attendance", callback, "username", username, "password", password, "date", updatedAfter);
    }

    public static void getMarksEntry(String username, String password, String updatedAfter, ApiCallback callback) {
        // As in fetchAttendance, updatedAfter goes out under the field name date.
        form("get_marks_entry", callback, "username", username, "password", password, "date", updatedAfter);
    }

    // ---- schools, classes, class attendance ----

    public static void getCompanyList(int webId, ApiCallback callback) {
        form("get_company_list", callback, "web_id", webId);
    }

    public static void getClassList(int companyId, ApiCallback callback) {
        form("get_class_list", callback, "company_id", companyId);
    }

    public static void getStudentList(int classId, ApiCallback callback) {
        // This overload, keyed by an int classId, posts to get_class_students; the
        // credential-based overload of the same name posts to get_student_list instead.
        form("get_class_students", callback, "class_id", classId);
    }

    public static void addStudent(String username, String password, int classId, String firstName, String lastName,
                                  String gender, String address1, String address2, String city, ApiCallback callback) {
        form("add_student", callback, "username", username, "password", password, "class_id", classId, "first_name", firstName,
                "last_name", lastName, "gender", gender, "address1", address1, "address2", address2, "city", city);
    }

    public static void getClassAttendance(String username, String password, String classId, String date, ApiCallback callback) {
        // classId is a String here, unlike the int taken by pushClassAttendance, so it is sent
        // exactly as the caller formats it.
        form("get_class_attendance", callback, "username", username, "password", password, "class_id", classId, "date", date);
    }

    public static void pushClassAttendance(String username, String password, int classId, String date, String attendance,
                                           int sendSms, int sendNotification, int doNotSendSmsToAppUser, ApiCallback callback) {
        // The three int flags go out as their decimal text, such as 1 or 0, and attendance is one
        // string built by the caller.
        form("push_class_attendance", callback, "username", username, "password", password, "class_id", classId, "date", date,
                "attendance", attendance, "send_sms", sendSms, "send_notification", sendNotification,
                "do_not_send_sms_to_app_user", doNotSendSmsToAppUser);
    }

    // ---- day-school slots ----

    public static void getSlot(String username, String password, ApiCallback callback) {
        form("get_slot", callback, "username", username, "password", password);
    }

    public static void getStaff(String username, String password, ApiCallback callback) {
        form("get_staff", callback, "username", username, "password", password);
    }

    public static void getSubject(String username, String password, ApiCallback callback) {
        form("get_subject", callback, "username", username, "password", password);
    }

    public static void getStudentList(String username, String password, ApiCallback callback) {
        // Shares its name with the class-based getStudentList but reaches a different endpoint,
        // chosen by the argument types.
        form("get_student_list", callback, "username", username, "password", password);
    }

    public static void editAttendance(String username, String password, String attendanceId, ApiCallback callback) {
        form("edit_attendance", callback, "username", username, "password", password, "attendance_id", attendanceId);
    }

    public static void addAttendance(String username, String password, String slotId, String staffId, String subjectId,
                                     String students, ApiCallback callback) {
        // students is one caller-built string sent under student_list; staffId and subjectId are
        // Strings here, unlike the ints used by the homework calls.
        form("add_attendance", callback, "username", username, "password", password, "slot_id", slotId, "staff_id", staffId,
                "subject_id", subjectId, "student_list", students);
    }

    public static void updateAttendance(String username, String password, String attendanceId, String staffId, String subjectId,
                                        String students, ApiCallback callback) {
        form("update_attendance", callback, "username", username, "password", password, "attendance_id", attendanceId,
                "staff_id", staffId, "subject_id", subjectId, "student_list", students);
    }

    /** The attendance entries of a slot (TimeTableMain.attendance), for the slot's attendance list. */
    public static void getAttendanceList(String username, String password, String slotId, ApiCallback callback) {
        form("get_attendance_list", callback, "username", username, "password", password, "slot_id", slotId);
    }

    public static void getStudentForWork(String username, String password, String attendanceId, ApiCallback callback) {
        form("get_student_for_work", callback, "username", username, "password", password, "attendance_id", attendanceId);
    }

    public static void addWork(String username, String password, String attendanceStudentIds, String work, ApiCallback callback) {
        // attendanceStudentIds goes out as student_list, the same field name the attendance calls
        // use.
        form("add_work", callback, "username", username, "password", password, "student_list", attendanceStudentIds, "work", work);
    }

    public static void deleteWork(String username, String password, String attendanceStudentIds, ApiCallback callback) {
        form("delete_work", callback, "username", username, "password", password, "student_list", attendanceStudentIds);
    }

    // ---- homework / classwork ----

    public static void getHwCwList(String username, String password, String date, int classId, ApiCallback callback) {
        form("get_hw_cw_list", callback, "username", username, "password", password, "date", date, "class_id", classId);
    }

    public static void addHwCw(String username, String password, String date, int classId, int subjectId, String workType,
                               String work, String isVerificationIncluded, String verificationDate, String verifiers,
                               String attachmentType, ApiCallback callback) {
        // isVerificationIncluded is sent as is_verification; every other argument keeps a field
        // name matching its parameter.
        form("add_hw_cw", callback, "username", username, "password", password, "date", date, "class_id", classId,
                "subject_id", subjectId, "work_type", workType, "work", work, "is_verification", isVerificationIncluded,
                "verification_date", verificationDate, "verifiers", verifiers, "attachment_type", attachmentType);
    }

    public static void deleteHwCw(String username, String password, int id, String type, String date, int classId, ApiCallback callback) {
        // type is sent as work_type, the same field addHwCw uses.
        form("delete_hw_cw", callback, "username", username, "password", password, "id", id, "work_type", type, "date", date,
                "class_id", classId);
    }

    public static void getHwCwReport(String username, String password, String month, ApiCallback callback) {
        form("get_hw_cw_report", callback, "username", username, "password", password, "month", month);
    }

    public static void getHwCwReportDetail(String username, String password, String date, ApiCallback callback) {
        form("get_hw_cw_report_detail", callback, "username", username, "password", password, "date", date);
    }

    public static void pushHomeworkCw(String username, String password, String date, int classId, ApiCallback callback) {
        form("push_homework_cw", callback, "username", username, "password", password, "date", date, "class_id", classId);
    }

    public static void fetchStaffList(String username, String password, ApiCallback callback) {
        form("fetch_staff_list", callback, "username", username, "password", password);
    }

    // ---- remarks, photos, forum ----

    public static void getRemarksStickers(String username, String password, ApiCallback callback) {
        form("get_remarks_stickers", callback, "username", username, "password", password);
    }

    public static void addRemarks(String username, String password, String date, int schoolId, int classId, int stickerId,
                                  String text, String remarkType, String students, ApiCallback callback) {
        // schoolId is sent as company_id and text as remark.
        form("add_remarks", callback, "username", username, "password", password, "date", date, "company_id", schoolId,
                "class_id", classId, "sticker_id", stickerId, "remark", text, "remark_type", remarkType, "student_list", students);
    }

    public static void uploadRemarkImage(String picturePath, String caption, String time, String date, String title,
                                         String username, String password, String students, Context context, ApiCallback callback) {
        // Text fields go first and the image part is appended after them under the field name
        // file.
        MultipartBody.Builder builder = multipart("username", username, "password", password, "caption", caption, "time", time,
                "date", date, "title", title, "student_list", students);
        addFile(builder, "file", picturePath);
        // Multipart bodies skip form and go straight to post, which treats them like any other
        // body.
        post("upload_remark_image", builder.build(), callback);
    }

    public static void getClassForum(String username, String password, int classId, int offset, ApiCallback callback) {
        form("get_class_forum", callback, "username", username, "password", password, "class_id", classId, "offset", offset);
    }

    // ---- messages ----

    /** The conversations of the user; sourceType 0 = student side, 1 = staff side. */
    public static void getMessages(String username, String password, int sourceType, ApiCallback callback) {
        // Shares its name with the seven-argument overload but posts to a different endpoint,
        // get_chats, chosen by argument count.
        form("get_chats", callback, "username", username, "password", password, "source_type", sourceType);
    }

    /** The messages between the user (webId, isSenderStaff) and one member (memberId, isMemberStaff). */
    public static void getMessages(String username, String password, int webId, int memberId, int isSenderStaff,
                                   int isMemberStaff, ApiCallback callback) {
        // isMemberStaff is sent as is_staff, beside is_sender_staff for the user's own side.
        form("get_messages", callback, "username", username, "password", password, "web_id", webId, "member_id", memberId,
                "is_sender_staff", isSenderStaff, "is_staff", isMemberStaff);
    }

    public static void getMessage(String username, String password, int webId, int memberId, int isSenderStaff,
                                  int isMemberStaff, ApiCallback callback) {
        // Alias that sends the identical get_messages request.
        getMessages(username, password, webId, memberId, isSenderStaff, isMemberStaff, callback);
    }

    public static void sendMessage(String username, String password, int webId, int memberId, int isSenderStaff, int isMemberStaff,
                                   int lastMessageId, String message, int lastMemberId, ApiCallback callback) {
        // lastMemberId is sent as msg_member_id, separate from member_id, and lastMessageId as
        // last_message_id.
        form("send_message", callback, "username", username, "password", password, "web_id", webId, "member_id", memberId,
                "is_sender_staff", isSenderStaff, "is_staff", isMemberStaff, "last_message_id", lastMessageId,
                "message", message, "msg_member_id", lastMemberId);
    }

    public static void getUsers(String username, String password, int userType, String itemId, ApiCallback callback) {
        // userType is an int here and itemId a String, both sent as text.
        form("get_users", callback, "username", username, "password", password, "user_type", userType, "item_id", itemId);
    }

    // ---- online homework ----

    public static void getStudentListOnlineHw(String username, String password, String homeworkId, String status, ApiCallback callback) {
        form("get_online_homework_students", callback, "username", username, "password", password, "homework_id", homeworkId,
                "status", status);
    }

    public static void getOnlineHomeworkStudents(String username, String password, String homeworkId, String status, ApiCallback callback) {
        // Alias that sends the identical get_online_homework_students request.
        getStudentListOnlineHw(username, password, homeworkId, status, callback);
    }

    public static void getStudentOnlineHomework(String username, String password, String homeworkId, String studentId, ApiCallback callback) {
        form("get_student_online_homework", callback, "username", username, "password", password, "homework_id", homeworkId,
                "student_id", studentId);
    }

    public static void verifyOnlineHomework(String username, String password, String homeworkId, String homeworkOnlineSubId,
                                            String studentId, String remark, String action, ApiCallback callback) {
        form("verify_online_homework", callback, "username", username, "password", password, "homework_id", homeworkId,
                "homework_online_sub_id", homeworkOnlineSubId, "student_id", studentId, "remark", remark, "action", action);
    }

    public static void getSubmittedHomework(String username, String password, String homeworkId, ApiCallback callback) {
        form("get_submitted_homework", callback, "username", username, "password", password, "homework_id", homeworkId);
    }

    public static void submitHomework(String username, String password, String homeworkId, List<OnlineHomeworkFiles> files,
                                      String text, String date, ApiCallback callback) {
        // Text fields are added before addHomeworkFiles appends the local files as files[] parts,
        // so a null or URL-only list still posts the text.
        MultipartBody.Builder builder = multipart("username", username, "password", password, "homework_id", homeworkId,
                "text", text, "date", date);
        addHomeworkFiles(builder, files);
        post("submit_homework", builder.build(), callback);
    }

    public static void updateHomework(String username, String password, String homeworkId, String homeworkOnlineSubId,
                                      List<OnlineHomeworkFiles> files, String text, String deletedFiles, ApiCallback callback) {
        MultipartBody.Builder builder = multipart("username", username, "password", password, "homework_id", homeworkId,
                "homework_online_sub_id", homeworkOnlineSubId, "text", text, "deleted_files", deletedFiles);
        // deletedFiles travels as one string beside any newly added local files.
        addHomeworkFiles(builder, files);
        post("update_homework", builder.build(), callback);
    }

    public static void deleteHomework(String username, String password, String homeworkId, String homeworkOnlineSubId, ApiCallback callback) {
        form("delete_homework", callback, "username", username, "password", password, "homework_id", homeworkId,
                "homework_online_sub_id", homeworkOnlineSubId);
    }

    // ---- task forms ----

    public static void pushFormDetail(String taskAssignId, ApiCallback callback) {
        // Posts to get_form_detail with task_assign_id as its only field and no credentials.
        form("get_form_detail", callback, "task_assign_id", taskAssignId);
    }

    /** The user's tasks with their counts (TaskMasterMainResponse), for the task list. */
    public static void getTaskMaster(String username, String password, ApiCallback callback) {
        form("get_task_master", callback, "username", username, "password", password);
    }

    public static void saveFormDetail(RequestBody body, ApiCallback callback) {
        // Takes a body the caller built, form or multipart, and sends it unchanged, so its field
        // names and content type are set by the caller.
        post("save_form_detail", body, callback);
    }
}
