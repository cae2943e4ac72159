/*
 * Binds the online homework viewer. Its RelativeLayout root in slot 0 includes four layouts as
 * child bindings in slots 1 to 4: toolbar, no internet, no data found and a centered progress bar.
 * Nineteen more views are mapped by id in slots 5 to 23, and all 23 references go to
 * FormEditBindingBase as typed fields. With no variables, its work is lifecycle plumbing: every
 * invalidate, pending check and execute pass is forwarded to the four child bindings in the same
 * order, keeping the included layouts in step with this one.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.ss.schoolapp.ui.EdEditText;

public class OnlineHomeworkViewBinding extends FormEditBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Held here because the base constructor receives slot 8, the attachment layout, not slot 0;
     * this field is the actual root view.
     */
    private final RelativeLayout rootLayout;

    public OnlineHomeworkViewBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root, four includes and nineteen views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private OnlineHomeworkViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of FormEditBindingBase. For example, slot 8 comes
        // first and the toolbar binding from slot 1 is second to last, so every index here must
        // agree with the tables below.
        super(bindingComponent, root, 4, (RelativeLayout) bindings[8], (LinearLayout) bindings[20], (AppCompatImageView) bindings[22], (AppCompatEditText) bindings[21], (FrameLayout) bindings[11], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[12], (LinearLayout) bindings[14], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[7], (NoDataFoundBinding) bindings[3], (NoInternetConnectionBinding) bindings[2], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[6], (BaseProgressBinding) bindings[4], (EdEditText) bindings[5], (AppCompatTextView) bindings[10], (ToolbarBaseBinding) bindings[1], (AppCompatImageView) bindings[23]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each included binding is registered as a child so settings applied to this binding reach
        // it. This must come after super, which stores the bindings in the fields read here.
        setContainedBinding(this.noDataFoundBinding);
        setContainedBinding(this.noInternetBinding);
        setContainedBinding(this.progressBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(24);
        // The three arrays line up by position: layout name, target slot and layout resource. All
        // four includes sit inside the root view at index 0.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar", "layout_no_internet_connection", "layout_no_data_found", "layout_progress_bar_center"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_toolbar, R.layout.layout_no_internet_connection, R.layout.layout_no_data_found, R.layout.layout_progress_bar_center});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_homework_view_student_drop_down, 5);
        sViewsWithIds.put(R.id.online_homework_view_prev_image_view, 6);
        sViewsWithIds.put(R.id.online_homework_view_next_image_view, 7);
        sViewsWithIds.put(R.id.online_homework_view_attachment_layout, 8);
        sViewsWithIds.put(R.id.online_homework_view_homework_text_view, 9);
        sViewsWithIds.put(R.id.online_homework_view_text_view, 10);
        sViewsWithIds.put(R.id.online_homework_view_frame_view, 11);
        sViewsWithIds.put(R.id.online_homework_view_image, 12);
        sViewsWithIds.put(R.id.online_homework_view_play_image_view, 13);
        sViewsWithIds.put(R.id.online_homework_view_image_view, 14);
        sViewsWithIds.put(R.id.online_homework_view_image_view_1, 15);
        sViewsWithIds.put(R.id.online_homework_view_image_view_2, 16);
        sViewsWithIds.put(R.id.online_homework_view_image_view_3, 17);
        sViewsWithIds.put(R.id.online_homework_view_image_view_4, 18);
        sViewsWithIds.put(R.id.online_homework_view_image_view_5, 19);
        sViewsWithIds.put(R.id.online_homework_view_bottom_layout, 20);
        sViewsWithIds.put(R.id.online_homework_view_feedback, 21);
        sViewsWithIds.put(R.id.online_homework_view_done_image_view, 22);
        sViewsWithIds.put(R.id.onlne_homework_view_redo_image_view, 23);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Evaluated left to right and stops at the first child with pending work. It runs outside
        // the lock, like the check in CallUsBinding.
        if (this.toolbarBinding.hasPendingBindings() || this.noInternetBinding.hasPendingBindings() || this.noDataFoundBinding.hasPendingBindings() || this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Own flag first, then each child, then requestRebind, so the scheduled pass finds all
            // five bindings dirty.
            this.mDirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        this.noInternetBinding.invalidateAll();
        this.noDataFoundBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Children run after this binding's own flag is cleared, in the same order invalidateAll
        // uses.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.noInternetBinding);
        ViewDataBinding.executeBindingsOn(this.noDataFoundBinding);
        ViewDataBinding.executeBindingsOn(this.progressBinding);
    }
}
