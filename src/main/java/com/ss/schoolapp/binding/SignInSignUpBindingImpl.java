/*
 * Creates the sign-in and sign-up binding from an inflated view tree. A static table assigns each
 * view id a slot, mapBindings fills a 19-slot array, and the private constructor casts slots 1 to
 * 18 into the base class. It keeps slot 0, the ParallaxScrollView root, in a private field. No
 * expressions are bound, so invalidateAll, executeBindings and hasPendingBindings only set, clear
 * and test one dirty flag under the instance lock.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.ss.schoolapp.utils.parallax.ParallaxScrollView;

public class SignInSignUpBindingImpl extends SignInSignUpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set until invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the root view of the layout, kept privately because the base class has no field for
     * it.
     */
    private final ParallaxScrollView parallaxScrollView;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 18 in layout order. Slot 0 is left for the root, which mapBindings
        // finds by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_sign_up_parent_layout, 1);
        sViewsWithIds.put(R.id.signin_logo, 2);
        sViewsWithIds.put(R.id.sign_in_sign_up_filed_layout, 3);
        sViewsWithIds.put(R.id.sign_in_field_layout, 4);
        sViewsWithIds.put(R.id.sign_in_username_text_input_layout, 5);
        sViewsWithIds.put(R.id.sign_in_password_text_input_layout, 6);
        sViewsWithIds.put(R.id.sign_in_forgot_password_link, 7);
        sViewsWithIds.put(R.id.sign_up_field_layout, 8);
        sViewsWithIds.put(R.id.sign_up_name_text_input_layout, 9);
        sViewsWithIds.put(R.id.sign_up_school_text_input_layout, 10);
        sViewsWithIds.put(R.id.sign_up_mobile_text_input_layout, 11);
        sViewsWithIds.put(R.id.sign_up_email_text_input_layout, 12);
        sViewsWithIds.put(R.id.sign_up_address_text_input_layout, 13);
        sViewsWithIds.put(R.id.sign_up_city_text_input_layout, 14);
        sViewsWithIds.put(R.id.sign_up_password_text_input_layout, 15);
        sViewsWithIds.put(R.id.sign_up_confirm_password_text_input_layout, 16);
        sViewsWithIds.put(R.id.sign_in_sign_up_button, 17);
        sViewsWithIds.put(R.id.sign_in_sign_up_link, 18);
    }

    public SignInSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 19 slots are the root plus the 18 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SignInSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not slot order: the first argument is slot 4
        // (sign_in_field_layout), followed by slots 7, 6 and 17.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.ss.schoolapp.ui.EdTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.ss.schoolapp.ui.EdButton) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ss.schoolapp.ui.EdTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            );
        // Assigned only after super returns, since Java allows no field assignment before the
        // superclass constructor has finished.
        this.parallaxScrollView = (com.ss.schoolapp.utils.parallax.ParallaxScrollView) bindings[0];
        this.parallaxScrollView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single flag 0x1 and schedules the first binding pass
        // through requestRebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
