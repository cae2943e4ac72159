/*
 * Binds a user row that shows an image, name, role and type texts, and an arrow. All of them are
 * looked up by id and handed to HeaderBarBaseBinding. No values are bound here, so the rebind
 * cycle only sets and clears a single dirty bit.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.blog.eduglobal.R;

public class UserRowBinding extends HeaderBarBaseBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root relative layout. The row layout and five views take slots 1 to 6,
        // which matches the count of 7 given to mapBindings.
        viewIdMap.put(R.id.user_row_layout, 1);
        viewIdMap.put(R.id.user_image, 2);
        viewIdMap.put(R.id.user_name_text, 3);
        viewIdMap.put(R.id.user_role_text, 4);
        viewIdMap.put(R.id.user_type_text, 5);
        viewIdMap.put(R.id.user_list_enter_arrow, 6);
    }

    public UserRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private UserRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order rather than slot order: image 2,
        // arrow 6, name 3, role 4, row layout 1, type 5.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 1 is the bit just past zero local field slots, and executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
