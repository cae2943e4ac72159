/*
 * Each of the three constructors first lets AppCompatButton apply the XML attributes and style. It
 * then replaces the typeface with FontUtils.defaultFont, so a typeface or fontFamily set in layout
 * XML is overridden.
 */
package com.ss.schoolapp.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.ss.schoolapp.utils.FontUtils;

/**
 * Button drawn in the app's default font.
 */
public class EdButton extends AppCompatButton {

    public EdButton(Context context) {
        super(context);
        setTypeface(FontUtils.defaultFont(context));
    }

    public EdButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontUtils.defaultFont(context));
    }

    public EdButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontUtils.defaultFont(context));
    }
}
