/*
 * Abstract binding holder for a selection row. The row has a status text, a header with three info
 * lines, an action button and three checkboxes (two for notifications, one for SMS), all inside a
 * LinearLayout. A subclass maps these views and passes them to the constructor, which stores each
 * in a final public field for other code to read. No variables or binding logic are declared here,
 * so rebinding is left to the subclass.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class ClassSelectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView attendanceStatusText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView infoHeader;
    @NonNull
    public final TextView infoLine1;
    @NonNull
    public final TextView infoLine2;
    @NonNull
    public final TextView infoLine3;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatCheckBox sendNotificationCheckbox;
    @NonNull
    public final AppCompatCheckBox sendNotificationNotSend;
    @NonNull
    public final AppCompatCheckBox sendSmsCheckbox;

    protected ClassSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView attendanceStatusText, LinearLayout itemLayout, TextView infoHeader, TextView infoLine1
        , TextView infoLine2, TextView infoLine3, AppCompatButton actionButton, AppCompatCheckBox sendNotificationCheckbox
        , AppCompatCheckBox sendNotificationNotSend, AppCompatCheckBox sendSmsCheckbox) {
        // Each argument is assigned to the field of the same role, so a subclass must pass its
        // views in exactly this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.attendanceStatusText = attendanceStatusText;
        this.itemLayout = itemLayout;
        this.infoHeader = infoHeader;
        this.infoLine1 = infoLine1;
        this.infoLine2 = infoLine2;
        this.infoLine3 = infoLine3;
        this.actionButton = actionButton;
        this.sendNotificationCheckbox = sendNotificationCheckbox;
        this.sendNotificationNotSend = sendNotificationNotSend;
        this.sendSmsCheckbox = sendSmsCheckbox;
    }

}
