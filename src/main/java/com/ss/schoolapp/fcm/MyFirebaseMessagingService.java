/*
 * Receives push messages and turns them into system notifications. onNewToken hands token changes
 * to MyFirebaseInstanceIDService. onMessageReceived parses the "notification" data entry into a
 * Notification and drops types the user has switched off in SettingsPreferences. routeNotification
 * then builds the Intent for the matching screen, or gives up when the referenced local user is
 * missing. It then shows the notification either straight away with the app logo, or after
 * NotificationImageTask downloads the image. showNotification builds the notification on channel
 * "notification_channel_info" and posts it unless it is marked silent.
 */
package com.ss.schoolapp.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;

import com.blog.eduglobal.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ss.schoolapp.activities.AdminDashboardActivity;
import com.ss.schoolapp.activities.MessageActivity;
import com.ss.schoolapp.activities.StudentAttendanceDisplayActivity;
import com.ss.schoolapp.activities.StudentDashboardActivity;
import com.ss.schoolapp.activities.StudentMarksActivity;
import com.ss.schoolapp.activities.UsersActivity;
import com.ss.schoolapp.activities.WebViewActivity;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.database.UserRepository;
import com.ss.schoolapp.model.notification.Notification;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.AuthPreferences;
import com.ss.schoolapp.session.SettingsPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // Registration is delegated by starting the token service, which fetches the new token
        // itself instead of using the one passed in.
        startService(new Intent(this, MyFirebaseInstanceIDService.class));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());

            // The entry is expected to be JSON array text whose first element is the notification
            // object.
            String KEY = remoteMessage.getData().get("notification");
            AppLog.logInfo("KEY " + remoteMessage.getData());
            try {
                // Text that isn't a JSON array raises JSONException, which is caught below, so
                // nothing is shown.
                JSONArray jsonArray = new JSONArray(KEY);
                // Only element 0 is used; an empty array makes get(0) throw JSONException, and any
                // further elements are ignored.
                JSONObject jsonObj = new JSONObject(jsonArray.get(0).toString());

                Gson jsonParser = new Gson();
                // The object is serialised again to text so Gson can map it onto Notification.
                Notification notification = jsonParser.fromJson(jsonObj.toString(), Notification.class);
                AppLog.logInfo("notification type " + notification.getNotificationType());
                AppLog.logInfo("title : " + notification.getTitle());
                AppLog.logInfo("description : " + notification.getDescription());
                AppLog.logInfo("image : " + notification.getImage());
                AppLog.logInfo("silent : " + notification.getIsSilent());
                AppLog.logInfo("student_id : " + notification.getStudent_id());
                AppLog.logInfo("web_url : " + notification.getWebUrl());
                AppLog.logInfo("LOG : "+ SettingsPreferences.isAttendanceNotificationEnabled(getApplicationContext()));
                // Each type passes only when its setting is on, for example "marks" with marks
                // notifications off is dropped. "app_update" and "chat_message" always pass, and
                // types outside these six never reach routeNotification.
                if ((notification.getNotificationType().equals("attendance") && SettingsPreferences.isAttendanceNotificationEnabled(getApplicationContext()))
                        || (notification.getNotificationType().equals("timeline") && SettingsPreferences.isTimelineNotificationEnabled(getApplicationContext()))
                        || (notification.getNotificationType().equals("marks") && SettingsPreferences.isMarksNotificationEnabled(getApplicationContext()))
                        || (notification.getNotificationType().equals("web") && SettingsPreferences.isWebNotificationEnabled(getApplicationContext()))
                        || (notification.getNotificationType().equals("app_update"))
                        || notification.getNotificationType().equals("chat_message")) {
                    routeNotification(notification);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Show notification unless it is marked silent
     */
    private void showNotification(final Notification notification,
                                  Bitmap imageBitmap,
                                  final Intent intent) {

        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target activity forward and
        // clears the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The time-based request code gives each notification its own PendingIntent, so a later
        // one doesn't replace an earlier one's extras. FLAG_ONE_SHOT lets it fire once, and
        // FLAG_IMMUTABLE meets the mutability flag that newer Android versions require.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The big-text style lets a long description expand instead of being cut to one line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(notification.getTitle());
        bigTextStyle.bigText(notification.getDescription());

        // The channel id must match the channel created below; on Android 8.0 and later the
        // channel's settings, not the vibrate, light and sound set here, decide those effects.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "notification_channel_info")
                .setSmallIcon(R.drawable.app_logo)
                .setLargeIcon(imageBitmap)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getDescription())
                .setStyle(bigTextStyle)
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000})
                .setLights(Color.RED, 3000, 3000)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating the channel on every call is harmless, because recreating an existing id
            // doesn't change its importance.
            NotificationChannel notificationChannel = new NotificationChannel("notification_channel_info", "School Notification", NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Only an isSilent of 0 posts the notification; the time-based id keeps each one separate
        // instead of replacing the last.
        if (notification.getIsSilent() == 0) {
            notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
        }
    }

    /**
     * Route notification using type
     */
    private boolean routeNotification(Notification notification) {

        Intent intent = null;
        String notificationType = notification.getNotificationType();
        // Each case either sets the target Intent or returns early, so no notification appears
        // when the referenced user isn't stored on this device.
        switch (notificationType) {

            case "timeline": {
                // Looks up the student by web id in "mobile_students"; the extra carries that
                // stored web id parsed back to an int.
                User user = UserRepository.getUserByWebId(getApplicationContext(), Integer.toString(notification.getStudent_id()), "mobile_students");
                if (user != null) {
                    intent = new Intent(this, StudentDashboardActivity.class)
                            .putExtra("student_id", Integer.parseInt(user.getWebId()));
                } else {
                    return false;
                }
                break;
            }

            // Same lookup as for timeline, but it opens the marks screen.
            case "marks": {
                User user = UserRepository.getUserByWebId(getApplicationContext(), Integer.toString(notification.getStudent_id()), "mobile_students");
                if (user != null) {
                    intent = new Intent(this, StudentMarksActivity.class)
                            .putExtra("student_id", Integer.parseInt(user.getWebId()));
                } else {
                    return false;
                }
                break;
            }

            // Same lookup as for timeline, but it opens the attendance screen.
            case "attendance": {
                User user = UserRepository.getUserByWebId(getApplicationContext(), Integer.toString(notification.getStudent_id()), "mobile_students");
                if (user != null) {
                    intent = new Intent(this, StudentAttendanceDisplayActivity.class)
                            .putExtra("student_id", Integer.parseInt(user.getWebId()));
                } else {
                    return false;
                }
                break;
            }

            case "web":

                // There are three paths. A non-empty page with a known student saves credentials
                // and opens the URL. A non-empty page with an unknown student shows nothing. A
                // null or empty page opens the URL directly.
                if (notification.getWebPage() != null) {
                    if (!notification.getWebPage().equals("")) {
                        User user = UserRepository.getUserByWebId(getApplicationContext(), Integer.toString(notification.getStudent_id()), "mobile_students");
                        if (user != null) {
                            intent = new Intent(this, WebViewActivity.class).putExtra("web_url", notification.getWebUrl());
                            // Joins username, password and page as key=value pairs separated by
                            // "&".
                            String postCredential = "username=" + user.getUsername() + "&password=" + user.getPassword() + "&page=" + notification.getWebPage();
                            AppLog.logInfo("POST : page=" + notification.getWebPage());
                            AuthPreferences.saveCredential(getApplicationContext(), postCredential);
                            // This break skips the directUrl extra below, so only the null or
                            // empty page case sets it.
                            break;
                        } else {
                            return false;
                        }
                    } else {
                        intent = new Intent(this, WebViewActivity.class);
                    }
                } else {
                    intent = new Intent(this, WebViewActivity.class);
                }
                intent.putExtra("web_url", notification.getWebUrl());
                intent.putExtra("directUrl", true);
                break;

            case "chat_message":
                // Both ids are looked up with a null table argument, unlike the student cases
                // above.
                User user = UserRepository.getUserByWebId(getApplicationContext(), Integer.toString(notification.getUser_id()), null);
                User sender = UserRepository.getUserByWebId(getApplicationContext(), Integer.toString(notification.getSender_id()), null);
                // Shown only when the recipient is stored locally and the sender is not, for
                // example user_id 12 stored and sender_id 40 absent.
                if (user != null && sender == null) {
                    intent = new Intent(this, MessageActivity.class);
                    // The "from" extra names StudentDashboardActivity for "mobile_students"
                    // recipients and AdminDashboardActivity for any other user type.
                    intent.putExtra("from", notification.getUserType().equals("mobile_students") ? StudentDashboardActivity.class.getSimpleName() : AdminDashboardActivity.class.getSimpleName());
                    intent.putExtra("is_refresh", true);
                    Log.i("MyFirebaseMsgService", "Chat Message");
                } else {
                    return false;
                }
                break;

            case "app_update":
                // The market URI opens this app's own store listing, built from its package name.
                intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                break;

            default:
                intent = new Intent(this, UsersActivity.class);
                break;
        }

        // A non-empty image URL defers showing until the download finishes; otherwise the
        // notification is shown at once with the app logo as the large icon.
        if (notification.getImage() != null && !notification.getImage().equals("")) {
            AppLog.logInfo("Execute");
            NotificationImageTask notificationImageTask = new NotificationImageTask(getApplicationContext(), intent, notification);
            notificationImageTask.execute();
        } else {
            Bitmap largeIcon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
                    R.drawable.app_logo);
            showNotification(notification,
                    BitmapFactory.decodeResource(getApplicationContext().getResources(),
                            R.drawable.app_logo),
                    intent);
        }
        return false;
    }

    /**
     * This is an inner class, so it can call the enclosing service's showNotification and
     * resources once the download finishes.
     */
    public class NotificationImageTask extends AsyncTask<String, Void, Bitmap> {

        private Notification notification;
        private Intent intent;

        public NotificationImageTask(Context context, Intent intent, Notification notification) {
            this.notification = notification;
            this.intent = intent;
        }

        /**
         * Runs off the main thread and returns null on a malformed URL, on an I/O error, or when
         * decodeStream can't decode the data.
         */
        @Override
        protected Bitmap doInBackground(String... strings) {

            HttpURLConnection connection = null;
            try {
                URL url = new URL(notification.getImage());
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(input);
                } finally {
                    // The stream is closed in every case, and the finally block below always
                    // disconnects the connection.
                    input.close();
                }
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }

        /**
         * Runs on the main thread. A null bitmap makes the 200 x 200 scaling throw, and the catch
         * then shows the notification with the app logo instead.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            try {
                showNotification(notification, Bitmap.createScaledBitmap(bitmap, 200, 200, false), intent);
            } catch (Exception e) {
                e.printStackTrace();
                showNotification(notification,
                        BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                R.drawable.app_logo),
                        intent);
            }
        }
    }

}
