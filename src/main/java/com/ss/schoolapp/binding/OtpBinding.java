/*
 * Binds an OTP entry layout. mapBindings fills a five-slot array with the root LinearLayout, a
 * logo, a code input layout, a verify button and a resend link, and the constructor passes them to
 * OtpBindingBase in that class's parameter order. The layout has no variables, so the dirty flag
 * only tracks whether a rebind was requested, and executeBindings just clears it.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.google.android.material.textfield.TextInputLayout;

public class OtpBinding extends OtpBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        viewIds.put(R.id.otp_logo, 1);
        viewIds.put(R.id.otp_code_text_input_layout, 2);
        viewIds.put(R.id.otp_verify_button, 3);
        viewIds.put(R.id.otp_resend_otp_link, 4);
    }

    public OtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, handed to the base class's root field, so this class
        // keeps no separate mboundView0.
        super(bindingComponent, root, 0, (TextInputLayout) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[4], (Button) bindings[3]);
        this.mDirtyFlags = -1L;
        // this.root is the base-class LinearLayout field filled from slot 0, not the View
        // parameter of the same name, which the next line uses.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
