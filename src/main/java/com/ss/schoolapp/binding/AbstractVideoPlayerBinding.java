/*
 * Base binding for a video screen that exposes an exit image view, a ProgressBar and an ExoPlayer
 * PlayerView as public final fields, set once by a subclass from its mapped views.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class AbstractVideoPlayerBinding extends ViewDataBinding {

    public final AppCompatImageView imageViewExit;
    public final ProgressBar spinnerVideoDetails;
    public final PlayerView videoPlayer;

    /**
     * Argument order differs from slot order: VideoPlayerBinding casts slots 3, 2 and 1 into these
     * three parameters.
     */
    protected AbstractVideoPlayerBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView imageViewExit, final ProgressBar spinnerVideoDetails, final PlayerView videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewExit = imageViewExit;
        this.spinnerVideoDetails = spinnerVideoDetails;
        this.videoPlayer = videoPlayer;
    }
}
