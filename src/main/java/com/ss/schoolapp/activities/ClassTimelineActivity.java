/*
 * Shows a paged timeline for one class received through the launching intent, and lets the user
 * take or pick a photo whose file path is handed on to PhotoTaggingActivity. onCreate wires up the
 * views and calls updateLoadingState, which either shows the offline views or calls fetchTimeline.
 * fetchTimeline appends the server's page to timelineItems inside the API callback, then posts all
 * view changes to the main looper. Reaching the end of the list advances scrollOffset and loads
 * the next page. Swipe-to-refresh, or a set AppFlags.classTimelineChanged on resume, resets the offset, clears
 * the list and fetches from the start. timelineItems is shared by reference with the adapter, so
 * every change to the list must be paired with an adapter notification.
 */
package com.ss.schoolapp.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blog.eduglobal.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.BaseLayoutBinding;
import com.ss.schoolapp.flags.AppFlags;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.model.timeline.TimelineData;
import com.ss.schoolapp.model.timeline.TimelineMain;
import com.ss.schoolapp.makecall.TimelineAdapter;
import com.ss.schoolapp.utils.EndlessRecyclerOnScrollListener;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.NetworkUtils;
import com.ss.schoolapp.utils.WrapContentLinearLayoutManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassTimelineActivity extends AppCompatActivity implements View.OnClickListener {

    // Binding Manager
    private BaseLayoutBinding binding;

    // App Context
    private Context context;

    // References
    RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder> adapter;
    /**
     * The RecyclerView's layout manager, also handed to the endless-scroll listener in setupViews.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Its id keys every timeline request and its standard name titles the toolbar and goes to
     * photo tagging; it stays null when the "class_obj" extra is absent.
     */
    private ClassData classData;
    /**
     * The same list object backs TimelineAdapter. Pages are appended and it is cleared on refresh,
     * and its size decides between the bottom and centre spinner and between the retry bar and the
     * full-screen offline view.
     */
    private ArrayList<TimelineData> timelineItems = new ArrayList<>();
    /**
     * Holds the most recently parsed response and is overwritten on every fetch.
     */
    private TimelineMain timelineMain;

    // State
    private String companyName, message;
    /**
     * scrollOffset is the paging offset sent with each request: it becomes the listener's
     * totalCount on load-more and resets to 0 on refresh. lastPageSize stores the item count of
     * the latest successful page.
     */
    private int scrollOffset, lastPageSize;
    /**
     * Absolute path of the chosen image, filled in onActivityResult and sent as the "picture_path"
     * extra.
     */
    private String picturePath = "";
    private Uri selectedImageUri;
    /**
     * The file the camera is told to write into, kept so onActivityResult can rebuild its Uri when
     * the result carries no data.
     */
    private File cameraImageFile;

    /**
     * Builds one chooser with the gallery pick as the main intent and the camera capture added as
     * an initial intent. It starts the chooser with request code 1, which onActivityResult checks
     * before acting.
     */
    private void showImageSourceChooser() {
        // Create Camera Intent
        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The name comes from the capture time to the second, e.g. 14:05:09 yields a name ending
        // "_140509.jpg", so two captures in the same second map to the same file.
        String fileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        // Makes sure the target folder exists before the camera is pointed at a file inside it.
        if (!new File(Environment.getExternalStorageDirectory() + File.separator + "/Brightfield").exists()) {
            new File(Environment.getExternalStorageDirectory() + File.separator + "/Brightfield").mkdirs();
        }

        String fileFullPath = Environment.getExternalStorageDirectory() + File.separator + "/Brightfield" + File.separator + fileName;
        // The inline assignment stores the target in cameraImageFile as a side effect of building
        // the EXTRA_OUTPUT Uri.
        Uri outputFileUri = Uri.fromFile(cameraImageFile = new File(fileFullPath));
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        cameraIntents.add(captureIntent);

        Intent pickIntent = new Intent();
        pickIntent.setType("image/*");
        pickIntent.setAction(Intent.ACTION_PICK);

        // Gallery pick is the chooser's base intent, and the camera intent joins it through
        // EXTRA_INITIAL_INTENTS so both sources appear in a single list.
        Intent chooserIntent = Intent.createChooser(pickIntent, "Select Source");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
        // The chooser starts only if something can resolve it; otherwise the tap has no visible
        // effect.
        if (chooserIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivityForResult(chooserIntent, 1);
        }
    }

    /**
     * When online, it hides every status and progress overlay and fetches the page at the current
     * scrollOffset. When offline, it shows the bottom retry bar if entries are already listed, or
     * the full-screen no-internet view if the list is empty.
     */
    private void updateLoadingState() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            binding.noDataFoundLayout.rootLayout.setVisibility(View.GONE);
            binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
            binding.onInternetBottomLayout.retryContainer.setVisibility(View.GONE);
            binding.progressBarCenterLayout.progressBar.setVisibility(View.GONE);
            binding.progressBarBottomLayout.progressBar.setVisibility(View.GONE);

            fetchTimeline();
        } else {
            binding.progressBarCenterLayout.progressBar.setVisibility(View.GONE);
            if (timelineItems.size() > 0) {
                binding.onInternetBottomLayout.retryContainer.setVisibility(View.VISIBLE);
            } else {
                binding.noInternetLayout.rootLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void fetchTimeline() {
        // The callbacks below may run off the UI thread, so every view change is posted through
        // this main-looper Handler.
        final Handler handler = new Handler(context.getMainLooper()); // UI Thread Handler
        // This is the default text for the no-data view. It survives if parsing throws or the call
        // fails, and is replaced by the server's message whenever a response parses.
        message = context.getString(R.string.string_something_went_wrong);

        // Uses the bottom spinner when appending to a list that already has entries, and the
        // centre spinner for the first page.
        View progressBar = timelineItems.size() > 0 ?
                binding.progressBarBottomLayout.progressBar :
                binding.progressBarCenterLayout.progressBar;
        progressBar.setVisibility(View.VISIBLE);

        SchoolApi.getClassTimeline(classData.getId(), scrollOffset, new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                final int start = timelineItems.size();
                try {
                    // The body is parsed as JSON and then re-serialized for Gson. A JSONException
                    // or IOException is only printed, and the UI update below still runs with
                    // whatever timelineItems already holds.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    timelineMain = new Gson().fromJson(jsonObject.toString(), TimelineMain.class);
                    if (timelineMain != null) {
                        // Only a "success" result appends entries; any other result only supplies
                        // the text for the no-data view.
                        if (timelineMain.getResult().equals("success")) {
                            message = timelineMain.getMessage();
                            lastPageSize = timelineMain.getData().size();
                            timelineItems.addAll(timelineMain.getData());
                        } else {
                            message = timelineMain.getMessage();
                        }
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }

                // Refresh data in UI Thread
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the refresh indicator and both spinners, whichever one
                        // fetchTimeline showed.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (binding.progressBarCenterLayout.progressBar.getVisibility() == View.VISIBLE)
                            binding.progressBarCenterLayout.progressBar.setVisibility(View.GONE);
                        if (binding.progressBarBottomLayout.progressBar.getVisibility() == View.VISIBLE)
                            binding.progressBarBottomLayout.progressBar.setVisibility(View.GONE);

                        // Refresh Data
                        int totalCount = timelineItems.size();
                        // With entries present, the adapter is notified of the appended range.
                        // With none, the no-data view shows the server message or the default text.
                        if (totalCount > 0) {
                            adapter.notifyItemRangeInserted(start, totalCount - start);
                        } else {
                            binding.noDataFoundLayout.messageText.setText(message);
                            binding.noDataFoundLayout.rootLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            // The no-data view is shown on any failure, even when earlier pages are still listed,
            // with the default text set before the request.
            @Override
            public void onFailure(Call call, Exception e) {
                // Refresh data in UI Thread
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (binding.progressBarCenterLayout.progressBar.getVisibility() == View.VISIBLE)
                            binding.progressBarCenterLayout.progressBar.setVisibility(View.GONE);
                        if (binding.progressBarBottomLayout.progressBar.getVisibility() == View.VISIBLE)
                            binding.progressBarBottomLayout.progressBar.setVisibility(View.GONE);

                        // Refresh Data
                        binding.noDataFoundLayout.messageText.setText(message);
                        binding.noDataFoundLayout.rootLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Builds the adapter over timelineItems itself, so entries appended by fetchTimeline appear
     * once the adapter is notified.
     */
    private void setupViews() {
        layoutManager = new WrapContentLinearLayoutManager(context);
        binding.recyclerViewLayout.recyclerView.setLayoutManager(layoutManager);
        // The camera icon marks the FAB that onClick routes to the permission check and image
        // chooser.
        binding.fabLayout.fab.setImageResource(R.drawable.ic_camera);
        adapter = new TimelineAdapter(this, timelineItems);
        binding.recyclerViewLayout.recyclerView.setAdapter(adapter);
        binding.recyclerViewLayout.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, binding.fabLayout.fab) {
            @Override
            public void onScrollDirection(int direction) {
            }

            @Override
            public void onLoadMore(int current_page, int totalCount) {
                // The next page starts after the totalCount items listed; e.g. with 10 listed, the
                // next request uses offset 10.
                scrollOffset = totalCount;
                updateLoadingState();
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets paging to the first page before fetching again.
                scrollOffset = 0;
                // The size is read before clear(), so the adapter is told about the old range of
                // entries before they disappear.
                adapter.notifyItemRangeRemoved(0, timelineItems.size());
                timelineItems.clear();
                updateLoadingState();
            }
        });

        // Click Handlers
        binding.fabLayout.fab.setOnClickListener(this);
        // Both retry buttons share onClick, which reruns updateLoadingState.
        binding.noInternetLayout.refreshButton.setOnClickListener(this);
        binding.onInternetBottomLayout.retryButton.setOnClickListener(this);
        binding.noInternetLayout.refreshButton.setOnClickListener(this);
    }

    /**
     * Acts only on RESULT_OK for request code 1. A result without a Uri means the camera wrote into
     * cameraImageFile. Otherwise the returned content Uri is resolved to a file path through
     * MediaStore's DATA column.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // No result data or Uri means the camera wrote to the prepared file
                final boolean isCamera = data == null || data.getData() == null;
                AppLog.logInfo("isCamera : " + isCamera);

                Intent intent;
                if (isCamera) {
                    // Rebuilds the Uri from the file chosen when the chooser was built, because
                    // the camera result carries no Uri of its own.
                    selectedImageUri = Uri.fromFile(cameraImageFile);
                    AppLog.logInfo("selectImageUri :: " + selectedImageUri);
                    picturePath = selectedImageUri.getPath();
                    AppLog.logInfo("picture path :: " + picturePath);

                    // Both routes pass the class, whose students are offered for tagging.
                    intent = new Intent(this, PhotoTaggingActivity.class)
                            .putExtra("standard_name", classData.getStandardName())
                            .putExtra("class_id", classData.getId());
                } else {
                    selectedImageUri = (data == null ? null : data.getData());
                    AppLog.logInfo("selectImageUri :: " + selectedImageUri);
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // If the query yields no cursor, a snackbar offers to reopen the chooser and
                    // the method returns before any tagging screen starts.
                    Cursor cursor = getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
                    if (null == cursor) {
                        Snackbar snackbar = Snackbar.make(binding.rootLayout, "Unable to Load Image",
                                Snackbar.LENGTH_LONG);
                        snackbar.setAction("Try Again", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showImageSourceChooser();
                            }
                        });
                        snackbar.show();
                        return;
                    }
                    // Reads the path from the DATA column of the first row, then closes the
                    // cursor.
                    int columnIndex = cursor.moveToFirst() ? cursor.getColumnIndex(filePathColumn[0]) : -1;
                    picturePath = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                    cursor.close();
                    if (picturePath == null) {
                        Toast.makeText(this, "Unable to Load Image", Toast.LENGTH_LONG).show();
                        return;
                    }
                    AppLog.logInfo("picture path :: " + picturePath);
                    File imageFile = new File(picturePath);
                    intent = new Intent(this, PhotoTaggingActivity.class)
                            .putExtra("standard_name", classData.getStandardName())
                            .putExtra("class_id", classData.getId());
                }

                // Open photo tagging
                startActivity(intent.putExtra("picture_path", picturePath));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The FAB first checks WRITE_EXTERNAL_STORAGE. If it is missing, it requests it with code 232
     * and does not open the chooser, so after granting, the user taps again. Any retry button
     * reruns updateLoadingState.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        if (view == binding.fabLayout.fab) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 232);
            } else {
                showImageSourceChooser();
            }
        } else if (view == binding.noInternetLayout.refreshButton
                || view == binding.onInternetBottomLayout.retryButton
                || view == binding.noInternetLayout.refreshButton) {
            updateLoadingState();
        }
    }

    /**
     * The order matters here: binding and context come first, then extras, then the toolbar text.
     * setSupportActionBar must run before getSupportActionBar is used. Typefaces are applied after
     * the title and subtitle exist, and setupViews creates the adapter before the first load can
     * notify it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class_timeline);

        // Get App Context
        context = getApplicationContext();

        // Get Intent Extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // classData remains null when there are no extras or the key is missing.
            classData = (ClassData) extras.getSerializable("class_obj");
            companyName = extras.getString("company_name");
        }

        // Set Toolbar Title
        if (classData != null)
            binding.toolbarLayout.toolbar.setTitle(classData.getStandardName());

        // Set Toolbar Sub Title
        if (companyName != null)
            binding.toolbarLayout.toolbar.setSubtitle(companyName);

        // Setup Toolbar
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        // This must follow setTitle and setSubtitle, because it finds the toolbar's TextViews by
        // comparing their text with the title and subtitle.
        applyToolbarTypefaces(this);

        setupViews();
        updateLoadingState();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button behaves like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * For request 232, any denied permission whose rationale flag is false (Android reports this
     * when the user chose not to be asked again) shows a long toast explaining how to grant it in
     * Settings. Granted results and other request codes do nothing.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        AppLog.logInfo("requestCode : " + requestCode);
        switch (requestCode) {
            case 232:
                for (int i2 = 0, len = permissions.length; i2 < len; i2++) {
                    String permission = permissions[i2];
                    if (grantResults[i2] == PackageManager.PERMISSION_DENIED) {
                        boolean showRationale = shouldShowRequestPermissionRationale(permission);
                        if (!showRationale) {
                            Toast.makeText(this, "You not grant the Write External Storage Permission " +
                                            "-> Goto Setting -> Select Apps or Application Manager " +
                                            "-> Select " + this.getResources().getString(R.string.app_name) + " -> Select Permission and give manual Permission ",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // AppFlags.classTimelineChanged acts as a one-shot signal. It is cleared at once so only one resume
        // reloads, and that reload repeats the swipe-to-refresh reset with the indicator shown.
        if (AppFlags.classTimelineChanged) {
            AppFlags.classTimelineChanged = false;
            binding.swipeRefreshLayout.setRefreshing(true);
            scrollOffset = 0;
            adapter.notifyItemRangeRemoved(0, timelineItems.size());
            timelineItems.clear();
            updateLoadingState();
        }
    }

    /**
     * Walks the toolbar's children, setting the title TextView to bold and the subtitle TextView
     * to regular italic. The loop stops at the subtitle, and if both texts are equal, only the
     * title branch matches.
     */
    public void applyToolbarTypefaces(Activity owner) {
        for (int i = 0; i < binding.toolbarLayout.toolbar.getChildCount(); i++) {
            View view = binding.toolbarLayout.toolbar.getChildAt(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (textView.getText().equals(binding.toolbarLayout.toolbar.getTitle())) {
                    textView.setTypeface(FontUtils.robotoBoldFont(this));
                } else if (textView.getText().equals(binding.toolbarLayout.toolbar.getSubtitle())) {
                    textView.setTypeface(FontUtils.robotoRegularFont(this), Typeface.ITALIC);
                    break;
                }
            }
        }
    }
}
