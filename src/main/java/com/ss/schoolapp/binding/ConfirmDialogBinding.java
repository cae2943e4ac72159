/*
 * Binds a dialog layout made of a title, an included recycler view list and a bottom row with
 * cancel and OK buttons. It has no data variables of its own. Rebinding, the pending check and
 * invalidation each forward to the included recycler binding, so that child stays in step with the
 * dialog.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.blog.eduglobal.R;

public class ConfirmDialogBinding extends ButtonRowBaseBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(7);
        // The recycler layout is included under the view in slot 1, and its binding lands in slot
        // 2. The remaining four views are looked up by id into slots 3 to 6, for 7 slots in all.
        includes.setIncludes(1, new String[]{"layout_recycler_view"}, new int[]{2}, new int[]{R.layout.layout_recycler_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_title, 3);
        viewIdMap.put(R.id.bottom_layout, 4);
        viewIdMap.put(R.id.cancel_button, 5);
        viewIdMap.put(R.id.ok_button, 6);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[4], (AppCompatButton) bindings[5], (LinearLayout) bindings[0], (LayoutRecyclerViewBinding) bindings[2], (AppCompatButton) bindings[6], (TextView) bindings[3]);
        this.container.setTag(null);
        // Registers the included recycler binding as a child of this one. It must come after super
        // has stored recyclerInclude, because this call reads that field.
        setContainedBinding(this.recyclerInclude);
        // Despite its name, this field holds the frame from slot 1 that hosts the include, not the
        // root container from slot 0.
        this.mboundView0 = (FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.recyclerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.recyclerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, the bit just past the single local field slot passed to super.
            this.mDirtyFlags = 2;
        }
        this.recyclerInclude.invalidateAll();
        requestRebind();
    }
}
