/*
 * Binds the call-us layout. It includes the toolbar layout as a nested binding in slot 1 and maps
 * two spinners, a call button and two note texts by id. The LinearLayout root in slot 0 becomes
 * rootLayout in BaseCallUsBinding. Every lifecycle step is mirrored onto the toolbar binding:
 * invalidateAll invalidates it, hasPendingBindings consults it and executeBindings runs it, so the
 * toolbar stays in step with this binding.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class CallUsBinding extends BaseCallUsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public CallUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CallUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The submit button field receives slot 4, the view with id button_make_call, and
        // rootLayout receives slot 0, the root view itself.
        super(bindingComponent, root, 1, (Button) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ToolbarBaseBinding) bindings[1], (LinearLayout) bindings[0], (Spinner) bindings[2], (Spinner) bindings[3]);
        this.mDirtyFlags = -1;
        // Registers the toolbar as a child, so settings applied to this binding, such as a
        // lifecycle owner, reach it too.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(7);
        // Declares that the view in slot 0 contains layout_toolbar, whose binding is placed in
        // slot 1 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_mobile_number, 2);
        sViewsWithIds.put(R.id.spinner_staff, 3);
        sViewsWithIds.put(R.id.button_make_call, 4);
        sViewsWithIds.put(R.id.call_us_note_first_time_caller, 5);
        sViewsWithIds.put(R.id.call_us_note_query, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a pending toolbar rebind counts even when this binding's
        // own flag is clear.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidated before requestRebind, so the toolbar is already dirty when the scheduled
        // pass reaches it.
        this.toolbarBinding.invalidateAll();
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
        // Runs the toolbar's pending bindings within this same pass, after this binding's own flag
        // has been cleared.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
