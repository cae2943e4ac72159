/*
 * Builds the remarks screen binding. One mapBindings pass fills seventeen slots with the root, two
 * inner containers, four included bindings and ten views found by id. The included bindings are
 * then made children of this one. No variables are bound, so a rebind only clears the local flag
 * and runs each child's pending bindings in the order toolbar, company/class, progress, recycler
 * view. hasPendingBindings checks in that same order, so the screen stays pending while any child
 * is.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.ss.schoolapp.ui.EdEditText;

import me.gujun.android.taggroup.TagGroup;

public class RemarksBinding extends RemarksBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots are 0 for the root, 1 and 2 for the inner containers, 3 to 6 for the included
        // bindings and 7 to 16 for the id-mapped views; the 17 here must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The toolbar is included directly under the root, and its binding lands in slot 3.
        sIncludes.setIncludes(
            0, new String[]{"layout_toolbar"}, new int[]{3},
            new int[]{R.layout.layout_toolbar});
        // The company/class include sits inside the container at slot 1 and lands in slot 4.
        sIncludes.setIncludes(
            1, new String[]{"include_company_class_layout"}, new int[]{4},
            new int[]{R.layout.include_company_class_layout});
        // The container at slot 2 holds both the progress and recycler includes, which land in
        // slots 5 and 6 in the listed order.
        sIncludes.setIncludes(
            2, new String[]{"layout_progress_bar_center", "layout_recycler_view"}, new int[]{5, 6},
            new int[]{R.layout.layout_progress_bar_center, R.layout.layout_recycler_view});
        // The id-mapped views cover the form: the button, the tag group, the date and remark
        // inputs, the radio group, four radio buttons and one plain TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_student_button, 7);
        sViewsWithIds.put(R.id.tag_group, 8);
        sViewsWithIds.put(R.id.remarks_date_text, 9);
        sViewsWithIds.put(R.id.remarks_type_radio_group, 10);
        sViewsWithIds.put(R.id.remarks_send_sms_radio, 11);
        sViewsWithIds.put(R.id.remarks_not_send_sms_radio, 12);
        sViewsWithIds.put(R.id.remarks_text, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.remark_positive_radio, 15);
        sViewsWithIds.put(R.id.remark_negative_radio, 16);
    }

    // views
    @NonNull
    private final LinearLayout contentRoot;
    @NonNull
    private final FrameLayout frameRoot;
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces it with 16.
     */
    private long dirtyFlags = -1;

    public RemarksBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                17,
                sIncludes,
                sViewsWithIds));
    }

    private RemarksBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // 4 sizes the base's observed-field array; the casts follow RemarksBaseBinding's parameter
        // order, which is why slot 0 appears mid-list as contentLayout.
        super(
            bindingComponent,
            root,
            4,
            (CompanyClassLayoutBaseBinding) bindings[4],
            (BaseProgressBinding) bindings[5],
            (LayoutRecyclerViewBinding) bindings[6],
            (ToolbarBaseBinding) bindings[3],
            (LinearLayout) bindings[0],
            (RadioButton) bindings[16],
            (RadioButton) bindings[15],
            (EdEditText) bindings[9],
            (RadioButton) bindings[12],
            (RadioButton) bindings[11],
            (EdEditText) bindings[13],
            (RadioGroup) bindings[10],
            (AppCompatButton) bindings[7],
            (TagGroup) bindings[8],
            (TextView) bindings[14]);

        // Each include is registered as contained, so its rebind requests go through this parent.
        setContainedBinding(companyClassLayout);
        setContainedBinding(progressBarCenter);
        setContainedBinding(recyclerView);
        setContainedBinding(toolbarLayout);

        // The two containers only host includes, so they stay private and their binding tags are
        // cleared.
        this.contentRoot = (LinearLayout) bindings[1];
        this.contentRoot.setTag(null);

        this.frameRoot = (FrameLayout) bindings[2];
        this.frameRoot.setTag(null);

        // contentLayout is slot 0, the root; its tag is cleared like the others before setRootTag
        // stores this binding on the root.
        this.contentLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (companyClassLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBarCenter.hasPendingBindings()) {
            return true;
        }
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is only a non-zero marker; the children are invalidated next, so the one
            // scheduled pass refreshes all of them.
            dirtyFlags = 16;
        }

        toolbarLayout.invalidateAll();
        companyClassLayout.invalidateAll();
        progressBarCenter.invalidateAll();
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the children run, so during the pass hasPendingBindings
        // depends only on the children.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(companyClassLayout);
        ViewDataBinding.executeBindingsOn(progressBarCenter);
        ViewDataBinding.executeBindingsOn(recyclerView);
    }

}
