/*
 * Abstract ViewDataBinding base for a list item layout. Its constructor forwards the binding
 * component, root view and local field id to ViewDataBinding.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {
    /**
     * The view arguments come in date, container, content, item layout, image, title, text, tag
     * order.
     */
    protected ListItemBindingBase(Object bindingComponent, View root_, int localFieldId, TextView dateText, FrameLayout container, LinearLayout contentLayout, RelativeLayout itemLayout, ImageView itemImage, TextView itemTitleText, TextView itemText, FrameLayout tag) {
        super(bindingComponent, root_, localFieldId);
    }
}
