/*
 * Shows a swipeable full-screen gallery of images whose paths or URLs arrive in the launching
 * intent, and lets the user share the image on screen. onCreate gives the pager an adapter that
 * loads each page's image into that page's own view. It also loads the current page's image into
 * the activity-level Picasso target, so the bitmap field holds a copy that can be shared, and each
 * page selection repeats that load. The share item checks write-storage permission, writes the
 * bitmap as a JPEG to a fixed file on external storage and hands a FileProvider URI to a chooser;
 * onResume deletes that file again.
 */
package com.ss.schoolapp.activities;

import android.Manifest.permission;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.ToolbarPagerBaseBinding;
import com.ss.schoolapp.binding.TouchImageBaseBinding;
import com.ss.schoolapp.utils.ZoomOutPageTransformer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * This activity is to view full screen image multiple
 * using view pager
 */
public class FullScreenMultipleImageActivity extends AppCompatActivity {

    /**
     * Activity layout binding; the inner adapter has its own field named binding, so it reaches
     * this one through FullScreenMultipleImageActivity.this.
     */
    private ToolbarPagerBaseBinding binding;
    private final String tag = getClass().getSimpleName();
    private Context appContext;
    /**
     * Index of the page shown first, read from the "current_position" extra and defaulting to 0.
     */
    private int currentPosition = 0;
    /**
     * Each entry is treated as a local file path when a file exists there, and otherwise is passed
     * to Picasso as a string to load.
     */
    public ArrayList<String> photoList;
    /**
     * Last image delivered to target; it is null before the first load finishes or after a failed
     * one, and sharing is skipped while it is null.
     */
    private Bitmap bitmap = null;


