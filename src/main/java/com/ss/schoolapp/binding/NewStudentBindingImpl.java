/*
 * Concrete binding for a form layout with one included toolbar and no data variables. mapBindings
 * fills 15 slots from the inflated root: slot 0 is the root linear layout, slot 1 is the toolbar
 * include and slots 2 to 14 are the views listed by id. The private constructor casts the slots
 * into superclass order and links the toolbar as a child. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's flag and then pass the call on to the toolbar.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class NewStudentBindingImpl extends NewStudentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 15 slots given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root (slot 0) contains the toolbar include, which is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.student_timeline_background_blur_image, 3);
        sViewsWithIds.put(R.id.student_timeline_header_image, 4);
        sViewsWithIds.put(R.id.new_student_first_name_text_input_layout, 5);
        sViewsWithIds.put(R.id.new_student_last_name_text_input_layout, 6);
        sViewsWithIds.put(R.id.new_student_male_radio_button, 7);
        sViewsWithIds.put(R.id.new_student_female_radio_button, 8);
        sViewsWithIds.put(R.id.new_student_birthdate_text_input_layout, 9);
        sViewsWithIds.put(R.id.new_student_class_spinner, 10);
        sViewsWithIds.put(R.id.new_student_address_line1_text_input_layout, 11);
        sViewsWithIds.put(R.id.new_student_address_line2_text_input_layout, 12);
        sViewsWithIds.put(R.id.new_student_city_text_input_layout, 13);
        sViewsWithIds.put(R.id.new_student_create_button, 14);
    }

    public NewStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NewStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single included binding. The casts follow the superclass
        // parameter order, so slot 9 is passed before slot 13.
        super(bindingComponent, root, 1
            , (com.ss.schoolapp.binding.ToolbarBaseBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.RadioButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ss.schoolapp.utils.parallax.ParallaxScrollView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Links the toolbar as a child so its rebind requests go through this binding;
        // invalidateAll below needs this link in place.
        setContainedBinding(this.toolbar);
        // formLayout holds slot 0, the root, so this clears the root's binding tag.
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; with no variables, it just marks a full rebind as pending.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // After clearing its own flag, this runs the toolbar's pending bindings, since this
        // binding writes nothing to its own views.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
