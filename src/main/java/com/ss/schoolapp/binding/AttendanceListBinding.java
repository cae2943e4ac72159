/*
 * Concrete binding for the attendance list screen: a root LinearLayout includes a toolbar, and an
 * inner RelativeLayout includes the no-data, no-internet, progress bar, FAB and recycler view
 * layouts, with a swipe-refresh layout found by id. The constructor maps nine slots, hands the six
 * child bindings to ListBaseBinding and registers each one as contained. invalidateAll,
 * hasPendingBindings and executeBindings each then fan out to those six children. The screen binds
 * no variables itself, so its own flag only records that a full rebind is due.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blog.eduglobal.R;

public class AttendanceListBinding extends ListBaseBinding {

    /**
     * Nine slots: 0 and 1 are the two layouts that own includes, 2 to 7 the included bindings, and
     * 8 the swipe-refresh layout.
     */
    private static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(9);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0, the outer LinearLayout, includes the toolbar layout, whose binding lands in slot
        // 2.
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        // Slot 1, the RelativeLayout, includes five layouts whose bindings fill slots 3 to 7 in
        // the listed order; the casts in the constructor depend on this order.
        INCLUDED_LAYOUTS.setIncludes(1, new String[] {"layout_no_data_found", "layout_no_internet_connection", "layout_progress_bar_center", "layout_fab", "layout_recycler_view"}, new int[] {3, 4, 5, 6, 7}, new int[] {R.layout.layout_no_data_found, R.layout.layout_no_internet_connection, R.layout.layout_progress_bar_center, R.layout.layout_fab, R.layout.layout_recycler_view});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.attendance_list_swipe_refresh_layout, 8);
    }
    private final LinearLayout linearRoot;
    private final RelativeLayout relativeRoot;
    private long mDirtyFlags = -1L;

    public AttendanceListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private AttendanceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count passed to ViewDataBinding. It equals the number of
        // included bindings, and invalidateAll uses bit 6 (0x40), just above those six, as its
        // flag.
        super(bindingComponent, root, 6
                , (BaseProgressBinding) bindings[5]
                , (FabBaseBinding) bindings[6]
                , (NoDataFoundBinding) bindings[3]
                , (NoInternetConnectionBinding) bindings[4]
                , (LayoutRecyclerViewBinding) bindings[7]
                , (SwipeRefreshLayout) bindings[8]
                , (ToolbarBaseBinding) bindings[2]
        );
        // Registering each included binding as contained routes the child's rebind requests
        // through this parent binding.
        setContainedBinding(this.progressBarLayout);
        setContainedBinding(this.fabLayout);
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.noInternetLayout);
        setContainedBinding(this.recyclerViewLayout);
        setContainedBinding(this.toolbarLayout);
        // The two root layouts are kept only as fields and receive no bound values; their tags are
        // cleared once they have been mapped.
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.relativeRoot = (RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 6 (0x40) set in place of the initial
                // -1 to mark a full rebind.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated too, so one call marks the whole screen before requestRebind
        // schedules the pass.
        toolbarLayout.invalidateAll();
        noDataLayout.invalidateAll();
        noInternetLayout.invalidateAll();
        progressBarLayout.invalidateAll();
        fabLayout.invalidateAll();
        recyclerViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child in turn; the first pending one ends the
            // check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        if (fabLayout.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidation arriving during the
            // pass sets a fresh flag and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        // Children run in the same order as in invalidateAll, with the toolbar first and the
        // recycler view last; executeBindingsOn runs each child's pending bindings at once.
        ViewDataBinding.executeBindingsOn(noDataLayout);
        ViewDataBinding.executeBindingsOn(noInternetLayout);
        ViewDataBinding.executeBindingsOn(progressBarLayout);
        ViewDataBinding.executeBindingsOn(fabLayout);
        ViewDataBinding.executeBindingsOn(recyclerViewLayout);
    }
}
