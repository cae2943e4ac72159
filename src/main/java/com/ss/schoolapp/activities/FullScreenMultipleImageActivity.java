package com.ss.schoolapp.activities;

import android.Manifest.permission;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import c.e.a.c0;
import c.e.a.t;
import c.e.a.x;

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

    private ToolbarPagerBaseBinding binding;
    private final String tag = getClass().getSimpleName();
    private Context appContext;
    private int currentPosition = 0;
    public ArrayList<String> photoList;
    private Bitmap bitmap = null;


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
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard//SchoolPix/share_file.jpg"));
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
        V().u(true);
        binding.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // gets the image position from intent
            currentPosition = extras.getInt("current_position", 0);
            photoList = (ArrayList<String>) getIntent().getSerializableExtra("photo_list");
            Log.i(tag, "photo list : " + photoList.size());
            ImagePagerAdapter adapter = new ImagePagerAdapter(this, photoList);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(currentPosition);
            x rb;
            if(!new File(photoList.get(currentPosition)).exists()) {
                rb = t.r(appContext).m(photoList.get(currentPosition));
            } else {
                rb = t.r(appContext).l(new File(photoList.get(currentPosition)));
            }
            rb.j(R.drawable.ic_photo_24dp);
            rb.c(R.drawable.ic_photo_24dp);
            rb.i(target);

            binding.viewPager.c(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void c(int arg0) {
                    AppLog.logInfo("Selected Page : " + arg0);
                    x rb;
                    if(!new File(photoList.get(arg0)).exists()) {
                        rb = t.r(appContext).m(photoList.get(arg0));
                    } else {
                        rb = t.r(appContext).l(new File(photoList.get(arg0)));
                    }
                    rb.j(R.drawable.ic_photo_24dp);
                    rb.c(R.drawable.ic_photo_24dp);
                    rb.i(target);
                }

                @Override
                public void b(int arg0) {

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
                AppLog.logInfo("BITMAP : " + bitmap);
                if (bitmap != null) {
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
        if (requestCode == 232) {
            for (int i = 0, len = permissions.length; i < len; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    boolean showRationale = shouldShowRequestPermissionRationale(permission);
                    if (!showRationale) {
                        Toast.makeText(this, "You not grant the Write External Storage Permission " +
                                "-> Goto Setting -> Select Apps or Application Manager -> " +
                                "Select " + getResources().getString(com.karumi.dexter.R.string.app_name) + " -> Select Permission " +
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
    c0 target = new c0() {
        @Override
        public void c(Bitmap bitmap, t.e_2 from) {
            FullScreenMultipleImageActivity.this.bitmap = bitmap;
        }

        @Override
        public void b(Drawable errorDrawable) {

        }

        @Override
        public void a(Drawable placeHolderDrawable) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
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
        private TouchImageBaseBinding binding;
        private String currentPath;

        public ImagePagerAdapter(Activity activity, ArrayList<String> imagePaths) {

            this.activity = activity;
            this.photoList = imagePaths;
        }

        @Override
        public int d() {
            Log.i(tag, "getCount : " + photoList.size());
            return photoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            currentPath = photoList.get(position);
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = (TouchImageBaseBinding) DataBindingUtil
                    .inflate(inflater, R.layout.full_screen_image_view,
                            container, false);
            x rb;
            if(!new File(currentPath).exists()) {
                rb = t.r(activity).m(currentPath);
            } else {
                rb = t.r(activity).l(new File(currentPath));
            }
            rb.j(R.drawable.ic_photo_24dp);
            rb.c(R.drawable.ic_photo_24dp);
            rb.g(binding.image);
            binding.image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    toggleImmersiveMode();
                }
            });
            ((ViewPager) container).addView(binding.o());

            return binding.o();
        }

        @Override
        public void a(ViewGroup container, int position, Object object) {

            container.removeView((LinearLayout) object);
        }

        @Override
        public void n(ViewGroup container, int position, Object object) {
            super.n(container, position, object);
        }



        // This snippet toggles the system bars and the toolbar.
        public void toggleImmersiveMode() {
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
                getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
            }
        }
    }

}
