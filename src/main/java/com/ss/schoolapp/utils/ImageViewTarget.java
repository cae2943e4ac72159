package com.ss.schoolapp.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that scales the picture to the width of its target ImageView, keeping
 * the aspect ratio, so tall and wide pictures fill the row width at their own height. Before the
 * view is laid out (width 0) the picture is left as it is.
 */
public class ImageViewTarget implements Transformation {

    private final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int targetWidth = imageView.getWidth();
        if (targetWidth <= 0 || targetWidth == source.getWidth()) {
            return source;
        }
        double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
        int targetHeight = Math.max(1, (int) (targetWidth * aspectRatio));
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "fit_width_" + imageView.getWidth();
    }
}
