/*
 * Binds the video player layout: the root ConstraintLayout fills slot 0, and the PlayerView,
 * ProgressBar and exit image view, found by id, fill slots 1 to 3. With no variables or includes,
 * executeBindings, hasPendingBindings and invalidateAll only clear, test or set one dirty bit.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPlayerBinding extends AbstractVideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoFullScreenPlayer, 1);
        sViewsWithIds.put(R.id.spinnerVideoDetails, 2);
        sViewsWithIds.put(R.id.imageViewExit, 3);
    }

    /**
     * The root view is kept here since the parent exposes only the three child views.
     */
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VideoPlayerBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VideoPlayerBinding.sIncludes, VideoPlayerBinding.sViewsWithIds));
    }

    private VideoPlayerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in reverse order, 3, 2, 1, to match the parent's parameter order of
        // image view, progress bar, player view.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[3], (ProgressBar)bindings[2], (PlayerView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root as a tag, after the mapping tag on rootLayout was cleared,
        // so the binding can be found again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
