/*
 * Abstract base that keeps the user image, name text and role text of a header bar as public final
 * fields, populated from the subclass's constructor arguments.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Three of the six view parameters become fields; userListEnterArrow, rootLayout and extraText are
 * accepted but not kept.
 */
public abstract class HeaderBarBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView userImage;
    public final android.widget.TextView userNameText;
    public final android.widget.TextView userRoleText;
    /**
     * A subclass must still supply all six views, in this order: image, arrow, name, role, layout,
     * extra text.
     */
    protected HeaderBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView userImage
        , android.widget.ImageView userListEnterArrow
        , android.widget.TextView userNameText
        , android.widget.TextView userRoleText
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView extraText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userImage = userImage;
        this.userNameText = userNameText;
        this.userRoleText = userRoleText;
    }

}
