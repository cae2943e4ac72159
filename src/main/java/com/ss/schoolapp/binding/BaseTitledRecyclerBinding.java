/*
 * Abstract binding base that pairs an included recycler view layout, held as its child binding,
 * with a toolbar title text view held directly. Both are fixed in the constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitledRecyclerBinding extends ViewDataBinding {

    public final LayoutRecyclerViewBinding recyclerViewLayout;
    public final TextView toolbarTitle;

    protected BaseTitledRecyclerBinding(Object bindingComponent, View root, int localFieldCount, LayoutRecyclerViewBinding recyclerViewLayout2, TextView toolbarTitle2) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerViewLayout = recyclerViewLayout2;
        this.toolbarTitle = toolbarTitle2;
    }
}
