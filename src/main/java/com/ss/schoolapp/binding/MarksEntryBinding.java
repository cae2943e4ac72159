/*
 * Binds a scrollable marks screen. mapBindings splits the inflated tree into a twelve-slot array.
 * It holds the root ScrollView, a FrameLayout, a content LinearLayout, an included toolbar and an
 * included centered progress bar. It also holds titles and containers for subject-wise and
 * test-wise marks, and a graph area with a heading and a WebView. Both included bindings are
 * registered as contained bindings, and each lifecycle override acts on this binding's flag first,
 * then on toolbar, then on progressBarCenter.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class MarksEntryBinding extends RecyclerContainerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray viewIds;
    private final FrameLayout mboundView1;
    private final ScrollView mboundView0;
    private long mDirtyFlags;

    static {
        // The includes are nested. Slot 1 (the FrameLayout) holds the progress layout bound at
        // slot 4, and slot 2 (the content LinearLayout) holds the toolbar bound at slot 3.
        includes.setIncludes(1, new String[]{"layout_progress_bar_center"}, new int[]{4}, new int[]{R.layout.layout_progress_bar_center});
        includes.setIncludes(2, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.marks_entry_subject_wise_marks_title, 5);
        viewIds.put(R.id.marks_entry_subject_wise_marks_container, 6);
        viewIds.put(R.id.marks_entry_test_wise_marks_title, 7);
        viewIds.put(R.id.marks_entry_test_wise_marks_container, 8);
        viewIds.put(R.id.marks_entry_graph_container, 9);
        viewIds.put(R.id.marks_entry_graph_heading, 10);
        viewIds.put(R.id.marks_entry_web_view_graph, 11);
    }

    public MarksEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private MarksEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the base constructor's parameter order, not numeric order. For
        // example, slot 4 (progress) comes before slot 3 (toolbar), and slot 2 (contentLayout)
        // comes last.
        super(bindingComponent, root, 2, (BaseProgressBinding) bindings[4], (ToolbarBaseBinding) bindings[3], (RelativeLayout) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[7], (WebView) bindings[11], (LinearLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.progressBarCenter);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 makes the flag non-zero, which is all hasPendingBindings checks;
            // executeBindings clears it back to 0.
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        this.progressBarCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is read under the lock, but the child checks run outside it, so a nested
        // binding's state can still make this return true after the own flag is clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.progressBarCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Toolbar then progress bar, the same order used by invalidateAll and hasPendingBindings.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.progressBarCenter);
    }
}
