/*
 * Binds a tag detail layout that nests two included layouts: a toolbar include inside the first
 * container and a horizontal recycler view include inside the footer. The constructor maps nine
 * slots, hands the two included bindings and five tag views to the base class, registers the
 * includes as children and tags the root. Invalidation, pending checks and execution are all
 * forwarded to both included bindings, so they rebind together with this one.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class TagBinding extends AbstractSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 matches the slot count below; setIncludes(0, …) puts layout_toolbar at slot 2 inside
        // the view in slot 0, and setIncludes(1, …) puts the recycler include at slot 3 inside the
        // view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.layout_toolbar});
        sIncludes.setIncludes(1
                , new String[]{"layout_horizontal_recycler_view"}
                , new int[]{3}
                , new int[]{R.layout.layout_horizontal_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_image, 4);
        sViewsWithIds.put(R.id.tag_title_text, 5);
        sViewsWithIds.put(R.id.tag_date_text, 6);
        sViewsWithIds.put(R.id.tag_time_text, 7);
        sViewsWithIds.put(R.id.tag_caption_text, 8);
    }

    private final LinearLayout mTagContainer;
    private final LinearLayout mTagFooter;
    private long mDirtyFlags = -1L;

    public TagBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 arrives as a CardHeaderBinding and slot 2 as a ToolbarBaseBinding; slots 4 to 8
        // are passed in the base class's order, not slot order.
        super(bindingComponent, root, 2
                , (CardHeaderBinding) bindings[3]
                , (ToolbarBaseBinding) bindings[2]
                , (EditText) bindings[8]
                , (EditText) bindings[6]
                , (ImageView) bindings[4]
                , (EditText) bindings[7]
                , (EditText) bindings[5]
        );
        setContainedBinding(this.includedToolbar);
        setContainedBinding(this.toolbarLayout);
        this.mTagContainer = (LinearLayout) bindings[0];
        this.mTagContainer.setTag(null);
        this.mTagFooter = (LinearLayout) bindings[1];
        this.mTagFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is checked under the lock first; the children are asked outside it, and
        // pending work in either child makes this binding report pending too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Invalidating the children here means a full rebind also refreshes both included layouts.
        toolbarLayout.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work after this binding's flag has been cleared.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
}
