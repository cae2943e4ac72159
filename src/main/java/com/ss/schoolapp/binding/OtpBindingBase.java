/*
 * Holds the OTP screen's code input layout, logo, root LinearLayout, resend text and verify button
 * as public final fields, set once by the constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class OtpBindingBase extends ViewDataBinding {
    public final TextInputLayout otpCodeLayout;
    public final ImageView otpLogo;
    /**
     * This field is separate from the root_ View passed to ViewDataBinding; OtpBinding fills it
     * from slot 0, which is that same root view.
     */
    public final LinearLayout root;
    public final TextView resendLink;
    public final Button verifyButton;

    protected OtpBindingBase(Object bindingComponent, View root_, int localFieldId, TextInputLayout otpCodeLayout, ImageView otpLogo, LinearLayout root, TextView resendLink, Button verifyButton) {
        super(bindingComponent, root_, localFieldId);
        this.otpCodeLayout = otpCodeLayout;
        this.otpLogo = otpLogo;
        this.root = root;
        this.resendLink = resendLink;
        this.verifyButton = verifyButton;
    }
}
