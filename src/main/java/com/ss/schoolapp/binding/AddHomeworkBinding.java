/*
 * Binds the add-homework form layout. mapBindings finds nineteen views: the NestedScrollView root
 * in slot 0 and eighteen views mapped by id, which go to ChoiceFormBindingBase as typed
 * references. The layout declares no variables, so the only state is a dirty flag. The constructor
 * marks it dirty and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether that clear has happened yet.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.ss.schoolapp.ui.EdEditText;

public class AddHomeworkBinding extends ChoiceFormBindingBase {
    /**
     * There are no included layouts, so mapBindings places views using only the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapped array. Slots 1 to 18 here, plus slot 0 for the
     * root, account for the count of 19 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is pending, so hasPendingBindings does not depend on the
     * exact mask.
     */
    private long mDirtyFlags;
    private final NestedScrollView mboundView0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout defines no binding variables.
        return false;
    }

    public AddHomeworkBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 19-slot array by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AddHomeworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ChoiceFormBindingBase, not slot order. For
        // example, slot 9 (the due date edit text) goes first and slot 2 (the subject edit text)
        // near the end, so moving an id in the table below means changing this call to match.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[9], (RadioButton) bindings[7], (RadioButton) bindings[15], (RadioButton) bindings[13], (RadioButton) bindings[16], (RadioButton) bindings[14], (RadioButton) bindings[6], (AppCompatButton) bindings[17], (AppCompatTextView) bindings[8], (LinearLayout) bindings[4], (RadioGroup) bindings[5], (RadioGroup) bindings[12], (AppCompatTextView) bindings[11], (LinearLayout) bindings[1], (RecyclerView) bindings[18], (EdEditText) bindings[10], (AppCompatEditText) bindings[2], (TextInputEditText) bindings[3]);
        // -1 marks every bit dirty until invalidateAll below overwrites it with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout, 1);
        sViewsWithIds.put(R.id.subject_edittext, 2);
        sViewsWithIds.put(R.id.work_text_input_layout, 3);
        sViewsWithIds.put(R.id.online_hw_parent_view, 4);
        sViewsWithIds.put(R.id.online_hw_radio_group, 5);
        sViewsWithIds.put(R.id.add_cw_hw_yes_radio_button, 6);
        sViewsWithIds.put(R.id.add_cw_hw_no_radio_button, 7);
        sViewsWithIds.put(R.id.online_hw_due_date_title, 8);
        sViewsWithIds.put(R.id.add_cw_hw_due_date_edit_text, 9);
        sViewsWithIds.put(R.id.staff_dropdown, 10);
        sViewsWithIds.put(R.id.online_hw_response_type_title, 11);
        sViewsWithIds.put(R.id.online_hw_response_type_radio_group, 12);
        sViewsWithIds.put(R.id.add_cw_hw_type_image_radio_button, 13);
        sViewsWithIds.put(R.id.add_cw_hw_type_video_radio_button, 14);
        sViewsWithIds.put(R.id.add_cw_hw_type_document_radio_button, 15);
        sViewsWithIds.put(R.id.add_cw_hw_type_textbox_radio_button, 16);
        sViewsWithIds.put(R.id.add_hwcw_button, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the scheduled
            // executeBindings pass sees pending work.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write into views. Clearing the flag is what
            // makes hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
