package com.ss.schoolapp;

import com.blog.eduglobal.R;

/**
 * Attribute sets of the app's custom views, declared in res/values/attrs.xml.
 */
public final class StyleAttrs {

    /**
     * ColorCircleView: index 0 is circle_color.
     */
    public static final int[] colorCircleView = R.styleable.ColorCircleView;
}
