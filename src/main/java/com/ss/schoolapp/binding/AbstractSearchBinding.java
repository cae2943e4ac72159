/*
 * Base binding for a search layout, holding two included bindings, a search icon and two EditText
 * fields that a subclass passes in once from its mapped views.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBinding extends ViewDataBinding {

    public final CardHeaderBinding includedToolbar;
    public final ToolbarBaseBinding toolbarLayout;
    public final EditText searchEdit;
    public final ImageView searchIcon;
    public final EditText searchInput;

    /**
     * searchEdit comes from the first EditText argument and searchInput from the last one,
     * search_edit; a subclass must pass its views in exactly this order for each field to get the
     * view it expects.
     */
    protected AbstractSearchBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardHeaderBinding includedToolbar, final ToolbarBaseBinding toolbarLayout, final EditText searchEdit, final EditText searchEdit2, final ImageView searchIcon, final EditText searchHint, final EditText search_edit) {
        super(bindingComponent, root, localFieldCount);
        this.includedToolbar = includedToolbar;
        this.toolbarLayout = toolbarLayout;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.searchInput = search_edit;
    }
}
