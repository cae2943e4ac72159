/*
 * Binds a filter form whose LinearLayout root holds an included company class layout, four
 * EditText fields for year, exam type, subject and parameter, and a view button. Only the include
 * takes part in binding. The constructor registers it as a child, and invalidateAll,
 * hasPendingBindings and executeBindings forward to it after handling this class's single
 * full-refresh flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class ExamFilterBinding extends ExamFilterBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the include, and 2 to 6 the four fields and the button,
        // found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_company_class_layout"}, new int[]{1}, new int[]{R.layout.include_company_class_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.year_dropdown, 2);
        sViewsWithIds.put(R.id.exam_type_dropdown, 3);
        sViewsWithIds.put(R.id.subject_dropdown, 4);
        sViewsWithIds.put(R.id.parameter_dropdown, 5);
        sViewsWithIds.put(R.id.view_button, 6);
    }

    private long mDirtyFlags;

    public ExamFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExamFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves bit 0, which puts the full-refresh flag used by
        // invalidateAll at 2.
        super(bindingComponent, root, 1, (EditText) bindings[3], (CompanyClassLayoutBaseBinding) bindings[1], (EditText) bindings[5], (LinearLayout) bindings[0], (EditText) bindings[4], (AppCompatButton) bindings[6], (EditText) bindings[2]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.companyClassLayout);
        this.snackbarAnchor.setTag(null);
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
        if (this.companyClassLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.companyClassLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags before running the child means an invalidation arriving meanwhile
        // survives for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.companyClassLayout);
    }
}
