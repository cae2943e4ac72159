/*
 * Shows one summary row per date, with the homework, classwork and pushed counts each written over
 * the total number of classes. All rows use one layout and one holder type. Tapping a row converts
 * its dd-MM-yyyy date to yyyy-MM-dd and opens HwCwReportDetailActivity with that date as the only
 * extra.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.HwCwReportDetailActivity;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.CountSummaryBaseBinding;
import com.ss.schoolapp.model.hwcw.HwCw;
import com.ss.schoolapp.utils.FontUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.ArrayList;

public class HwCwReportAdapter extends RecyclerView.Adapter<HwCwReportAdapter.HwCwReportViewHolder> {

    /**
     * Only a handoff from inflation to the new holder; it ends up holding the row inflated last.
     */
    View itemView;
    private ArrayList<HwCw.Data> items;

    private Activity activity;

    public HwCwReportAdapter(Activity activity, ArrayList<HwCw.Data> items) {
        this.items = items;
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(HwCwReportViewHolder holder, int position) {

        HwCw.Data item = items.get(position);

        // Even positions get the light grey fill and odd positions white, so neighbouring rows
        // alternate.
        if(position % 2 == 0) {
            holder.binding.container.setBackgroundColor(Color.parseColor("#F9F9F9"));
        } else {
            holder.binding.container.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        holder.binding.dateText.setText(item.getDate() + " " + item.getDay());
        // Each count is joined to the total by string concatenation: homework 3 with total 8 shows
        // "3/8".
        holder.binding.hwCountVal.setText(item.getHomework() + "/" + item.getTotalClass());
        holder.binding.cwCountVal.setText(item.getClasswork() + "/" + item.getTotalClass());
        holder.binding.pushCountVal.setText(item.getPushedClass() + "/" + item.getTotalClass());
    }

    @Override
    public HwCwReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        itemView = inflater.inflate(R.layout.layout_item_hw_cw_report, parent, false);
        HwCwReportViewHolder rcv = new HwCwReportViewHolder(itemView);
        return rcv;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return items != null ? items.size() : 0;
    }

    public class HwCwReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private CountSummaryBaseBinding binding;
        private View itemView;

        /**
         * Fonts and the click listener are set once when the holder is created and stay for every
         * later bind.
         */
        public HwCwReportViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            this.itemView = itemView;

            binding.hwCountVal.setTypeface(FontUtils.robotoLightFont(activity));
            binding.cwCountVal.setTypeface(FontUtils.robotoLightFont(activity));
            binding.pushCountVal.setTypeface(FontUtils.robotoLightFont(activity));

            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            int position = getAdapterPosition();
            // NO_POSITION means the row is no longer bound to an adapter item, so the click is
            // ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // A date that fails to parse as dd-MM-yyyy only prints a stack trace, and no screen
            // opens.
            SimpleDateFormat sdfyyyyMMDD = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat sdfddMMyyyy = new SimpleDateFormat("dd-MM-yyyy");

            String dt;
            try {
                dt = sdfyyyyMMDD.format(sdfddMMyyyy.parse(items.get(position).getDate()));
                AppLog.logInfo("dt : " + dt);
                Intent intent = new Intent(activity, HwCwReportDetailActivity.class)
                        .putExtra("date", dt);
                activity.startActivity(intent);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
