/*
 * Loads the class-work and home-work data for one class and date from the server and shows it as
 * two tabs. onCreate reads class_id and date from the launching intent and sets up the toolbar,
 * then fetchHomework runs only if the device is online. A success response has its data object
 * split into two JSON objects, one for class work and one for home work, and both share the
 * subject array. Only after that is the pager built, so each AddCwHwFragment gets its JSON as a
 * string. classId and date must be set before the request, because both are sent with it and
 * passed to the fragments.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.content.res.AppCompatResources;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blog.eduglobal.R;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.CoordinatorTabBaseBinding;
import com.ss.schoolapp.fragment.AddCwHwFragment;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddHwCwActivity extends AppCompatActivity {

    /**
     * Sent with the request; stays 0 when the intent has no extras or no class_id key.
     */
    public int classId;
    private Context appContext;
    private CoordinatorTabBaseBinding binding;
    /**
     * Sent to the server and handed to both fragments; stays null if the intent has no extras, and
     * is empty if the key is missing.
     */
    private String date;
    /**
     * Rebuilt on each success response and read by setupViewPager, which must therefore run only
     * after a success response has filled them.
     */
    private JSONObject classWorkJson, homeWorkJson;

    /**
     * When offline only a snackbar is shown; nothing in this class tries the load again later.
     */
    private void checkConnectionAndLoad() {
        if (NetworkUtils.isNetworkAvailable(appContext))
            fetchHomework();
        else
            AppUtils.showNoInternetSnackbar(this, binding.coordinator);
    }

    private void fetchHomework() {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setContentText("Loading...");
        progressDialog.setTitleText("");
        progressDialog.show();

        User user = UserPreferences.getUser(appContext);
        SchoolApi.getHwCwList(user.getUsername(), user.getPassword(), date, classId, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                progressDialog.dismiss();
                // Default toast text, used if parsing fails before the server message is read.
                String message = getString(R.string.string_something_went_wrong);
                try {
                    JSONObject responseObject = new JSONObject(response.body().string());
                    if (responseObject.getString("result").equalsIgnoreCase("success")) {
                        JSONObject dataObject = responseObject.getJSONObject("data");
                        message = responseObject.getString("message");

                        classWorkJson = new JSONObject();
                        homeWorkJson = new JSONObject();

                        // Every value under data is parsed as JSON array text, so a non-array
                        // value throws JSONException and stops the whole load. Keys other than the
                        // three known ones are parsed but not kept.
                        Iterator iterator = dataObject.keys();

                        while (iterator.hasNext()) {

                            String key = (String) iterator.next();
                            String content = dataObject.getString(key);
                            AppLog.logInfo("key : " + key);
                            AppLog.logInfo("value : " + content);

                            JSONArray jsonArray = new JSONArray(content);

                            // The subject array goes into both objects, so each tab gets the same
                            // subject list next to its own work array.
                            if (key.equals("subject")) {
                                classWorkJson.put("subject", jsonArray);
                                homeWorkJson.put("subject", jsonArray);
                            } else if (key.equals("classwork"))
                                classWorkJson.put("classwork", jsonArray);
                            else if (key.equals("homework"))
                                homeWorkJson.put("homework", jsonArray);

                        }
                        // The tabs are linked after the adapter is set, so they take their labels
                        // from getPageTitle.
                        setupViewPager(binding.viewPager);
                        binding.tabs.setupWithViewPager(binding.viewPager);
                    } else {
                        message = responseObject.getString("message");
                        AppUtils.showToast(AddHwCwActivity.this, message);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    AppUtils.showToast(AddHwCwActivity.this, message);
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                progressDialog.dismiss();
                e.printStackTrace();
                AppUtils.showToast(AddHwCwActivity.this, getString(R.string.string_something_went_wrong));
            }
        });

    }

    private void setupViewPager(ViewPager viewPager) {
        if (viewPager != null) {
            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
            // The order here sets the tab order: position 0 is class work and position 1 is home
            // work, which the callback in onCreate relies on when it picks the toolbar title.
            adapter.addFragment(AddCwHwFragment.newInstance(date, classWorkJson.toString(), "cw"), "Class Work");
            adapter.addFragment(AddCwHwFragment.newInstance(date, homeWorkJson.toString(), "hw"), "Home Work");
            viewPager.setAdapter(adapter);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_hw_cw);
        appContext = getApplicationContext();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("ADD ClassWork");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        Drawable upArrow = AppCompatResources.getDrawable(appContext, R.drawable.ic_close);
        upArrow.setColorFilter(filter);
        binding.toolbar.setNavigationIcon(upArrow);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            classId = bundle.getInt("class_id", 0);
            date = bundle.getString("date", "");
        }
        // The callback's onPageSelected sets the toolbar title from the page index: 0 gives the
        // class-work title and any other index gives the home-work one.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0)
                    getSupportActionBar().setTitle("ADD ClassWork");
                else
                    getSupportActionBar().setTitle("ADD  HomeWork");
            }
        });
        checkConnectionAndLoad();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        // The close icon set on the toolbar arrives as the home item and acts like back.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Keeps fragments and titles in two parallel lists, and addFragment appends to both, so one
     * position gives a matching pair. All fragments must be added before the adapter is attached,
     * because getCount reads the list size.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
