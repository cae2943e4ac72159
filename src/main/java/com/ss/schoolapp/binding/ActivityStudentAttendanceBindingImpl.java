/*
 * Binds the student attendance screen. One mapBindings pass finds the screen's views and three
 * included sub-layouts and hands them to the ActivityStudentAttendanceBinding base. The toolbar,
 * dropdown and student-list bindings then become children of this one. No variables are bound
 * here, so a rebind only clears the local dirty flag and runs each child's pending work. The
 * constructor ends with invalidateAll, so the first frame binds every child.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.ss.schoolapp.ui.EdEditText;

public class ActivityStudentAttendanceBindingImpl extends ActivityStudentAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has nine slots: slot 0 is the root, 1 the inner container, 2 to 4 the included
        // bindings and 5 to 8 the views found by id; this size must equal the 9 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar is included directly under the root view in slot 0, and its binding lands in
        // slot 2.
        sIncludes.setIncludes(
            0, new String[]{"layout_toolbar"}, new int[]{2},
            new int[]{R.layout.layout_toolbar});
        // Both includes sit inside the container at slot 1; their bindings land in slots 3 and 4
        // in the order listed.
        sIncludes.setIncludes(
            1,
            new String[]{"include_company_class_layout", "layout_recycler_view"},
            new int[]{3, 4},
            new int[]{
                R.layout.include_company_class_layout, R.layout.layout_recycler_view
            });
        // These views are located by resource id rather than by a binding tag, each into a fixed
        // slot from 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attendance__date, 5);
        sViewsWithIds.put(R.id.attendance_select_all_label, 6);
        sViewsWithIds.put(R.id.attendance_select_all_status, 7);
        sViewsWithIds.put(R.id.attendance_loading_text, 8);
    }

    // views
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it; it is read and written only under this object's lock.
     */
    private long dirtyFlags = -1;

    public ActivityStudentAttendanceBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                9,
                sIncludes,
                sViewsWithIds));
    }

    private ActivityStudentAttendanceBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // 3 sizes the base's array of observed local fields; each cast relies on the slot layout
        // from the static block, so moving a slot there must be mirrored here.
        super(
            bindingComponent,
            root,
            3,
            (EdEditText) bindings[5],
            (TextView) bindings[8],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (CompanyClassLayoutBaseBinding) bindings[3],
            (LayoutRecyclerViewBinding) bindings[4],
            (ToolbarBaseBinding) bindings[2],
            (LinearLayout) bindings[0]);

        // Registering each included binding as contained links it to this parent, so its rebind
        // requests go through this binding.
        setContainedBinding(dropdownLayout);
        setContainedBinding(studentListLayout);
        setContainedBinding(toolbarLayout);

        // Slot 1 is kept privately because it only hosts the two includes and the base does not
        // expose it.
        this.containerLayout = (LinearLayout) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings matched on, leaving the
        // view's tag free.
        this.containerLayout.setTag(null);

        // rootView is slot 0, the root.
        this.rootView.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are then asked in turn, stopping at the
        // first one that still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (dropdownLayout.hasPendingBindings()) {
            return true;
        }
        if (studentListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding as pending; nothing in this class reads
            // individual bits.
            dirtyFlags = 8;
        }

        // Children are invalidated before requestRebind, so the single scheduled pass finds them
        // dirty too.
        toolbarLayout.invalidateAll();
        dropdownLayout.invalidateAll();
        studentListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Children run synchronously here in the same order they were invalidated, so
            // afterwards nothing is pending unless something dirtied a binding again meanwhile.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(dropdownLayout);
        ViewDataBinding.executeBindingsOn(studentListLayout);
    }
}
