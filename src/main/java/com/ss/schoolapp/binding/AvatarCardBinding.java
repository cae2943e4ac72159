/*
 * Holds typed references to an avatar card's icon and its title, date and caption text views, set
 * once by the protected constructor from views a concrete subclass has already located.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order: title, date and caption arrive in that sequence,
     * so subclasses must pass views in this order.
     */
    protected AvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TextView titleText
            , TextView dateText
            , TextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.dateText = dateText;
        this.captionText = captionText;
    }
}
