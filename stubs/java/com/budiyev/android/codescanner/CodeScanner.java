/*
 * Stand-in for com.budiyev.android.codescanner.CodeScanner of the unserved library
 * com.budiyev.android:code-scanner (only the members the app calls). The camera is a device, so
 * this scanner decodes nothing by itself: while its preview runs, a text handed in through
 * decode(String) (or the static decodeText(String), which goes to the scanner whose preview runs)
 * is given to the DecodeCallback as a QR code Result, as the library does after decoding a frame.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CodeScanner {

    private static CodeScanner previewing;

    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewActive = true;
        previewing = this;
    }

    public void releaseResources() {
        previewActive = false;
        if (previewing == this) {
            previewing = null;
        }
    }

    /** Hands a decoded text in; it reaches the callback only while the preview runs. */
    public boolean decode(String text) {
        if (!previewActive || decodeCallback == null) {
            return false;
        }
        decodeCallback.onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
        return true;
    }

    /** Hands a decoded text to the scanner whose preview runs, if any. */
    public static boolean decodeText(String text) {
        CodeScanner scanner = previewing;
        return scanner != null && scanner.decode(text);
    }
}
