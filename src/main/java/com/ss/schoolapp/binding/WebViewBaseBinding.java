/*
 * Holds, for a web view screen, the bindings of two included layouts (a progress indicator and a
 * no-connection view) alongside the container and the WebView, so callers reach the nested
 * bindings and the WebView directly through these final fields.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    /**
     * These are included-layout bindings rather than plain views.
     */
    @NonNull
    public final NoInternetConnectionBinding noInternet;

    @NonNull
    public final BaseProgressBinding progressBar;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final WebView webView;

    protected WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NoInternetConnectionBinding noInternet
            , BaseProgressBinding progressBar
            , RelativeLayout container
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.container = container;
        this.webView = webView;
    }
}
