/*
 * Abstract binding base for a titled screen that pairs a title text view with included recycler
 * view, empty-state, no-internet and toolbar layouts. The included layouts are exposed as child
 * binding objects, while the title is held directly as a text view.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {

    public final NoDataFoundBinding noDataLayout;
    public final NoInternetConnectionBinding noInternetLayout;
    public final LayoutRecyclerViewBinding recyclerViewLayout;
    public final AppCompatTextView titleText;
    public final ToolbarBaseBinding toolbarLayout;

    protected BaseTitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText2, NoDataFoundBinding noDataLayout2, NoInternetConnectionBinding noInternetLayout2, LayoutRecyclerViewBinding recyclerViewLayout2, ToolbarBaseBinding toolbarLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText2;
        this.noDataLayout = noDataLayout2;
        this.noInternetLayout = noInternetLayout2;
        this.recyclerViewLayout = recyclerViewLayout2;
        this.toolbarLayout = toolbarLayout2;
    }
}
