/*
 * Shows one image, loaded from the "image_url" extra, in full screen and lets the user share it.
 * onCreate loads the URL through Picasso into a target kept in imageTarget, which both stores the
 * decoded bitmap and puts it into the image view. The share menu item checks write-storage
 * permission, writes the bitmap as a JPEG to a fixed file on external storage and opens a chooser
 * with a FileProvider URI. Tapping the image toggles immersive mode and hides or shows the action
 * bar with it.
 */
package com.ss.schoolapp.activities;

import android.Manifest.permission;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.FullScreenImageBaseBinding;
import com.ss.schoolapp.utils.ImageViewTarget;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FullScreenPhotoPreviewActivity extends AppCompatActivity {

    private FullScreenImageBaseBinding binding;
    /**
     * Null until the target receives an image; a failed load leaves it null, and sharing is
     * skipped while it is null.
     */
    private Bitmap bitmap;
    private Context appContext;
    // Picasso holds its targets weakly: the field keeps the image's target until it loads
    private Target imageTarget;

    /**
     * Compresses bitmap to a JPEG at quality 100, writes it to SchoolPix/share_file.jpg on
     * external storage and opens a chooser with a FileProvider URI and a read grant. bitmap must
     * be non-null. The try-with-resources block closes the stream even when the write fails, and
     * an IOException ends the method without a chooser.
     */
    private void shareImage() {
        Bitmap icon = bitmap;

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        if (!new File(Environment.getExternalStorageDirectory() + File.separator + "/SchoolPix").exists())
            new File(Environment.getExternalStorageDirectory() + File.separator + "/SchoolPix").mkdir();
        File f = new File(Environment.getExternalStorageDirectory() + File.separator
                + "/SchoolPix" + File.separator + "share_file.jpg");
        try {
            f.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(f)) {
                fo.write(bytes.toByteArray());
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.blog.eduglobal.provider", f));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    /**
     * Set in onCreate from getSupportActionBar; toggleImmersiveMode shows or hides it.
     */
    androidx.appcompat.app.ActionBar actionBar;

    public void toggleImmersiveMode() {
        int newUiOptions = getWindow().getDecorView().getSystemUiVisibility();
        // Immersive mode counts as on when IMMERSIVE_STICKY is already set, since OR-ing it in
        // changes nothing only then; on means this tap restores the action bar, off means it hides
        // it.
        boolean isImmersiveModeEnabled =
                ((newUiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == newUiOptions);
        if(getSupportActionBar() != null) {
            if(isImmersiveModeEnabled) {
                actionBar.show();
                AppLog.logInfo("Turning immersive mode mode off. ");
            } else {
                actionBar.hide();
                AppLog.logInfo("Turning immersive mode mode on.");
            }
        }

        // Navigation bar hiding:  Backwards compatible to ICS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        // Status bar hiding: Backwards compatible to Jellybean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        // Immersive mode flag.
        // Note that this flag doesn't do anything by itself, it only augments the behavior
        // of HIDE_NAVIGATION and FLAG_FULLSCREEN, so all three flags are toggled together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // The three XORs flip all the bars' flags together, so one tap hides them and the next
        // brings them back.
        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default back handling.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_full_screen_preview);
        appContext = getApplicationContext();
        setSupportActionBar(binding.toolbar);
        actionBar = getSupportActionBar();
        // Up navigation is enabled and the title hidden only when an action bar exists.
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String url =  extras.getString("image_url",null);
            RequestCreator rb = Picasso.with(appContext).load(url);
            rb.placeholder(R.drawable.ic_photo_24dp);
            // ImageViewTarget is applied as a Picasso transformation, so it receives the decoded
            // bitmap before onBitmapLoaded does.
            rb.transform(new ImageViewTarget(binding.fullScreenImageView));
            // Until a bitmap arrives the view shows nothing from this request, because
            // onPrepareLoad ignores the placeholder drawable.
            rb.into(imageTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    FullScreenPhotoPreviewActivity.this.bitmap = bitmap;
                    binding.fullScreenImageView.setImageBitmap(bitmap);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });
            // Tapping the image switches immersive mode on or off.
            binding.fullScreenImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    toggleImmersiveMode();
                }
            });

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.full_screen_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes the screen. Share asks for write-storage permission first and shares only
        // when a bitmap is loaded. Any other item returns false without calling super.
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_share:
                if (ContextCompat.checkSelfPermission(getApplicationContext(), permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{permission.WRITE_EXTERNAL_STORAGE}, 232);
                    return false;
                }
                if (bitmap != null) {
                    shareImage();
                }
                return true;
        }
        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        AppLog.logInfo("requestCode : " + requestCode);
        // Only request code 232 is handled: a denial with no rationale allowed gets a toast
        // pointing to app settings, and a grant shares at once if a bitmap is loaded.
        if (requestCode == 232) {
            for (int i = 0, len = permissions.length; i < len; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    boolean showRationale = shouldShowRequestPermissionRationale(permission);
                    if (!showRationale) {
                        Toast.makeText(this, "You not grant the Write External Storage Permission " +
                                "-> Goto Setting -> Select Apps or Application Manager -> " +
                                "Select " + getResources().getString(R.string.app_name) + " -> Select Permission " +
                                "and give manual Permission ",Toast.LENGTH_LONG).show();
                    }
                } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED && bitmap != null) {
                    //Do the task now
                    shareImage();
                }
            }
        }

    }

}
