/*
 * Base binding for a layout whose only exposed view is a header TextView; a subclass finds that
 * view in its mapped layout and hands it to the constructor, which stores it once.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemHeaderBinding extends ViewDataBinding {

    public final TextView itemHeader;

    protected AbstractItemHeaderBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView itemHeader) {
        super(bindingComponent, root, localFieldCount);
        this.itemHeader = itemHeader;
    }
}
