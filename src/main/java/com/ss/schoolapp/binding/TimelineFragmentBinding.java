/*
 * Binds the timeline screen. mapBindings gathers twelve slots, and the private constructor hands a
 * CardView, seven included child bindings, a FrameLayout and a load-more button to
 * ListCardBinding, keeping the root and a progress RelativeLayout itself. Each included binding is
 * linked with setContainedBinding. The three bookkeeping methods act on this binding's flag before
 * visiting the seven children in one fixed order, so a rebind of the screen reaches the included
 * recycler, progress, no-data and connection layouts.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class TimelineFragmentBinding extends ListCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // Includes are attached under slots 1, 2 and 3 (the CardView, the progress RelativeLayout
        // and the FrameLayout) and fill slots 4 to 10.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(1, 
            new String[] {"layout_horizontal_recycler_view"},
            new int[] {4},
            new int[] {R.layout.layout_horizontal_recycler_view});
        // The five includes under slot 2 land in slots 5 to 9 in listed order. For example,
        // layout_no_data_found, third in the list, goes to slot 7, which the constructor casts to
        // NoDataFoundBinding.
        includes.setIncludes(2, 
            new String[] {"layout_recycler_view", "layout_progress_bar_center", "layout_no_data_found", "layout_no_internet_connection", "layout_on_internet_bottom"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {R.layout.layout_recycler_view, R.layout.layout_progress_bar_center, R.layout.layout_no_data_found, R.layout.layout_no_internet_connection, R.layout.layout_on_internet_bottom});
        includes.setIncludes(3, 
            new String[] {"layout_progress_bar_bottom"},
            new int[] {10},
            new int[] {R.layout.layout_progress_bar_bottom});
        viewIdMap = new SparseIntArray();
        // The only id-mapped view: the load-more button in slot 11.
        viewIdMap.put(R.id.timeline_load_more, 11);
    }
    

    private final RelativeLayout rootLayout;
    private final RelativeLayout progressLayout;

        private long dirtyFlags = -1;

    public TimelineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    private TimelineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 equals the number of child bindings among these arguments.
        super(bindingComponent, root, 7
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.ss.schoolapp.binding.CardHeaderBinding) bindings[4]
                , (com.ss.schoolapp.binding.NoDataFoundBinding) bindings[7]
                , (com.ss.schoolapp.binding.NoInternetConnectionBinding) bindings[8]
                , (com.ss.schoolapp.binding.AbstractNoInternetBinding) bindings[9]
                , (com.ss.schoolapp.binding.ProgressBarBottomBaseBinding) bindings[10]
                , (com.ss.schoolapp.binding.BaseProgressBinding) bindings[6]
                , (com.ss.schoolapp.binding.LayoutRecyclerViewBinding) bindings[5]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                );
        // Tags are cleared on every non-included view this binding owns: the two held by the
        // parent here, and the root and progress layouts below.
        this.cardView.setTag(null);
        // ListCardBinding's parameter order decides which slot each section field holds. All seven
        // are linked so that their rebind requests reach this binding.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.actionsSection);
        setContainedBinding(this.footerSection);
        setContainedBinding(this.mediaSection);
        setContainedBinding(this.titleSection);
        setContainedBinding(this.progressSection);
        setContainedBinding(this.detailSection);
        this.contentFrame.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout = (android.widget.RelativeLayout) bindings[2];
        this.progressLayout.setTag(null);
        setRootTag(root);
        // Invalidation comes last because it dereferences all seven section fields.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Children run after the local flag is cleared, in the order header, detail, progress,
        // actions, footer, media, title, which the other two methods also use.
        executeBindingsOn(headerSection);
        executeBindingsOn(detailSection);
        executeBindingsOn(progressSection);
        executeBindingsOn(actionsSection);
        executeBindingsOn(footerSection);
        executeBindingsOn(mediaSection);
        executeBindingsOn(titleSection);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when the local flag is zero; the first child with pending work ends the
        // scan.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (detailSection.hasPendingBindings()) {
            return true;
        }
        if (progressSection.hasPendingBindings()) {
            return true;
        }
        if (actionsSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (mediaSection.hasPendingBindings()) {
            return true;
        }
        if (titleSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80L sets bit 7 only; no code here tests single bits, so any nonzero value
                // means a rebind is pending.
                dirtyFlags = 0x80L;
        }
        headerSection.invalidateAll();
        detailSection.invalidateAll();
        progressSection.invalidateAll();
        actionsSection.invalidateAll();
        footerSection.invalidateAll();
        mediaSection.invalidateAll();
        titleSection.invalidateAll();
        requestRebind();
    }

}
