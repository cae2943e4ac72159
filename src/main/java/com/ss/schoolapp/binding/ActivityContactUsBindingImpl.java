/*
 * Builds the contact screen binding from an inflated view tree. A static table maps each view id
 * and the toolbar include to a slot, mapBindings fills an array of those slots, and the private
 * constructor casts each slot into the base class fields. No expressions are bound, so rebinding
 * only clears the dirty flags and passes pending work on to the toolbar child. invalidateAll,
 * hasPendingBindings and executeBindings all treat this binding and the toolbar as one unit.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set until invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are 14 slots: slot 0 is the root, slot 1 is the toolbar include, and slots 2 to 13
        // are the twelve views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view at slot 0 hosts one include of layout_toolbar, and its binding is stored at
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_contact_us, 2);
        sViewsWithIds.put(R.id.contact_logo, 3);
        sViewsWithIds.put(R.id.contact_name, 4);
        sViewsWithIds.put(R.id.contact_address, 5);
        sViewsWithIds.put(R.id.contact_email, 6);
        sViewsWithIds.put(R.id.contact_website, 7);
        sViewsWithIds.put(R.id.contact_social_heading, 8);
        sViewsWithIds.put(R.id.contact_facebook, 9);
        sViewsWithIds.put(R.id.contact_g_plus, 10);
        sViewsWithIds.put(R.id.contact_company_logo, 11);
        sViewsWithIds.put(R.id.contact_company_email, 12);
        sViewsWithIds.put(R.id.contact_company_website, 13);
    }

    public ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, for the toolbar child. The casts follow the parameter order of
        // ActivityContactUsBinding, so slot 5 (contact_address) becomes addressText and slot 3
        // (contact_logo) becomes logoImage.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.ss.schoolapp.ui.EdTextView) bindings[5]
            , (com.ss.schoolapp.ui.EdTextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.ss.schoolapp.ui.EdTextView) bindings[13]
            , (com.ss.schoolapp.ui.EdTextView) bindings[6]
            , (com.ss.schoolapp.ui.EdTextView) bindings[9]
            , (com.ss.schoolapp.ui.EdTextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.ss.schoolapp.ui.EdTextView) bindings[4]
            , (com.ss.schoolapp.ui.EdTextView) bindings[8]
            , (com.ss.schoolapp.ui.EdTextView) bindings[7]
            , (com.ss.schoolapp.binding.ToolbarBaseBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The toolbar child must be set by super before invalidateAll() calls toolbarBinding.invalidateAll().
        this.setContainedBinding(toolbarBinding);
        // Clears the marker tag that let mapBindings find the root layout, so the tag is free
        // afterwards.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar child also counts, so a caller waiting on this binding sees
        // toolbar changes too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag sits one bit above the single local field: 1 << 1 = 0x2.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

}
