/*
 * Shows one date's homework and classwork report as a list that mixes header rows and per-class
 * detail rows. getItemViewType returns 1 for a row whose company name is set and 2 otherwise.
 * onCreateViewHolder picks the layout and holder from that value, and onBindViewHolder casts the
 * holder by the same test. Tapping a detail row opens AddHwCwActivity for that class and date.
 * Tapping a "Not Pushed" badge asks for confirmation, then calls SchoolApi.pushHomeworkCw. On
 * success the item in the shared list is marked "Y" and only that row is rebound.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.AddHwCwActivity;
import com.ss.schoolapp.api.SchoolApi;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.AbstractItemHeaderBinding;
import com.ss.schoolapp.binding.AttendanceSummaryBinding;
import com.ss.schoolapp.model.hwcw.HwCw;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.FontUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HwCwDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor keeps the caller's list reference rather than a copy, so a successful push
     * writes the new flag into the caller's items too.
     */
    private ArrayList<HwCw.Data> items;
    /**
     * Only a handoff between inflating a row and constructing its holder; each holder keeps its
     * own view, so this field holds whichever row was inflated last.
     */
    View itemView;
    private Activity activity;

    public HwCwDetailAdapter(Activity activity, ArrayList<HwCw.Data> items) {
        this.items = items;
        this.activity = activity;
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return items != null ? items.size(): 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The whole choice rests on getCompanyName: any non-null value, even an empty string,
        // makes the row a header whatever its other fields hold.
        return items.get(position).getCompanyName() != null ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        HwCw.Data item = items.get(position);

        // The cast matches the holder because onCreateViewHolder built it from this same type
        // value for this position.
        if(getItemViewType(position) == 1) {
            ((HeaderViewHolder)holder).binding.itemHeader.setText(item.getCompanyName());
        } else {
            ((DetailViewHolder)holder).binding.label1Text.setText(item.getStandardName());
            ((DetailViewHolder)holder).binding.value2Text.setText(item.getHomework());
            ((DetailViewHolder)holder).binding.label2Text.setText(item.getClasswork());

            // Shading counts every adapter position, headers included: with a header at 0, detail
            // rows at 1, 2 and 3 get white, grey and white.
            if(position % 2 == 0) {
                ((DetailViewHolder)holder).binding.contentLayout.setBackgroundColor(Color.parseColor("#F9F9F9"));
            } else {
                ((DetailViewHolder)holder).binding.contentLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            // INVISIBLE rather than GONE keeps the badge's space in the row; the test compares the
            // strings, so only the exact text "0" for both counts hides it.
            if(item.getHomework().equals("0")
                    && item.getClasswork().equals("0")) {
                ((DetailViewHolder)holder).binding.value3Text.setVisibility(View.INVISIBLE);
            } else {

                ((DetailViewHolder)holder).binding.value3Text.setVisibility(View.VISIBLE);

                // Only "Y" shows "Pushed"; any other value shows "Not Pushed", but onClick offers
                // a push only when the value is exactly "N".
                if(item.getIsPushed().equals("Y")) {
                    ((DetailViewHolder)holder).binding.value3Text.setText("Pushed");
                    AppUtils.setRoundedBackground(((DetailViewHolder)holder).binding.value3Text, Color.parseColor("#f5be34"),
                            Color.parseColor("#f5be34"), 0, 3,false);
                } else {
                    AppUtils.setRoundedBackground(((DetailViewHolder)holder).binding.value3Text, Color.parseColor("#ff3838"),
                            Color.parseColor("#ff3838"), 0, 3,false);
                    ((DetailViewHolder)holder).binding.value3Text.setText("Not Pushed");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 inflates the header layout, and every other value inflates the detail layout,
        // matching the two holder classes that onBindViewHolder casts to.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(viewType == 1) {
            itemView = inflater.inflate(R.layout.layout_item_dashboard_header, parent, false);
            return new HeaderViewHolder(itemView);
        } else {
            itemView = inflater.inflate(R.layout.layout_item_hw_cw_report_detail, parent, false);
            return new DetailViewHolder(itemView);
        }
    }

    /**
     * Fonts and listeners are set once per holder, not per bind. The whole row and the value1Text
     * and value3Text views all route clicks to onClick, which tells them apart by view identity.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private AttendanceSummaryBinding binding;
        private View itemView;

        public DetailViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            this.itemView = itemView;

            binding.value2Text.setTypeface(FontUtils.robotoLightFont(activity));
            binding.label2Text.setTypeface(FontUtils.robotoLightFont(activity));
            binding.label1Text.setTypeface(FontUtils.robotoLightFont(activity));
            binding.value3Text.setTypeface(FontUtils.robotoLightFont(activity));
            binding.value1Text.setTypeface(FontUtils.fontAwesomeFont(activity));

            binding.value1Text.setOnClickListener(this);
            binding.value3Text.setOnClickListener(this);
            this.itemView.setOnClickListener(this);
        }

        /**
         * Function to push Homework of a class
         */
        private void pushHomework() {

            // The position is captured once so the response callback updates the same index the
            // request was made for.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // The output format is pinned to Locale.US so its digits do not follow the device
            // locale; the parser uses the default locale.
            SimpleDateFormat sdfyyyyMMDD = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat sdfddMMyyyy = new SimpleDateFormat("dd-MM-yyyy");

            // If the stored date does not parse as dd-MM-yyyy, dt stays empty and the request is
            // still sent with it.
            String dt = "";
            try {
                dt = sdfyyyyMMDD.format(sdfddMMyyyy.parse(items.get(position).getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The stored user's username and password travel with every push request.
            User user = UserPreferences.getUser(activity);
            int classId = items.get(position).getClassId();

            // The message is read before the request, so both callbacks reuse the same text.
            final String errorMessage = activity.getString(R.string.string_something_went_wrong);

            SchoolApi.pushHomeworkCw(user.getUsername(), user.getPassword(), dt, classId,
                    new SchoolApi.ApiCallback() {
                        @Override
                        public void onFailure(Call call, Exception e) {
                            AppUtils.showToast(activity, errorMessage);
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            // Only result equal to "success" changes state. Any other result, or a
                            // reply with no result, just shows the server's message. A missing
                            // message makes getString throw a JSONException, which falls to the
                            // generic error toast.
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                if(jsonObject.has("result")) {
                                    if(jsonObject.getString("result").equals("success")) {
                                        AppUtils.showToast(activity, jsonObject.getString("message"));
                                        // Setting the flag and notifying only this position
                                        // rebinds the badge as "Pushed" without reloading the
                                        // list.
                                        items.get(position).setIsPushed("Y");
                                        HwCwDetailAdapter.this.notifyItemChanged(position);
                                    } else {
                                        AppUtils.showToast(activity, jsonObject.getString("message"));
                                    }
                                } else {
                                    AppUtils.showToast(activity, jsonObject.getString("message"));
                                }
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                                AppUtils.showToast(activity, errorMessage);
                            }
                        }
                    });
        }

        @Override
        public void onClick(View view) {

            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            HwCw.Data item = items.get(position);

            // A row tap converts the dd-MM-yyyy date to yyyy-MM-dd and opens the editor with it
            // and the class id; if parsing fails, only the stack trace is printed and nothing
            // opens.
            if(view == itemView) {

                SimpleDateFormat sdfyyyyMMDD = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                SimpleDateFormat sdfddMMyyyy = new SimpleDateFormat("dd-MM-yyyy");

                String dt;
                try {
                    AppLog.logInfo("dt : " + item.getDate());

                    dt = sdfyyyyMMDD.format(sdfddMMyyyy.parse(item.getDate()));
                    AppLog.logInfo("dt : " + dt);

                    Intent intent = new Intent(activity, AddHwCwActivity.class)
                            .putExtra("date", dt)
                            .putExtra("class_id", item.getClassId());
                    activity.startActivity(intent);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if(view == binding.value3Text) {
                // A badge whose flag is "Y", or anything other than "N", ignores the tap.
                if(items.get(getAdapterPosition()).getIsPushed().equals("N")) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                    dialog.setMessage("Are you sure you want to Push Classwork/Homework?");
                    // The push runs only from the positive button, and pushHomework re-reads the
                    // adapter position at that moment.
                    dialog.setPositiveButton("Push Cw/Hw", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            pushHomework();
                            dialog.dismiss();
                        }
                    });
                    dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.create();
                    dialog.show();
                }
            }
        }
    }

    /**
     * Header rows only set the title text; setPadding takes pixels, so the 5 pixel left inset
     * shrinks on denser screens.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private AbstractItemHeaderBinding binding;

        public HeaderViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.itemHeader.setPadding(5, 0, 0, 0);
        }
    }
}
