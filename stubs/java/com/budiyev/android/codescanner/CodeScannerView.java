/*
 * Stand-in for com.budiyev.android.codescanner.CodeScannerView of the unserved library
 * com.budiyev.android:code-scanner: the view that would show the camera preview; here a plain
 * frame (the camera is a device).
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
