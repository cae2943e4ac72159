/*
 * Binds a filter screen layout to typed fields: the toolbar include, three spinners, a view
 * button, a search field and a list. The static tables give mapBindings eight slots, with the
 * toolbar include in slot 1 and the id-mapped views in slots 2 to 7. The constructor casts each
 * slot to its field and adopts the toolbar as a child binding. No values are bound here, so a pass
 * only clears the pending flag and runs the toolbar's own pass.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;

/**
 * Binds the communication master screen: the toolbar include, the company, year and class
 * spinners, the view button, the search field and the student list.
 */
public class FilterBindingImpl extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spCompany, 2);
        sViewsWithIds.put(R.id.spYear, 3);
        sViewsWithIds.put(R.id.spClass, 4);
        sViewsWithIds.put(R.id.btnView, 5);
        sViewsWithIds.put(R.id.edtSearch, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    private final LinearLayout mboundView0;
    public final ToolbarBaseBinding toolbarLayout;
    public final Spinner companySpinner;
    public final Spinner yearSpinner;
    public final Spinner classSpinner;
    public final Button viewButton;
    public final EditText searchEdit;
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    public FilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 must cover every slot in the tables above, since mapBindings fills an array of
        // this size and the highest slot used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbarLayout = (ToolbarBaseBinding) bindings[1];
        this.companySpinner = (Spinner) bindings[2];
        this.yearSpinner = (Spinner) bindings[3];
        this.classSpinner = (Spinner) bindings[4];
        this.viewButton = (Button) bindings[5];
        this.searchEdit = (EditText) bindings[6];
        this.recyclerView = (RecyclerView) bindings[7];
        // Made a child before invalidateAll below, so invalidating the toolbar and its rebind
        // requests run through this binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar keeps this binding pending even after its own flags are cleared.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending pass inline, as part of this one.
        executeBindingsOn(toolbarLayout);
    }
}
