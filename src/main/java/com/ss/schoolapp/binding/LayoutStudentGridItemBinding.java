/*
 * Binds a student grid cell: a row layout with an image and name, role and type texts inside a
 * RelativeLayout root. It has no variables, so after mapping the six slots its refresh cycle only
 * sets and clears one dirty flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class LayoutStudentGridItemBinding extends ItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Each ID claims a fixed slot from 1 to 5 in the array mapBindings returns; slot 0 is the
        // root view.
        VIEW_IDS.put(R.id.user_row_layout, 1);
        VIEW_IDS.put(R.id.user_image, 2);
        VIEW_IDS.put(R.id.user_name_text, 3);
        VIEW_IDS.put(R.id.user_role_text, 4);
        VIEW_IDS.put(R.id.user_type_text, 5);
    }

    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public LayoutStudentGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private LayoutStudentGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] args) {
        // The superclass receives the views in its own parameter order, not slot order: image (2),
        // name (3), role (4), row layout (1), type (5).
        super(bindingComponent, root, 0
                , (ImageView) args[2]
                , (TextView) args[3]
                , (TextView) args[4]
                , (RelativeLayout) args[1]
                , (TextView) args[5]
        );
        this.rootLayout = (RelativeLayout) args[0];
        // The root's layout tag is cleared after mapping, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
