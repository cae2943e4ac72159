package com.ss.schoolapp.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces read from the font files under assets/fonts. Each file is read once and kept, so the
 * many views that ask for the same font share one Typeface.
 */
public class FontUtils {

    private static final HashMap<String, Typeface> cache = new HashMap<>();

    private static synchronized Typeface getFont(Context context, String fileName) {
        Typeface typeface = cache.get(fileName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fileName);
            cache.put(fileName, typeface);
        }
        return typeface;
    }

    /**
     * The icon font: R.string.icon_* values are its code points.
     */
    public static Typeface fontAwesomeFont(Context context) {
        return getFont(context, "FontAwesome.ttf");
    }

    public static Typeface robotoThinFont(Context context) {
        return getFont(context, "Roboto-Thin.ttf");
    }

    public static Typeface robotoLightFont(Context context) {
        return getFont(context, "Roboto-Light.ttf");
    }

    public static Typeface robotoRegularFont(Context context) {
        return getFont(context, "Roboto-Regular.ttf");
    }

    public static Typeface robotoMediumFont(Context context) {
        return getFont(context, "Roboto-Medium.ttf");
    }

    public static Typeface robotoBoldFont(Context context) {
        return getFont(context, "Roboto-Bold.ttf");
    }

    public static Typeface greatVibesFont(Context context) {
        return getFont(context, "GreatVibes-Regular.ttf");
    }

    /**
     * The app's text font, also used by the Ed* widgets.
     */
    public static Typeface defaultFont(Context context) {
        return robotoRegularFont(context);
    }

    public static Typeface getTitleTypeface(Context context) {
        return robotoMediumFont(context);
    }
}
