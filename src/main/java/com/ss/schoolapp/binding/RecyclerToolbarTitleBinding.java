/*
 * Concrete binding for a RelativeLayout root that holds a toolbar title text and an included
 * recycler-view layout. The constructor maps three slots, hands the child binding and the title to
 * BaseTitledRecyclerBinding, and registers the child as contained. invalidateAll,
 * hasPendingBindings and executeBindings each also act on that one child. With no variables, the
 * own flag only marks a pending full rebind.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class RecyclerToolbarTitleBinding extends BaseTitledRecyclerBinding {

    private static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0, the root, includes the recycler layout, whose binding goes into slot 1; the
        // title is found by id into slot 2.
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"layout_recycler_view"}, new int[] {1}, new int[] {R.layout.layout_recycler_view});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar_title, 2);
    }
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerToolbarTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private RecyclerToolbarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the single child binding, so bit 1 (0x2) serves as the
        // invalidate-all flag.
        super(bindingComponent, root, 1
                , (LayoutRecyclerViewBinding) bindings[1]
                , (TextView) bindings[2]
        );
        setContainedBinding(this.recyclerViewLayout);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes one call refresh both this binding and the recycler
        // layout.
        recyclerViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is consulted only when this binding's own flags are already clear.
        if (recyclerViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an invalidation during the pass sets
        // a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        ViewDataBinding.executeBindingsOn(recyclerViewLayout);
    }
}
