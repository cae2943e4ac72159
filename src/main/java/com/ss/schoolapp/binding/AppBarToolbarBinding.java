/*
 * Binds an app-bar layout that holds a toolbar and a title text view. It has no data variables, so
 * its rebind cycle only sets and clears a dirty flag. The public constructor maps the three views
 * into slots and passes them to the ToolbarBaseBinding superclass.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.blog.eduglobal.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarToolbarBinding extends ToolbarBaseBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    /**
     * A nonzero value means a rebind is pending. It starts at -1, invalidateAll in the constructor
     * sets it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root app bar. The toolbar and the title are found by id into slots 1 and
        // 2, which matches the count of 3 passed to mapBindings.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.toolbar_title, 2);
    }

    public AppBarToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private AppBarToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[0], (Toolbar) bindings[1], (TextView) bindings[2]);
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
