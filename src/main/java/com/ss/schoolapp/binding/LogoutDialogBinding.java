/*
 * Binds a logout confirmation layout: a message text with cancel and logout buttons in a
 * LinearLayout root. There are no variables, so the binding only maps four slots, hands the
 * widgets to the superclass and tracks one dirty flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class LogoutDialogBinding extends ButtonsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 1 is the message text, slot 2 the cancel button and slot 3 the logout button.
        VIEW_IDS.put(R.id.logout_text_textview, 1);
        VIEW_IDS.put(R.id.logout_cancel_button, 2);
        VIEW_IDS.put(R.id.logout_logout_button, 3);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public LogoutDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private LogoutDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] args) {
        // Order matters: the superclass takes cancel, then logout, then the text, which differs
        // from slot order.
        super(bindingComponent, root, 0
                , (Button) args[2]
                , (Button) args[3]
                , (TextView) args[1]
        );
        this.rootLayout = (LinearLayout) args[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
