/*
 * Lists attendance records for one timetable slot and routes row taps back into the owning
 * AttendanceListActivity. Each row shows a name, the subject and a student count. Tapping a row
 * while a network is available offers a choice between adding work and updating the attendance,
 * and the chosen screen is started for a result with request code 111. The delete icon hands the
 * record's id and row position to the activity's onAttendanceIconClick. The adapter keeps the
 * caller's list reference, so any change to that list must be followed by a notify call.
 */
package com.ss.schoolapp.adapters;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.AddAttendanceActivity;
import com.ss.schoolapp.activities.AddAttendanceWorkActivity;
import com.ss.schoolapp.activities.AttendanceListActivity;
import com.ss.schoolapp.binding.ImageTextRowBinding;
import com.ss.schoolapp.model.timetable.TimeTableAttendance;
import com.ss.schoolapp.utils.NetworkUtils;

import java.util.ArrayList;

public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.AttendanceViewHolder> {

    /**
     * Owning screen: the Context for dialogs, toasts and intents, and the target of the result and
     * delete callbacks.
     */
    private AttendanceListActivity activity;
    private ArrayList<TimeTableAttendance> attendances;
    /**
     * Slot the listed records belong to; it is passed on only when the update-attendance screen is
     * opened.
     */
    private String slotId;

    public AttendanceListAdapter(AttendanceListActivity activity, String slotId, ArrayList<TimeTableAttendance> attendances) {
        this.activity = activity;
        this.attendances = attendances;
        this.slotId = slotId;
    }

    @NonNull
    @Override
    public AttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ImageTextRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_titmetable_attendance, parent, false);

        return new AttendanceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AttendanceViewHolder holder, int position) {

        TimeTableAttendance attendance = attendances.get(position);

        holder.binding.titleText.setText(attendance.getFirstName() + " " + attendance.getLastName());
        holder.binding.subtitleText.setText(attendance.getSubjectName());
        // The count is concatenated as it is, so a total of 25 shows "25 Students".
        holder.binding.detailText.setText(attendance.getTotalStudent() + " Students");
    }


    @Override
    public int getItemCount() {
        return attendances.size();
    }

    class AttendanceViewHolder extends RecyclerView.ViewHolder {

        ImageTextRowBinding binding;

        public AttendanceViewHolder(ImageTextRowBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The whole row opens the action chooser; the delete icon has its own listener below.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Connectivity is checked once, when the row is tapped, and not again when an
                    // option is picked.
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                        alertDialog.setTitle("Add work or update attendance");
                        CharSequence[] items = new CharSequence[]{"Add Work", "Update Attendance"};
                        // A checked item of -1 means nothing starts selected; which is the index
                        // into items, so 0 is Add Work and 1 is Update Attendance.
                        alertDialog.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Dismissing on the first tap makes the single-choice list behave
                                // like a menu.
                                dialog.dismiss();

                                Intent intent;

                                if (which == 0) {

                                    intent = new Intent(activity, AddAttendanceWorkActivity.class);
                                } else {

                                    intent = new Intent(activity, AddAttendanceActivity.class);
                                    // Only the update path receives slot_id and is_new; the work
                                    // path gets just attendance_id.
                                    intent.putExtra("slot_id", slotId);
                                    intent.putExtra("is_new", false);
                                }
                                // The position is read when the option is chosen, after the dialog
                                // was open, so it reflects any list change in between; NO_POSITION
                                // (-1) means the row is no longer bound, and then nothing is
                                // started.
                                int position = getAdapterPosition();
                                if (position == RecyclerView.NO_POSITION) {
                                    return;
                                }
                                intent.putExtra("attendance_id", attendances.get(position).getAttendanceId());
                                // Request code 111 is what AttendanceListActivity receives back in
                                // onActivityResult for both screens.
                                activity.startActivityForResult(intent, 111);
                            }
                        });

                        alertDialog.show();
                    } else {
                        Toast.makeText(activity, R.string.string_no_internet_connection, Toast.LENGTH_LONG).show();
                    }
                }
            });

            binding.attendanceDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Both the id and the current position are passed, so the activity can act on
                    // the record and on the matching row.
                    activity.onAttendanceIconClick(attendances.get(position).getAttendanceId(), position);
                }
            });
        }
    }
}
