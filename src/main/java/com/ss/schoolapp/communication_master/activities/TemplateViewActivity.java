/*
 * Shows one rendered HTML page in a WebView, built from server pieces and intent extras. onCreate
 * chooses the source. If a "note" extra is present, it is wrapped in the opening and closing HTML
 * of the template named by the "temp_name" extra. Without a note, a template id plus a student id
 * fetch a stored email whose start, content and end are joined. With neither, an empty note is
 * wrapped in the named template. Each path shows the progress dialog and dismisses it on every
 * outcome.
 */
package com.ss.schoolapp.communication_master.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.blog.eduglobal.R;
import com.ss.schoolapp.api.network.ApiService;
import com.ss.schoolapp.api.network.RetrofitClient;
import com.ss.schoolapp.api.response.email.EmailViewResponse;
import com.ss.schoolapp.api.response.templateview.TemplateViewResponse;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TemplateViewActivity extends BaseProgressActivity implements View.OnClickListener {
    /**
     * Intent extras read in onCreate. tempName is used only by loadNoteImage, which reads it from
     * the field rather than taking it as an argument.
     */
    String studentId,note,tempId,tempName;
    public WebView webView;

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_show_temp_img);
        webView=findViewById(R.id.webView);
        tempName = getIntent().getStringExtra("temp_name");
        note = getIntent().getStringExtra("note");
        tempId = getIntent().getStringExtra("temp_id");
        studentId = getIntent().getStringExtra("stud_id");
        // A non-null note wins even when template and student ids are also present, and an
        // empty-string note still takes this branch.
        if (note!= null) {
            loadNoteImage(note);
        }else if (tempId != null && studentId != null){
            loadTemplateImage(tempId,studentId);
        }else {
            loadNoteImage("");
        }
    }




    /**
     * Fetches the email for this student and template, then renders htmlStart + content + htmlEnd
     * as one document.
     */
    private void loadTemplateImage(String tempId, String studentId) {
        showProgressDialog();
       User user= UserPreferences.getUser(this);
        if (user == null) {
            dismissProgressDialog();
            return;
        }
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        service.viewEmail(user.getUsername(), user.getPassword(),studentId,tempId).enqueue(new Callback<EmailViewResponse>() {
            @Override
            public void onResponse(Call<EmailViewResponse> call, Response<EmailViewResponse> response) {
                if (response.isSuccessful()){
                    dismissProgressDialog();
                    String fileAsString = response.body().getData().getHtmlStart()+response.body().getData().getContent()+response.body().getData().getHtmlEnd();
                    // With a null base URL and explicit UTF-8 text/html, the WebView renders the
                    // string itself rather than fetching a page.
                    webView.loadDataWithBaseURL(null, fileAsString, "text/html", "utf-8", null);
                }else{
                    dismissProgressDialog();
                    Toast.makeText(TemplateViewActivity.this, "Image not loaded . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EmailViewResponse> call, Throwable t) {
                Log.e("login","onFailure"+t.getMessage());
                dismissProgressDialog();
                Toast.makeText(TemplateViewActivity.this, "Image not loaded . . .", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The note parameter shadows the field and is captured by the callback, so the value passed
     * from onCreate is what gets rendered.
     */
    private void loadNoteImage(String note) {
        showProgressDialog();
        User user = UserPreferences.getUser(this);
        if (user == null) {
            dismissProgressDialog();
            return;
        }
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        service.getTemplateView(user.getUsername(), user.getPassword(), tempName).enqueue(new Callback<TemplateViewResponse>() {
            @Override
            public void onResponse(Call<TemplateViewResponse> call, Response<TemplateViewResponse> response) {
                if (response.isSuccessful()) {
                    dismissProgressDialog();
                    // The note is placed between the template's opening and closing HTML
                    String fileAsString = response.body().getData().getStartPoint()+note+response.body().getData().getEndPoint();
                    webView.loadDataWithBaseURL(null, fileAsString, "text/html", "utf-8", null);

                } else {
                    dismissProgressDialog();
                    Toast.makeText(TemplateViewActivity.this, "Image not loaded . . .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TemplateViewResponse> call, Throwable t) {
                Log.e("login", "onFailure" + t.getMessage());
                dismissProgressDialog();
                Toast.makeText(TemplateViewActivity.this, "Image not loaded . . .", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
