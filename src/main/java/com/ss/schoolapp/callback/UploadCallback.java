/*
 * Callback contract delivering an upload's integer result and three JSON strings.
 */
package com.ss.schoolapp.callback;

public interface UploadCallback {
    void onUploadResult(int i, String json, String json_data, String json_extra);
}
