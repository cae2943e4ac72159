/*
 * Shows a student's marks as one table per subject, one table per exam type, and a server-rendered
 * graph, and keeps them in step with a local content provider. At start-up, loader 1 reads a
 * stored date and passes it to syncMarksFromServer, which fetches marks from SchoolApi and writes
 * them to the provider on a background task. It then calls notifyChange, so ContentChangeObserver
 * restarts loaders 0 and 2. Those two loaders read the subject names and exam types, and
 * onLoadFinished hands each list to showSubjectTables or showExamTables, which rebuild their
 * layouts from per-subject or per-exam provider queries.
 */
package com.ss.schoolapp.activities;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import com.blog.eduglobal.R;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.binding.MarksEntryRowBinding;
import com.ss.schoolapp.binding.HorizontalTableBinding;
import com.ss.schoolapp.binding.RecyclerContainerBinding;
import com.ss.schoolapp.binding.MarksEntryBindingBase;
import com.ss.schoolapp.binding.TestWiseMarksTableBinding;
import com.ss.schoolapp.session.AuthPreferences;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.model.marks_entry.MarksData;
import com.ss.schoolapp.model.marks_entry.MarksMain;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.NetworkUtils;
import com.ss.schoolapp.utils.LogUtils;

import cz.msebera.android.httpclient.util.EncodingUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the LoaderCallbacks for all three loader ids (0, 1 and 2), so onCreateLoader and
 * onLoadFinished must stay in agreement about what each id queries and returns.
 */
