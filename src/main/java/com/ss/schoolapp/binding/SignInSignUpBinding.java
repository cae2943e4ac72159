/*
 * Exposes the views of a combined sign-in and sign-up screen: the layouts that group the fields,
 * one TextInputLayout for each input, a button, two link texts and a logo. All fields are final
 * and set once in the constructor from arguments that a subclass casts out of its mapped view
 * array. The scrolling root view is not among them.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ss.schoolapp.ui.EdButton;
import com.ss.schoolapp.ui.EdTextView;

public abstract class SignInSignUpBinding extends ViewDataBinding {

    public final LinearLayout signInFieldLayout;

    public final EdTextView forgotPasswordLink;

    /**
     * Each TextInputLayout field holds the wrapper, not the text box itself. The entered text is
     * reached through getEditText(), which returns null if the wrapper has no edit text child.
     */
    public final TextInputLayout signInPasswordLayout;

    /**
     * EdButton and EdTextView are the app's own view classes, so the subclass casts must match
     * them exactly or construction throws ClassCastException.
     */
    public final EdButton signInSignUpButton;

    public final LinearLayout signInSignUpFieldLayout;

    public final EdTextView signInSignUpLink;

    public final LinearLayout signInSignUpParentLayout;

    public final TextInputLayout signInUsernameLayout;

    public final TextInputLayout signUpAddressLayout;

    public final TextInputLayout signUpCityLayout;

    public final TextInputLayout signUpConfirmPasswordLayout;

    public final TextInputLayout signUpEmailLayout;

    public final LinearLayout signUpFieldLayout;

    public final TextInputLayout signUpMobileLayout;

    public final TextInputLayout signUpNameLayout;

    public final TextInputLayout signUpPasswordLayout;

    public final TextInputLayout signUpSchoolLayout;

    public final ImageView signinLogo;

    /**
     * Takes eighteen views in this fixed order, and the subclass must cast its slots to match. For
     * example, slot 4 becomes signInFieldLayout and slot 2 becomes signinLogo.
     */
    protected SignInSignUpBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout signInFieldLayout, EdTextView forgotPasswordLink, TextInputLayout signInPasswordLayout, EdButton signInSignUpButton, LinearLayout signInSignUpFieldLayout, EdTextView signInSignUpLink, LinearLayout signInSignUpParentLayout, TextInputLayout signInUsernameLayout, TextInputLayout signUpAddressLayout, TextInputLayout signUpCityLayout, TextInputLayout signUpConfirmPasswordLayout, TextInputLayout signUpEmailLayout, LinearLayout signUpFieldLayout, TextInputLayout signUpMobileLayout, TextInputLayout signUpNameLayout, TextInputLayout signUpPasswordLayout, TextInputLayout signUpSchoolLayout, ImageView signinLogo) {
        super(bindingComponent, root, localFieldCount);
        this.signInFieldLayout = signInFieldLayout;
        this.forgotPasswordLink = forgotPasswordLink;
        this.signInPasswordLayout = signInPasswordLayout;
        this.signInSignUpButton = signInSignUpButton;
        this.signInSignUpFieldLayout = signInSignUpFieldLayout;
        this.signInSignUpLink = signInSignUpLink;
        this.signInSignUpParentLayout = signInSignUpParentLayout;
        this.signInUsernameLayout = signInUsernameLayout;
        this.signUpAddressLayout = signUpAddressLayout;
        this.signUpCityLayout = signUpCityLayout;
        this.signUpConfirmPasswordLayout = signUpConfirmPasswordLayout;
        this.signUpEmailLayout = signUpEmailLayout;
        this.signUpFieldLayout = signUpFieldLayout;
        this.signUpMobileLayout = signUpMobileLayout;
        this.signUpNameLayout = signUpNameLayout;
        this.signUpPasswordLayout = signUpPasswordLayout;
        this.signUpSchoolLayout = signUpSchoolLayout;
        this.signinLogo = signinLogo;
    }
}
