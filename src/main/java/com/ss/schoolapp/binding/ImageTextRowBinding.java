/*
 * Abstract binding base for a row with a delete icon and three text views, exposed as public final
 * fields that the constructor assigns from the views a concrete subclass passes in.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView attendanceDelete
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView detailText
    ) {
        // Views are assigned in parameter order; a subclass must pass the delete icon, title,
        // subtitle and detail in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.attendanceDelete = attendanceDelete;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * These fields are declared after the constructor; Java still requires each final field to be
     * assigned exactly once there, and the constructor does so.
     */
    public final androidx.appcompat.widget.AppCompatImageView attendanceDelete;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView detailText;

}
