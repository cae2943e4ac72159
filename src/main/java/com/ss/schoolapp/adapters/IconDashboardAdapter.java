/*
 * Shows the dashboard as one RecyclerView list mixing section headers and icon buttons from a list
 * of IconMaster items. getItemViewType picks the row kind from each item's view type text,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the header text or
 * the icon's colored circle, glyph and name. Taps act only when the hosting activity is
 * AdminDashboardActivity. There a web view on the staff redirect URL is the default and some
 * server ids swap in native screens. Before any screen starts, the user's encoded credentials and
 * the icon's page are saved through AuthPreferences.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.AdminDashboardActivity;
import com.ss.schoolapp.activities.ClassForumActivity;
import com.ss.schoolapp.activities.HwCwReportActivity;
import com.ss.schoolapp.activities.MessageActivity;
import com.ss.schoolapp.activities.RemarksViewActivity;
import com.ss.schoolapp.activities.StudentAttendanceActivity;
import com.ss.schoolapp.activities.TaskMasterActivity;
import com.ss.schoolapp.activities.WebViewActivity;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.AbstractItemHeaderBinding;
import com.ss.schoolapp.binding.IconButtonBinding;
import com.ss.schoolapp.model.dashboard.IconMaster;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.AuthPreferences;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.FontUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class IconDashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied, so changes made to the caller's list need a notify call to
     * show.
     */
    private ArrayList<IconMaster> icons;
    private Activity activity;


    public class IconItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private IconButtonBinding binding;
        private View rowView;

        public IconItemViewHolder(View view) {
            super(view);

            binding = androidx.databinding.DataBindingUtil.bind(view);
            rowView = view;
            binding.iconButtonIcon.setTypeface(FontUtils.fontAwesomeFont(activity));
            binding.iconButtonName.setTypeface(FontUtils.robotoLightFont(activity));
            rowView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Only icon rows reach this listener; HeaderViewHolder sets no click listener.
            IconMaster icon = icons.get(position);
            AppLog.logInfo("ICON : " + (new com.google.gson.Gson()).toJson(icon));
            // In any other host activity the tap only logs the icon as JSON.
            if (activity instanceof AdminDashboardActivity) {
                String page = icon.getPage();
                String post = "";
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("web_url", activity.getString(R.string.domain) + "/index.php/android_api/staff_redirect");

                // The switch only picks which screen opens; page always comes from the icon, so
                // native screens such as StudentAttendanceActivity are also preceded by saved
                // credentials. Ids not listed, including 23, keep the web view.
                switch (icon.getServerId()) {
                    case 43:
                        intent = new Intent(activity, StudentAttendanceActivity.class);
                        break;
                    case 128:
                        intent = new Intent(activity, MessageActivity.class).putExtra("from", AdminDashboardActivity.class.getSimpleName());
                        break;
                    case 167:
                        intent = new Intent(activity, TaskMasterActivity.class);
                        break;
                    case 7:
                        intent = new Intent(activity, ClassForumActivity.class);
                        break;
                    case 23:
                        break;
                    case 26:
                        intent =  new Intent(activity, RemarksViewActivity.class);
                        break;
                    case 17:
                        intent = new Intent(activity, HwCwReportActivity.class);
                        break;

                }
                // Clear then save: the body is
                // username=<encoded>&password=<encoded>&page=<encoded>; for example a page of "a
                // b" is stored as page=a+b.
                AuthPreferences.clearAuth(activity);
                User user = UserPreferences.getUser(activity);
                post = "username=" + formEncode(user.getUsername()) + "&password=" + formEncode(user.getPassword()) + "&page=" + formEncode(page);
                AppLog.logInfo("POST : page=" + page);
                AuthPreferences.saveCredential(activity, post);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private AbstractItemHeaderBinding binding;

        public HeaderViewHolder(View view) {
            super(view);

            binding = androidx.databinding.DataBindingUtil.bind(view);
            binding.itemHeader.setTypeface(FontUtils.robotoMediumFont(activity));
        }


    }

    public IconDashboardAdapter(Activity activity, ArrayList<IconMaster> icons) {
        this.icons = icons;
        this.activity = activity;
    }

    private static String formEncode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds the background in code: either a rectangle with eight equal corner radii, an x and y
     * radius per corner, plus a border, or a plain oval with no border. The item binding uses the
     * oval, where borderWidth, borderColor and radius are ignored.
     */
    public void applyRoundedBackground(View cardView, int backgroundColor, int borderColor, int borderWidth, int radius, boolean isCircular) {
        GradientDrawable shape = new GradientDrawable();

        if (!isCircular) {
            shape.setShape(GradientDrawable.RECTANGLE);

            // Uniform radius
            float r = radius;
            shape.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
            shape.setStroke(borderWidth, borderColor);
        } else {
            shape.setShape(GradientDrawable.OVAL);
        }
        shape.setColor(backgroundColor);
        // setBackground exists from API 16; older versions fall back to setBackgroundDrawable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            cardView.setBackground(shape);
        } else {
            cardView.setBackgroundDrawable(shape);
        }
    }


    @Override
    public int getItemCount() {
        return icons != null ? icons.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact text "header" makes a header row; any other value, including other
        // casing, is an icon row, and a null view type throws here.
        if (icons.get(position).getViewType().equals("header")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IconMaster icon = icons.get(position);

        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 1:
                if (viewHolder instanceof HeaderViewHolder) {
                    HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;
                    headerHolder.binding.itemHeader.setText(icon.getHeaderName());
                }
                break;

            case 2:
                if (viewHolder instanceof IconItemViewHolder) {
                    try {
                        IconItemViewHolder iconItemViewHolder = (IconItemViewHolder) viewHolder;
                        // parseColor accepts forms such as #RRGGBB; an invalid string throws
                        // before any text is set, so the catch leaves that row showing whatever
                        // the recycled holder held before.
                        int colorCode = Color.parseColor(icon.getBackground());
                        applyRoundedBackground(iconItemViewHolder.binding.iconButtonIcon, colorCode, colorCode, 0, 0, true);
                        // fromHtml turns HTML character references in the stored value into the
                        // character the icon font draws.
                        iconItemViewHolder.binding.iconButtonIcon.setText(Html.fromHtml(icon.getUnicode()));
                        iconItemViewHolder.binding.iconButtonName.setText(icon.getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_dashboard_header, null);
                return new HeaderViewHolder(view);

            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_icon_button_row, null);
                return new IconItemViewHolder(view);
        }
        // Not reached for types from getItemViewType, which returns only 1 or 2.
        return null;
    }


}
