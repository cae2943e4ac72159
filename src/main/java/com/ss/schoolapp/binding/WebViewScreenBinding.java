/*
 * Binds the web view screen layout, which includes a centred progress bar and a no-connection
 * layout. The constructor maps four slots, passes the two included bindings, the container and the
 * WebView to the base class, registers the includes as children and tags the root. Pending checks,
 * invalidation and execution are forwarded to both included bindings, so they rebind together with
 * this one.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class WebViewScreenBinding extends WebViewBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit inside the view in slot 0, the progress layout at slot 1 and the
        // no-connection layout at slot 2; 4 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"layout_progress_bar_center", "layout_no_internet_connection"}
                , new int[]{1, 2}
                , new int[]{R.layout.layout_progress_bar_center, R.layout.layout_no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
    }

    private long mDirtyFlags = -1L;

    public WebViewScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (NoInternetConnectionBinding) bindings[2]
                , (BaseProgressBinding) bindings[1]
                , (RelativeLayout) bindings[0]
                , (WebView) bindings[3]
        );
        setContainedBinding(this.noInternet);
        setContainedBinding(this.progressBar);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is read under the lock; the children are asked outside it, and pending work
        // in either one makes this binding pending.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        progressBar.invalidateAll();
        noInternet.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flag is cleared, progress bar first and then no-connection,
        // the same order as invalidateAll.
        ViewDataBinding.executeBindingsOn(progressBar);
        ViewDataBinding.executeBindingsOn(noInternet);
    }
}
