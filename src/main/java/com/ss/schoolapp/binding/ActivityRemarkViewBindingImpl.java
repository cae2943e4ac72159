/*
 * Binds a layout whose RelativeLayout root holds a WebView and four included layouts: toolbar,
 * centered progress bar, no-connection state and floating button. The static tables tell
 * mapBindings where each include and the WebView land in a six-slot array. The private constructor
 * hands those slots to the superclass and registers the includes as children. From then on,
 * invalidateAll, hasPendingBindings and executeBindings each fan out to the same four children.
 * The class binds no variables of its own, so its dirty flag only records that a full refresh is
 * pending.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class ActivityRemarkViewBindingImpl extends ActivityRemarkViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 to 4 the included layouts named on the next line, and 5 the
        // WebView, found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar", "layout_progress_bar_center", "layout_no_internet_connection", "layout_fab"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_toolbar, R.layout.layout_progress_bar_center, R.layout.layout_no_internet_connection, R.layout.layout_fab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 5);
    }

    private long mDirtyFlags;

    public ActivityRemarkViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRemarkViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as local field count reserves flag bits 0 to 3, which is why invalidateAll
        // uses 16, the next bit up.
        super(bindingComponent, root, 4, (FabBaseBinding) bindings[4], (NoInternetConnectionBinding) bindings[3], (BaseProgressBinding) bindings[2], (ToolbarBaseBinding) bindings[1], (RelativeLayout) bindings[0], (WebView) bindings[5]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.fab);
        setContainedBinding(this.noInternet);
        setContainedBinding(this.progressBar);
        setContainedBinding(this.toolbar);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        if (this.noInternet.hasPendingBindings()) {
            return true;
        }
        if (this.fab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The full-refresh flag is set under the lock, then each child is invalidated in the same
        // order that executeBindings later runs them.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        this.progressBar.invalidateAll();
        this.noInternet.invalidateAll();
        this.fab.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progressBar);
        executeBindingsOn(this.noInternet);
        executeBindingsOn(this.fab);
    }
}
