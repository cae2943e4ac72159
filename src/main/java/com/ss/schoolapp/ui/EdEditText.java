/*
 * The constructors follow AppCompatEditText's three forms. Each applies FontUtils.defaultFont
 * after the superclass has read the attributes, so the default font wins over any typeface given
 * in the layout or style.
 */
package com.ss.schoolapp.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ss.schoolapp.utils.FontUtils;

/**
 * EditText drawn in the app's default font.
 */
public class EdEditText extends AppCompatEditText {

    public EdEditText(Context context) {
        super(context);
        setTypeface(FontUtils.defaultFont(context));
    }

    public EdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontUtils.defaultFont(context));
    }

    public EdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontUtils.defaultFont(context));
    }
}
