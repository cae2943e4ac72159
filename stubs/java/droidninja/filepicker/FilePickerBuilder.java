/*
 * Stand-in for droidninja.filepicker.FilePickerBuilder of the unserved library com.droidninja:filepicker
 * (2.2.x API; only the members the app calls). The library's own picker screen is device UI: here
 * pickPhoto/pickFile start FilePickerActivity for result with the request code, which lets the
 * system picker (ACTION_GET_CONTENT) choose and answers with the chosen file paths under
 * "SELECTED_PHOTOS" / "SELECTED_DOCS", as the library does. Theme, preselected files, GIFs and
 * camera are options of the library's own screen, which the system picker has no use for.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class FilePickerBuilder {

    private final Intent options = new Intent();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setActivityTitle(String title) {
        options.putExtra(FilePickerActivity.EXTRA_TITLE, title);
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        options.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedFiles) {
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean status) {
        options.putExtra(FilePickerActivity.EXTRA_IMAGES, status);
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean status) {
        options.putExtra(FilePickerActivity.EXTRA_VIDEOS, status);
        return this;
    }

    public FilePickerBuilder showGifs(boolean status) {
        return this;
    }

    public FilePickerBuilder enableCameraSupport(boolean status) {
        return this;
    }

    public void pickPhoto(Activity context) {
        pickPhoto(context, FilePickerConst.REQUEST_CODE_PHOTO);
    }

    public void pickPhoto(Activity context, int requestCode) {
        start(context, FilePickerActivity.TYPE_MEDIA, requestCode);
    }

    public void pickFile(Activity context) {
        start(context, FilePickerActivity.TYPE_DOCS, FilePickerConst.REQUEST_CODE_DOC);
    }

    private void start(Activity context, int type, int requestCode) {
        Intent intent = new Intent(options);
        intent.setClass(context, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_TYPE, type);
        context.startActivityForResult(intent, requestCode);
    }
}
