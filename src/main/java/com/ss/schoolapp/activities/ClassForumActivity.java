/*
 * Shows a paged forum list for one class, which the user reaches by choosing a company and then a
 * class. Loading companies calls back onCompanyLoaded, which on first load requests the classes of
 * the first company. onClassLoaded then picks the first class, resets paging and fetches forum
 * posts. The selection callbacks, the scroll listener and the fetch share forumData, nextItem and
 * classId. nextItem is the count of posts already shown and is sent as the server offset, so each
 * page is appended to the list. A download-complete receiver redraws the list, and a flag checked
 * in onResume reloads it.
 */
package com.ss.schoolapp.activities;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.MediaAdapter;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.CommonLayoutsBinding;
import com.ss.schoolapp.dialog.ClassSelectDialog;
import com.ss.schoolapp.dialog.CompanySelectDialog;
import com.ss.schoolapp.dialog.DialogDataLoader;
import com.ss.schoolapp.dialog.SelectCallback;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.model.blog.ClassForumData;
import com.ss.schoolapp.model.blog.ClassForumMain;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.model.classmodel.ClassMain;
import com.ss.schoolapp.model.company.CompanyData;
import com.ss.schoolapp.model.company.CompanyMain;
import com.ss.schoolapp.model.online_homework.StudentListOWData;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.EndlessRecyclerOnScrollListener;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassForumActivity extends AppCompatActivity implements View.OnClickListener, SelectCallback {

    static {
        // Lets AppCompat load vector drawables, such as the dropdown arrow, from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private Context context;
    private CommonLayoutsBinding binding;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    BroadcastReceiver downloadReceiver;

    RecyclerView.Adapter<MediaAdapter.MediaViewHolder> forumAdapter;
    private EndlessRecyclerOnScrollListener scrollListener;

    private CompanyMain companyMain;
    private ClassMain classMain;

    /**
     * Posts shown so far, shared with the adapter. The list grows page by page and is cleared
     * whenever the class changes or a reload is requested.
     */
    private ArrayList<ClassForumData> forumData = new ArrayList<>();

    /**
     * -1 means no company has been chosen yet; onCompanyLoaded uses this to pick the first company
     * only once.
     */
    private int selectedCompanyIndex = -1;
    /**
     * -1 makes the next onClassLoaded pick the first class, which is why onCompanySelected resets
     * it to -1.
     */
    private int selectedClassIndex = -1;

    private int classId;

    /**
     * Offset sent with the forum request: the number of posts already loaded, or 0 for the first
     * page.
     */
    private int nextItem = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_class_forum);

        context = getApplicationContext();

        // On every download-complete broadcast, redraws each row of the list.
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                AppLog.logInfo("Download");
                forumAdapter.notifyDataSetChanged();
            }
        };

        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        binding.toolbar.titleView.setText(R.string.toolbar_title_class_forum);
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setupViews();
        // Starts the chain that loads companies, then classes, then forum posts through the
        // callbacks below.
        loadCompanies();
    }

    private void setupViews() {

        binding.progressBar.progressBar.setVisibility(View.GONE);
        binding.noDataState.rootLayout.setVisibility(View.GONE);
        binding.noDataState.rootLayout.setVisibility(View.GONE);
        binding.noInternet.rootLayout.setVisibility(View.GONE);
        binding.onInternetBottomLayout.retryContainer.setVisibility(View.GONE);

        // Both dropdowns share one arrow drawable, tinted with the accent colour.
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down_24dp);

        int color = androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent);
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));

        binding.companyClassLayout.classDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        binding.companyClassLayout.companyDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        int white = androidx.core.content.ContextCompat.getColor(context, R.color.colorWhite);
        AppUtils.setRoundedBackground(binding.companyClassLayout.classDropdown, white, white, 0, 3, false);
        AppUtils.setRoundedBackground(binding.companyClassLayout.companyDropdown, white, white, 0, 3, false);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.recyclerView.setLayoutManager(layoutManager);
        forumAdapter = new MediaAdapter(this, forumData);
        binding.recyclerView.recyclerView.setAdapter(forumAdapter);

        binding.recyclerView.recyclerView.setNestedScrollingEnabled(true);

        // The cast matches the LinearLayoutManager created just above.
        scrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) layoutManager) {

            @Override
            public void onScrollDirection(int direction) {

            }

            @Override
            public void onLoadMore(int current_page, int totalItemsCount) {
                AppLog.logInfo("totalItemsCount : " + totalItemsCount);
                // Uses the total item count as the next offset; with 20 posts loaded, the next
                // request asks for posts from item 20.
                nextItem = totalItemsCount;
                AppLog.logInfo("nextItem : " + nextItem);
                refreshForum();
            }
        };

        binding.recyclerView.recyclerView.addOnScrollListener(scrollListener);

        binding.companyClassLayout.classDropdown.setOnClickListener(this);
        binding.companyClassLayout.companyDropdown.setOnClickListener(this);

        binding.fab.fab.setOnClickListener(this);
    }

    private void refreshForum() {
        // Without a network connection, only the no-internet view is shown and no request is made.
        if (NetworkUtils.isNetworkAvailable(context)) {
            binding.noDataState.rootLayout.setVisibility(View.GONE);
            binding.noInternet.rootLayout.setVisibility(View.GONE);
            fetchForumPage();
        } else {
            binding.noInternet.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the bottom spinner when posts are already listed and the full-screen spinner
     * otherwise, then requests a page for classId at offset nextItem with the saved credentials.
     */
    private void fetchForumPage() {
        (forumData.size() > 0 ? binding.progressBarBottomLayout.progressBar : binding.progressBar.progressBar).setVisibility(View.VISIBLE);

        User user = UserPreferences.getUser(context);

        SchoolApi.getClassForum(user.getUsername(),
                user.getPassword(), classId, nextItem, new SchoolApi.ApiCallback() {
                    @Override
                    public void onResponse(Call call, Response response) {

                        // Hides whichever of the two spinners was shown for this request.
                        if (binding.progressBar.progressBar.getVisibility() == View.VISIBLE) {
                            binding.progressBar.progressBar.setVisibility(View.GONE);
                        } else if (binding.progressBarBottomLayout.progressBar.getVisibility() == View.VISIBLE) {
                            binding.progressBarBottomLayout.progressBar.setVisibility(View.GONE);
                        }

                        try {
                            ClassForumMain main;

                            // The body is read as text, checked as JSON, and then mapped to
                            // ClassForumMain with Gson.
                            JSONObject object = new JSONObject(response.body().string());

                            main = new com.google.gson.Gson().fromJson(object.toString(), ClassForumMain.class);

                            if (main != null) {
                                if (main.getResult().equals("success")) {

                                    // Notifies only the new range; with 10 posts already shown and
                                    // 5 returned, rows 10 to 14 are inserted.
                                    int previousDataSize = forumData.size();

                                    forumData.addAll(main.getData());

                                    forumAdapter.notifyItemRangeInserted(previousDataSize, main.getData().size());
                                } else {

                                    // A non-success result on the first page shows the server's
                                    // message in the empty state. On later pages the list simply
                                    // stays as it is.
                                    if (forumData.size() == 0) {
                                        binding.noDataState.rootLayout.setVisibility(View.VISIBLE);
                                        binding.noDataState.messageText.setText(main.getMessage());
                                    } else {
                                        binding.noDataState.rootLayout.setVisibility(View.GONE);
                                    }

                                    forumAdapter.notifyDataSetChanged();
                                }
                            }

                        } catch (JSONException | IOException e) {
                            // Read and parse failures are only logged, and the list is left
                            // unchanged.
                            AppLog.logInfo("Excep. : " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        if (binding.progressBar.progressBar.getVisibility() == View.VISIBLE) {
                            binding.progressBar.progressBar.setVisibility(View.GONE);
                        } else if (binding.progressBarBottomLayout.progressBar.getVisibility() == View.VISIBLE) {
                            binding.progressBarBottomLayout.progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Balances the registerReceiver call made in onCreate.
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    private void loadCompanies() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            binding.progressBar.progressBar.setVisibility(View.VISIBLE);

            binding.noInternet.rootLayout.setVisibility(View.GONE);
            // The results come back to this activity, as its SelectCallback, through
            // onCompanyLoaded.
            DialogDataLoader.loadCompanyData(UserPreferences.getUserWebId(context), this);

        } else {
            binding.noInternet.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCompanyLoaded(CompanyMain companyMain) {

        this.companyMain = companyMain;

        // On this screen companyDropdown shows the class and classDropdown shows the company, so
        // this line clears the class label until classes arrive.
        binding.companyClassLayout.companyDropdown.setText("");

        // On first load, show the default value
        if (selectedCompanyIndex == -1) {
            // Later reloads keep the current choice; only the first load selects the first company
            // and asks for its classes.
            selectedCompanyIndex = 0;

            if (this.companyMain != null) {
                if (this.companyMain.getData() != null && this.companyMain.getData().size() > 0) {
                    binding.companyClassLayout.classDropdown.setText(this.companyMain.getData().get(0).getCompanyName());

                    // Class retrieval call
                    DialogDataLoader.loadClassData(this.companyMain.getData().get(0).getServerId(), this);
                }
            }
        }
    }

    @Override
    public void onCompanySelected(CompanyData data, int index) {
        if (data != null) {

            // Clears the class label; the new company's name goes into classDropdown below.
            binding.companyClassLayout.companyDropdown.setText("");

            selectedClassIndex = -1; // Reset this to show default value later

            selectedCompanyIndex = index;
            binding.companyClassLayout.classDropdown.setText(data.getCompanyName());

            // Class retrieval call
            DialogDataLoader.loadClassData(data.getServerId(), this);
        }
    }

    @Override
    public void onClassLoaded(ClassMain classMain) {

        this.classMain = classMain;

        // On first load, show the default value
        if (selectedClassIndex == -1) {
            // A class load changes the forum only when the index was reset: the first class
            // becomes current and paging restarts from offset 0.
            selectedClassIndex = 0;

            if (this.classMain != null) {
                if (this.classMain.getData() != null && this.classMain.getData().size() > 0) {

                    binding.companyClassLayout.companyDropdown.setText(this.classMain.getData().get(0).getStandardName());
                    classId = this.classMain.getData().get(0).getId();

                    nextItem = 0;

                    forumData.clear();

                    // Emptying the visible list before the fetch means the full-screen spinner is
                    // used for the first page.
                    forumAdapter.notifyDataSetChanged();

                    refreshForum();
                }
            }
        }
    }

    @Override
    public void onStudentSelected(StudentListOWData studentListOWData, int i) {

    }

    @Override
    public void onClassSelected(ClassData data, int index) {
        // Choosing a class restarts paging and reloads the forum from its first page.
        if (data != null) {
            selectedClassIndex = index;
            binding.companyClassLayout.companyDropdown.setText(data.getStandardName());
            classId = data.getId();

            nextItem = 0;
            forumData.clear();
            forumAdapter.notifyDataSetChanged();
            refreshForum();
        }
    }

    @Override
    public void onClassesSelected(ArrayList<ClassData> arrayList) {
        // Ignored
    }

    @Override
    public void onClick(View view) {

        Dialog dialog = null;

        // classDropdown opens the company picker and companyDropdown opens the class picker,
        // matching the labels they show; neither opens until its data has loaded.
        if (view == binding.companyClassLayout.classDropdown) {
            if (companyMain != null && companyMain.getData() != null) {
                dialog = new CompanySelectDialog(this, companyMain.getData(), selectedCompanyIndex, this);
            }
        } else if (view == binding.companyClassLayout.companyDropdown) {
            if (classMain != null && classMain.getData() != null) {
                dialog = new ClassSelectDialog(this, this, classMain.getData(), selectedClassIndex);
            }
        } else if (view == binding.fab.fab) {
            // The floating button starts GenerateClassForum.
            startActivity(new Intent(this, GenerateClassForum.class));
        }

        if (dialog != null) {
            dialog.show();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back; any other item returns false without calling super.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When AppUtils.flagOne is set, it is cleared first so the reload runs only once. The list
        // then restarts from offset 0 for the current classId.
        if (AppUtils.flagOne) {
            AppUtils.flagOne = false;

            nextItem = 0;
            forumData.clear();
            forumAdapter.notifyDataSetChanged();
            refreshForum();
        }
    }
}
