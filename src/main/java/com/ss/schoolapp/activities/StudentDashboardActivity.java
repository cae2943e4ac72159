/*
 * Runs a student dashboard with two parts: a horizontal strip of icons read from the local icon
 * table, and a timeline of entries fetched from the server by date. The icon table is seeded from
 * bundled defaults when empty and then updated from the server, and each change notification makes
 * DashboardObserver restart the icon loader. The timeline walks back in time: calendar and
 * dateString hold the request date, each load appends to timelineItems, and reaching the list's
 * end or getting an empty answer moves the date back ten days. A string event on EventBus resets
 * that walk to today, and any finished download redraws the timeline.
 */
package com.ss.schoolapp.activities;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.ss.schoolapp.adapters.IconCursorAdapter;
import com.ss.schoolapp.adapters.TimelineAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.ListCardBinding;
import com.ss.schoolapp.database.ProviderContract;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.model.icon.Icon;
import com.ss.schoolapp.model.icon.IconMain;
import com.ss.schoolapp.model.timeline.TimelineData;
import com.ss.schoolapp.model.timeline.TimelineMain;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.utils.EndlessRecyclerOnScrollListener;
import com.ss.schoolapp.utils.LogUtils;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentDashboardActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {
    private final String logTag = LogUtils.makeLogTag(StudentDashboardActivity.class);
    private LinearLayoutManager timelineLayoutManager;
    /**
     * Last parsed timeline response; each load overwrites it.
     */
    private TimelineMain timelineMain;

    /**
     * Date of the next timeline request; it only moves back in time until onEvent resets it to
     * now.
     */
    private Calendar calendar;
    /**
     * The request date as yyyy-MM-dd in Locale.US, the form sent to fetchTimeline.
     */
    private String dateString;
    /**
     * List handed to TimelineAdapter; loads append to it and notify the inserted range, and
     * onEvent clears it.
     */
    private ArrayList<TimelineData> timelineItems = new ArrayList<>();

    private Context context;

    private ListCardBinding binding;

    /**
     * Latest icon cursor delivered by the loader.
     */
    private Cursor iconCursor;
    private DashboardObserver contentObserver;
    private EventBus eventBus;

    private LinearLayoutManager iconLayoutManager;
    private RecyclerView.Adapter<IconCursorAdapter.IconViewHolder> iconAdapter;

    BroadcastReceiver downloadReceiver;
    RecyclerView.Adapter<RecyclerView.ViewHolder> timelineAdapter;

    /**
     * Moves the request date back ten days and loads again; for example a calendar on day 15 of a
     * month moves to day 5, while day 3 rolls back into the previous month.
     */
    private void loadPreviousDays() {
        calendar.add(Calendar.DATE, -10);
        AppLog.logInfo("CALENDER : " + new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        refreshState();
    }

    /**
     * With a network, hides the offline footer and fetches the timeline for dateString; without
     * one, shows the footer, whose refresh button calls back here, and hides the actions section,
     * leaving dateString as it is so the retry asks for the same date.
     */
    private void refreshState() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            binding.footerSection.rootLayout.setVisibility(View.GONE);
            loadTimeline();
        } else {
            binding.footerSection.rootLayout.setVisibility(View.VISIBLE);
            binding.actionsSection.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_dashboard);
        // Lifts every StrictMode thread check for the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        context = getApplicationContext();
        eventBus = EventBus.getDefault();
        // From here on onEvent receives posted strings; onDestroy undoes the registration.
        eventBus.register(this);
        Handler handler = new Handler();
        contentObserver = new DashboardObserver(handler);
        // Changes to the icon table, including the notifyChange calls in this class, restart the
        // icon loader through this observer.
        getContentResolver().registerContentObserver(ProviderContract.IconsUris.CONTENT_URI, true, contentObserver);
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long downloadID = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                AppLog.logInfo("Download");
                // Any completed download, whatever its ID, redraws every timeline row.
                timelineAdapter.notifyDataSetChanged();
            }
        };
        // Registered for the activity's whole life and unregistered in onDestroy.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int studentId = extras.getInt("student_id", 0);
        }
        calendar = Calendar.getInstance();
        // The first timeline request asks for today.
        dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        setupViews();

        // Icon sync starts before the first timeline load; its updates reach the strip through the
        // observer.
        syncIcons();
        refreshState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        if (contentObserver != null)
            getContentResolver().unregisterContentObserver(contentObserver);
        if (downloadReceiver != null)
            unregisterReceiver(downloadReceiver);
    }

    /**
     * An "online_homework_changed" event resets the date to today and clears the items before
     * rebuilding, so the timeline restarts from now. retryCount is reset as well.
     */
    @Subscribe
    public void onEvent(String msg) {
        if (msg.equals("online_homework_changed")) {
            retryCount = 0;
            calendar = Calendar.getInstance();
            dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
            timelineItems.clear();
            // setupViews builds a fresh TimelineAdapter over the now empty list before
            // refreshState fetches from today.
            setupViews();
            refreshState();
        }
    }

    /**
     * Hides every progress, actions, footer and retry section, then wires both lists and the click
     * listeners. It runs again from onEvent, where initLoader(0) reuses the existing icon loader
     * instead of creating a new one.
     */
    private void setupViews() {
        binding.progressSection.progressBar.setVisibility(View.GONE);
        binding.titleSection.progressBar.setVisibility(View.GONE);
        binding.actionsSection.rootLayout.setVisibility(View.GONE);
        binding.footerSection.rootLayout.setVisibility(View.GONE);
        binding.mediaSection.retryContainer.setVisibility(View.GONE);


        iconLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.headerSection.recyclerView.setLayoutManager(iconLayoutManager);
        // Starts, or on later calls reuses, the loader that fills the icon strip.
        getSupportLoaderManager().initLoader(0, null, this);

        timelineLayoutManager = new LinearLayoutManager(context);
        binding.detailSection.recyclerView.setLayoutManager(timelineLayoutManager);
        timelineAdapter = new TimelineAdapter(this, timelineItems);
        binding.detailSection.recyclerView.setAdapter(timelineAdapter);
        // Reaching the end of the list fetches the ten days before the current request date.
        binding.detailSection.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(timelineLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                AppLog.logInfo("PAGE : " + page + " PAGE COUNT : " + totalItemsCount);
                loadPreviousDays();
            }

            @Override
            public void onScrollDirection(int dir) {

            }
        });

        binding.actionsSection.rootLayout.setVisibility(View.GONE);
        binding.footerSection.refreshButton.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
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
    public void onClick(View v) {
        // Both the offline footer's refresh button and the action button retry the current request
        // date.
        if (v == binding.footerSection.refreshButton || v == binding.actionButton)
            refreshState();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // Every id loads all icon rows; id and bundle are not used.
        return new CursorLoader(context, ProviderContract.IconsUris.CONTENT_URI, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor c) {
        if (c != null) {
            // An empty table is seeded from AppUtils.getIcons (status 0, hidden); the server's
            // icons, fetched again once the rows exist, then set the status that shows them.
            if (c.getCount() == 0) {
                // Seed the icon table with the bundled defaults
                ArrayList<com.ss.schoolapp.model.icon.Icon> iconArrayList = AppUtils.getIcons(context);
                // One slot per bundled icon, filled in list order.
                ContentValues[] cvArray = new ContentValues[iconArrayList.size()];
                int index = 0;
                for (com.ss.schoolapp.model.icon.Icon icon : iconArrayList) {
                    ContentValues cv = new ContentValues();
                    cv.put("icon_id", icon.getId());
                    cv.put("name", icon.getName());
                    cv.put("unicode", icon.getUnicode());
                    cv.put("background", icon.getBackground());
                    cv.put("status", icon.getStudentIcon());
                    cvArray[index++] = cv;
                }
                // bulkInsert returns how many rows were written; 0 means nothing new was stored.
                int insert = getContentResolver().bulkInsert(ProviderContract.IconsUris.CONTENT_URI, cvArray);
                LogUtils.logDebug(logTag, "bulk insert count : " + insert);
                if (insert == 0)
                    return; // already seeded: the rows wait for the server's status
                // The server sync and the notification run only after rows were written; the
                // notification restarts loader 0 through DashboardObserver, so the next result
                // takes the else branch.
                syncIcons();
                getContentResolver().notifyChange(ProviderContract.IconsUris.CONTENT_URI, contentObserver);
            } else {
                // CursorLoader owns this cursor and closes it when a newer one arrives, so it
                // isn't closed here; each delivered cursor gets a new adapter.
                iconCursor = c;
                LogUtils.logDebug(logTag, "Cursor Count : " + iconCursor.getCount());
                iconAdapter = new IconCursorAdapter(StudentDashboardActivity.this, iconCursor);
                binding.headerSection.recyclerView.setAdapter(iconAdapter);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Restarts the icon loader on every change notification under the icon URI.
     */
    class DashboardObserver extends ContentObserver {

        public DashboardObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            LogUtils.logDebug(logTag, "onChange : " + selfChange);
            // restartLoader rather than initLoader, so a fresh query runs instead of redelivering
            // the old cursor.
            StudentDashboardActivity.this.getSupportLoaderManager().restartLoader(0, null, StudentDashboardActivity.this);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // The default onChange(boolean, Uri) forwards to onChange(boolean), so this super call
            // is what restarts the loader.
            super.onChange(selfChange, uri);
            LogUtils.logDebug(logTag, "onChange : " + uri.toString());
        }
    }

    /**
     * Fetches the icon list for the stored user's company and writes each icon's status and name
     * onto the row keyed by its id in the item URI; rows whose ids the server doesn't return keep
     * their seeded values.
     */
    private void syncIcons() {
        binding.progressSection.progressBar.setVisibility(View.VISIBLE);
        User studentUser = UserPreferences.getUser(context);
        // Without a stored user nothing is fetched.
        if (studentUser == null)
            return;
        SchoolApi.fetchIcons(studentUser.getCompanyId(), new SchoolApi.ApiCallback() {

            @Override
            public void onResponse(Call call, Response response) {
                binding.progressSection.progressBar.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Gson parser = new Gson();
                    IconMain pendingMain = parser.fromJson(jsonObject.toString(), IconMain.class);

                    if (pendingMain != null) {
                        for (Icon iconData : pendingMain.getData()) {
                            LogUtils.logInfo("result:icons", iconData.getName() + "  " + iconData.getId());
                            ContentValues values = new ContentValues();
                            values.put("status", iconData.getStatus());
                            values.put("name", iconData.getName());
                            getContentResolver().update(ProviderContract.IconsUris.buildItemUri(Integer.toString(iconData.getId())), values, null, null);
                        }
                        // A single notification after the loop reloads the strip once for the
                        // whole batch.
                        getContentResolver().notifyChange(ProviderContract.IconsUris.CONTENT_URI, contentObserver);
                    }
                } catch (JSONException | IOException e) {
                    AppLog.logInfo("Excep. : " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                AppLog.logDebug("throwable " + e.getMessage());
                binding.progressSection.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches timeline entries for dateString with the stored username and password and appends
     * them. The indicator depends on whether entries are already shown: the small title bar while
     * paging, the full progress section on the first load; each callback hides the same one it
     * chose.
     */
    private void loadTimeline() {
        if (timelineItems.size() > 0) {
            binding.actionButton.setVisibility(View.GONE);
            binding.titleSection.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressSection.progressBar.setVisibility(View.VISIBLE);
        }

        try {

            User studentUser = UserPreferences.getUser(context);
            AppLog.logInfo(dateString);
            SchoolApi.fetchTimeline(studentUser.getUsername(), studentUser.getPassword(), dateString, new SchoolApi.ApiCallback() {

                @Override
                public void onResponse(Call call, Response response) {
                    if (timelineItems.size() > 0) {
                        binding.titleSection.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.progressSection.progressBar.setVisibility(View.GONE);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Gson parser = new Gson();
                        timelineMain = parser.fromJson(jsonObject.toString(), TimelineMain.class);

                        if (timelineMain != null && timelineMain.getResult().equals("success")) {
                            // Recorded before addAll so the notified range starts at the first new
                            // item.
                            int insertStart = timelineItems.size();
                            timelineItems.addAll(timelineMain.getData());
                            int dataSize = timelineMain.getData().size();
                            AppLog.logInfo("size : " + dataSize);

                            // Any non-empty answer resets the run of empty retries.
                            if (dataSize > 0) {
                                retryCount = 0;
                                binding.actionsSection.rootLayout.setVisibility(View.GONE);
                            } else if (retryCount < 4) {
                                // Nothing in this range yet: step further back in time
                                retryCount++;
                                loadPreviousDays();

                            } else {
                                // Reached after four empty retries in a row: from today, empty
                                // answers step back to 10, 20, 30 and 40 days earlier, and the
                                // fifth empty answer lands here; the server's message shows only
                                // if nothing was loaded at all.
                                if (timelineItems.size() < 1) {
                                    binding.actionsSection.rootLayout.setVisibility(View.VISIBLE);
                                    binding.actionsSection.noDataIcon.setVisibility(View.GONE);
                                    binding.actionsSection.messageText.setText(timelineMain.getMessage());
                                }
                            }
                            // Notifies the newly appended range. For example,
                            // with 5 items shown before and 8 now, the call receives 5 and 3.
                            timelineAdapter.notifyItemRangeInserted(insertStart, dataSize);
                        }
                    } catch (JSONException | IOException e) {
                        // Read and parse errors happen before addAll, so the list stays unchanged
                        // and is only logged.
                        AppLog.logInfo("Excep. : " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    // A failed call only hides the indicator; dateString stays, so a refresh asks
                    // for the same date again.
                    if (timelineItems.size() > 0) {
                        binding.titleSection.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.progressSection.progressBar.setVisibility(View.GONE);
                    }
                }
            });
        } catch (android.os.NetworkOnMainThreadException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts consecutive empty timeline answers; four in a row stop the walk back, and both a
     * non-empty answer and onEvent reset it.
     */
    private int retryCount = 0;
}
