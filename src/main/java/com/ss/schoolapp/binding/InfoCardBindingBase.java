/*
 * Exposes the views of a user row as public final fields set once in the constructor: an image,
 * the name, roll-number and attendance-status texts, and the row's RelativeLayout.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBindingBase extends ViewDataBinding {
    public final TextView attendanceStatusText;
    public final ImageView userImage;
    public final TextView userNameText;
    public final TextView userRollNoText;
    public final RelativeLayout userRowLayout;

    /**
     * Several TextView arguments sit side by side, so their position alone decides which text each
     * field ends up holding.
     */
    protected InfoCardBindingBase(Object bindingComponent, View root_, int localFieldId, LinearLayout containerLayout, TextView attendanceStatusText, ImageView userImage, TextView userNameText, TextView userRollNoText, RelativeLayout userRowLayout) {
        super(bindingComponent, root_, localFieldId);
        this.attendanceStatusText = attendanceStatusText;
        this.userImage = userImage;
        this.userNameText = userNameText;
        this.userRollNoText = userRollNoText;
        this.userRowLayout = userRowLayout;
    }
}
