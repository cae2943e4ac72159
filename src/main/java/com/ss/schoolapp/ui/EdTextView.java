/*
 * All three constructors set FontUtils.defaultFont only after the AppCompatTextView superclass has
 * applied attributes and style. Any typeface or fontFamily from XML is therefore replaced by the
 * app's default.
 */
package com.ss.schoolapp.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ss.schoolapp.utils.FontUtils;

/**
 * TextView drawn in the app's default font.
 */
public class EdTextView extends AppCompatTextView {

    public EdTextView(Context context) {
        super(context);
        setTypeface(FontUtils.defaultFont(context));
    }

    public EdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontUtils.defaultFont(context));
    }

    public EdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontUtils.defaultFont(context));
    }
}
