/*
 * Abstract binding holder for a content screen. The screen has an included toolbar and a centred
 * progress bar, a title text, a detail layout with its own text, a WebView, a content layout, and
 * outer RelativeLayout and LinearLayout containers. A subclass passes the mapped views and child
 * bindings to the constructor, which keeps them as final public fields. progressBarCenter and
 * toolbar are bindings of included layouts, so their own views are reached through them.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerContainerBinding extends ViewDataBinding {
    @NonNull
    public final BaseProgressBinding progressBarCenter;
    @NonNull
    public final ToolbarBaseBinding toolbar;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final WebView webView;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The marksEntryGraphHeading argument is not stored.
     */
    protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseProgressBinding progressBarCenter, ToolbarBaseBinding toolbar, RelativeLayout relativeLayout
        , TextView marksEntryGraphHeading, LinearLayout linearLayout, TextView titleText, LinearLayout detailLayout
        , TextView detailText, WebView webView, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarCenter = progressBarCenter;
        this.toolbar = toolbar;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.detailLayout = detailLayout;
        this.detailText = detailText;
        this.webView = webView;
        this.contentLayout = contentLayout;
    }

}
