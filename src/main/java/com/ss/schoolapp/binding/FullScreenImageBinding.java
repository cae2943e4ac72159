/*
 * Binds the full-screen image layout. One mapBindings pass over four slots yields the root, image
 * view, toolbar and title. There are no variables or includes, so the rebind cycle only sets and
 * clears a dirty flag. The constructor ends with invalidateAll, so hasPendingBindings reports true
 * until the first pass runs.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.ss.schoolapp.utils.TouchImageView;

public class FullScreenImageBinding extends FullScreenImageBaseBinding {

    /**
     * Without includes, slot 0 is the tagged root and slots 1 to 3 come from the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.full_screen_image_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
    }
    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public FullScreenImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds ));
    }
    private FullScreenImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TouchImageView) bindings[1]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            );

        // The root is held privately because the base exposes only the image view and the toolbar.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses; executeBindings resets it to 0 without touching
            // any view.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
