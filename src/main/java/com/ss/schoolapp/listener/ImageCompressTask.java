package com.ss.schoolapp.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses a picked picture off the main thread: it is scaled so that its longer side is at
 * most MAX_SIDE pixels and saved as a JPEG in the app's cache. The listener gets the new file's
 * path, or "" when the picture could not be read or written.
 */
public class ImageCompressTask extends AsyncTask<String, Void, String> {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static final String CACHE_FOLDER = "compressed_images";

    private final File cacheDir;
    private final MessageListener listener;

    public ImageCompressTask(Context context, MessageListener listener) {
        this.cacheDir = new File(context.getCacheDir(), CACHE_FOLDER);
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... paths) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(paths[0], options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return "";
        }

        // Halve while the picture stays larger than MAX_SIDE, then scale the rest exactly.
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(paths[0], options);
        if (bitmap == null) {
            return "";
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }

        cacheDir.mkdirs();
        File output = new File(cacheDir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(output)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            return output.getAbsolutePath();
        } catch (IOException e) {
            return "";
        } finally {
            bitmap.recycle();
        }
    }

    @Override
    protected void onPostExecute(String path) {
        listener.onMessage(path);
    }

    /**
     * Deletes the compressed copies once they have been uploaded.
     */
    public static void clearCache(Context context) {
        File[] files = new File(context.getCacheDir(), CACHE_FOLDER).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
