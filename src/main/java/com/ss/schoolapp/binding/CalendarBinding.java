/*
 * Binds the calendar screen layout. mapBindings pulls the root, an included toolbar layout and
 * three id-tagged views out of the inflated tree, and the constructor passes them to the base
 * class. A dirty flag is kept in step with the nested toolbar binding: invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's own flag first and then on the
 * toolbar. As a result, the toolbar is invalidated, checked and executed together with the screen.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class CalendarBinding extends CalendarBindingBase {
    /**
     * Slot 0 (the root) holds an include of layout_toolbar, and its binding is placed at index 1
     * of the five-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        viewIds = new SparseIntArray();
        // These ids map to fixed slots 2 to 4, and the private constructor casts those same slots,
        // so the two lists must change together.
        viewIds.put(R.id.calender_event_previous_button, 2);
        viewIds.put(R.id.calender_month_text, 3);
        viewIds.put(R.id.calender_event_next_button, 4);
    }

    public CalendarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageButton) bindings[4], (ImageButton) bindings[2], (TextView) bindings[3], (ToolbarBaseBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the toolbar here lets the hasPendingBindings check below and the
        // executeBindingsOn call report and run its work with this pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
