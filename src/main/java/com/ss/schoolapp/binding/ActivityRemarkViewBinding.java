/*
 * Holds the views of a screen that shows content in a WebView next to shared pieces: included
 * bindings for a floating action button, a no-internet state, a progress indicator and a toolbar,
 * plus the content RelativeLayout. A concrete subclass supplies every piece through the protected
 * constructor, and callers then use the public fields directly.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemarkViewBinding extends ViewDataBinding {
    public final FabBaseBinding fab;
    public final NoInternetConnectionBinding noInternet;
    public final BaseProgressBinding progressBar;
    public final ToolbarBaseBinding toolbar;
    public final RelativeLayout contentLayout;
    public final WebView webView;

    /**
     * Arguments are stored by position only, so a subclass must pass them in exactly this order.
     */
    protected ActivityRemarkViewBinding(Object bindingComponent, View v, int idx, FabBaseBinding fabBase, NoInternetConnectionBinding noInternetConn, BaseProgressBinding baseProgress, ToolbarBaseBinding toolbarBase, RelativeLayout rl, WebView wv) {
        super(bindingComponent, v, idx);
        this.fab = fabBase;
        this.noInternet = noInternetConn;
        this.progressBar = baseProgress;
        this.toolbar = toolbarBase;
        this.contentLayout = rl;
        this.webView = wv;
    }
}
