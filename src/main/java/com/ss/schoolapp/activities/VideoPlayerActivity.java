/*
 * Builds one ExoPlayer for the activity, attaches it to the binding's player view and starts
 * playing the intent's "video_uri" at once, with a spinner that follows the buffering state.
 * Playback is paused in onStop and the player is released in onDestroy, so the player lives
 * exactly as long as the activity.
 */
package com.ss.schoolapp.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ss.schoolapp.binding.AbstractVideoPlayerBinding;

/**
 * Plays the video at "video_uri" (an address or a local path) full screen.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    private AbstractVideoPlayerBinding binding;
    /**
     * Created in onCreate and released in onDestroy; it must not be used after release.
     */
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);

        player = new SimpleExoPlayer.Builder(this).build();
        binding.videoPlayer.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The spinner is visible only while buffering; ready, ended and idle all hide it.
                binding.spinnerVideoDetails.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
        });

        String videoUri = getIntent().getStringExtra("video_uri");
        // Without the extra nothing is prepared and the screen shows an empty player.
        if (videoUri != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(videoUri)));
            player.prepare();
            player.setPlayWhenReady(true);
        }

        binding.imageViewExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only pauses; the player keeps its media and position until onDestroy releases it.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources, after which this instance cannot be used again.
        player.release();
    }
}
