/*
 * Shows a web page in a WebView with JavaScript and geolocation turned on, but only while a
 * credential is stored. onCreate reads the target URL and a directUrl flag from the launching
 * intent, configures the WebView, then either calls loadContent or closes itself and opens
 * UsersActivity. loadContent sends the stored credential as a POST body, or does a plain load, and
 * shows a no-connection panel instead when the network is down. That panel's refresh button calls
 * loadContent again, and Back walks the WebView history before leaving the screen.
 */
package com.ss.schoolapp.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.ss.schoolapp.binding.ActivityWebViewLocBinding;
import com.ss.schoolapp.session.AuthPreferences;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.utils.NetworkUtils;
import com.ss.schoolapp.utils.LogUtils;

import cz.msebera.android.httpclient.util.EncodingUtils;

public class WebViewActivityLoc extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = LogUtils.makeLogTag(WebViewActivityLoc.class);

    private String url;
    private boolean isDirectUrl;
    private Context context;

    private ActivityWebViewLocBinding binding;

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_loc);

        context = getApplicationContext();

        // With no extras, url stays null and isDirectUrl keeps its default of false, so
        // loadContent would take the POST branch with a null URL.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            url = bundle.getString("web_url");
            isDirectUrl = bundle.getBoolean("directUrl", false);
        }

        binding.noInternetConnection.refreshButton.setOnClickListener(this);

        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.setWebViewClient(new UrlOverrideWebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.setWebChromeClient(new GeolocationChromeClient());
        // Geolocation state is kept under the app's private files directory. The Chrome client
        // below answers each location prompt.
        binding.webView.getSettings().setGeolocationDatabasePath(getApplicationContext().getFilesDir().getPath());


        // The credential is checked before anything is loaded. Without one, this screen finishes
        // and UsersActivity is started in its place.
        if (AuthPreferences.getCredential(context) != null) {
            loadContent();
        } else {
            finish();
            Intent intent = new Intent(this, UsersActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void loadContent() {

        if (NetworkUtils.isNetworkAvailable(context)) {
            binding.noInternetConnection.rootLayout.setVisibility(View.GONE);
            // Unless directUrl was set, the stored credential string is turned into bytes and
            // posted as the request body. Otherwise the URL is loaded with no body.
            if (!isDirectUrl) {
                String jsonData = AuthPreferences.getCredential(context);
                AppLog.logInfo("POST : " + url);
                binding.webView.postUrl(url, EncodingUtils.getBytes(jsonData, "base64"));
            } else {
                binding.webView.loadUrl(url);
            }
        } else {
            // Offline, the WebView keeps whatever it last showed, and the panel stays up until a
            // refresh finds a network.
            binding.noInternetConnection.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes every clicked link back into this same WebView. Returning true tells the WebView the
     * app has handled the navigation itself.
     */
    public class UrlOverrideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    public class GeolocationChromeClient extends WebChromeClient {

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

            LogUtils.logDebug(TAG, "invoke");
            // The second argument checks the requesting origin against the activity's url field
            // (the page first opened), not against the link now shown. Permission is granted only
            // when NetworkUtils.isSameOrigin returns true. The false third argument means the
            // answer is not remembered, so the prompt comes back on each request.
            callback.invoke(origin, NetworkUtils.isSameOrigin(origin, url), false);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
            // UsersActivity is started only when its static isInForeground flag is false. This
            // avoids opening a second copy of a screen that is already showing.
            if (!UsersActivity.isInForeground) {
                Intent intent = new Intent(this, UsersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        loadContent();
    }
}
