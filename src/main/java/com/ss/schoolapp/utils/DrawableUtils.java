package com.ss.schoolapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.blog.eduglobal.R;

public class DrawableUtils {

    /**
     * Vector drawables are read through AppCompatResources, so they also load below API 21.
     */
    public static Drawable getDrawable(Activity activity, int resId) {
        return AppCompatResources.getDrawable(activity, resId);
    }

    /**
     * The default user picture shown while an avatar loads or when it fails.
     */
    public static Drawable getPlaceholder(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.ic_default_user);
    }
}
