/*
 * Binds a notification-options layout to ClassSelectionBinding. The views are a header, three info
 * lines, a status text, three check boxes and an OK button, all found through the nine-entry id
 * map, with the root LinearLayout in slot 0. There are no variables or includes, so the dirty flag
 * only marks that a rebind was requested, and executeBindings clears it.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class SendNotificationBinding extends ClassSelectionBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Slots are numbered 1 to 9 here. The constructor reads them in the base class's parameter
        // order instead: slot 8 (attendance_status_text) comes first, and slot 2
        // (send_sms_checkbox) comes last.
        viewIds.put(R.id.info_header, 1);
        viewIds.put(R.id.send_sms_checkbox, 2);
        viewIds.put(R.id.info_line_1, 3);
        viewIds.put(R.id.send_notification_checkbox, 4);
        viewIds.put(R.id.info_line_2, 5);
        viewIds.put(R.id.send_notification_not_send, 6);
        viewIds.put(R.id.info_line_3, 7);
        viewIds.put(R.id.attendance_status_text, 8);
        viewIds.put(R.id.ok_button, 9);
    }

    public SendNotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private SendNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three AppCompatCheckBox casts (slots 4, 6 and 2) share a type, so a swapped slot
        // number still compiles and silently binds the wrong box.
        super(bindingComponent, root, 0, (TextView) bindings[8], (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (AppCompatButton) bindings[9], (AppCompatCheckBox) bindings[4], (AppCompatCheckBox) bindings[6], (AppCompatCheckBox) bindings[2]);
        this.mDirtyFlags = -1L;
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
