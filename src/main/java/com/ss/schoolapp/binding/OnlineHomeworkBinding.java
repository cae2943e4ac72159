/*
 * Binds a form made of a LinearLayout root with a toolbar include and, inside a RelativeLayout, a
 * no-connection include, a floating button include and thirty-seven views found by ID. Those views
 * include a title, a text input, a main attachment preview with change and remove controls, and
 * five attachment rows. The constructor hands all 42 mapped slots to the superclass, registers the
 * three includes as children and clears the tags of the two containers it keeps privately. With no
 * variables, the own flag marks only a full refresh, and invalidateAll, hasPendingBindings and
 * executeBindings pass through to the three children.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class OnlineHomeworkBinding extends ProfileEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 42 slots: 0 is the root LinearLayout, 1 the RelativeLayout inside it, 2 to 4 the
        // includes, and 5 to 41 the views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The toolbar is included directly under the root, while the no-connection and floating
        // button layouts sit in the slot 1 container.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_no_internet_connection", "layout_fab"}, new int[]{3, 4}, new int[]{R.layout.layout_no_internet_connection, R.layout.layout_fab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_homework_title_textview, 5);
        sViewsWithIds.put(R.id.online_homework_frame_layout, 6);
        sViewsWithIds.put(R.id.online_homework_text_input_layout, 7);
        sViewsWithIds.put(R.id.online_homework_attachment_view, 8);
        sViewsWithIds.put(R.id.online_homework_attachment_frame_view, 9);
        sViewsWithIds.put(R.id.online_homework_image_view, 10);
        sViewsWithIds.put(R.id.online_homework_play_image_view, 11);
        sViewsWithIds.put(R.id.online_homework_view_change_layout, 12);
        sViewsWithIds.put(R.id.online_homework_video_image_view, 13);
        sViewsWithIds.put(R.id.online_homework_change_image_view, 14);
        sViewsWithIds.put(R.id.online_homework_remove_image_view, 15);
        sViewsWithIds.put(R.id.online_homework_image_attachment_view, 16);
        // Each attachment row n (1 to 5) takes five consecutive slots starting at 12 + 5n, in the
        // order image, name, edit/delete layout, change, remove. So row 3 runs from 27 to 31, and
        // row 5 ends at 41.
        sViewsWithIds.put(R.id.online_homework_attachment_image_view_1, 17);
        sViewsWithIds.put(R.id.online_homework_attachment_name_1, 18);
        sViewsWithIds.put(R.id.online_homework_attachment_edit_delete_layout_1, 19);
        sViewsWithIds.put(R.id.online_homework_attachment_change_image_view_1, 20);
        sViewsWithIds.put(R.id.online_homework_attachment_remove_image_view_1, 21);
        sViewsWithIds.put(R.id.online_homework_attachment_image_view_2, 22);
        sViewsWithIds.put(R.id.online_homework_attachment_name_2, 23);
        sViewsWithIds.put(R.id.online_homework_attachment_edit_delete_layout_2, 24);
        sViewsWithIds.put(R.id.online_homework_attachment_change_image_view_2, 25);
        sViewsWithIds.put(R.id.online_homework_attachment_remove_image_view_2, 26);
        sViewsWithIds.put(R.id.online_homework_attachment_image_view_3, 27);
        sViewsWithIds.put(R.id.online_homework_attachment_name_3, 28);
        sViewsWithIds.put(R.id.online_homework_attachment_edit_delete_layout_3, 29);
        sViewsWithIds.put(R.id.online_homework_attachment_change_image_view_3, 30);
        sViewsWithIds.put(R.id.online_homework_attachment_remove_image_view_3, 31);
        sViewsWithIds.put(R.id.online_homework_attachment_image_view_4, 32);
        sViewsWithIds.put(R.id.online_homework_attachment_name_4, 33);
        sViewsWithIds.put(R.id.online_homework_attachment_edit_delete_layout_4, 34);
        sViewsWithIds.put(R.id.online_homework_attachment_change_image_view_4, 35);
        sViewsWithIds.put(R.id.online_homework_attachment_remove_image_view_4, 36);
        sViewsWithIds.put(R.id.online_homework_attachment_image_view_5, 37);
        sViewsWithIds.put(R.id.online_homework_attachment_name_5, 38);
        sViewsWithIds.put(R.id.online_homework_attachment_edit_delete_layout_5, 39);
        sViewsWithIds.put(R.id.online_homework_attachment_change_image_view_5, 40);
        sViewsWithIds.put(R.id.online_homework_attachment_remove_image_view_5, 41);
    }

    private long mDirtyFlags;
    /**
     * mboundView1 holds slot 0 and mboundView2 holds slot 1; only their tags are cleared, and
     * nothing is bound into them.
     */
    private final LinearLayout mboundView1;
    private final RelativeLayout mboundView2;

    public OnlineHomeworkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private OnlineHomeworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by kind rather than by slot, each group in row order: the five
        // change images, the five edit/delete layouts, the attachment frame, the five attachment
        // images, the five names and the five remove images. The remaining single views and the
        // two other includes follow. The count of 3 reserves bits 0 to 2, so invalidateAll's
        // full-refresh flag is 8.
        super(bindingComponent, root, 3, (FabBaseBinding) bindings[4], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[40], (LinearLayout) bindings[19], (LinearLayout) bindings[24], (LinearLayout) bindings[29], (LinearLayout) bindings[34], (LinearLayout) bindings[39], (FrameLayout) bindings[9], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[37], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[38], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[41], (LinearLayout) bindings[8], (AppCompatImageView) bindings[14], (FrameLayout) bindings[6], (NestedScrollView) bindings[16], (AppCompatImageView) bindings[10], (NoInternetConnectionBinding) bindings[3], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[15], (AppCompatEditText) bindings[7], (AppCompatTextView) bindings[5], (ToolbarBaseBinding) bindings[2], (AppCompatImageView) bindings[13], (LinearLayout) bindings[12]);
        this.mDirtyFlags = -1;
        // Registering an include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.fab);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[1];
        this.mboundView2.setTag(null);
        setContainedBinding(this.noInternet);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.noInternet.hasPendingBindings()) {
            return true;
        }
        if (this.fab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.noInternet.invalidateAll();
        this.fab.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first, then the children run in the order toolbar, no connection,
        // floating button, matching hasPendingBindings and invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.noInternet);
        executeBindingsOn(this.fab);
    }
}
