/*
 * Binds the chat layout declared by AbstractChatBinding: the public constructor maps eleven slots
 * from the view tree. The private one casts them into the parent's fields, registers the custom
 * toolbar, no-data and no-internet includes as children, and clears the mapping tags. Its own
 * dirty flag holds only the invalidate-all bit, so each method sets or clears that bit and
 * forwards to the three children.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.google.android.material.appbar.AppBarLayout;

public class ChatBinding extends AbstractChatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sViewsWithIds = new SparseIntArray();
        // Includes under the root RelativeLayout in slot 0 land in slots 3 and 4.
        sIncludes.setIncludes(0, new String[] { "layout_no_data_found", "layout_no_internet_connection" }, new int[] { 3, 4 }, new int[] { R.layout.layout_no_data_found, R.layout.layout_no_internet_connection });
        // The Toolbar in slot 1 is itself the parent of an include, whose binding lands in slot 2;
        // the Toolbar is also cast into the parent's toolbar field and has its mapping tag cleared
        // in the constructor.
        sIncludes.setIncludes(1, new String[] { "include_custom_toolbar" }, new int[] { 2 }, new int[] { R.layout.include_custom_toolbar });
        ChatBinding.sViewsWithIds.put(R.id.app_bar_layout, 5);
        ChatBinding.sViewsWithIds.put(R.id.recyclerview, 6);
        ChatBinding.sViewsWithIds.put(R.id.chat_progressBar, 7);
        ChatBinding.sViewsWithIds.put(R.id.footer, 8);
        ChatBinding.sViewsWithIds.put(R.id.messageEdit, 9);
        ChatBinding.sViewsWithIds.put(R.id.sendButton, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 8.
     */
    private long mDirtyFlags = -1L;

    public ChatBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, ChatBinding.sIncludes, ChatBinding.sViewsWithIds));
    }

    private ChatBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 is the count of observed local fields; the arguments follow the parent's parameter
        // order, so slot 5 goes first and slot 1 last.
        super(bindingComponent, root, 3, (AppBarLayout)bindings[5], (ProgressBar) bindings[7], (LinearLayout)bindings[8], (TextImageBinding)bindings[2], (NoDataFoundBinding)bindings[3], (NoInternetConnectionBinding)bindings[4], (EditText)bindings[9], (RecyclerView)bindings[6], (ImageButton)bindings[10], (Toolbar)bindings[1]);
        this.setContainedBinding(this.customToolbar);
        this.setContainedBinding(this.noDataFound);
        this.setContainedBinding(this.noInternet);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is reset before the children bind, so a request arriving meanwhile marks the
        // binding dirty again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.customToolbar);
        ViewDataBinding.executeBindingsOn(this.noDataFound);
        ViewDataBinding.executeBindingsOn(this.noInternet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.customToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.noDataFound.hasPendingBindings()) {
            return true;
        }
        if (this.noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 shifted left by the 3 local fields.
            this.mDirtyFlags = 8L;
        }
        this.customToolbar.invalidateAll();
        this.noDataFound.invalidateAll();
        this.noInternet.invalidateAll();
        this.requestRebind();
    }
}
