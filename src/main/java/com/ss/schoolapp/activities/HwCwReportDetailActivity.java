/*
 * Fetches the Hw/Cw report for the date passed in the launching intent and lists it grouped by
 * company, with an options menu that narrows the list to one company. onCreate seeds the filter
 * list with an "All Schools" entry, sets up the RecyclerView adapter over reportData, and then
 * requests data only when a network is available. The response callback adds a name-only header
 * row for each company to reportData, follows it with that company's parsed entries, adds one
 * filter option per company, and then asks for the menu to be rebuilt. onPrepareOptionsMenu turns
 * filterOptions into menu items whose ids are company ids. onOptionsItemSelected swaps in an
 * adapter over either the full list or a filtered copy, and onResume can clear both lists and
 * reload when AppUtils.flagOne is set.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.HwCwDetailAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.ListScreenBaseBinding;
import com.ss.schoolapp.model.KeyPairValue;
import com.ss.schoolapp.model.hwcw.HwCw;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HwCwReportDetailActivity extends AppCompatActivity {

    /**
     * Options for the filter menu: the key becomes the menu item id and the value its title. Both
     * onCreate and onResume put the "All Schools" option with key 0 first, before any request
     * starts.
     */
    private ArrayList<KeyPairValue> filterOptions = new ArrayList<>();
    /**
     * Full report in display order, shared by the response callback, the filter and onResume;
     * setupRecyclerView gives this same list object to its adapter.
     */
    private ArrayList<HwCw.Data> reportData = new ArrayList<HwCw.Data>();
    private HwCwDetailAdapter adapter;
    private ListScreenBaseBinding binding;

    private Context context = null;
    /**
     * Report date taken from the "date" extra and sent unchanged with the request; it stays null
     * when the intent carries no extras.
     */
    private String date;

    /**
     * Hides all three status overlays so that the later steps can show only the one that applies,
     * and creates the adapter that the response callback uses, so it has to run before any request
     * starts.
     */
    private void setupRecyclerView() {

        binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
        binding.noDataLayout.rootLayout.setVisibility(View.GONE);
        binding.progressBarLayout.progressBar.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerViewLayout.recyclerView.setLayoutManager(layoutManager);
        adapter = new HwCwDetailAdapter(HwCwReportDetailActivity.this, reportData);
        binding.recyclerViewLayout.recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the no-internet overlay instead of sending a request when NetworkUtils reports no
     * connection; apart from onCreate, the only caller is onResume.
     */
    private void loadDataIfOnline() {
        binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
        binding.noDataLayout.rootLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            fetchReport();
        } else {
            binding.noInternetLayout.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    private void fetchReport() {
        // The progress overlay shown here is hidden again by both the success and the failure
        // callback.
        binding.progressBarLayout.progressBar.setVisibility(View.VISIBLE);
        User user = UserPreferences.getUser(context);

        SchoolApi.getHwCwReportDetail(user.getUsername(), user.getPassword(), date, new SchoolApi.ApiCallback() {

            @Override
            public void onResponse(Call call, Response response) {
                binding.progressBarLayout.progressBar.setVisibility(View.GONE);
                View container;
                // Generic message used when the reply has no "result" and for the toast on a read
                // or parse failure. It is replaced only in the non-success branch, so if "message"
                // is missing there, getString throws and the toast still shows this text.
                String errMessage = getString(R.string.string_something_went_wrong);
                try {
                    // Reading the body can throw IOException and the JSONObject constructor can
                    // throw JSONException; both reach the catch below.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.has("result")) {
                        if (jsonObject.getString("result").equalsIgnoreCase("success")) {
                            binding.progressBarLayout.progressBar.setVisibility(View.GONE);

                            // Each key is a company name mapped to an array of its entries
                            JSONObject reportJson = jsonObject.getJSONObject("data");

                            Iterator<String> iter = reportJson.keys();

                            while (iter.hasNext()) {
                                String key = iter.next();

                                String value = reportJson.getString(key);
                                // Header row carrying only the company name
                                HwCw.Data rData = new HwCw.Data();
                                rData.setCompanyName(key);
                                reportData.add(rData);

                                // The value is read as a string and parsed again as an array; a
                                // value that is not an array makes this constructor throw, which
                                // sends the whole reply to the toast, and rows added up to then
                                // stay in reportData.
                                JSONArray dataArr = new JSONArray(value.toString());
                                int len = dataArr.length();
                                for (int i = 0; i < len; i++) {
                                    JSONObject jObj = dataArr.getJSONObject(i);
                                    Gson parser = new Gson();
                                    HwCw.Data d = parser.fromJson(jObj.toString(), HwCw.Data.class);
                                    reportData.add(d);

                                    // The first entry supplies the company id for the filter menu
                                    if (i == 0) {
                                        KeyPairValue ff = new KeyPairValue();
                                        ff.setKey(d.getCompanyId());
                                        ff.setValue(key);
                                        filterOptions.add(ff);
                                    }
                                }

                                AppLog.logInfo("key : " + key);
                                AppLog.logInfo("value : " + value);
                            }

                            AppLog.logInfo("Size : " + reportData.size());

                            adapter.notifyDataSetChanged();
                            // invalidateOptionsMenu makes Android call onPrepareOptionsMenu again,
                            // which rebuilds the filter items from the filterOptions filled in
                            // above.
                            invalidateOptionsMenu();
                        } else {
                            errMessage = jsonObject.getString("message");
                            binding.noDataLayout.messageText.setText(errMessage);
                            binding.progressBarLayout.progressBar.setVisibility(View.GONE);
                            container = binding.noDataLayout.rootLayout;
                            container.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.noDataLayout.messageText.setText(errMessage);
                        binding.progressBarLayout.progressBar.setVisibility(View.GONE);
                        container = binding.noDataLayout.rootLayout;
                        container.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    AppUtils.showToast(HwCwReportDetailActivity.this, errMessage);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // On a network failure only the progress overlay is hidden; no error text or toast
                // is shown and reportData is left as it was.
                binding.progressBarLayout.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_hw_cw_report);

        StrictMode.ThreadPolicy policy = new
                StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        context = getApplicationContext();

        // Seeded before any request so that the menu starts with "All Schools" under id 0, which
        // onOptionsItemSelected treats as showing the full list.
        KeyPairValue ff = new KeyPairValue();
        ff.setKey(0);
        ff.setValue("All Schools");
        filterOptions.add(ff);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "date" key gives an empty string, but with no extras at all date stays
            // null and the title reads "Hw/Cw [null]".
            date = bundle.getString("date", "");

        }

        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_filter_list);
        binding.toolbarLayout.toolbar.setOverflowIcon(drawable);
        binding.toolbarLayout.toolbar.setTitle("Hw/Cw [" + date + "]");
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AppLog.logInfo("mDate : " + date);

        // The adapter must exist before loadDataIfOnline runs, because the response callback works
        // on it.
        setupRecyclerView();

        loadDataIfOnline();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else {
            // Menu item ids are company ids; 0 shows all schools
            if (id != 0) {
                // Example: with the options above, picking id 5 builds [new header A, both A
                // entries]. Only the first option with a matching key supplies the header, so two
                // companies that share an id get one header with the earlier name, while the loop
                // below collects the entries of both.
                ArrayList<HwCw.Data> filterData = new ArrayList<>();
                for (KeyPairValue ff : filterOptions) {
                    if (id == ff.getKey()) {
                        HwCw.Data d = new HwCw.Data();
                        d.setCompanyName(ff.getValue());
                        filterData.add(d);
                        break;
                    }
                }

                int len = reportData.size();
                for (int i = 0; i < len; i++) {
                    if (id == reportData.get(i).getCompanyId()) {
                        filterData.add(reportData.get(i));
                    }
                }

                adapter = new HwCwDetailAdapter(this, filterData);
            } else {
                adapter = new HwCwDetailAdapter(this, reportData);
            }

            binding.recyclerViewLayout.recyclerView.setAdapter(adapter);

        }

        // Home finishes the activity; every item, filter picks included, still goes through super.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first stops repeated preparations, such as after invalidateOptionsMenu, from
        // piling up duplicate items. Each item id is the option key, so the id read in
        // onOptionsItemSelected is the company id.
        menu.clear();
        int len = filterOptions.size();
        for (int i = 0; i < len; i++) {
            menu.add(0, filterOptions.get(i).getKey(), 0, filterOptions.get(i).getValue()).setIcon(R.drawable.ic_filter_list);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // AppUtils.flagOne is static state read and reset here. When it is set, this activity
        // consumes it, sets flagTwo, empties both lists, puts back "All Schools" first as onCreate
        // does, and requests the report again.
        if (AppUtils.flagOne) {
            AppUtils.flagOne = false;
            AppUtils.flagTwo = true;

            filterOptions.clear();
            reportData.clear();
            adapter = new HwCwDetailAdapter(HwCwReportDetailActivity.this, reportData);
            binding.recyclerViewLayout.recyclerView.setAdapter(adapter);
            KeyPairValue ff = new KeyPairValue();
            ff.setKey(0);
            ff.setValue("All Schools");
            filterOptions.add(ff);

            loadDataIfOnline();
        }
    }
}
