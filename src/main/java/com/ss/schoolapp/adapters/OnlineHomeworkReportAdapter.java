/*
 * Lists one online-homework report per row, passing the report to data binding and showing its
 * date reformatted from yyyy-MM-dd to dd-MM-yyyy. Each row has three tappable areas that read the
 * report at the tapped position. The list area opens StudentListOWActivity; the detail and footer
 * areas open StudentOnlineHomeworkViewActivity with a homework_type of "submitted" or "verified".
 * When the matching value is "0", the area shows a toast instead of opening anything. Activities
 * start from the stored Context with FLAG_ACTIVITY_NEW_TASK, and the toasts cast that Context to
 * AppCompatActivity, so the adapter must be built with an AppCompatActivity.
 */
package com.ss.schoolapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.StudentListOWActivity;
import com.ss.schoolapp.activities.StudentOnlineHomeworkViewActivity;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.OnlineHomeworkReportBinding;
import com.ss.schoolapp.model.online_homework.OnlineHomeworkReportData;
import com.ss.schoolapp.utils.DateUtils;

import java.util.ArrayList;

public class OnlineHomeworkReportAdapter extends RecyclerView.Adapter<OnlineHomeworkReportAdapter.OnlineHomeworkViewHolder> {

    /**
     * Used to inflate rows, start activities and show toasts.
     */
    private Context context;
    private ArrayList<OnlineHomeworkReportData> reports;

    public OnlineHomeworkReportAdapter(Context context, ArrayList<OnlineHomeworkReportData> reports) {
        this.context = context;
        this.reports = reports;
    }

    @NonNull
    @Override
    public OnlineHomeworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_online_hw_report, parent, false);
        return new OnlineHomeworkViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineHomeworkViewHolder holder, int position) {

        // The report is handed to the layout's binding variable.
        holder.binding.setReport(reports.get(position));

        // Reorders the stored date from year-month-day to day-month-year using the two given
        // patterns.
        String date = DateUtils.convertDate(reports.get(position).getDate(), "yyyy-MM-dd", "dd-MM-yyyy");
        holder.binding.title.setText(date);
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }


    class OnlineHomeworkViewHolder extends RecyclerView.ViewHolder {

        OnlineHomeworkReportBinding binding;

        public OnlineHomeworkViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            binding.listLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at tap time; during a layout change it can be
                    // NO_POSITION (-1), and then the tap is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    OnlineHomeworkReportData reportData = reports.get(position);

                    // getPending is compared as text, so only the exact string "0" counts as none,
                    // and a null value would throw here.
                    if (!reportData.getPending().equals("0")) {

                        Intent intent = new Intent(context, StudentListOWActivity.class);
                        intent.putExtra("homework_id", reportData.getHomeworkId());
                        intent.putExtra("homework", reportData.getHomework());
                        intent.putExtra("date", reportData.getDate());
                        // NEW_TASK is needed when startActivity is called on a Context that is not
                        // an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        // The cast holds only if the adapter's Context is an AppCompatActivity.
                        AppUtils.showToast((AppCompatActivity) context, "There are no any pending student.");
                    }
                }
            });

            binding.detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    OnlineHomeworkReportData reportData = reports.get(position);

                    // Opens the same screen as the footer area; the two differ only in the
                    // homework_type extra and in which value gates the tap.
                    if (!reportData.getSubmitted().equals("0")) {

                        Intent intent = new Intent(context, StudentOnlineHomeworkViewActivity.class);
                        intent.putExtra("homework", reportData.getHomework());
                        intent.putExtra("homework_id", reportData.getHomeworkId());
                        intent.putExtra("homework_type", "submitted");
                        intent.putExtra("date", reportData.getDate());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        AppUtils.showToast((AppCompatActivity) context, "There are no any submitted student.");
                    }
                }
            });

            binding.footerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    OnlineHomeworkReportData reportData = reports.get(position);

                    // Same flow as the detail area, with homework_type "verified" and getVerified
                    // as the gate.
                    if (!reportData.getVerified().equals("0")) {

                        Intent intent = new Intent(context, StudentOnlineHomeworkViewActivity.class);
                        intent.putExtra("homework", reportData.getHomework());
                        intent.putExtra("homework_id", reportData.getHomeworkId());
                        intent.putExtra("homework_type", "verified");
                        intent.putExtra("date", reportData.getDate());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        AppUtils.showToast((AppCompatActivity) context, "There are no any verified student.");
                    }
                }
            });
        }
    }
}
