/*
 * Binds a conversation row layout: a relative root and five views found by id, the avatar and four
 * text views. mapBindings fills six slots, and the constructor passes slots 1 to 5 to
 * LayoutMessageItemBinding and marks the binding pending. Nothing is bound from data here, so a
 * pass only clears the pending flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.blog.eduglobal.R;

/**
 * Binds a conversation row: avatar, name, last message, date and unread badge, found by id.
 */
public class LayoutMessageItemBindingImpl extends LayoutMessageItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order avatar, name, text, date, badge, starting at 1 because slot 0 is
        // the root.
        sViewsWithIds.put(R.id.message_item_avatar, 1);
        sViewsWithIds.put(R.id.message_item_name, 2);
        sViewsWithIds.put(R.id.message_item_text, 3);
        sViewsWithIds.put(R.id.message_item_date, 4);
        sViewsWithIds.put(R.id.message_item_unread_badge, 5);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutMessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes date before message before name, so the slots go in as 4, 3,
        // 2 rather than 2, 3, 4, and each text view still reaches its matching field.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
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
