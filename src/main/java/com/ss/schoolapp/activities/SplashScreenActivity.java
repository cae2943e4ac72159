/*
 * Shows an animated logo while it obtains the storage permission, then opens the users list when a
 * user is saved or the user selection screen otherwise. onCreate starts a looping fade-in and then
 * either posts navigateRunnable after splashDelay or requests the permission with code 232,
 * leaving onRequestPermissionsResult to decide when to navigate. navigateToNextScreen also starts
 * push registration when a token exists but is not yet registered. onDestroy removes the pending
 * runnable and stops the animation.
 */
package com.ss.schoolapp.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ss.schoolapp.app.App;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.WelcomeHeaderBaseBinding;
import com.ss.schoolapp.fcm.FCMRegistrationService;
import com.ss.schoolapp.session.GcmPreferences;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.FontUtils;

/**
 * Splash screen that asks for the storage permission and then opens the next screen.
 */
public class SplashScreenActivity extends AppCompatActivity {

    static {
        // Runs when the class loads, so the App instance must already exist; it logs the content
        // authority and domain resources.
        Log.d("TAG : ", App.getInstance().getString(R.string.content_authority));
        Log.d("TAG : ", App.getInstance().getString(R.string.domain));
    }

    private WelcomeHeaderBaseBinding binding;
    private Handler handler;
    private Runnable navigateRunnable;
    private AnimatorSet mAnimationSet;
    /**
     * Milliseconds used both as the length of one fade and as the delay before navigating.
     */
    private static int splashDelay = 3000;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        context = getApplicationContext();
        // Animates alpha from 0 to 1, so the logo fades in over splashDelay.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.logo, "alpha", 0f, 1f);
        fadeOut.setDuration(splashDelay);
        mAnimationSet = new AnimatorSet();
        AppLog.logInfo("REGID : " + GcmPreferences.getToken(context));
        AppLog.logInfo("GCM : " + FirebaseInstanceId.getInstance().getToken());
        binding.schoolName.setTypeface(FontUtils.greatVibesFont(this));
        binding.welcomeText.setTypeface(FontUtils.robotoMediumFont(this));
        mAnimationSet.play(fadeOut);
        // Restarting the set each time it ends loops the fade until onDestroy removes this
        // listener and cancels the set.
        mAnimationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mAnimationSet.start();
            }
        });
        mAnimationSet.start();

        if (handler == null)
            handler = new Handler();
        navigateRunnable = new Runnable() {
            @Override
            public void run() {

                navigateToNextScreen();
            }
        };

        // If the permission is already granted, navigation is scheduled now; otherwise it waits
        // for the permission result.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 232);
        } else {
            handler.postDelayed(navigateRunnable, splashDelay);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes any pending navigation so it cannot start activities after this screen is
        // destroyed.
        handler.removeCallbacks(navigateRunnable);
        mAnimationSet.removeAllListeners();
        mAnimationSet.cancel();
        super.onDestroy();
    }

    private void navigateToNextScreen() {

        try {
            // Starts push registration only if the token is not yet marked registered and Firebase
            // has a non-empty token; any exception is caught so navigation still goes ahead.
            if (!GcmPreferences.isTokenRegistered(context)
                    && FirebaseInstanceId.getInstance().getToken() != null
                    && !FirebaseInstanceId.getInstance().getToken().equals("")) {
                startService(new Intent(SplashScreenActivity.this, FCMRegistrationService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent;
        // A saved user skips selection and goes straight to the users list; finish keeps the
        // splash out of the back stack.
        if (UserPreferences.hasUser(context)) {
            intent = new Intent(SplashScreenActivity.this, UsersActivity.class);
        } else {
            intent = new Intent(SplashScreenActivity.this, UserSelectionActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppLog.logInfo("requestCode : " + requestCode);
        if (requestCode == 232) {
            for (int i = 0, len = permissions.length; i < len; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // Navigation still happens after a denial, after the usual delay.
                    handler.postDelayed(navigateRunnable, splashDelay);
                    boolean showRationale = shouldShowRequestPermissionRationale(permission);
                    if (!showRationale) {
                        Toast.makeText(SplashScreenActivity.this,
                                "You not grant the Write External Storage Permission -> Goto Setting -> Select Apps or Application Manager -> Select " + getResources().getString(com.karumi.dexter.R.string.app_name) + " -> Select Permission and give manual Permission ", Toast.LENGTH_LONG).show();
                    }
                } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    AppLog.logInfo("GRANTEDD");
                    // A grant navigates at once, without the delay.
                    navigateToNextScreen();
                }
            }
        }
    }
    /**
     * Schedules navigateRunnable after splashDelay each time it is called.
     */
    public void onClickOfImage(View v){
        handler.postDelayed(navigateRunnable, splashDelay);

    }
}
