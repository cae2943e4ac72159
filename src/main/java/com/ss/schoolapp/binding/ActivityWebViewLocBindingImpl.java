/*
 * Builds the web view screen's binding. One mapBindings pass fills four slots, and the two
 * included layouts become child bindings. Rebinding clears the local dirty flag and runs the
 * progress and no-internet children. No variables are bound, so executeBindings never writes to
 * the views directly.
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

public class ActivityWebViewLocBindingImpl extends ActivityWebViewLocBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, slots 1 and 2 hold the two included bindings and slot
        // 3 the web view found by id; the size 4 must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar_center","layout_no_internet_connection"}, new int[]{1,2}, new int[]{R.layout.layout_progress_bar_center,R.layout.layout_no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
    }

    private long dirtyFlags = -1;

    public ActivityWebViewLocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds ));
    }
    private ActivityWebViewLocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order, so no-internet
        // comes from slot 2 before progress from slot 1.
        super(bindingComponent, root, 2
            , (NoInternetConnectionBinding) bindings[2]
            , (BaseProgressBinding) bindings[1]
            , (RelativeLayout) bindings[0]
            , (WebView) bindings[3]
            );
        // Contained bindings send their rebind requests to this parent instead of scheduling them
        // on their own.
        setContainedBinding(this.noInternetConnection);
        setContainedBinding(this.progressBarCenter);

        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (progressBarCenter.hasPendingBindings()) {
            return true;
        }
        if (noInternetConnection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is only a non-zero marker: any non-zero value keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 4;
        }

        progressBarCenter.invalidateAll();
        noInternetConnection.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Children run synchronously, in the same order as in invalidateAll and
        // hasPendingBindings.
        ViewDataBinding.executeBindingsOn(progressBarCenter);
        ViewDataBinding.executeBindingsOn(noInternetConnection);
    }
}
