/*
 * Binds a timeline image card layout. mapBindings fills five slots with the root, title, date,
 * image and caption views, and the last four go to the AvatarCardBinding base. No variables are
 * bound, so the rebind cycle only sets and clears a dirty flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class TimelineImageBinding extends AvatarCardBinding {

    /**
     * No includes; slot 0 is the tagged root and slots 1 to 4 come from the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeline_image_title_text, 1);
        sViewsWithIds.put(R.id.timeline_image_date_text, 2);
        sViewsWithIds.put(R.id.timeline_image, 3);
        sViewsWithIds.put(R.id.timeline_image_caption_text, 4);
    }
    // views
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public TimelineImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds ));
    }
    private TimelineImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // AvatarCardBinding's parameter order puts the image (slot 3) first and the title (slot 1)
        // last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );

        this.rootLayout = (FrameLayout) bindings[0];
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
            // A non-zero flag keeps hasPendingBindings true until the next executeBindings resets
            // it to 0.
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
