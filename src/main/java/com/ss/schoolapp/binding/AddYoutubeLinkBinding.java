/*
 * Binds an inflated layout with a FrameLayout root to a LinearLayout, an AppCompatEditText and an
 * AppCompatButton, which it passes to ButtonEditTextBinding. The public constructor gathers the
 * views into a four-slot array through ViewDataBinding.mapBindings, and the private one casts them
 * by slot. No variables are bound, so dirtyFlags only records whether a rebind pass is due.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class AddYoutubeLinkBinding extends ButtonEditTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The number given to each id is its slot in the mapped array. For example,
        // add_link_button maps to 3, so bindings[3] becomes the button argument.
        viewIdMap.put(R.id.parent_layout2, 1);
        viewIdMap.put(R.id.you_tube_link, 2);
        viewIdMap.put(R.id.add_link_button, 3);
    }
    

    private final FrameLayout rootLayout;

        /**
         * Starts at -1, and the constructor's invalidateAll then sets it to 0x1L.
         */
        private long dirtyFlags = -1;

    public AddYoutubeLinkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private AddYoutubeLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
