/*
 * Checks the full-screen media viewers, loading files the stub server serves under its seed media
 * path. The gallery test opens the multi-image activity with three URLs and moves its pager to the
 * second page. It then zooms that page's TouchImageView with a synthetic two-finger pinch,
 * comparing the X scale of the image matrix before and after, and shares the shown picture. The
 * second test shares from the single-image preview, then opens the video player, checks the media
 * item it plays and finishes it with the exit button. assertShared holds the share checks common
 * to both screens.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.blog.eduglobal.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ss.schoolapp.MainLooper;
import com.ss.schoolapp.utils.TouchImageView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import stubs.server.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class MediaViewersTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    @AfterClass
    public static void stopServer() {
        SchoolServer.stop();
    }

    static String url(String name) {
        // Prefixes the app's domain string resource to the seed path. For example,
        // url("gallery_1.png") gives "<domain>/media/seed/gallery_1.png", so the viewers fetch
        // from the same base the app is configured with.
        return RuntimeEnvironment.getApplication().getString(R.string.domain) + "/media/seed/" + name;
    }

    /** Two fingers spread apart over the view. */
    static void pinchOpen(ImageView view) {
        // Every event shares the down time t, and event times step 10 ms apart, so the view
        // receives one continuous gesture.
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Only the second pointer's id is set, to 1, so the two pointers in each event carry
        // different ids.
        ids[1].id = 1;
        // Each row holds x0, y0, x1, y1 for the two fingers. The gap between them grows from about
        // 14 px at (100,100)-(110,110) to about 396 px at (20,20)-(300,300), which reads as
        // spreading apart.
        float[][] spans = {{100, 100, 110, 110}, {100, 100, 200, 200}, {50, 50, 250, 250}, {20, 20, 300, 300}};
        // The first finger goes down alone at (100, 100) in a single-pointer event before the
        // second finger joins.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 0; i < spans.length; i++) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = spans[i][0]; at[0].y = spans[i][1]; at[1].x = spans[i][2]; at[1].y = spans[i][3];
            // Only the first row is a pointer-down, with index 1 shifted into the action's
            // pointer-index bits to mark the second finger as the one going down. Every later row
            // is a move.
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            // Arguments after the coordinates are meta state 0, button state 0, x and y precision
            // 1, then zero for device id, edge flags, source and flags.
            view.onTouchEvent(MotionEvent.obtain(t, t + 10 * (i + 1), action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    static float scaleOf(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        // MSCALE_X of the 3x3 image matrix is the horizontal zoom; a pinch that zooms in must
        // raise it above the fitted value.
        return values[Matrix.MSCALE_X];
    }

    @Test
    public void xgalleryShowsEachPictureSwipesZoomsAndShares() throws Exception {
        // Write-storage permission is granted up front because sharing writes the JPEG under
        // external storage, as assertShared then checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(url("gallery_1.png"), url("gallery_2.png"), url("gallery_3.png")));
        FullScreenMultipleImageActivity gallery = Robolectric.buildActivity(FullScreenMultipleImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FullScreenMultipleImageActivity.class).putExtra("photo_list", photos))
                .setup().get();
        ViewPager pager = gallery.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // setCurrentItem may settle later, so the page is read only once the pager reports item 1.
        MainLooper.idleUntil(() -> pager.getCurrentItem() == 1);

        // The second TouchImageView that StudentScreens.all finds in the pager is taken as the
        // selected page. Its scale is read only after its drawable has loaded, since before that
        // there is no fitted image matrix.
        TouchImageView picture = StudentScreens.all(pager, TouchImageView.class).get(1);
        MainLooper.idleUntil(() -> picture.getDrawable() != null);
        float fitted = scaleOf(picture);
        pinchOpen(picture);
        assertTrue(scaleOf(picture) > fitted);

        // the share waits for the shown picture's bitmap
        MainLooper.idleUntil(() -> {
            shadowOf(gallery).clickMenuItem(R.id.menu_share);
            // peekNextStartedActivity leaves the started intent queued, so getNextStartedActivity
            // can still take it on the next line.
            return shadowOf(gallery).peekNextStartedActivity() != null;
        });
        assertShared(shadowOf(gallery).getNextStartedActivity());
    }

    /** The chooser offers the written JPEG, which other apps may read through the app's file provider. */
    static void assertShared(Intent chooser) {
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Action and MIME type are joined into one string, so a mismatch in either shows both
        // values in the failure message.
        assertEquals(Intent.ACTION_SEND + " image/jpeg", share.getAction() + " " + share.getType());
        // A positive length shows that bytes were actually written to the shared file, not just
        // that a path was named.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "SchoolPix/share_file.jpg").length() > 0);
        assertEquals("content://com.blog.eduglobal.provider/external_files/SchoolPix/share_file.jpg",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The read-URI grant lets the app chosen in the chooser open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void previewShowsTheImageAndVideoPlayerPlaysTheUri() throws Exception {
        FullScreenPhotoPreviewActivity preview = Robolectric.buildActivity(FullScreenPhotoPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FullScreenPhotoPreviewActivity.class).putExtra("image_url", url("notice_1.png")))
                .setup().get();
        ImageView image = preview.findViewById(R.id.full_screen_image_view);
        MainLooper.idleUntil(() -> image.getDrawable() != null);
        // Here the permission is granted only after the image has loaded, and the share is
        // asserted at once with no retry loop, unlike the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(preview).clickMenuItem(R.id.menu_share);
        assertShared(shadowOf(preview).getNextStartedActivity());

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("video_uri", url("science_fair.mp4")))
                .setup().get();
        PlayerView view = player.findViewById(R.id.videoFullScreenPlayer);
        assertNotNull(view.getPlayer());
        // The player's current media item must carry exactly the URL passed in the video_uri
        // extra.
        assertEquals(url("science_fair.mp4"), view.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        player.findViewById(R.id.imageViewExit).performClick();
        // Exit is a plain view click, and it finishes the activity.
        assertTrue(player.isFinishing());
    }
}
