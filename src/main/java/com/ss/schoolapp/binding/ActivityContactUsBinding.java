/*
 * Holds typed references to the contact screen's views and to the binding of its included toolbar,
 * so callers reach each view through a field instead of a lookup by id. Every field is final and
 * set once in the constructor from arguments that ActivityContactUsBindingImpl casts out of its
 * mapped view array.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.ui.EdTextView;

public abstract class ActivityContactUsBinding extends ViewDataBinding {

    public final EdTextView addressText;

    public final EdTextView companyEmailText;

    public final EdTextView companyWebsiteText;

    public final EdTextView emailText;

    public final EdTextView facebookText;

    public final EdTextView gPlusText;

    public final ImageView logoImage;

    public final EdTextView nameText;

    public final EdTextView websiteText;

    /**
     * Holds the binding of the included toolbar layout rather than a view; the toolbar's own views
     * are reached through it.
     */
    public final ToolbarBaseBinding toolbarBinding;

    public final LinearLayout rootLayout;

    /**
     * Arguments must arrive in exactly this order, because the subclass casts each slot of its
     * mapped array to the type in the matching position.
     */
    protected ActivityContactUsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout activityContactUs, EdTextView addressText, EdTextView companyEmailText, ImageView companyLogoImage, EdTextView companyWebsiteText, EdTextView emailText, EdTextView facebookText, EdTextView gPlusText, ImageView logoImage, EdTextView nameText, EdTextView socialHeadingText, EdTextView websiteText, ToolbarBaseBinding toolbarBinding, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.companyEmailText = companyEmailText;
        this.companyWebsiteText = companyWebsiteText;
        this.emailText = emailText;
        this.facebookText = facebookText;
        this.gPlusText = gPlusText;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.websiteText = websiteText;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
    }
}
