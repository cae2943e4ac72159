/*
 * Connects a header layout with a RelativeLayout root to two TextViews, two ImageViews and a
 * LinearLayout declared in TextImageBinding. The views are found through the id-to-slot map below,
 * gathered into a six-slot array and cast in the private constructor. No variables are bound; the
 * instance lock guards dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class ConversationHeaderBinding extends TextImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.conversation_image, 1);
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.conversation_contact_photo, 3);
        // The map keys on the int value, so this must be the id used in the layout.
        viewIdMap.put(R.id.action_bar_title, 4);
        viewIdMap.put(R.id.action_bar_sub_title, 5);
    }
    

    private final RelativeLayout rootLayout;

        private long dirtyFlags = -1;

    public ConversationHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ConversationHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in descending slot order except for the two images: subtitle 5, title 4,
        // back button 2, contact photo 3, then the container at 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is nulled once this binding owns it, and setRootTag then records
        // this binding on the root view.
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
