/*
 * Maps an inflated no-data view into typed references. mapBindings fills four slots, with the root
 * in 0 and the icon, message and retry button in 1 to 3, and the private constructor casts them
 * into the base class. invalidateAll schedules a first pass, which only clears the dirty flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.blog.eduglobal.R;

/**
 * Binds the no-data view. It has no includes and no data variables.
 */
public class NoDataFoundBindingImpl extends NoDataFoundBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the casts in the constructor: icon 1, text 2, retry button 3.
        sViewsWithIds.put(R.id.no_data_found_icon, 1);
        sViewsWithIds.put(R.id.no_data_found_text, 2);
        sViewsWithIds.put(R.id.no_data_found_retry_button, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public NoDataFoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoDataFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
        // Slot 0 is the root, held as rootLayout; its tag is cleared before setRootTag attaches
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