    /**
     * Compresses bitmap to a JPEG at quality 100, writes it to SchoolPix/share_file.jpg on
     * external storage and starts a chooser with a FileProvider URI for that file. compress is
     * called on bitmap directly, so callers check it is non-null first. On IOException the stack
     * trace is printed and no chooser is shown.
     */
    private void shareImage() {
        Bitmap icon = bitmap;

        File f ;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        if(!new File(Environment.getExternalStorageDirectory()+ File.separator +"/SchoolPix").exists())
            new File(Environment.getExternalStorageDirectory()+ File.separator +"/SchoolPix").mkdir();
        f = new File(Environment.getExternalStorageDirectory()+ File.separator + "/SchoolPix" + File.separator  + "share_file.jpg");
        try {
            // createNewFile returns false without error if the file is already there; the stream
            // below overwrites it either way.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.blog.eduglobal.provider", f));
        // The read grant lets the chosen app open the file through the provider URI without
        // storage permission of its own.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Image"));
    }
    /**
     * onCreate activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // for full screen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_full_screen_image);
        appContext = getApplicationContext();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // ZoomOutPageTransformer animates the pages as they scroll.
        binding.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        Bundle extras = getIntent().getExtras();
        // Without extras no adapter is set and the pager stays empty.
        if (extras != null) {
            // gets the image position from intent
            currentPosition = extras.getInt("current_position", 0);
            // The extras must carry a serializable ArrayList of strings under "photo_list"; its
            // size is logged at once, so the list must be non-null.
            photoList = (ArrayList<String>) getIntent().getSerializableExtra("photo_list");
            Log.i(tag, "photo list : " + photoList.size());
            ImagePagerAdapter adapter = new ImagePagerAdapter(this, photoList);
            binding.viewPager.setAdapter(adapter);
            // The page listener is added only after this call, so it hears no event for the first
            // page; the load below fills bitmap for it instead.
            binding.viewPager.setCurrentItem(currentPosition);
            RequestCreator rb;
            // Loads the current image into target as well as into the pager view, so bitmap has a
            // copy to share. For example, "/sdcard/a.jpg" that exists is loaded as a File; a URL
            // string matches no file and is loaded as a string.
            if(!new File(photoList.get(currentPosition)).exists()) {
                rb = Picasso.with(appContext).load(photoList.get(currentPosition));
            } else {
                rb = Picasso.with(appContext).load(new File(photoList.get(currentPosition)));
            }
            rb.placeholder(R.drawable.ic_photo_24dp);
            rb.error(R.drawable.ic_photo_24dp);
            rb.into(target);

            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int arg0) {
                    AppLog.logInfo("Selected Page : " + arg0);
                    RequestCreator rb;
                    if(!new File(photoList.get(arg0)).exists()) {
                        rb = Picasso.with(appContext).load(photoList.get(arg0));
                    } else {
                        rb = Picasso.with(appContext).load(new File(photoList.get(arg0)));
                    }
                    rb.placeholder(R.drawable.ic_photo_24dp);
                    rb.error(R.drawable.ic_photo_24dp);
                    rb.into(target);
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }
            });
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        // full_screen_menu supplies the menu_share item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.full_screen_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_share:
                // Without WRITE_EXTERNAL_STORAGE, asks for it with request code 232 and stops;
                // onRequestPermissionsResult shares once it is granted.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{permission.WRITE_EXTERNAL_STORAGE}, 232);
                    return false;
                }
                AppLog.logInfo("BITMAP : " + bitmap);
                if (bitmap != null) {
                    // Removes any leftover share file before shareImage writes a new one.
                    File f = new File(Environment.getExternalStorageDirectory()+ File.separator +  "/SchoolPix" + File.separator  + "share_file.jpg");
                    if (f.exists()) {
                        f.delete();
                    }
                    shareImage();
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        AppLog.logInfo("requestCode : " + requestCode);
        // Only results for request code 232 are handled. A denial gets a long toast pointing to
        // app settings when no rationale may be shown, as after the user chose not to be asked
        // again. A grant shares at once if a bitmap is loaded.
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
    /**
     * Image target for picaso
     */
    Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The parameter shadows the field, so the field is set through the qualified name.
            FullScreenMultipleImageActivity.this.bitmap = bitmap;
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            // A failed load clears bitmap, so no image from an earlier page is shared for a page
            // that could not load.
            FullScreenMultipleImageActivity.this.bitmap = null;
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Deletes the shared JPEG each time the activity comes back to the front, for example on
        // return from the share chooser.
        File f = new File(Environment.getExternalStorageDirectory()+ File.separator + "/SchoolPix" + File.separator  + "share_file.jpg");
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * This class for full screen image list view item
     */
    public class ImagePagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;
        private ArrayList<String> photoList;
        private Activity activity;
        /**
         * Holds only the binding of the page inflated most recently; each instantiateItem call
         * replaces it.
         */
        private TouchImageBaseBinding binding;
        private String currentPath;

        /**
         * Keeps the list reference it is given; getCount reads its size on every call.
         */
        public ImagePagerAdapter(Activity activity, ArrayList<String> imagePaths) {

            this.activity = activity;
            this.photoList = imagePaths;
        }

        @Override
        public int getCount() {
            Log.i(tag, "getCount : " + photoList.size());
            return photoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their root view, the object instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inflates full_screen_image_view for this position and loads its image with the same
            // file-or-string rule as the activity. Tapping the image toggles immersive mode.
            currentPath = photoList.get(position);
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.full_screen_image_view,
                            container, false);
            RequestCreator rb;
            if(!new File(currentPath).exists()) {
                rb = Picasso.with(activity).load(currentPath);
            } else {
                rb = Picasso.with(activity).load(new File(currentPath));
            }
            rb.placeholder(R.drawable.ic_photo_24dp);
            rb.error(R.drawable.ic_photo_24dp);
            rb.into(binding.image);
            binding.image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    toggleImmersiveMode();
                }
            });
            // The adapter must attach the page view to the container itself; destroyItem removes
            // the same root.
            container.addView(binding.getRoot());

            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // The key is cast to LinearLayout, so the page layout's root must be a LinearLayout.
            container.removeView((LinearLayout) object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }



        // This snippet toggles the system bars and the toolbar.
        public void toggleImmersiveMode() {
            // Immersive mode counts as on when IMMERSIVE_STICKY is set: OR-ing the flag in leaves
            // the value unchanged only if it was already there. For example, with flags 0 the test
            // fails, the toolbar is hidden and the three XORs below set all three flags; the next
            // tap finds the flag set, shows the toolbar and the XORs clear them again.
            int newUiOptions = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                newUiOptions = getWindow().getDecorView().getSystemUiVisibility();
            }
            boolean isImmersiveModeEnabled =
                    ((newUiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == newUiOptions);
            if (isImmersiveModeEnabled) {
                Log.i(tag, "Turning immersive mode mode off. ");
                FullScreenMultipleImageActivity.this.binding.toolbar.setVisibility(View.VISIBLE);
            } else {
                Log.i(tag, "Turning immersive mode mode on.");
                FullScreenMultipleImageActivity.this.binding.toolbar.setVisibility(View.GONE);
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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Applies the toggled flags to the decor view so the bars hide or reappear
                // together with the toolbar.
                getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
            }
        }
    }

}
