/*
 * Static UI and file helpers used across screens. They draw rounded or oval backgrounds, compress
 * an image file, build the fixed list of home-screen icons, title-case text, and hide the
 * keyboard. They also show a no-internet snackbar, a one-button dialog and long toasts. Each
 * method works only from its arguments and the given Context or Activity. The logging calls go to
 * AppLog, whose methods do nothing, so those log strings are built but never written.
 */
package com.ss.schoolapp.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.blog.eduglobal.R;
import com.google.android.material.snackbar.Snackbar;
import com.ss.schoolapp.model.icon.Icon;

import java.io.File;
import java.util.ArrayList;

public class AppUtils {

    public static boolean flagOne, flagTwo;

    public static void setRoundedBackground(View view, int backgroundColor, int strokeColor, int strokeWidth, int cornerRadius, boolean isCircle) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        if (!isCircle) {
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            // GradientDrawable takes eight radii, an x and y pair for each corner in the order
            // top-left, top-right, bottom-right, bottom-left. Repeating cornerRadius gives every
            // corner the same round arc. For example, cornerRadius 12 gives twelve-pixel curves on
            // all four corners.
            gradientDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius});
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        } else {
            // In the oval case, strokeColor, strokeWidth and cornerRadius are ignored. The shape
            // gets a fixed intrinsic size of 80 by 80 pixels, and only the fill colour applies.
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setSize(80, 80);
        }
        gradientDrawable.setColor(backgroundColor);
        view.setBackgroundDrawable(gradientDrawable);
    }

    public static File compressImage(Context context, String imagePath) {

        File before = new File(imagePath);
        // Sizes are shown in whole kilobytes by integer division. For example, a 2,500,000-byte
        // file logs as 2441.
        long beforeSize = before.length();

        AppLog.logInfo("before compress : " + Integer.parseInt(String.valueOf(beforeSize / 1024)));
        File afterFile;
        try {
            // Compressor writes a new file and returns it, while the original at imagePath is left
            // in place.
            afterFile = new id.zelory.compressor.Compressor(context).compressToFile(before);
        } catch (java.io.IOException e) {
            // If compression throws an IOException, the caller gets the untouched original file
            // rather than an exception.
            afterFile = before;
        }

        long afterSize = afterFile.length();
        AppLog.logInfo("after compress : " + Integer.parseInt(String.valueOf(afterSize / 1024)));

        return afterFile;
    }

    /**
     * Returns a new list on each call, holding 25 icons in the fixed order built here. Names and
     * glyphs come from string resources through the given Context, so they follow the current
     * locale. Backgrounds are stored as name strings, not resource ids. Ids run 1 to 23 in order
     * and then jump to 25 and 37, so a caller must look icons up by id, not by list position.
     */
    public static ArrayList<Icon> getIcons(Context context) {
        ArrayList<Icon> icons = new ArrayList<>();

        Icon iconPhoto = new Icon();
        iconPhoto.setId(1);
        iconPhoto.setName(context.getString(R.string.icon_string_profile));
        iconPhoto.setBackground("oval_pista_green");
        iconPhoto.setUnicode(context.getString(R.string.icon_profile));
        iconPhoto.setStudentIcon(0);
        iconPhoto.setTeacherIcon(0);
        iconPhoto.setAdminIcon(0);
        icons.add(iconPhoto);

        Icon iconAttendance = new Icon();
        iconAttendance.setId(2);
        iconAttendance.setName(context.getString(R.string.icon_string_attendance));
        iconAttendance.setBackground("oval_blue");
        iconAttendance.setUnicode(context.getString(R.string.icon_attendance));
        iconAttendance.setStudentIcon(0);
        iconAttendance.setTeacherIcon(0);
        iconAttendance.setAdminIcon(0);
        icons.add(iconAttendance);

        Icon iconMessage = new Icon();
        iconMessage.setId(3);
        iconMessage.setName(context.getString(R.string.icon_string_message));
        iconMessage.setBackground("oval_light_orange");
        iconMessage.setUnicode(context.getString(R.string.icon_message));
        iconMessage.setStudentIcon(0);
        iconMessage.setTeacherIcon(0);
        iconMessage.setAdminIcon(0);
        icons.add(iconMessage);

        Icon iconHomeWork = new Icon();
        iconHomeWork.setId(4);
        iconHomeWork.setName(context.getString(R.string.icon_string_home_work));
        iconHomeWork.setBackground("oval_bright_blue");
        iconHomeWork.setUnicode(context.getString(R.string.icon_home_work));
        iconHomeWork.setStudentIcon(0);
        iconHomeWork.setTeacherIcon(0);
        iconHomeWork.setAdminIcon(0);
        icons.add(iconHomeWork);

        Icon iconPositive = new Icon();
        iconPositive.setId(5);
        iconPositive.setName(context.getString(R.string.icon_string_remark_positive));
        iconPositive.setBackground("oval_gold");
        iconPositive.setUnicode(context.getString(R.string.icon_positive));
        iconPositive.setStudentIcon(0);
        iconPositive.setTeacherIcon(0);
        iconPositive.setAdminIcon(0);
        icons.add(iconPositive);

        Icon iconNegative = new Icon();
        iconNegative.setId(6);
        iconNegative.setName(context.getString(R.string.icon_string_negative));
        iconNegative.setBackground("oval_light_orange");
        iconNegative.setUnicode(context.getString(R.string.icon_negative));
        iconNegative.setStudentIcon(0);
        iconNegative.setTeacherIcon(0);
        iconNegative.setAdminIcon(0);
        icons.add(iconNegative);

        Icon iconGallery = new Icon();
        iconGallery.setId(7);
        iconGallery.setName(context.getString(R.string.icon_string_photo));
        iconGallery.setBackground("oval_bright_blue");
        iconGallery.setUnicode(context.getString(R.string.icon_photo));
        iconGallery.setStudentIcon(0);
        iconGallery.setTeacherIcon(0);
        // This is the first entry with a non-zero admin value. The same value of 1 is used again
        // for ids 20, 21 and 22.
        iconGallery.setAdminIcon(1);
        icons.add(iconGallery);

        Icon iconNote = new Icon();
        iconNote.setId(8);
        iconNote.setName(context.getString(R.string.icon_string_note));
        iconNote.setBackground("oval_light_purple");
        iconNote.setUnicode(context.getString(R.string.icon_note));
        iconNote.setStudentIcon(0);
        iconNote.setTeacherIcon(0);
        iconNote.setAdminIcon(0);
        icons.add(iconNote);

        Icon iconCalender = new Icon();
        iconCalender.setId(9);
        iconCalender.setName(context.getString(R.string.icon_string_calender));
        iconCalender.setBackground("oval_light_gray");
        iconCalender.setUnicode(context.getString(R.string.icon_calender));
        iconCalender.setStudentIcon(0);
        iconCalender.setTeacherIcon(0);
        iconCalender.setAdminIcon(0);
        icons.add(iconCalender);

        Icon iconPlanner = new Icon();
        iconPlanner.setId(10);
        iconPlanner.setName(context.getString(R.string.icon_string_planner));
        iconPlanner.setBackground("oval_sand");
        iconPlanner.setUnicode(context.getString(R.string.icon_planner));
        iconPlanner.setStudentIcon(0);
        iconPlanner.setTeacherIcon(0);
        iconPlanner.setAdminIcon(0);
        icons.add(iconPlanner);

        Icon iconAchiever = new Icon();
        iconAchiever.setId(11);
        iconAchiever.setName(context.getString(R.string.icon_string_achiever));
        iconAchiever.setBackground("oval_gold");
        iconAchiever.setUnicode(context.getString(R.string.icon_achieve));
        iconAchiever.setStudentIcon(0);
        iconAchiever.setTeacherIcon(0);
        iconAchiever.setAdminIcon(0);
        icons.add(iconAchiever);

        Icon iconTimeTable = new Icon();
        iconTimeTable.setId(12);
        iconTimeTable.setName(context.getString(R.string.icon_string_timetable));
        iconTimeTable.setBackground("oval_pink");
        iconTimeTable.setUnicode(context.getString(R.string.icon_time_table));
        iconTimeTable.setStudentIcon(0);
        iconTimeTable.setTeacherIcon(0);
        iconTimeTable.setAdminIcon(0);
        icons.add(iconTimeTable);

        Icon iconMarks = new Icon();
        iconMarks.setId(13);
        iconMarks.setName(context.getString(R.string.icon_string_marks_subject));
        iconMarks.setBackground("oval_bright_blue");
        iconMarks.setUnicode(context.getString(R.string.icon_marks));
        iconMarks.setStudentIcon(0);
        iconMarks.setTeacherIcon(0);
        iconMarks.setAdminIcon(0);
        icons.add(iconMarks);

        Icon iconDTMarks = new Icon();
        iconDTMarks.setId(14);
        iconDTMarks.setName(context.getString(R.string.icon_string_marks_dt));
        iconDTMarks.setBackground("oval_bright_blue");
        // Ids 13 and 14 have different names but share the icon_marks glyph and the same
        // background.
        iconDTMarks.setUnicode(context.getString(R.string.icon_marks));
        iconDTMarks.setStudentIcon(0);
        iconDTMarks.setTeacherIcon(0);
        iconDTMarks.setAdminIcon(0);
        icons.add(iconDTMarks);

        Icon iconTestScheduled = new Icon();
        iconTestScheduled.setId(15);
        iconTestScheduled.setName(context.getString(R.string.icon_string_test_scheduled));
        iconTestScheduled.setBackground("oval_white_lightl");
        iconTestScheduled.setUnicode(context.getString(R.string.icon_time_scheduled));
        iconTestScheduled.setStudentIcon(0);
        iconTestScheduled.setTeacherIcon(0);
        iconTestScheduled.setAdminIcon(0);
        icons.add(iconTestScheduled);

        Icon iconPhotos = new Icon();
        iconPhotos.setId(16);
        iconPhotos.setName(context.getString(R.string.icon_string_gallery));
        iconPhotos.setBackground("oval_light_purple");
        iconPhotos.setUnicode(context.getString(R.string.icon_gallery));
        iconPhotos.setStudentIcon(0);
        iconPhotos.setTeacherIcon(0);
        iconPhotos.setAdminIcon(0);
        icons.add(iconPhotos);

        Icon iconFees = new Icon();
        iconFees.setId(17);
        iconFees.setName(context.getString(R.string.icon_string_fees));
        iconFees.setBackground("oval_grass_green");
        iconFees.setUnicode(context.getString(R.string.icon_rupees));
        iconFees.setStudentIcon(0);
        iconFees.setTeacherIcon(0);
        iconFees.setAdminIcon(0);
        icons.add(iconFees);

        Icon iconFood = new Icon();
        iconFood.setId(18);
        iconFood.setName(context.getString(R.string.icon_string_food_scheduled));
        iconFood.setBackground("oval_pink");
        iconFood.setUnicode(context.getString(R.string.icon_food));
        iconFood.setStudentIcon(0);
        iconFood.setTeacherIcon(0);
        iconFood.setAdminIcon(0);
        icons.add(iconFood);

        Icon iconPoll = new Icon();
        iconPoll.setId(19);
        iconPoll.setName(context.getString(R.string.icon_string_poll));
        iconPoll.setBackground("oval_sand");
        iconPoll.setUnicode(context.getString(R.string.icon_poll));
        iconPoll.setStudentIcon(0);
        iconPoll.setTeacherIcon(0);
        iconPoll.setAdminIcon(0);
        icons.add(iconPoll);

        Icon iconWeb = new Icon();
        iconWeb.setId(20);
        iconWeb.setName(context.getString(R.string.icon_string_web));
        iconWeb.setBackground("oval_blue");
        iconWeb.setUnicode(context.getString(R.string.icon_web));
        iconWeb.setStudentIcon(0);
        iconWeb.setTeacherIcon(0);
        iconWeb.setAdminIcon(1);
        icons.add(iconWeb);

        Icon iconLocation = new Icon();
        iconLocation.setId(21);
        iconLocation.setName(context.getString(R.string.icon_string_location));
        iconLocation.setBackground("oval_pista_green");
        iconLocation.setUnicode(context.getString(R.string.icon_location));
        iconLocation.setStudentIcon(0);
        iconLocation.setTeacherIcon(0);
        iconLocation.setAdminIcon(1);
        icons.add(iconLocation);

        Icon iconTrackBus = new Icon();
        iconTrackBus.setId(22);
        iconTrackBus.setName(context.getString(R.string.icon_string_track_bus));
        iconTrackBus.setBackground("oval_blue");
        // This entry reuses the icon_location glyph from id 21 and differs only in name and
        // background.
        iconTrackBus.setUnicode(context.getString(R.string.icon_location));
        iconTrackBus.setStudentIcon(0);
        iconTrackBus.setTeacherIcon(0);
        iconTrackBus.setAdminIcon(1);
        icons.add(iconTrackBus);

        Icon iconNavneet = new Icon();
        iconNavneet.setId(23);
        iconNavneet.setName(context.getString(R.string.icon_string_navneet));
        iconNavneet.setBackground("oval_light_orange");
        iconNavneet.setUnicode(context.getString(R.string.icon_book));
        iconNavneet.setStudentIcon(0);
        // This is the only entry with a non-zero teacher value, and its admin value of 4 differs
        // from every other entry.
        iconNavneet.setTeacherIcon(1);
        iconNavneet.setAdminIcon(4);
        icons.add(iconNavneet);

        Icon iconOnlineTest = new Icon();
        iconOnlineTest.setId(25);
        iconOnlineTest.setName(context.getString(R.string.icon_string_online_test));
        iconOnlineTest.setBackground("oval_light_orange");
        iconOnlineTest.setUnicode(context.getString(R.string.icon_online_test));
        iconOnlineTest.setStudentIcon(0);
        iconOnlineTest.setTeacherIcon(0);
        iconOnlineTest.setAdminIcon(0);
        icons.add(iconOnlineTest);

        Icon caronus = new Icon();
        caronus.setId(37);
        caronus.setName(context.getString(R.string.icon_string_call_us));
        caronus.setBackground("oval_light_orange");
        // The variable name is kept as written. This entry shows the call-us name but reuses the
        // icon_online_test glyph and the background of id 25.
        caronus.setUnicode(context.getString(R.string.icon_online_test));
        caronus.setStudentIcon(0);
        caronus.setTeacherIcon(0);
        caronus.setAdminIcon(0);
        icons.add(caronus);

        return icons;
    }

    /**
     * Capitalises the first letter of each space-separated word and lowercases the rest. For
     * example, "mcDONALD sMITH" becomes "Mcdonald Smith", and toLowerCase uses the default locale.
     */
    public static String toTitleCase(String givenString) {

        try {
            // Splitting on one space keeps empty tokens between double spaces, so "a  b" becomes
            // "A  B" with the gap kept. Java drops trailing empty tokens, so "abc " returns "Abc".
            // A leading space survives, so " ab" returns " Ab".
            String[] arr = givenString.split(" ");
            StringBuilder sb = new StringBuilder();

            // An empty input splits to one empty token, which skips this block and returns "".
            if (arr[0].length() > 0) {
                sb.append(Character.toUpperCase(arr[0].charAt(0))).
                        append(arr[0].subSequence(1, arr[0].length()).toString().toLowerCase());
            }

            for (int i = 1; i < arr.length; i++) {
                sb.append(" ");
                if (arr[i].length() > 0) {
                    sb.append(Character.toUpperCase(arr[i].charAt(0))).
                            append(arr[i].subSequence(1, arr[i].length()).toString().toLowerCase());
                }
            }
            return sb.toString();
        } catch (Exception e) {
            AppLog.logInfo("Exeption : " + e.getMessage());
        }
        return "";
    }

    public static boolean hideKeyboard(View view, Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The request targets the window that owns view, so the view must be attached for its
        // token to be non-null. The flags value of 0 asks for no special hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // The result is always true, whether or not a keyboard was showing.
        return true;
    }

    public static void showNoInternetSnackbar(final Activity activity, View view) {

        Snackbar snackbar = Snackbar.make(view, R.string.string_no_internet_connection, Snackbar.LENGTH_LONG);
        // The action label is a fixed English string. Tapping it opens the system Wi-Fi settings
        // screen through the given activity.
        snackbar.setAction("Setting",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        activity.startActivity(wifiSettingsIntent);
                    }
                });
        snackbar.show();
    }

    public static void showDialog(Activity activity, String title, String message, boolean isTitleRequired, boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (isTitleRequired)
            builder.setTitle(title);
        // When isCancelable is false, Back and outside taps do not close the dialog, and only the
        // OK button does.
        builder.setCancelable(isCancelable);
        builder.setMessage(message);
        // The single OK button only dismisses the dialog and reports no choice back to the caller.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static void showCenteredToast(Activity activity, String message) {
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
        // CENTER gravity with zero x and y offsets puts the long toast in the middle of the screen
        // instead of its default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
