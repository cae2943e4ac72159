/*
 * Lists HwCw report rows month by month, starting from the current month and going back. onCreate
 * formats the month into date as "MM-yyyy" and sets up the recycler view with an endless-scroll
 * listener. Each onLoadMore steps calendar back one month and fetches that month, and the rows
 * returned are appended below the rows already listed. A response is parsed with Gson into HwCw;
 * "success" appends its data, and any other result shows the server's message only while the list
 * is empty. onResume restarts from the current month when AppUtils.flagTwo is set.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.HwCwReportAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.ListScreenBaseBinding;
import com.ss.schoolapp.model.hwcw.HwCw;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.EndlessRecyclerOnScrollListener;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HwCwReportActivity extends AppCompatActivity {
    private Context appContext;
    private ListScreenBaseBinding binding;
    private HwCwReportAdapter adapter;
    /**
     * Passed by reference to the adapter, so changes here must be followed by a notify call; it is
     * cleared only in onResume.
     */
    private ArrayList<HwCw.Data> items = new ArrayList<>();
    /**
     * Month cursor: each onLoadMore moves it back one month, so month "01" becomes "12" and the
     * year drops by one.
     */
    private Calendar calendar;
    /**
     * Month sent to the API, as two-digit month, a dash, then four-digit year, formatted from
     * calendar with Locale.US so the digits are ASCII.
     */
    private String date;

    private void setupRecyclerView() {
        binding.noDataLayout.rootLayout.setVisibility(View.GONE);
        binding.noDataLayout.rootLayout.setVisibility(View.GONE);
        binding.progressBarLayout.progressBar.setVisibility(View.GONE);
        // Shows the list and hides both the no-data layout and the centre spinner before any data
        // arrives.
        LinearLayoutManager manager = new LinearLayoutManager(appContext);
        binding.recyclerViewLayout.recyclerView.setLayoutManager(manager);
        adapter = new HwCwReportAdapter(HwCwReportActivity.this, items);
        binding.recyclerViewLayout.recyclerView.setAdapter(adapter);
        // When the listener asks for more rows, the previous month is fetched and appended.
        binding.recyclerViewLayout.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page, int total_count) {
                calendar.add(Calendar.MONTH, -1);
                date = new SimpleDateFormat("MM-yyyy", Locale.US).format(calendar.getTime());
                AppLog.logInfo("mDate : " + date);
                refreshData();
            }

            @Override
            public void onScrollDirection(int scroll_direction) {

            }
        });
    }

    private void refreshData() {
        // With no network, an empty list shows the no-data layout; otherwise the current rows stay
        // and a no-internet snackbar appears.
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            fetchReport();
        } else {
            if (items.size() == 0) {
                binding.noDataLayout.rootLayout.setVisibility(View.VISIBLE);
            } else {
                AppUtils.showNoInternetSnackbar(HwCwReportActivity.this, binding.rootLayout);
            }
        }
    }

    private void fetchReport() {
        // The bottom spinner marks a further month being appended; the centre one marks the first
        // load.
        if (items.size() > 0) {
            binding.progressBarBottomLayout.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBarLayout.progressBar.setVisibility(View.VISIBLE);
        }
        User user = UserPreferences.getUser(appContext);
        // Sends the stored user's username and password with the month in date.
        SchoolApi.getHwCwReport(user.getUsername(), user.getPassword(), date, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                binding.progressBarLayout.progressBar.setVisibility(View.GONE);
                binding.progressBarBottomLayout.progressBar.setVisibility(View.GONE);
                // Default message, replaced by the server's message when it has one.
                String errMsg = getString(R.string.string_something_went_wrong);
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    HwCw mFeedItem = new com.google.gson.Gson().fromJson(jsonObject.toString(), HwCw.class);
                    if (mFeedItem != null) {
                        if (mFeedItem.getResult().equalsIgnoreCase("success")) {
                            binding.progressBarLayout.progressBar.setVisibility(View.GONE);
                            // Announces only the new rows: with 10 rows listed and 5 received, the
                            // range starts at 10 and has 5 items.
                            int current_size = items.size();
                            items.addAll(mFeedItem.getData());
                            adapter.notifyItemRangeInserted(current_size, items.size() - current_size);
                        } else {
                            // When rows are already listed, a non-success month changes nothing on
                            // screen, so scrolling can go on to earlier months.
                            if (items.size() == 0) {
                                errMsg = (mFeedItem.getMessage() != null) ? mFeedItem.getMessage() : errMsg;
                                binding.noDataLayout.messageText.setText(errMsg);
                                binding.progressBarLayout.progressBar.setVisibility(View.GONE);
                                binding.noDataLayout.rootLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        errMsg = (mFeedItem.getMessage() != null) ? mFeedItem.getMessage() : errMsg;
                        binding.noDataLayout.messageText.setText(errMsg);
                        binding.progressBarLayout.progressBar.setVisibility(View.GONE);
                        binding.noDataLayout.rootLayout.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    // A body that cannot be read or parsed shows the default message as a toast
                    // and leaves the list as it is.
                    AppUtils.showToast(HwCwReportActivity.this, errMsg);
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                binding.progressBarLayout.progressBar.setVisibility(View.GONE);
                binding.progressBarBottomLayout.progressBar.setVisibility(View.GONE);
                // A failed request shows the generic message only while nothing is listed;
                // otherwise the rows already shown stay.
                if (items.size() == 0) {
                    binding.noDataLayout.messageText.setText(getString(R.string.string_something_went_wrong));
                    binding.noDataLayout.rootLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hw_cw_report);
        // Lifts every StrictMode thread-policy check for this thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        appContext = getApplicationContext();
        binding.toolbarLayout.toolbar.setTitle("Hw Cw Reports");
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //set calenar for month count
        calendar = Calendar.getInstance();
        // The first fetch covers the current month.
        date = new SimpleDateFormat("MM-yyyy", Locale.US).format(calendar.getTime());
        AppLog.logInfo("mDate : " + date);
        setupRecyclerView();
        refreshData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home closes the screen; super is still called for every item.
        if (itemId == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AppUtils.flagTwo is a static flag; when it is set, it is cleared and the list is emptied
        // and refetched from the current month, dropping months already loaded.
        if(AppUtils.flagTwo){
            AppUtils.flagTwo = false;
            items.clear();
            adapter.notifyDataSetChanged();
            calendar = Calendar.getInstance();
            date = new SimpleDateFormat("MM-yyyy", Locale.US).format(calendar.getTime());
            refreshData();
        }
    }
}
