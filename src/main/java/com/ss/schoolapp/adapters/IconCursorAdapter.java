/*
 * Shows student dashboard icons from a database cursor as buttons and routes each tap to a screen.
 * The constructor keeps the activity, the cursor and the location service. Each view holder styles
 * its row once, bindIcon fills it from the cursor row, and onClick reads the tapped row from the
 * same cursor again. A tap either starts a native screen directly or builds a web view intent. For
 * a web view, the page name, the user's URL-encoded username and password are stored through
 * AuthPreferences just before that intent starts. Location icons first need a location permission
 * and GPS turned on.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.CallUsActivity;
import com.ss.schoolapp.activities.MessageActivity;
import com.ss.schoolapp.activities.StudentAttendanceDisplayActivity;
import com.ss.schoolapp.activities.StudentDashboardActivity;
import com.ss.schoolapp.activities.StudentMarksActivity;
import com.ss.schoolapp.activities.StudentProfileActivity;
import com.ss.schoolapp.activities.WebViewActivity;
import com.ss.schoolapp.activities.WebViewActivityLoc;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.IconButtonBinding;
import com.ss.schoolapp.model.icon.Icon;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.AuthPreferences;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.CursorRecyclerAdapter;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class IconCursorAdapter extends CursorRecyclerAdapter<IconCursorAdapter.IconViewHolder> {

    /**
     * Cast from the constructor's Context, so the adapter needs an Activity; it is used for
     * resources, fonts, dialogs, permission requests and starting screens.
     */
    private Activity activity;
    /**
     * Same cursor handed to the base adapter; onClick moves it to the tapped row, so its position
     * changes after every click.
     */
    private Cursor iconCursor;
    View rowView;
    /**
     * Fetched once in the constructor; icons 21 and 22 ask it whether the GPS provider is enabled.
     */
    LocationManager locationManager;

    public class IconViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private IconButtonBinding binding;
        private View rowView;

        public IconViewHolder(View view) {
            super(view);

            binding = androidx.databinding.DataBindingUtil.bind(view);
            rowView = view;
            // Fonts are set once per holder rather than on every bind, since a recycled holder
            // keeps its views and their typefaces.
            binding.iconButtonIcon.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.iconButtonName.setTypeface(FontUtils.robotoLightFont(activity));
            // The whole row is the click target, with the holder as its own listener.
            rowView.setOnClickListener(this);
        }

        public void bindIcon(Cursor cursor) {
            Icon icon = Icon.fromCursor(cursor);
            LogUtils.log("icons", icon.getName());
            // The icon's background string is a drawable resource name looked up at runtime in the
            // app package; a name with no match gives id 0, so stored names must match drawables
            // that exist.
            int id = activity.getResources().getIdentifier(icon.getBackground(), "drawable", activity.getPackageName());
            Drawable d = ContextCompat.getDrawable(activity, id);
            binding.iconButtonIcon.setBackgroundDrawable(d);
            // The unicode text is drawn in the icon font set in the constructor, so it shows as a
            // glyph rather than a letter.
            binding.iconButtonIcon.setText(icon.getUnicode());
            binding.iconButtonName.setText(icon.getName());
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the row is no longer in the adapter's data, for example while it
            // is being removed, so there is no row to read.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The tapped icon is re-read from the shared cursor instead of being kept on the
            // holder from bind time.
            iconCursor.moveToPosition(position);
            Icon icon = Icon.fromCursor(iconCursor);
            // page starts as "web", which is what icons 20 and 22 send since neither changes it.
            String page = "web", post = "";
            User user = UserPreferences.getUser(activity);
            Intent i;

            // Default target is the web view on the student redirect URL; each case keeps it,
            // changes it, or sets it to null after starting its own screen, and only a non-null
            // intent reaches the credential step after the switch.
            i = new Intent(activity, WebViewActivity.class);
            i.putExtra("web_url", activity.getString(R.string.domain) + "/index.php/android_api/student_redirect");
            switch (icon.getId()) {
                case 1:
                    page = "";
                    Intent profileIntent = new Intent(activity, StudentProfileActivity.class);
                    profileIntent.putExtra("user", user);
                    activity.startActivity(profileIntent);
                    i = null;
                    break;
                case 2:
                    page = "attendance";
                    // The user's web id must be a numeric string, otherwise parseInt throws
                    // NumberFormatException during the tap.
                    activity.startActivity(new Intent(activity, StudentAttendanceDisplayActivity.class).putExtra("student_id", Integer.parseInt(user.getWebId())));
                    i = null;
                    break;
                case 3:
                    page = "message";
                    activity.startActivity(new Intent(activity, MessageActivity.class).putExtra("from", StudentDashboardActivity.class.getSimpleName()));
                    i = null;
                    break;
                case 4:
                    page = "hw_cw";
                    break;
                case 5:
                    page = "remark_posetive";
                    break;
                case 6:
                    page = "remark_negative";
                    break;
                case 7:
                    page = "photo";
                    i = null;
                    break;
                case 8:
                    page = "notice";
                    break;
                case 9:
                    page = "calendar";
                    break;
                case 10:
                    page = "planner";
                    break;
                case 11:
                    page = "achievers";
                    break;
                case 12:
                    page = "timetable";
                    break;
                case 13:
                    page = "marks_subject";
                    i = null;
                    activity.startActivity(new Intent(activity, StudentMarksActivity.class).putExtra("student_id", Integer.parseInt(user.getWebId())));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                case 14:
                    page = "marks_date";
                    break;
                case 15:
                    page = "test_schedule";
                    break;
                case 16:
                    page = "gallery";
                    break;
                case 17:
                    page = "fees";
                    break;
                case 18:
                    page = "food_menu";
                    break;
                case 19:
                    page = "poll";
                    break;
                case 21:
                    page = "location";
                    // The checks compare with 0, the value of PERMISSION_GRANTED: a request is
                    // made only when both fine and coarse are denied, so coarse alone is enough to
                    // go on. After requesting, the method returns and the user has to tap again
                    // once permission is granted.
                    int permissionCheck = ContextCompat.checkSelfPermission(activity,
                            android.Manifest.permission.ACCESS_FINE_LOCATION);
                    int permissionCheck2 = ContextCompat.checkSelfPermission(activity,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (permissionCheck != 0 && permissionCheck2 != 0) {
                        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                1);
                        return;
                    } else {
                        // With permission but GPS off, the dialog offers the location settings and
                        // the icon does not open.
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            showGpsDisabledDialog();
                            return;
                        } else {
                            // Replaces the default intent with the location-aware web view on the
                            // same redirect URL, sent with page "location".
                            i = new Intent(activity, WebViewActivityLoc.class);
                            i.putExtra("web_url", activity.getString(R.string.domain) + "/index.php/android_api/student_redirect");
                            LogUtils.log("TAG", "page : " + page);
                            break;
                        }
                    }
                case 22:
                    int permissionCheck4 = ContextCompat.checkSelfPermission(activity,
                            android.Manifest.permission.ACCESS_FINE_LOCATION);
                    int permissionCheck3 = ContextCompat.checkSelfPermission(activity,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (permissionCheck4 != 0 && permissionCheck3 != 0) {
                        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                1);
                        return;
                    } else {
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            showGpsDisabledDialog();
                            return;
                        } else {
                            // Keeps the default web view but points it at the bus tracking URL;
                            // page stays "web".
                            i.putExtra("web_url", activity.getString(R.string.domain) + "/index.php/student_app/track_bus");
                            break;

                        }
                    }
                case 20:
                    break;
                case 23:
                    page = "";
                    i = null;
                    // Launches a separate app rather than a screen of this one, so no credentials
                    // are saved.
                    openTopScorerApp(activity);
                    break;
                case 25:
                    page = "online_test";
                    break;
                case 37:
                    Log.e("call us", "onClick: Call Us");
                    page = "call_us";
                    activity.startActivity(new Intent(activity, CallUsActivity.class));
                    i = null;
                    break;

                // Icon ids without a case open nothing.
                default:
                    i = null;
                    page = "";
                    break;
            }
            if (i != null) {
                // Old saved auth is cleared before the new form body is saved; each value is
                // URL-encoded so characters such as & or = in a password cannot break the
                // username=...&password=...&page=... layout.
                AuthPreferences.clearAuth(activity);
                post = "username=" + formEncode(user.getUsername()) + "&password=" + formEncode(user.getPassword()) + "&page=" + formEncode(page);
                AppLog.logInfo("POST : page=" + page);
                AuthPreferences.saveCredential(activity, post);
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

        }
    }

    public IconCursorAdapter(Context context, Cursor cursor) {
        super(context, cursor);
        // Any non-Activity context makes this cast throw ClassCastException.
        activity = (Activity) context;
        iconCursor = cursor;
        locationManager = (LocationManager) activity.getSystemService(activity.LOCATION_SERVICE);
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, Cursor cursor) {
        // bind data to ViewHolder with a cursor
        cursor.moveToPosition(cursor.getPosition());
        // Binds whatever row the cursor points at; the move above leaves its position unchanged.
        holder.bindIcon(cursor);
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        // Inflated with a null parent, so layout parameters declared on the layout's root element
        // are not applied.
        rowView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.layout_icon_button_row, null);
        return new IconViewHolder(rowView);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    /**
     * Non-cancelable dialog: the user must pick Yes, which opens the system location settings, or
     * No, which closes it; either way the tapped icon is not opened.
     */
    private void showGpsDisabledDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * String.valueOf turns a null value into the text "null" instead of throwing; UTF-8 is always
     * supported by Java, so the catch only wraps the checked exception.
     */
    private static String formEncode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Falls back in three steps: the app's own launch intent if it is installed, then a Play Store
     * market link, then the Play Store web page when nothing handles the market link.
     */
    private void openTopScorerApp(Context context) {
        String appPackageName = "com.topscorerstudent.app";
        try {
            // Try to open the app
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(appPackageName);
            if (launchIntent == null) {
                // If app is not installed, open it in Play Store
                launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            }
            // NEW_TASK lets the other app start in its own task.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        } catch (ActivityNotFoundException e) {
            // If Play Store is not available, open in browser
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

}
