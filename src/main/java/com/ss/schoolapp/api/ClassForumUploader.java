/*
 * Uploads a class forum post as a multipart form POST carrying the sender's credentials, class,
 * student and company ids, title, date, caption, YouTube link and an optional cover file. The
 * request runs asynchronously on the app's shared HTTP client, and both outcomes are re-posted
 * through a main-looper handler so the caller's callback always runs on the UI thread.
 */
package com.ss.schoolapp.api;

import android.os.Handler;
import android.os.Looper;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.App;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.utils.FileTypeUtils;
import com.ss.schoolapp.utils.LogUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ClassForumUploader {

    private static final String TAG = LogUtils.makeLogTag(ClassForumUploader.class);
    /**
     * Used as the file part's content type whatever the file really is, so the declared type never
     * reflects its real format.
     */
    private static MediaType anyMediaType = MediaType.parse("*/*");
    /**
     * Bound to the main looper because OkHttp invokes the Callback on a background thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * coverPhotoPath must be non-null, since it is wrapped in a File and checked with isEmpty.
     */
    public static void uploadClassForum(String username, String password, String classIds, String studentIds, String companyId, String title, String date, String details, String coverPhotoPath, String coverVideoLink, final SchoolApi.ApiCallback callback) {

        LogUtils.log(TAG, "classIds : " + classIds);
        LogUtils.log(TAG, "students : " + studentIds);
        LogUtils.log(TAG, "companyId : " + companyId);

        LogUtils.log(TAG, "username : " + username);

        File file = new File(coverPhotoPath);

        // The file part is renamed to the current time in milliseconds plus the source extension,
        // e.g. a.jpg sent at 1234 ms becomes 1234.jpg if getExtension returns jpg.
        MultipartBody.Builder body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("username", username)
                .addFormDataPart("password", password)
                .addFormDataPart("date", date)
                .addFormDataPart("caption", details)
                .addFormDataPart("title", title)
                .addFormDataPart("youtube_link", coverVideoLink)
                .addFormDataPart("class_id", classIds)
                .addFormDataPart("student_id", studentIds)
                .addFormDataPart("company_id", companyId);
        // A post with only a YouTube link has no file (its path is "").
        if (!coverPhotoPath.isEmpty())
            body.addFormDataPart("file",  Long.toString(System.currentTimeMillis()) + "."
                        + FileTypeUtils.getExtension(coverPhotoPath),
                        RequestBody.create(anyMediaType, file)
                );

        Request request = new Request.Builder()
                .url(App.getInstance().getString(R.string.domain) + "/index.php/android_api/upload_class_forum")
                .post(body.build())
                .build();
        // enqueue returns at once, and exactly one of onFailure or onResponse follows on an OkHttp
        // worker thread.
        App.getInstance().getHttpClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(final Call call, final IOException e) {
                AppLog.logInfo("Failure " + e.getLocalizedMessage());
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        callback.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                // Reached for any HTTP status, so error codes also arrive through
                // callback.onResponse.
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        callback.onResponse(call, response);
                    }
                });
            }
        });
    }
}
