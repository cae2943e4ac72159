/*
 * Shows a web page inside a WebView, taking its address from the "web_url" intent extra, and
 * switches between the WebView, a progress bar and a no-internet panel. onCreate configures the
 * WebView once and then calls loadWebPage. loadWebPage checks connectivity and either loads the
 * page with fresh clients or shows the no-internet panel, whose refresh button calls it again.
 * While a page loads, the WebView is hidden behind the progress bar; reaching the site's login
 * path clears stored auth and hands over to UsersActivity. Back presses walk the WebView history
 * before closing.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.WebViewBaseBinding;
import com.ss.schoolapp.session.AuthPreferences;
import com.ss.schoolapp.utils.LogUtils;
import com.ss.schoolapp.utils.NetworkUtils;

public class ForgotPasswordActivity extends AppCompatActivity implements
        View.OnClickListener {

    /**
     * Log tag used only by the geolocation prompt handler below.
     */
    private static final String TAG = LogUtils
            .makeLogTag(ForgotPasswordActivity.class);
    private WebViewBaseBinding binding;
    private Context appContext;
    /**
     * Address read from the "web_url" extra; it stays null when the launching intent carries no
     * extras.
     */
    private String webUrl;
    /**
     * Set false when a page starts and true when it finishes; it gates the swap back from the
     * progress bar to the WebView.
     */
    private boolean pageLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        appContext = getApplicationContext();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            webUrl = extras.getString("web_url");
        }

        binding.noInternet.refreshButton.setOnClickListener(this);
        // JavaScript, DOM storage, database and geolocation are enabled once here, before the
        // first load, so every later load through loadWebPage uses the same settings.
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(
                true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);

        loadWebPage();
    }

    /**
     * Re-checks connectivity on every call, which lets the refresh button retry. When online it
     * hides the no-internet panel, loads webUrl and attaches new WebView and Chrome clients that
     * replace any set by an earlier call.
     */
    private void loadWebPage() {

        boolean isConnected = NetworkUtils
                .isNetworkAvailable(appContext);
        if (isConnected) {

            binding.noInternet.rootLayout
                    .setVisibility(View.GONE);

            binding.webView.loadUrl(webUrl);

            binding.webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    pageLoaded = true;
                    AppLog.logInfo("onPageFinished : " + url);
                    if (pageLoaded) {
                        binding.webView
                                .setVisibility(View.VISIBLE);
                        binding.progressBar.progressBar
                                .setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url,
                                          Bitmap favicon) {

                    super.onPageStarted(view, url, favicon);
                    AppLog.logInfo("onPageStarted : " + url);
                    // The WebView stays invisible with the progress bar shown until onPageFinished
                    // reverses this for the next finished page.
                    binding.webView.setVisibility(View.INVISIBLE);
                    binding.progressBar.progressBar
                            .setVisibility(View.VISIBLE);
                    pageLoaded = false;

                    // Navigation to the login path (the domain string resource plus
                    // "/index.php/login") ends this flow: the activity finishes, stored auth is
                    // cleared, UsersActivity starts in a new task, and the login page load is
                    // stopped.
                    if (url.equals(getString(R.string.domain) + "/index.php/login")) {
                        finish();
                        AuthPreferences.clearAuth(appContext);
                        Intent intent = new Intent(ForgotPasswordActivity.this,
                                UsersActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        binding.webView.stopLoading();
                    }
                }
            });
            binding.webView
                    .setWebChromeClient(new WebChromeClient() {

                        @Override
                        public boolean onCreateWindow(WebView view,
                                                      boolean isDialog, boolean isUserGesture,
                                                      Message resultMsg) {

                            return super.onCreateWindow(view, isDialog,
                                    isUserGesture, resultMsg);
                        }

                        /*
                         * Permission to give webview access location.
                         */
                        @Override
                        public void onGeolocationPermissionsShowPrompt(
                                String origin, GeolocationPermissions.Callback callback) {
                            // Location is allowed only when NetworkUtils.isSameOrigin matches the
                            // requesting origin to the domain resource. Passing false as the
                            // retain flag means the answer is not remembered, so each request
                            // prompts again.
                            callback.invoke(origin,
                                    NetworkUtils.isSameOrigin(origin, getString(R.string.domain)), false);
                            LogUtils.logDebug(TAG,
                                    "onGeolocationPermissionsShowPrompt :");
                        }
                    });
            // Points the WebView's geolocation storage at the app's private files directory.
            binding.webView.getSettings().setGeolocationDatabasePath(
                    appContext.getFilesDir().getPath());
        } else {

            binding.noInternet.rootLayout
                    .setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history; the activity closes only when there
        // is no page to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the no-internet refresh button is registered with this listener, so any click here
        // is a retry of the load.
        loadWebPage();
    }
}
