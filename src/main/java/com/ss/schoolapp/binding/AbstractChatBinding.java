/*
 * Base binding for a layout with a message list, a text input and a send button. A subclass maps
 * its layout and passes the views and included bindings to the constructor, which stores them in
 * public final fields. Callers then reach the list, input, send button, progress bar and toolbar
 * directly through those fields.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractChatBinding extends ViewDataBinding {

    /**
     * Included sub-binding; ChatBinding registers it with setContainedBinding so its pending
     * bindings run together with this binding.
     */
    public final TextImageBinding customToolbar;
    public final NoDataFoundBinding noDataFound;
    public final NoInternetConnectionBinding noInternet;
    public final EditText messageEdit;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final ImageButton sendButton;
    public final Toolbar toolbar;

    /**
     * Parameters are taken in the order the subclass casts them out of its mapped array, so
     * reordering them here breaks that call.
     */
    protected AbstractChatBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppBarLayout appBarLayout, ProgressBar progressBar, final LinearLayout footer, final TextImageBinding customToolbar, final NoDataFoundBinding noDataFound, final NoInternetConnectionBinding noInternet, final EditText messageEdit, final RecyclerView recyclerView, final ImageButton sendButton, final Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.customToolbar = customToolbar;
        this.noDataFound = noDataFound;
        this.noInternet = noInternet;
        this.messageEdit = messageEdit;
        this.recyclerView = recyclerView;
        this.sendButton = sendButton;
        this.toolbar = toolbar;
    }
}
