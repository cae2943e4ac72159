/*
 * Binds a dashboard icon button layout: a linear root with an icon text view and a name text view
 * found by id. mapBindings fills three slots, and the constructor passes slots 1 and 2 to
 * IconButtonBinding and marks the binding pending. With no included layouts and no bound values, a
 * pass only clears the flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.blog.eduglobal.R;

/**
 * Binds a dashboard icon button: the icon glyph and the name, found by id.
 */
public class IconButtonBindingImpl extends IconButtonBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 and 2, with slot 0 kept for the root, so mapBindings is asked for
        // three.
        sViewsWithIds.put(R.id.icon_button_icon, 1);
        sViewsWithIds.put(R.id.icon_button_name, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public IconButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to iconButtonIcon and slot 2 to iconButtonName, following the id map above.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
