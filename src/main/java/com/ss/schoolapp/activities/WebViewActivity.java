/*
 * Reads "web_url" and "directUrl" from the intent, sets up a WebView that runs JavaScript, keeps
 * every link inside itself and shows a progress bar while a page loads, then loads the page either
 * directly or as a POST with the stored credential as its body. A non-direct request with no
 * stored credential closes this screen and opens UsersActivity instead. When offline, a panel with
 * a refresh button is shown and the button retries the same load. Back walks the WebView's history
 * before leaving.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.ss.schoolapp.binding.WebViewBaseBinding;
import com.ss.schoolapp.session.AuthPreferences;
import com.ss.schoolapp.utils.NetworkUtils;

import cz.msebera.android.httpclient.util.EncodingUtils;

/**
 * Shows a page of the school's portal. Unless "directUrl" is set, the stored credential is posted
 * to "web_url" so that the portal opens signed in.
 */
public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {

    private WebViewBaseBinding binding;
    /**
     * The application context, used for the credential and network checks.
     */
    private Context context;
    /**
     * Stays null when the intent carries no extras.
     */
    private String url;
    /**
     * Defaults to false, so a missing flag means the credential is posted.
     */
    private boolean isDirectUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        context = getApplicationContext();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("web_url");
            isDirectUrl = bundle.getBoolean("directUrl", false);
        }

        binding.noInternet.refreshButton.setOnClickListener(this);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is loaded in this same view, and returning true stops any other app
                // from handling it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar is shown at the start of each page and hidden again in onPageFinished.
                binding.progressBar.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.getRoot().setVisibility(View.GONE);
            }
        });

        // Direct URLs skip the credential check entirely; any other URL needs a non-null stored
        // credential.
        if (isDirectUrl || AuthPreferences.getCredential(context) != null) {
            loadContent();
        } else {
            // This screen is finished and UsersActivity opened in its place.
            finish();
            Intent intent = new Intent(this, UsersActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void loadContent() {
        // When offline nothing is loaded and only the panel is shown; its refresh button calls
        // this method again.
        if (NetworkUtils.isNetworkAvailable(context)) {
            binding.noInternet.rootLayout.setVisibility(View.GONE);
            if (!isDirectUrl) {
                // The credential is read again at each load and sent as the POST body to the same
                // URL.
                binding.webView.postUrl(url, EncodingUtils.getBytes(AuthPreferences.getCredential(context), "base64"));
            } else {
                binding.webView.loadUrl(url);
            }
        } else {
            binding.noInternet.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the pages visited in this view, and leaves only when there are
        // none left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
            // UsersActivity is reopened only when its static flag says it is not open, so back
            // does not stack a second copy.
            if (!UsersActivity.isInForeground) {
                Intent intent = new Intent(this, UsersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The refresh button is the only view with this listener, so any click is a retry of the
        // load.
        loadContent();
    }
}
