/*
 * Binds the image viewer layout, which has no variables. mapBindings finds the root linear layout
 * in slot 0 and the zoomable image in slot 1; both go to the base class, and the root view is
 * tagged with this binding. executeBindings only clears the pending flag that invalidateAll sets.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.ss.schoolapp.utils.TouchImageView;

public class ImageViewerScreenBinding extends TouchImageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }

    private long mDirtyFlags = -1L;

    public ImageViewerScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root container plus the one id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageViewerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TouchImageView) bindings[1]
        );
        // container is the root itself, so its layout tag is cleared before setRootTag tags the
        // root with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
