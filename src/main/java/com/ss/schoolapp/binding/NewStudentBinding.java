/*
 * Abstract binding base for a form with name, address and city text input layouts, two radio
 * buttons, a class spinner, a create button, two header images and an included toolbar binding.
 * The fields are public final and are assigned once from the views a concrete subclass passes to
 * the constructor.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NewStudentBinding extends ViewDataBinding {
    /**
     * A binding of an included layout, not a view; the subclass links it as a child and rebinds it
     * along with this binding.
     */
    public final com.ss.schoolapp.binding.ToolbarBaseBinding toolbar;
    public final com.google.android.material.textfield.TextInputLayout addressLine1Layout;
    public final com.google.android.material.textfield.TextInputLayout addressLine2Layout;
    public final com.google.android.material.textfield.TextInputLayout cityLayout;
    public final androidx.appcompat.widget.AppCompatSpinner classSpinner;
    public final androidx.appcompat.widget.AppCompatButton createButton;
    /**
     * The two radio buttons share one type, so their order in the constructor call decides which
     * field gets which button.
     */
    public final android.widget.RadioButton femaleRadioButton;
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;
    public final com.google.android.material.textfield.TextInputLayout lastNameLayout;
    public final android.widget.RadioButton maleRadioButton;
    /**
     * The subclass passes the root view of the layout here.
     */
    public final android.widget.LinearLayout formLayout;
    public final android.widget.ImageView blurImage;
    public final android.widget.ImageView headerImage;
    /**
     * The parameter order differs from the field order, so a subclass must match this list
     * exactly; each field takes the argument with its own name.
     */
    protected NewStudentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ss.schoolapp.binding.ToolbarBaseBinding toolbar
        , com.google.android.material.textfield.TextInputLayout addressLine1Layout
        , com.google.android.material.textfield.TextInputLayout addressLine2Layout
        , com.google.android.material.textfield.TextInputLayout birthDateLayout
        , com.google.android.material.textfield.TextInputLayout cityLayout
        , androidx.appcompat.widget.AppCompatSpinner classSpinner
        , androidx.appcompat.widget.AppCompatButton createButton
        , android.widget.RadioButton femaleRadioButton
        , com.google.android.material.textfield.TextInputLayout firstNameLayout
        , com.google.android.material.textfield.TextInputLayout lastNameLayout
        , android.widget.RadioButton maleRadioButton
        , android.widget.LinearLayout formLayout
        , com.ss.schoolapp.utils.parallax.ParallaxScrollView scrollview
        , android.widget.ImageView blurImage
        , android.widget.ImageView headerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLine2Layout = addressLine2Layout;
        this.cityLayout = cityLayout;
        this.classSpinner = classSpinner;
        this.createButton = createButton;
        this.femaleRadioButton = femaleRadioButton;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.maleRadioButton = maleRadioButton;
        this.formLayout = formLayout;
        this.blurImage = blurImage;
        this.headerImage = headerImage;
    }
}
