/*
 * Abstract base for a conversation row that exposes the avatar image and the name, message, date
 * and unread badge text views as public final fields. A subclass passes each mapped view through
 * the constructor, whose parameter order differs from the layout's slot order. The four text views
 * share a type, so a wrong order still compiles.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a conversation row: avatar, name, last message, date and the unread count badge.
 */
public abstract class LayoutMessageItemBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final TextView dateText;
    public final TextView messageText;
    public final TextView nameText;
    public final TextView unreadBadge;

    protected LayoutMessageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, TextView dateText, TextView messageText, TextView nameText, TextView unreadBadge) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.messageText = messageText;
        this.nameText = nameText;
        this.unreadBadge = unreadBadge;
    }
}
