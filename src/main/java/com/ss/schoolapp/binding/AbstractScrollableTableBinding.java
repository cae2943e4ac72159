/*
 * Base binding exposing a TableLayout and a TextView from a scrolling layout; a subclass casts
 * them out of its mapped views and the constructor stores them in public final fields, so callers
 * reach both views without looking them up by id.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractScrollableTableBinding extends ViewDataBinding {

    public final TableLayout contentTable;
    public final TextView emptyText;

    protected AbstractScrollableTableBinding(final Object bindingComponent, final View root, final int localFieldCount, final TableLayout contentTable, final TextView emptyText, final NestedScrollView nestScrollview) {
        super(bindingComponent, root, localFieldCount);
        this.contentTable = contentTable;
        this.emptyText = emptyText;
    }
}
