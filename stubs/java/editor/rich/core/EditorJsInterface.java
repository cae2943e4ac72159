/*
 * Stand-in for editor.rich.core.EditorJsInterface of an unserved rich-text editor library (no
 * artifact found). The app adds it to the WebView as "MRichEditor"; the page richEditor.html calls
 * MRichEditor.notifyStateChanged(type, value) when the state at the caret changes (type is an
 * ActionType name; value "true"/"false" for toggles, else the current value) and
 * MRichEditor.returnHtml(html) after RichEditor.getHtml. Both arrive on the WebView's bridge
 * thread and are passed on on the main thread.
 */
package editor.rich.core;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public class EditorJsInterface {

    public interface HtmlCallback {
        void onHtmlReceived(String html);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HtmlCallback htmlCallback;

    /** Called on the main thread when the page reports a changed state. */
    public void onStateChanged(ActionType type, String value) {
    }

    void setHtmlCallback(HtmlCallback htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

    @JavascriptInterface
    public void notifyStateChanged(final String type, final String value) {
        final ActionType actionType;
        try {
            actionType = ActionType.valueOf(type);
        } catch (IllegalArgumentException | NullPointerException e) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onStateChanged(actionType, value);
            }
        });
    }

    @JavascriptInterface
    public void returnHtml(final String html) {
        final HtmlCallback callback = htmlCallback;
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onHtmlReceived(html);
            }
        });
    }
}