public class StudentMarksActivity extends androidx.appcompat.app.AppCompatActivity implements androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Holds the int extra "student_id" as a string, because it is only used to build provider
     * URIs; it stays null when the activity starts without extras.
     */
    private String studentId;
    private RecyclerContainerBinding binding;
    /**
     * Registered in onCreate and unregistered in onDestroy, and also passed as the originator to
     * notifyChange after each sync.
     */
    private ContentChangeObserver observer;
    /**
     * Written by the API callback and then read by the background task that it starts, so a newer
     * response replaces the data that a later task will see.
     */
    private MarksMain marksMain;
    private final String tag = LogUtils.makeLogTag(StudentMarksActivity.class);
    /**
     * Number of subject tables built by the last showSubjectTables run; syncMarksFromServer shows
     * the centre progress bar only while this is still 0.
     */
    private int subjectCount;
    /**
     * Holds the application context, so loaders and preference reads do not keep a reference to
     * the activity.
     */
    private Context context;

    /**
     * Gives a view a 1px outline in the given colour, with a 3px radius on every corner and no
     * fill, so each table cell gets a thin framed border.
     */
    private void applyRoundedBorder(View subjectScroll, int colorAccent) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[]{3, 3, 3, 3, 3, 3, 3, 3});
        shape.setStroke(1, colorAccent);
        subjectScroll.setBackgroundDrawable(shape);
    }

    /**
     * The radii array holds x/y pairs in the order top-left, top-right, bottom-right, bottom-left,
     * so {8,8,8,8,0,0,0,0} rounds only the top two corners; unlike applyRoundedBorder, this also
     * fills the view.
     */
    private static void applyHeaderStyle(View rowContainer, int color, int colorAccent) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[]{8, 8, 8, 8, 0, 0, 0, 0});
        shape.setColor(color);
        shape.setStroke(1, colorAccent);
        rowContainer.setBackgroundDrawable(shape);
    }

    /**
     * Turns any change under the marks URI into a reload of the subject list (loader 0) and the
     * exam-type list (loader 2).
     */
    class ContentChangeObserver extends ContentObserver {

        public ContentChangeObserver(Handler handler) {
            super(handler);
        }

        /**
         * notifyChange is called with this observer as the originator after a sync; returning true
         * keeps the observer from being skipped for its own change, which is what makes the tables
         * refresh after a download.
         */
        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }

        /**
         * Loader 1 is not restarted here, so a data change redraws the tables without starting
         * another server sync.
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            LogUtils.logDebug(tag, "onChange : " + selfChange);
            getSupportLoaderManager().restartLoader(0, null, StudentMarksActivity.this);
            getSupportLoaderManager().restartLoader(2, null, StudentMarksActivity.this);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // The base ContentObserver implementation of this overload forwards to
            // onChange(boolean), so this super call is what actually restarts the loaders when the
            // platform delivers the URI form.
            super.onChange(selfChange, uri);
            LogUtils.logDebug(tag, "onChange : " + uri.toString());
        }
    }

    /**
     * Loader 1's result drives the sync, so restarting it is how a download begins; without a
     * network, only a snackbar is shown and the tables keep whatever the provider already holds.
     */
    private void refreshMarksEntries() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            getSupportLoaderManager().restartLoader(1, null, this);
        } else {
            AppUtils.showNoInternetSnackbar(this, binding.contentLayout);
        }
    }

    /**
     * Requests marks newer than the given date for the stored user, then saves the response to the
     * provider off the main thread and notifies the observer so the tables reload.
     */
    private void syncMarksFromServer(String date) {
        if (subjectCount == 0) {
            binding.progressBarCenter.progressBar.setVisibility(View.VISIBLE);
        }

        User user = UserPreferences.getUser(context);

        // A missing date from loader 1 is sent as an empty string rather than null.
        if (date == null) date = "";
        // If no user is stored, no request is made and nothing else in this method runs.
        if (user != null) {
            SchoolApi.getMarksEntry(user.getUsername(), user.getPassword(), date, new SchoolApi.ApiCallback() {
                @Override
                public void onResponse(Call call, Response response) {

                    try {
                        // Parsing into a JSONObject first makes a body that is not a JSON object
                        // fail with JSONException here, before Gson maps it into MarksMain.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        marksMain = new Gson().fromJson(jsonObject.toString(), MarksMain.class);

                        new AsyncTask<Void, Void, Boolean>() {

                            @Override
                            protected Boolean doInBackground(Void... voids) {

                                // The row count for this student picks the write path: a bulk
                                // insert into the collection URI when there are no rows yet, or
                                // one insert per record into the student's item URI otherwise.
                                Cursor cursor = getContentResolver().query(ProviderContract.MarksEntryUris.buildItemUri(studentId), null, null, null, null);

                                int size = marksMain.getData().size();

                                if (cursor != null) {
                                    int rowCount = cursor.getCount();
                                    cursor.close();

                                    // When the response has no data, the array is empty and the
                                    // bulk insert writes nothing, but true is still returned, so
                                    // listeners are still notified.
                                    if (rowCount == 0) {

                                        ContentValues[] contentValues = new ContentValues[size];
                                        int i = 0;

                                        for (MarksData data : marksMain.getData()) {

                                            ContentValues values = new ContentValues();
                                            values.put("server_id", data.getServerId());
                                            values.put("student_id", data.getStudentId());
                                            values.put("class_id", data.getClassId());
                                            values.put("company_id", data.getCompanyId());
                                            values.put("date", data.getDate());
                                            values.put("heading_color", data.getHeadingColor());
                                            values.put("exam_type", data.getExamType());
                                            values.put("subject_name", data.getSubjectName());
                                            values.put("obtained_marks", data.getObtainedMarks());
                                            values.put("total_marks", data.getTotalMasrks());
                                            values.put("highest", data.getHighest());
                                            values.put("created_at", data.getCreatedAt());
                                            values.put("updated_at", data.getUpdatedAt());

                                            contentValues[i] = values;
                                            i++;
                                        }

                                        // Both branches put the same thirteen columns; a column
                                        // added to one loop must be added to the other as well.
                                        getContentResolver().bulkInsert(ProviderContract.MarksEntryUris.CONTENT_URI, contentValues);
                                        return true;
                                    } else {

                                        // Each record goes through the item URI one at a time; how
                                        // an existing server_id is handled is decided by the
                                        // provider's insert for that URI.
                                        for (MarksData data : marksMain.getData()) {

                                            ContentValues values = new ContentValues();
                                            values.put("server_id", data.getServerId());
                                            values.put("student_id", data.getStudentId());
                                            values.put("class_id", data.getClassId());
                                            values.put("company_id", data.getCompanyId());
                                            values.put("date", data.getDate());
                                            values.put("heading_color", data.getHeadingColor());
                                            values.put("exam_type", data.getExamType());
                                            values.put("subject_name", data.getSubjectName());
                                            values.put("obtained_marks", data.getObtainedMarks());
                                            values.put("total_marks", data.getTotalMasrks());
                                            values.put("highest", data.getHighest());
                                            values.put("created_at", data.getCreatedAt());
                                            values.put("updated_at", data.getUpdatedAt());

                                            // Inserts are made from this background thread through
                                            // the content resolver, and the activity is only
                                            // notified once, in onPostExecute, after every record
                                            // is written.
                                            getContentResolver().insert(ProviderContract.MarksEntryUris.buildItemUri(studentId), values);
                                        }

                                        return true;
                                    }
                                } else
                                    return false;
                            }

                            @Override
                            protected void onPostExecute(Boolean aBoolean) {
                                super.onPostExecute(aBoolean);

                                // False comes back only when the provider query returned a null
                                // cursor, in which case nothing was written and no reload is
                                // triggered.
                                if (aBoolean) {
                                    getContentResolver().notifyChange(ProviderContract.MarksEntryUris.buildItemUri(studentId), observer);
                                }

                                // Hidden in every outcome, so the bar shown at the start of the
                                // sync does not stay on screen.
                                binding.progressBarCenter.progressBar.setVisibility(View.GONE);
                            }
                        }.execute();

                    } catch (JSONException | IOException e) {
                        AppLog.logInfo("Excep. : " + e.getMessage());
                        binding.progressBarCenter.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    binding.progressBarCenter.progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Accepts anything Double.parseDouble accepts, such as "45" or "7.5", so an obtained-mark text
     * is shown as a fraction only when it is a number.
     */
    public static boolean isNumeric(String string) {
        try {
            Double.parseDouble(string);
            return true;

        } catch (NumberFormatException e) {
            //not a double
        }
        return false;
    }

    /**
     * Loads the marks graph into the WebView by POSTing the stored credential to the server;
     * without a network, the graph area and the progress bar are hidden instead.
     */
    private void loadMarkGraph() {

        if (NetworkUtils.isNetworkAvailable(context)) {
            binding.relativeLayout.setVisibility(View.VISIBLE);
            binding.webView.getSettings().setJavaScriptEnabled(true); // enable javascript
            binding.webView.getSettings().setLoadsImagesAutomatically(true);

            binding.webView.setScrollBarStyle(0);

            String credentials = AuthPreferences.getCredential(context);

            AppLog.logInfo("POST");

            // The request body is built from the credential string saved in AuthPreferences, and
            // the server URL comes from the string resource R.string.domain.
            binding.webView.postUrl(getString(R.string.domain) + "/index.php/android_api/show_mark_graph", EncodingUtils.getBytes(credentials, "base64"));

            // Return to the user list when the page redirects to the login page
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    AppLog.logInfo("onPageFinished : " + url);
                    binding.progressBarCenter.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    AppLog.logInfo("onPageStarted : " + url);
                    binding.progressBarCenter.progressBar.setVisibility(View.VISIBLE);
                    // Only an exact match against the domain plus "/index.php/login" triggers
                    // this; the stored auth is cleared so the user list asks for login again.
                    if (url.equals(getString(R.string.domain) + "/index.php/login")) {
                        finish();

                        AuthPreferences.clearAuth(context);

                        Intent intent = new Intent(StudentMarksActivity.this, UsersActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        binding.webView.stopLoading();
                    }
                }
            });
        }else {
            binding.relativeLayout.setVisibility(View.GONE);
            binding.progressBarCenter.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the subject tables from scratch: one provider query per subject name, with up to
     * four dated marks laid out in columns col2–col5 (dates) and col7–col10 (marks).
     */
    private void showSubjectTables(String[] subArr) {
        // Loader 0 is dropped once its subject list has been read; the next restartLoader(0) from
        // the observer creates it afresh.
        getSupportLoaderManager().destroyLoader(0);
        binding.linearLayout.removeAllViews();

        subjectCount = subArr.length;
        AppLog.logInfo("Sub size : " + subjectCount);
        // The graph is (re)posted and the title shown only when there is at least one subject, so
        // every reload that finds subjects sends the graph request again.
        if (subjectCount > 0) {
            loadMarkGraph();
            binding.titleText.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < subjectCount; i++) {
            // These per-subject queries are keyed by UserPreferences.getUserWebId, not by
            // studentId, and they add the query parameters subject_wise and subject, which the
            // provider reads.
            Uri queryUri = ProviderContract.MarksEntryUris.buildItemUri(Integer.toString(UserPreferences.getUserWebId(context)));
            queryUri = queryUri.buildUpon().appendQueryParameter("subject_wise", "true").appendQueryParameter("subject", subArr[i]).build();

            Cursor cursor = getContentResolver().query(queryUri, null, null, null, null);

            if (cursor != null) {
                ArrayList<MarksData> rowList = new ArrayList<>();

                while (cursor.moveToNext())
                    rowList.add(MarksData.fromCursor(cursor));
                cursor.close();

                MarksEntryBindingBase subjectBinding = androidx.databinding.DataBindingUtil.inflate((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_table_subject_marks, null, false);

                subjectBinding.getRoot().setPadding(0, 16, 0, 16);

                subjectBinding.subjectTitle.setTypeface(FontUtils.robotoBoldFont(StudentMarksActivity.this));
                subjectBinding.subjectTitle.setText(subArr[i]);

                // An empty row list makes get(0) throw, and a malformed colour string makes
                // parseColor throw; both are caught, and the table keeps its layout's default
                // backgrounds.
                try {
                    String headColor = rowList.get(0).getHeadingColor();
                    AppLog.logInfo("Heading Color : " + headColor);
                    applyHeaderStyle(subjectBinding.subjectTitle, Color.parseColor(headColor), Color.parseColor(headColor));
                    applyRoundedBorder(subjectBinding.col1, Color.parseColor(headColor));
                    applyRoundedBorder(subjectBinding.col2, Color.parseColor(headColor));
                    applyRoundedBorder(subjectBinding.col3, Color.parseColor(headColor));
                    applyRoundedBorder(subjectBinding.col4, Color.parseColor(headColor));
                    applyRoundedBorder(subjectBinding.col5, Color.parseColor(headColor));
                    applyRoundedBorder(subjectBinding.col6, Color.parseColor(headColor));
                    applyRoundedBorder(subjectBinding.col7, Color.parseColor(headColor));
                    applyRoundedBorder(subjectBinding.col8, Color.parseColor(headColor));
                    applyRoundedBorder(subjectBinding.col9, Color.parseColor(headColor));
                    applyRoundedBorder(subjectBinding.col10, Color.parseColor(headColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                subjectBinding.col1.setTypeface(FontUtils.robotoBoldFont(this));
                subjectBinding.col2.setTypeface(FontUtils.robotoLightFont(this));
                subjectBinding.col3.setTypeface(FontUtils.robotoLightFont(this));
                subjectBinding.col4.setTypeface(FontUtils.robotoLightFont(this));
                subjectBinding.col5.setTypeface(FontUtils.robotoLightFont(this));
                subjectBinding.col6.setTypeface(FontUtils.robotoBoldFont(this));
                subjectBinding.col7.setTypeface(FontUtils.robotoLightFont(this));
                subjectBinding.col8.setTypeface(FontUtils.robotoLightFont(this));
                subjectBinding.col9.setTypeface(FontUtils.robotoLightFont(this));
                subjectBinding.col10.setTypeface(FontUtils.robotoLightFont(this));

                // index counts only rows whose date parsed, so a row with a bad date does not take
                // up a column slot.
                int index = 0;
                for (MarksData data : rowList) {

                    SimpleDateFormat marksFormat = new SimpleDateFormat("dd-MM-yyyy");
                    SimpleDateFormat rowFormat = new SimpleDateFormat("dd-MMM");

                    try {
                        // Dates are stored as day-month-year digits and shown as day plus short
                        // month name; a numeric obtained mark such as "45" with total "50" is
                        // shown as "45/50", and any other text is shown as stored.
                        Date date = marksFormat.parse(data.getDate());
                        String time = data.getObtainedMarks();

                        if (isNumeric(time)) {
                            time = data.getObtainedMarks() + "/" + data.getTotalMasrks();
                        }

                        // Only the first four rows have columns; a fifth or later row is parsed,
                        // but no case matches it, so it is not shown.
                        switch (index) {
                            case 0:
                                subjectBinding.col1.setText("Dt.");
                                subjectBinding.col6.setText("M");
                                subjectBinding.col2.setText(rowFormat.format(date));
                                subjectBinding.col7.setText(time);
                                break;
                            case 1:
                                subjectBinding.col3.setText(rowFormat.format(date));
                                subjectBinding.col8.setText(time);
                                break;
                            case 2:
                                subjectBinding.col4.setText(rowFormat.format(date));
                                subjectBinding.col9.setText(time);
                                break;
                            case 3:
                                subjectBinding.col5.setText(rowFormat.format(date));
                                subjectBinding.col10.setText(time);
                                break;
                        }
                        ++index;

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                binding.linearLayout.addView(subjectBinding.getRoot());
            }
        }
    }

    /**
     * Builds one table per exam type, with a row per subject (date, subject, marks, highest) and a
     * footer with the summed marks and percentage.
     */
    private void showExamTables(String[] examArr) {
        binding.detailLayout.removeAllViews();

        int testSize = examArr.length;
        if (testSize > 0) binding.detailText.setVisibility(View.VISIBLE);

        for (int i = 0; i < testSize; i++) {
            Uri queryUri = ProviderContract.MarksEntryUris.buildItemUri(Integer.toString(UserPreferences.getUserWebId(context)));
            queryUri = queryUri.buildUpon().appendQueryParameter("exam_wise", "true").appendQueryParameter("exam_type", examArr[i]).build();

            Cursor cursor = getContentResolver().query(queryUri, null, null, null, null);

            if (cursor != null) {
                LogUtils.logDebug(tag, "exam wise " + cursor.getCount());

                ArrayList<MarksData> rowList = new ArrayList<>();

                while (cursor.moveToNext())
                    rowList.add(MarksData.fromCursor(cursor));
                cursor.close();

                TestWiseMarksTableBinding examBinding = androidx.databinding.DataBindingUtil.inflate((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_table_test_wise_marks, null, false);

                examBinding.getRoot().setPadding(0, 16, 0, 16);

                examBinding.titleText.setTypeface(FontUtils.robotoBoldFont(StudentMarksActivity.this));
                examBinding.titleText.setText(examArr[i]);

                // Exam tables use a fixed red tint for the header and the borders, unlike the
                // subject tables, which take their colour from the data.
                applyHeaderStyle(examBinding.titleText, Color.parseColor("#e76666"), Color.parseColor("#e76666"));
                applyRoundedBorder(examBinding.col1, Color.parseColor("#e76666"));
                applyRoundedBorder(examBinding.col2, Color.parseColor("#e76666"));
                applyRoundedBorder(examBinding.col3, Color.parseColor("#e76666"));
                applyRoundedBorder(examBinding.col4, Color.parseColor("#e76666"));

                // Running sums over the rows of this exam only; they are reset for each exam type.
                double total = 0;
                double marks = 0;

                for (int index = 0, size = rowList.size(); index < size; index++) {
                    MarksEntryRowBinding rowBinding = androidx.databinding.DataBindingUtil.inflate((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_table_test_wise_marks_row, null, false);

                    applyRoundedBorder(rowBinding.col1, Color.parseColor("#e76666"));
                    applyRoundedBorder(rowBinding.subjectScroll, Color.parseColor("#e76666"));
                    applyRoundedBorder(rowBinding.col3, Color.parseColor("#e76666"));
                    applyRoundedBorder(rowBinding.col4, Color.parseColor("#e76666"));

                    MarksData row = rowList.get(index);

                    SimpleDateFormat marksFormat = new SimpleDateFormat("dd-MM-yyyy");
                    SimpleDateFormat rowFormat = new SimpleDateFormat("dd-MMM");

                    try {
                        AppLog.logInfo("DATE >>>>> " + row.getDate());

                        Date date = marksFormat.parse(row.getDate());
                        AppLog.logInfo("DATE >> " + date.toString());
                        AppLog.logInfo("DATE >>>" + rowFormat.format(date));

                        rowBinding.col1.setText(rowFormat.format(date));
                        rowBinding.col2.setText(row.getSubjectName());

                        try {
                            // A non-numeric total leaves the marks and highest columns empty for
                            // that row, and the row is left out of the sums.
                            if (isNumeric(row.getTotalMasrks())) {
                                // A total of "0" marks an entry with no maximum: "---" is shown in
                                // place of a fraction, the obtained text goes in the highest
                                // column, and the row is not summed.
                                if (row.getTotalMasrks().equals("0")) {
                                    rowBinding.col3.setText("---");
                                    rowBinding.col4.setText(row.getObtainedMarks());
                                } else {
                                    rowBinding.col3.setText(row.getObtainedMarks() + "/" + row.getTotalMasrks());
                                    rowBinding.col4.setText("" + row.getHighest());
                                    // For rows 40/50 and 30/50, marks ends at 70.0 and total at
                                    // 100.0; a parse failure is caught per row, so the row view is
                                    // still added below.
                                    total += Double.parseDouble(row.getTotalMasrks());
                                    marks += Double.parseDouble(row.getObtainedMarks());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    examBinding.rowContainer.addView(rowBinding.getRoot());
                }

                HorizontalTableBinding tableBinding = androidx.databinding.DataBindingUtil.inflate((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_table_test_wise_marks_total, null, false);
                // Values are printed as doubles, so the example above reads "Total marks :
                // 70.0/100.0".
                tableBinding.marksEntryResultCol1.setText("Total marks : " + marks + "/" + total);

                applyRoundedBorder(tableBinding.tableScrollView, Color.parseColor("#e76666"));
                applyRoundedBorder(tableBinding.marksEntryResultCol2, Color.parseColor("#e76666"));

                try {

                    // A zero total shows "---" and avoids dividing by zero; with 70 out of 100,
                    // perc is 70.0, formatted as "70.00%".
                    if (total != 0) {
                        double perc = (marks * 100) / total;
                        tableBinding.marksEntryResultCol2.setText("" + String.format("%.2f", perc) + "%");
                    } else
                        tableBinding.marksEntryResultCol2.setText("---");
                    examBinding.rowContainer.addView(tableBinding.getRoot());

                    binding.detailLayout.addView(examBinding.rowContainer);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This hides the progress bar shown in onCreate once the exam tables have been drawn, even
        // when there were no exam types.
        binding.progressBarCenter.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen; the user list is then launched only when its static
        // isInForeground flag shows it is not already showing.
        super.onBackPressed();
        if (!UsersActivity.isInForeground) {
            Intent intent = new Intent(this, UsersActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_student_marks);

        // permitAll lifts every StrictMode thread check for the main thread of this process.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        context = getApplicationContext();
        Handler handler = new Handler();
        observer = new ContentChangeObserver(handler);
        // The second argument, true, also matches descendant URIs, so the notifyChange on the
        // student's item URI after a sync reaches this observer.
        getContentResolver().registerContentObserver(ProviderContract.MarksEntryUris.CONTENT_URI, true, observer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Marks Entry");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // get student ID passed from previous activity
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing "student_id" extra becomes "0" here, because of the default value passed
            // to getInt.
            studentId = Integer.toString(extras.getInt("student_id", 0));
        }

        binding.progressBarCenter.progressBar.setVisibility(View.VISIBLE);

        // Loader 0 (subjects) and loader 2 (exam types) draw any marks already stored, before the
        // sync started by refreshMarksEntries finishes.
        getSupportLoaderManager().initLoader(0, null, this);
        getSupportLoaderManager().restartLoader(2, null, this);
        // Runs last, so loader 1 is started after the display loaders; its result then starts the
        // server sync.
        refreshMarksEntries();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (observer != null)
            getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar up arrow the same way as onBackPressed: finish, and reopen the user
        // list only if it is not in the foreground.
        if (item.getItemId() == android.R.id.home) {
            finish();
            if (!UsersActivity.isInForeground) {
                Intent intent = new Intent(this, UsersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor cursor) {
        // The branch follows the cursor id assigned in onCreateLoader.
        switch (loader.getId()) {
            case 0:
                if (cursor != null) {
                    String[] subArr = new String[cursor.getCount()];

                    // Each subject name goes into the slot given by its cursor position, so the
                    // array order matches the row order returned by the provider.
                    while (cursor.moveToNext()) {
                        String subject = cursor.getString(cursor.getColumnIndex("subject_name"));
                        subArr[cursor.getPosition()] = subject;
                    }
                    showSubjectTables(subArr);
                    break;
                }

            case 1:
                if (cursor != null) {
                    LogUtils.logDebug(tag, "CC : " + cursor.getCount());
                    // Only the first column of the first row is read, and it is passed as the date
                    // argument of the sync request; an empty cursor means no sync is started.
                    if (cursor.moveToFirst()) {
                        String date = cursor.getString(0);
                        syncMarksFromServer(date);
                    }
                    break;
                }

            case 2:
                if (cursor != null) {
                    String[] examArr = new String[cursor.getCount()];
                    // Rewinds the cursor before reading, so the walk starts from the first row
                    // even if the loader hands back a cursor that has already been read.
                    cursor.moveToPosition(-1);

                    while (cursor.moveToNext()) {
                        String examType = cursor.getString(cursor.getColumnIndex("exam_type"));
                        examArr[cursor.getPosition()] = examType;
                    }

                    showExamTables(examArr);
                    break;
                }

        }
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) {

    }

    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Ids 0 and 2 query the same item URI and differ only in the column_name parameter
        // (subject_name or exam_type); id 1 queries the common URI with tables=marks_entry.
        switch (id) {
            case 0:
                Uri detailUri = ProviderContract.MarksEntryUris.buildItemUri(studentId).buildUpon().appendQueryParameter("unique_subject", "true").appendQueryParameter("column_name", "subject_name").build();

                return new androidx.loader.content.CursorLoader(context, detailUri, null, null, null, null);
            case 1:
                Uri commonUri = ProviderContract.CommonUris.buildItemUri(studentId).buildUpon().appendQueryParameter("tables", "marks_entry").build();
                return new androidx.loader.content.CursorLoader(context, commonUri, null, null, null, null);
            case 2:
                 detailUri = ProviderContract.MarksEntryUris.buildItemUri(studentId).buildUpon().appendQueryParameter("unique_subject", "true").appendQueryParameter("column_name", "exam_type").build();
                return new androidx.loader.content.CursorLoader(context, detailUri, null, null, null, null);
        }
        // Any id other than 0, 1 or 2 gets a null loader.
        return null;
    }
}
