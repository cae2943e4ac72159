/*
 * Binds a student timeline screen: a CoordinatorLayout with a collapsing app bar and a frame that
 * includes empty-state and progress layouts. The app bar shows blurred background and header
 * images, student and school names, a toolbar, a tab strip with its background image and a
 * ViewPager. mapBindings fills fifteen slots, and the constructor passes them to the superclass in
 * its own order and registers the two includes as children. Each refresh call handles the local
 * flag first, then the no-data and progress children.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.blog.eduglobal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class StudentTimelineBinding extends ToolbarTabsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 1, the progress container FrameLayout, includes the no-data layout into slot 2 and
        // the progress bar into slot 3; slot 0 is the coordinator root.
        INCLUDES.setIncludes(1, new String[] {"layout_no_data_found", "layout_progress_bar_center"}, new int[] {2, 3}, new int[] {R.layout.layout_no_data_found, R.layout.layout_progress_bar_center});
        VIEW_IDS = new SparseIntArray();
        // The remaining views are found by ID and take slots 4 to 14.
        VIEW_IDS.put(R.id.appbar, 4);
        VIEW_IDS.put(R.id.collapsing_toolbar, 5);
        VIEW_IDS.put(R.id.student_timeline_background_blur_image, 6);
        VIEW_IDS.put(R.id.collapsing_middle_layout, 7);
        VIEW_IDS.put(R.id.student_timeline_header_image, 8);
        VIEW_IDS.put(R.id.profile_student_name, 9);
        VIEW_IDS.put(R.id.profile_student_school_name, 10);
        VIEW_IDS.put(R.id.toolbar, 11);
        VIEW_IDS.put(R.id.tab_backgroup, 12);
        VIEW_IDS.put(R.id.tabs, 13);
        VIEW_IDS.put(R.id.viewpager, 14);
    }

    private long dirtyFlags = -1L;
    private final FrameLayout progressContainer;

    public StudentTimelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }
    private StudentTimelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] args) {
        // The superclass parameter order differs from slot order: the collapsing middle layout
        // (slot 7) comes before the collapsing toolbar (slot 5), and the toolbar (slot 11) comes
        // after the tabs (slot 13). Keep both lists in step when the layout changes.
        super(bindingComponent, root, 2
                , (AppBarLayout) args[4]
                , (LinearLayout) args[7]
                , (CollapsingToolbarLayout) args[5]
                , (NoDataFoundBinding) args[2]
                , (BaseProgressBinding) args[3]
                , (CoordinatorLayout) args[0]
                , (TextView) args[9]
                , (TextView) args[10]
                , (ImageView) args[6]
                , (ImageView) args[8]
                , (ImageView) args[12]
                , (TabLayout) args[13]
                , (Toolbar) args[11]
                , (ViewPager) args[14]
        );
        setContainedBinding(noDataBinding);
        setContainedBinding(progressBarBinding);
        this.coordinatorLayout.setTag(null);
        this.progressContainer = (FrameLayout) args[1];
        this.progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a change made while they execute
            // marks this binding dirty again.
            dirtyFlags = 0;
        }
        executeBindingsOn(noDataBinding);
        executeBindingsOn(progressBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        noDataBinding.invalidateAll();
        progressBarBinding.invalidateAll();
        requestRebind();
    }
}
