/*
 * Fetches the user's timetable slots from the server and lists them in a RecyclerView. Separate
 * layouts cover no network, loading, and an empty or failed result. checkConnectionAndLoad calls
 * fetchSlots only when a network is available. fetchSlots sends the stored credentials through
 * SchoolApi.getSlot, parses the reply with Gson into a TimeTableMain and appends any slots on
 * success. It then posts the view updates to the main looper. The empty-layout message starts as a
 * generic error and is replaced by the server's message whenever a reply is parsed.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blog.eduglobal.R;
import com.google.gson.Gson;
import com.ss.schoolapp.adapters.SlotAdapter;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.binding.SchoolSlotBinding;
import com.ss.schoolapp.model.timetable.Slot;
import com.ss.schoolapp.model.timetable.TimeTableMain;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolSlotActivity extends AppCompatActivity {

    private Context context;

    private SchoolSlotBinding binding;

    private SlotAdapter adapter;

    /**
     * The same list instance is given to SlotAdapter, so new rows appear by appending to it and
     * calling notifyDataSetChanged.
     */
    private ArrayList<Slot> slots;

    private TimeTableMain timeTable;

    /**
     * Text for the empty layout; it is written in the network callback and read in the posted
     * runnable.
     */
    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_slot);
        context = getApplicationContext();
        slots = new ArrayList<>();

        binding.toolbarLayout.titleView.setText(R.string.toolbar_title_slot);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SlotAdapter(this, slots);
        binding.recyclerView.setAdapter(adapter);

        checkConnectionAndLoad();

    }

    private void checkConnectionAndLoad() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            binding.emptyLayout.rootLayout.setVisibility(View.GONE);
            binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
            // Hidden here, but fetchSlots shows it again as soon as the request starts.
            binding.progressLayout.progressBar.setVisibility(View.GONE);
            fetchSlots();
        } else {
            binding.progressLayout.progressBar.setVisibility(View.GONE);
            binding.noInternetLayout.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    private void fetchSlots() {
        // Built on the main looper so that view changes coming from the network callbacks run on
        // the main thread.
        Handler handler = new Handler(context.getMainLooper());
        // Reset to the generic error before each request, so a parse failure or a network failure
        // shows this text.
        message = context.getString(R.string.string_something_went_wrong);

        binding.progressLayout.progressBar.setVisibility(View.VISIBLE);
        User user = UserPreferences.getUser(this);
        SchoolApi.getSlot(user.getUsername(), user.getPassword(), new SchoolApi.ApiCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is parsed into a JSONObject and turned back into a string before
                    // Gson reads it. Malformed JSON therefore throws JSONException here, which is
                    // caught and leaves the generic message in place.
                    JSONObject root = new JSONObject(response.body().string());
                    timeTable = new Gson().fromJson(root.toString(), TimeTableMain.class);
                    if (timeTable != null) {
                        // A result other than "success" leaves the list unchanged and shows the
                        // server's message. A success with an empty slot list also ends in the
                        // empty layout with that message.
                        if (timeTable.getResult().equals("success")) {
                            message = timeTable.getMessage();
                            slots.addAll(timeTable.getSlotList());
                        } else {
                            message = timeTable.getMessage();
                        }
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressLayout.progressBar.setVisibility(View.GONE);
                        // Rows are shown whenever the list holds at least one slot; otherwise the
                        // empty layout shows the current message.
                        if (slots.size() > 0)
                            adapter.notifyDataSetChanged();
                        else {
                            binding.emptyLayout.messageText.setText(message);
                            binding.emptyLayout.rootLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // On failure the message is still the generic text set at the start of fetchSlots,
                // because no reply was parsed.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressLayout.progressBar.setVisibility(View.GONE);
                        binding.emptyLayout.messageText.setText(message);
                        binding.emptyLayout.rootLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only Up, closes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
