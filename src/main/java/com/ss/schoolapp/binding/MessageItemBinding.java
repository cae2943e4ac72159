/*
 * Binds one message row. mapBindings finds the LinearLayout root in slot 0 and eight views mapped
 * by id, which go to ListItemBindingBase: date, name and message texts, a message container and
 * layout, a status icon, and left and right arrow frames. With no variables, the binding only
 * tracks whether its first rebind has run.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class MessageItemBinding extends ListItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight ids for slots 1 to 8, plus the root, give the 9 slots passed to mapBindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parameters of ListItemBindingBase, not slot numbers. The message
        // container in slot 2 is passed fourth and the status icon in slot 6 fifth, so changing an
        // id's slot means changing this call too.
        super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[3], (LinearLayout) bindings[4], (RelativeLayout) bindings[2], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (FrameLayout) bindings[8]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the binding report pending work until its first executeBindings pass runs.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_text, 1);
        sViewsWithIds.put(R.id.message_container, 2);
        sViewsWithIds.put(R.id.left_arrow, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.message_status_icon, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.right_arrow, 8);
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This pass writes nothing into the views; it only clears the flag so that
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0;
        }
    }
}
