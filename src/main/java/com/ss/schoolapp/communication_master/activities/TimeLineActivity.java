/*
 * Shows one student's communication timeline. onCreate reads the "student_id" extra, gives the
 * list its layout manager and creates the adapter, then loadTimeline fetches the data using the
 * stored user's credentials. On success updateViews fills the adapter with the timeline and writes
 * the student's name and class. Only after that does it attach the adapter to the list.
 */
package com.ss.schoolapp.communication_master.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.adapters.CommunicationTimelineAdapter;
import com.ss.schoolapp.api.network.ApiService;
import com.ss.schoolapp.api.network.RetrofitClient;
import com.ss.schoolapp.api.response.timeline.CommTimelineResponse;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeLineActivity extends BaseProgressActivity implements View.OnClickListener {

    private RecyclerView timelineList;
    private CommunicationTimelineAdapter timelineAdapter;
    private TextView studentNameText;
    LinearLayoutManager layoutManager;
    /**
     * Read from the "student_id" extra in onCreate and sent as the only request parameter besides
     * the credentials.
     */
    public  String studentId;

    private void loadTimeline() {
        showProgressDialog();
        User user = UserPreferences.getUser(this);
        if (user == null) {
            dismissProgressDialog();
            return;
        }
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        service.getCommTimeline(user.getUsername(), user.getPassword(),String.valueOf(studentId)).enqueue(new Callback<CommTimelineResponse>() {
            @Override
            public void onResponse(Call<CommTimelineResponse> call, Response<CommTimelineResponse> response) {
                if (response.isSuccessful()){
                    dismissProgressDialog();
                    // The view update is posted to the UI thread, so the log line below, which
                    // reads the same response, may run before it.
                    TimeLineActivity.this.runOnUiThread(() -> updateViews(response));
                    LogUtils.log("data","Name: "+response.body().getData().getStudentDetails().get(0).getFirstName() + " " +
                            response.body().getData().getStudentDetails().get(0).getLastName() + " (" +
                            response.body().getData().getStudentDetails().get(0).getClassName() +")");
                }else{
                    dismissProgressDialog();
                    Toast.makeText(TimeLineActivity.this, "Wrong Credentials . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommTimelineResponse> call, Throwable t) {
                Log.e("login","onFailure"+t.getMessage());
                dismissProgressDialog();
                Toast.makeText(TimeLineActivity.this, "Unable to load timeline", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Uses only the first student-details entry, producing "Name: First Last (Class)". Because the
     * adapter is attached here, after its items are set, the list has no adapter until the first
     * successful response.
     */
    private void updateViews(Response<CommTimelineResponse> response){
        timelineAdapter.setItems(response.body().getData().getTimeline());
        studentNameText.setText("Name: "+
                response.body().getData().getStudentDetails().get(0).getFirstName() + " " +
                response.body().getData().getStudentDetails().get(0).getLastName() + " (" +
                response.body().getData().getStudentDetails().get(0).getClassName() +")");
        timelineList.setAdapter(timelineAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_line);
        bindViews();
        setListeners();
        useToolbar();
        Intent i = getIntent();
        studentId = i.getStringExtra("student_id");
        layoutManager = new LinearLayoutManager(TimeLineActivity.this);
        timelineList.setLayoutManager(layoutManager);
        // Nested scrolling is turned off here, unlike on the SMS screen, so this list does not
        // take part in a parent's nested scrolling.
        timelineList.setNestedScrollingEnabled(false);
        timelineAdapter = new CommunicationTimelineAdapter(TimeLineActivity.this);
        loadTimeline();
    }

    protected boolean useToolbar() {
        return false;
    }

    /**
     * Empty: this screen registers no click listeners, so nothing here routes clicks to onClick.
     */
    public void setListeners() {

    }

    public void bindViews() {
        timelineList = findViewById(R.id.recycler_view);
        studentNameText =findViewById(R.id.tvSName);
    }

    @Override
    public void onClick(View v) {
    }
}
