/*
 * Stand-in for droidninja.filepicker.FilePickerConst of the unserved library com.droidninja:filepicker
 * (2.2.x): the request codes and result keys the picker uses.
 */
package droidninja.filepicker;

public class FilePickerConst {
    public static final int REQUEST_CODE_PHOTO = 233;
    public static final int REQUEST_CODE_DOC = 234;

    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
}
