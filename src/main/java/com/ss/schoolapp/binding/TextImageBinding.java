/*
 * Abstract binding base holding a title text, a subtitle text, a back icon and a contact photo,
 * assigned once to public final fields from the views a concrete subclass passes in.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
    public final android.widget.TextView actionBarSubTitle;
    public final android.widget.TextView actionBarTitle;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView conversationContactPhoto;
    /**
     * The two text views and the two image views each share a type, so a swapped argument still
     * compiles but binds the wrong view.
     */
    protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionBarSubTitle
        , android.widget.TextView actionBarTitle
        , android.widget.ImageView backButton
        , android.widget.ImageView conversationContactPhoto
        , android.widget.LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarSubTitle = actionBarSubTitle;
        this.actionBarTitle = actionBarTitle;
        this.backButton = backButton;
        this.conversationContactPhoto = conversationContactPhoto;
    }
}
