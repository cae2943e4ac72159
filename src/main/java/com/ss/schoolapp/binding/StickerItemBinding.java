/*
 * Binds a sticker item layout. A FrameLayout root sits at slot 0, and a sticker image and a
 * selected-mark image are found by id; all three are passed to ImageButtonsBinding. With no
 * variables, the dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, and no view is updated.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class StickerItemBinding extends ImageButtonsBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        viewIds.put(R.id.item_sticker, 1);
        viewIds.put(R.id.item_sticker_selected_mark, 2);
    }

    public StickerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private StickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2]);
        // The int -1 widens to -1L with all bits set, so the binding counts as dirty even before
        // invalidateAll overwrites the flag with 1.
        this.mDirtyFlags = -1;
        // frameLayout is the base-class field holding slot 0, the root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
