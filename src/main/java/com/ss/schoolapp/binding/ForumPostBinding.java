/*
 * Abstract binding base that holds a form's widgets as public final fields: three text input
 * layouts, four attachment buttons, a card showing an image, a name and a close icon, a tag group
 * with its link button, and a save button. Three of the fields are not views but bindings of
 * included layouts, which a concrete subclass links, invalidates and rebinds together with this
 * one. The subclass resolves every view from the inflated layout and passes them through the
 * constructor, which assigns the fields once.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ForumPostBinding extends ViewDataBinding {
    /**
     * The four attachment buttons share one type, so only the constructor's parameter order tells
     * them apart.
     */
    public final androidx.appcompat.widget.AppCompatButton attachmentAudioButton;
    public final androidx.cardview.widget.CardView attachmentCardView;
    public final android.widget.ImageView attachmentCloseButton;
    public final android.widget.ImageView attachmentDisplayImage;
    public final androidx.appcompat.widget.AppCompatButton attachmentDocumentButton;
    public final androidx.appcompat.widget.AppCompatButton attachmentImageButton;
    public final android.widget.TextView attachmentNameText;
    public final androidx.appcompat.widget.AppCompatButton attachmentVideoButton;
    /**
     * Each of these layouts wraps an edit text, which can be reached through getEditText().
     */
    public final com.google.android.material.textfield.TextInputLayout captionLayout;
    public final com.google.android.material.textfield.TextInputLayout dateLayout;
    public final androidx.appcompat.widget.AppCompatButton forumSaveButton;
    /**
     * These are bindings of included layouts, not views. Each one has its own views and dirty
     * state, and the subclass must invalidate and execute it along with this binding.
     */
    public final com.ss.schoolapp.binding.BaseProgressBinding progressBar;
    public final com.ss.schoolapp.binding.ToolbarBaseBinding toolbar;
    public final com.ss.schoolapp.binding.CompanyClassLayoutBaseBinding companyClassLayout;
    /**
     * The outermost view of the layout, passed in from the root slot of the mapped bindings.
     */
    public final android.widget.RelativeLayout rootLayout;
    public final me.gujun.android.taggroup.TagGroup tagGroup;
    public final androidx.appcompat.widget.AppCompatButton tagStudentLinkButton;
    public final com.google.android.material.textfield.TextInputLayout titleLayout;
    /**
     * Arguments are positional and several share a type, so a subclass must pass them in exactly
     * this order; a swap still compiles but wires the wrong widget.
     */
    protected ForumPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton attachmentAudioButton
        , androidx.cardview.widget.CardView attachmentCardView
        , android.widget.ImageView attachmentCloseButton
        , android.widget.ImageView attachmentDisplayImage
        , androidx.appcompat.widget.AppCompatButton attachmentDocumentButton
        , androidx.appcompat.widget.AppCompatButton attachmentImageButton
        , android.widget.TextView attachmentNameText
        , androidx.appcompat.widget.AppCompatButton attachmentVideoButton
        , com.google.android.material.textfield.TextInputLayout captionLayout
        , com.google.android.material.textfield.TextInputLayout dateLayout
        , androidx.appcompat.widget.AppCompatButton forumSaveButton
        , androidx.appcompat.widget.AppCompatSpinner genderSpinner
        , com.ss.schoolapp.binding.BaseProgressBinding progressBar
        , com.ss.schoolapp.binding.ToolbarBaseBinding toolbar
        , com.ss.schoolapp.binding.CompanyClassLayoutBaseBinding companyClassLayout
        , android.widget.RelativeLayout rootLayout
        , android.widget.ScrollView scrollView
        , me.gujun.android.taggroup.TagGroup tagGroup
        , androidx.appcompat.widget.AppCompatButton tagStudentLinkButton
        , com.google.android.material.textfield.TextInputLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentAudioButton = attachmentAudioButton;
        this.attachmentCardView = attachmentCardView;
        this.attachmentCloseButton = attachmentCloseButton;
        this.attachmentDisplayImage = attachmentDisplayImage;
        this.attachmentDocumentButton = attachmentDocumentButton;
        this.attachmentImageButton = attachmentImageButton;
        this.attachmentNameText = attachmentNameText;
        this.attachmentVideoButton = attachmentVideoButton;
        this.captionLayout = captionLayout;
        this.dateLayout = dateLayout;
        this.forumSaveButton = forumSaveButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.companyClassLayout = companyClassLayout;
        this.rootLayout = rootLayout;
        this.tagGroup = tagGroup;
        this.tagStudentLinkButton = tagStudentLinkButton;
        this.titleLayout = titleLayout;
    }
}
