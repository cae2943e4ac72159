/*
 * Shows the school site's remarks page in a WebView and logs in by POSTing the stored username and
 * password as a form body. onCreate sets up the toolbar, the refresh button, the floating button
 * and the WebView. It then calls loadRemarks if a credential is stored, or otherwise sends the
 * user to UsersActivity. The WebViewClient hides the page behind a progress bar during each load.
 * If a load starts on the site's login page, it clears the stored auth and returns to user
 * selection.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.ActivityRemarkViewBinding;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.AuthPreferences;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.NetworkUtils;

import cz.msebera.android.httpclient.util.EncodingUtils;

public class RemarksViewActivity extends AppCompatActivity implements View.OnClickListener {

    private Context appContext;

    private ActivityRemarkViewBinding binding;

    private String url;

    /**
     * Cleared when a page starts loading and set when it finishes; it decides when the WebView is
     * shown again.
     */
    private boolean pageLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remark_view);
        appContext = getApplicationContext();
        binding.toolbar.titleView.setText("Remarks");
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.noInternet.refreshButton.setOnClickListener(this);
        binding.fab.fab.setOnClickListener(this);
        binding.fab.fab.setVisibility(View.VISIBLE);
        // JavaScript is enabled so the site's own scripts run inside the page.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // With no stored credential there is nothing to post, so the activity closes and opens
        // UsersActivity in a new task.
        if (AuthPreferences.getCredential(appContext) != null) {
            loadRemarks();
        } else {
            finish();
            Intent intent = new Intent(this, UsersActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void loadRemarks() {
        // Without a network the no-internet layout stays visible, and its refresh button calls
        // this method again.
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            binding.noInternet.rootLayout.setVisibility(View.GONE);
            url = appContext.getString(R.string.domain) + "/index.php/android_api/android_remark_view";

            User user = UserPreferences.getUser(appContext);
            // Values are URI-encoded so that characters such as '&' or '=' in a password don't
            // split the form body; for example "a&b" becomes "a%26b".
            String s = "username=" + Uri.encode(user.getUsername()) + "&password=" + Uri.encode(user.getPassword());
            AppLog.logInfo("POST : username=" + user.getUsername());
            binding.webView.postUrl(url, EncodingUtils.getBytes(s, "base64"));
            binding.webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    pageLoaded = true;
                    AppLog.logInfo("onPageFinished : " + url);
                    if (pageLoaded) {
                        binding.webView.setVisibility(View.VISIBLE);
                        binding.progressBar.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    AppLog.logInfo("onPageStarted : " + url);
                    binding.webView.setVisibility(View.INVISIBLE);
                    binding.progressBar.progressBar.setVisibility(View.VISIBLE);
                    pageLoaded = false;
                    // Landing on the login page: drop the stored login and go back to user selection
                    if (url.equals(getString(R.string.domain) + "/index.php/login")) {
                        finish();
                        AuthPreferences.clearAuth(appContext);
                        Intent intent = new Intent(RemarksViewActivity.this, UsersActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        // Stops the login page from loading any further after the activity has
                        // already been finished and the auth cleared.
                        binding.webView.stopLoading();
                    }
                }
            });
        } else {
            binding.noInternet.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When the WebView has history, the activity closes if the current URL equals the URL this
        // page was first requested with, meaning no redirect. If the URL differs, the remarks page
        // is posted again instead of stepping back through history.
        if (binding.webView.canGoBack()) {
            if (binding.webView.getUrl().equals(binding.webView.getOriginalUrl()))
                finish();
            else
                loadRemarks();
        } else {
            finish();
            // UsersActivity is started only when its static isInForeground flag is false, so
            // leaving here doesn't open a second copy of it.
            if (!UsersActivity.isInForeground) {
                Intent intent = new Intent(this, UsersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The refresh button and the floating button share this listener, and comparing view
        // identity picks the action.
        if (view == binding.noInternet.refreshButton)
            loadRemarks();
        else if (view == binding.fab.fab) {
            Intent intent = new Intent(this, AddRemarksActivity.class);
            startActivity(intent);
        }
    }
}
