package com.ss.schoolapp.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a progress block, a toolbar block, layouts, text views and a WebView.
 */
public abstract class RecyclerContainerBinding extends ViewDataBinding {
    @NonNull
    public final BaseProgressBinding recyclerBlock;
    @NonNull
    public final ToolbarBaseBinding messageBlock;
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
    public final LinearLayout footerLayout;

    /**
     * The titleText field takes the titleText1 argument. The titleText argument is not stored.
     */
    protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseProgressBinding recyclerBlock, ToolbarBaseBinding messageBlock, RelativeLayout relativeLayout
        , TextView titleText, LinearLayout linearLayout, TextView titleText1, LinearLayout detailLayout
        , TextView detailText, WebView webView, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerBlock = recyclerBlock;
        this.messageBlock = messageBlock;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.titleText = titleText1;
        this.detailLayout = detailLayout;
        this.detailText = detailText;
        this.webView = webView;
        this.footerLayout = footerLayout;
    }

}
