/*
 * Binds the company/class dropdown layout, which has no variables: the root is found by its tag
 * and the two dropdowns by id, so a rebind only sets and clears a dirty flag. As a contained child
 * of screen bindings, it is invalidated and executed through those parents.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.ss.schoolapp.ui.EdEditText;

public class CompanyClassLayoutBinding extends CompanyClassLayoutBaseBinding {

    /**
     * With no includes, mapBindings receives null here, and only the root tag and the id table
     * below fill the three slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_dropdown, 1);
        sViewsWithIds.put(R.id.class_dropdown, 2);
    }
    private long dirtyFlags = -1;

    public CompanyClassLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds ));
    }
    private CompanyClassLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the arguments follow the base's order, so the class dropdown (slot 2)
        // comes before the root (slot 0) and the company dropdown (slot 1).
        super(bindingComponent, root, 0
            , (EdEditText) bindings[2]
            , (LinearLayout) bindings[0]
            , (EdEditText) bindings[1]
            );

        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Parents call this from their own invalidateAll; the flag stays at 1 until the parent
            // runs executeBindingsOn on this binding.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
