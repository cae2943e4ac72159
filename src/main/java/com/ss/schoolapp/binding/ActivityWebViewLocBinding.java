/*
 * Declares typed handles for a screen with a web view, a centered progress include and a
 * no-internet include, all inside a root RelativeLayout; the subclass finds these views and the
 * protected constructor stores them.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewLocBinding extends ViewDataBinding {
    @NonNull
    public final NoInternetConnectionBinding noInternetConnection;
    @NonNull
    public final BaseProgressBinding progressBarCenter;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final WebView webView;
    protected ActivityWebViewLocBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoInternetConnectionBinding noInternetConnection
        , BaseProgressBinding progressBarCenter
        , RelativeLayout rootLayout
        , WebView webView
    ) {
        // The base keeps the observed-field count chosen by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.noInternetConnection = noInternetConnection;
        this.progressBarCenter = progressBarCenter;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }
}
