/*
 * Stand-in for com.budiyev.android.codescanner.DecodeCallback of the unserved library
 * com.budiyev.android:code-scanner: receives each decoded code.
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
