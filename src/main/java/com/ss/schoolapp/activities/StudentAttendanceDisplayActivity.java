/*
 * Shows one student's attendance for a month on a calendar view, marking each day by status and
 * writing present, absent and leave counts below it. Two loaders feed it: loader 0 queries the
 * local attendance rows of the shown month, and loader 1 reads the first column of a common query
 * scoped to the attendance table and passes that value as the date of a server fetch. Rows from
 * that fetch are inserted through the content resolver, and the resulting change notification
 * reaches AttendanceObserver, which restarts loader 0 for the same month. The month on screen
 * lives in selectedDate, which loadMonth sets before each query and which both the loader result
 * and the observer read back.
 */
package com.ss.schoolapp.activities;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Html;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.AttendanceBaseBinding;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.model.attendance.AttendanceData;
import com.ss.schoolapp.model.attendance.AttendanceMain;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.LogUtils;
import com.ss.schoolapp.utils.NetworkUtils;
import com.stacktips.view.CalendarListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentAttendanceDisplayActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    private final String logTag = LogUtils.makeLogTag(StudentDashboardActivity.class);
    /**
     * Read from the student_id extra; it scopes every provider URI built here and stays 0 when the
     * extra or the whole extras bundle is missing.
     */
    private int studentId;
    private Context context;
    /**
     * Month on screen; markCalendarFromCursor changes only the day of a copy of this date, and the
     * observer reloads this month.
     */
    private Date selectedDate;
    /**
     * Kept so onDestroy can unregister the same instance and so the sync can name it as originator
     * in notifyChange.
     */
    private AttendanceObserver observer;

    private AttendanceBaseBinding binding;

    /**
     * Sets selectedDate before restarting loader 0 because onLoadFinished marks days relative to
     * it; restartLoader, unlike initLoader, drops the previous query so the new short_date
     * argument, the month as MM-yyyy, is used.
     */
    private void loadMonth(String date, Date sDate) {
        selectedDate = sDate;
        Bundle bundle = new Bundle();
        bundle.putString("short_date", date);
        getSupportLoaderManager().restartLoader(0, bundle, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_calendar);

        // Lifts every StrictMode thread check for the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        context = getApplicationContext();
        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so observer callbacks run there.
        observer = new AttendanceObserver(new Handler());
        // Passing true also delivers changes made to URIs below CONTENT_URI.
        getContentResolver().registerContentObserver(ProviderContract.AttendanceUris.CONTENT_URI, true, observer);
        binding.toolbarLayout.toolbar.setTitle("AttendanceColumns");
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without the extra, studentId keeps its default of 0.
            studentId = extras.getInt("student_id", 0);
        }
        Calendar currentCalendar = Calendar.getInstance(Locale.getDefault());


        binding.calendarView.setFirstDayOfWeek(Calendar.MONDAY);
        binding.calendarView.setShowOverflowDate(false);
        binding.calendarView.refreshCalendar(currentCalendar);

        binding.presentIcon.setTypeface(FontUtils.fontAwesomeFont(this));
        binding.absentIcon.setTypeface(FontUtils.fontAwesomeFont(this));
        binding.leaveIcon.setTypeface(FontUtils.fontAwesomeFont(this));

        binding.presentText.setTypeface(FontUtils.robotoRegularFont(this));
        binding.absentText.setTypeface(FontUtils.robotoRegularFont(this));
        binding.leaveText.setTypeface(FontUtils.robotoRegularFont(this));

        // Loader 1 runs once here; its result decides whether syncAttendanceFromServer is called.
        getSupportLoaderManager().initLoader(1, null, this);
        binding.calendarView.refreshCalendar(currentCalendar);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-yyyy", Locale.US);
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        // Shows the current month as soon as the activity opens, before any month change.
        loadMonth(dateFormat.format(cal.getTime()), cal.getTime());
        binding.calendarView.setCalendarListener(new CalendarListener() {
            @Override
            public void onMonthChanged(Date date) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM-yyyy", Locale.US);
                // Zeroes the summary so the previous month's counts don't stay visible while the
                // new month loads.
                showSummary(0, 0, 0);
                loadMonth(dateFormat.format(date), date);
            }
        });


        Typeface customTypeface = FontUtils.robotoRegularFont(this);
        if (customTypeface != null) {
            binding.calendarView.setCustomTypeface(customTypeface);
            // Redraws so the custom typeface set just above takes effect.
            binding.calendarView.refreshCalendar(currentCalendar);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the content resolver keeps calling the observer after the activity is
        // destroyed.
        getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // When UsersActivity.isInForeground is false, UsersActivity is started again with
            // FLAG_ACTIVITY_NEW_TASK after this activity finishes.
            if (!UsersActivity.isInForeground) {
                Intent backIntent = new Intent(this, UsersActivity.class);
                backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(backIntent);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches attendance with the stored user's username and password, passing date exactly as
     * loader 1 supplied it. Each returned record is inserted under this activity's studentId URI;
     * the record's own student id is stored only as a column value.
     */
    private void syncAttendanceFromServer(String date) {
        try {
            User studentUser = UserPreferences.getUser(context);
            SchoolApi.fetchAttendance(studentUser.getUsername(), studentUser.getPassword(), date, new SchoolApi.ApiCallback() {
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // Parsing into a JSONObject first means a body that isn't a JSON object
                        // raises JSONException and inserts nothing; Gson then maps the same text
                        // into AttendanceMain.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Gson parser = new Gson();
                        AttendanceMain attendanceMain = parser.fromJson(jsonObject.toString(), AttendanceMain.class);

                        if (attendanceMain != null) {
                            for (AttendanceData attendanceData : attendanceMain.getData()) {
                                ContentValues values = new ContentValues();
                                values.put("server_id", attendanceData.getServerId());
                                values.put("student_id", attendanceData.getStudentId());
                                values.put("class_id", attendanceData.getClassId());
                                values.put("company_id", attendanceData.getCompanyId());
                                values.put("date", attendanceData.getDate());
                                values.put("reason", attendanceData.getReason());
                                values.put("status", attendanceData.getStatus());
                                values.put("attendance_status", attendanceData.getAttendanceStatus());
                                values.put("created_at", attendanceData.getCreatedAt());
                                values.put("updated_at", attendanceData.getUpdatedAt());

                                // One insert per record, each under the same per-student item URI.
                                getContentResolver().insert(ProviderContract.AttendanceUris.buildItemUri(Integer.toString(studentId)), values);
                            }
                            // Only a non-empty batch triggers a change notification. With
                            // self-notifications enabled, this reloads the shown month through
                            // AttendanceObserver.
                            if (attendanceMain.getData().size() > 0)
                                getContentResolver().notifyChange(ProviderContract.AttendanceUris.buildItemUri(Integer.toString(studentId)), observer);
                        }
                    } catch (JSONException | IOException e) {
                        // Read and parse errors are only logged; no rows are inserted and no
                        // change is notified.
                        AppLog.logInfo("Excep. : " + e.getMessage());
                    }

                }

                @Override
                public void onFailure(Call call, Exception e) {
                    AppLog.logDebug("throwable " + e.getMessage());
                }
            });
        } catch (android.os.NetworkOnMainThreadException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!UsersActivity.isInForeground) {
            Intent backIntent = new Intent(this, UsersActivity.class);
            backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(backIntent);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        AppLog.logInfo("onCreateLoader : " + i);
        // Id 0 needs the bundle from loadMonth and reads short_date from it; any other id, in
        // practice 1, ignores the bundle.
        if (i == 0) {
            String shortDate = bundle.getString("short_date");
            // The month goes to the provider as a date query parameter on the student's item URI;
            // the provider decides how it filters.
            Uri cUri = ProviderContract.AttendanceUris.buildItemUri(Integer.toString(studentId)).buildUpon().appendQueryParameter("date", shortDate).build();
            return new CursorLoader(context, cUri, null, null, null, null);
        } else {
            // The tables=attendance parameter scopes the common query; only the first column of
            // its first row is used.
            Uri cUri = ProviderContract.CommonUris.buildItemUri(Integer.toString(studentId)).buildUpon().appendQueryParameter("tables", "attendance").build();
            return new CursorLoader(context, cUri, null, null, null, null);
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (loader.getId() == 0) {
            if (cursor != null) {
                markCalendarFromCursor(selectedDate, cursor);
            }
        } else {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // A null first column falls back to an empty string before it is handed on as
                    // the fetch date.
                    String updated_at = "";
                    if (cursor.getString(0) != null)
                        updated_at = cursor.getString(0);
                    LogUtils.logDebug(logTag, "updated_at : " + updated_at);
                    // Offline, nothing is fetched and the calendar shows only the rows already
                    // stored.
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        syncAttendanceFromServer(updated_at);
                    }
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Walks every row, marks its day on the calendar and counts it by status, then writes the
     * counts to the summary. Only the day of month comes from a row; month and year come from
     * selectedDate, so each row is taken to belong to the shown month.
     */
    private void markCalendarFromCursor(Date selectedDate, Cursor cursor) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(selectedDate);

        int presentCount = 0;
        int leaveCount = 0;
        int absentCount = 0;
        int holidayCount = 0;

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat daySimpleDateFormat = new SimpleDateFormat("dd");

            if (cursor.moveToFirst()) {
                do {
                    String date = cursor.getString(cursor.getColumnIndex("date"));
                    // Parses the yyyy-MM-dd text and reformats it as a two-digit day; for example
                    // a row whose day part is 07 gives "07", which parseInt turns into 7.
                    String day = daySimpleDateFormat.format(simpleDateFormat.parse(date));
                    AppLog.logInfo("Date : " + date);
                    AppLog.logInfo("day : " + day);
                    int dd = Integer.parseInt(day);
                    String status = cursor.getString(cursor.getColumnIndex("attendance_status"));
                    String dayStatus = cursor.getString(cursor.getColumnIndex("status"));
                    // A holiday overrides the day's own status
                    if (status.equals("H"))
                        dayStatus = status;
                    AppLog.logInfo("Status : " + dayStatus);

                    // With dd 7, cal now points at day 7 of the shown month, and that date is what
                    // the mark calls receive.
                    cal.set(Calendar.DAY_OF_MONTH, dd);

                    // Status values other than A, L, H and P are neither marked nor counted.
                    switch (dayStatus) {
                        case "A":
                            absentCount++;
                            binding.calendarView.markDayAsAbsent(cal.getTime());
                            break;
                        case "L":
                            leaveCount++;
                            binding.calendarView.markDayAsLeave(cal.getTime());
                            break;
                        case "H":
                            holidayCount++;
                            binding.calendarView.markDayAsHoliday(cal.getTime());
                            break;
                        case "P":
                            presentCount++;
                            binding.calendarView.markDayAsPresent(cal.getTime());
                            break;
                    }
                } while (cursor.moveToNext());
            }
        } catch (ParseException e) {
            // A date that fails to parse ends the loop; days already marked remain and the partial
            // counts are still shown below.
            e.printStackTrace();
        }
        AppLog.logInfo("p - " + presentCount);
        AppLog.logInfo("l - " + leaveCount);
        AppLog.logInfo("a - " + absentCount);
        AppLog.logInfo("h - " + holidayCount);

        // Holidays are counted and logged but are not part of the summary.
        showSummary(presentCount, leaveCount, absentCount);
    }

    /**
     * Bolds each count inside brackets; for example showSummary(3, 1, 2) shows [3] Present, [2]
     * Absent and [1] Leave, with each number in bold.
     */
    private void showSummary(int presentCount, int leaveCount, int absentCount) {
        binding.presentText.setText(Html.fromHtml("[<b>" + presentCount + "</b>] Present"));
        binding.absentText.setText(Html.fromHtml("[<b>" + absentCount + "</b>] Absent"));
        binding.leaveText.setText(Html.fromHtml("[<b>" + leaveCount + "</b>] Leave"));
    }


    /**
     * Reloads the month on screen whenever attendance data under the registered URI changes.
     */
    class AttendanceObserver extends ContentObserver {

        public AttendanceObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-yyyy", Locale.US);
            // Rebuilds the MM-yyyy string from selectedDate, so the reload repeats the month
            // already shown.
            loadMonth(dateFormat.format(selectedDate), selectedDate);

        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // The default onChange(boolean, Uri) forwards to onChange(boolean), so this super call
            // is what triggers the reload.
            super.onChange(selfChange, uri);
            LogUtils.logDebug(logTag, "onChange : " + uri.toString());
        }
    }
}
