/*
 * Shows one row per student for marking attendance and lets a tap cycle that student's mark
 * through P, A and L. onBindViewHolder paints each row from the student's stored mark, loading the
 * photo as a circle and colouring a rounded border and a round status badge by mark. A click
 * updates the StudentData in the shared list first, then recounts all marks into the static
 * counters and hands the totals to the hosting StudentAttendanceActivity, so the host must be that
 * activity. Marks are compared as the exact strings "P", "A" and "L".
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.StudentAttendanceActivity;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.InfoCardBindingBase;
import com.ss.schoolapp.model.student.StudentData;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.transform.CircleCropTransform;

import java.util.ArrayList;

public class AttendanceMarkAdapter extends RecyclerView.Adapter<AttendanceMarkAdapter.StudentAttendanceViewHolder> {

    private Activity activity;
    private ArrayList<StudentData> students;
    /**
     * Border width in pixels that applyShape uses for the row outline; the badge is drawn with
     * zero stroke.
     */
    private int strokeWidth = 3;

    /**
     * Resolved once in the constructor from colour resources, so binds and clicks reuse the same
     * ints.
     */
    int presentColor, absentColor, leaveColor;
    /**
     * Static, so one set of totals is shared by every instance of this adapter; each handled click
     * resets them and recomputes them from the whole list.
     */
    public static int presentCount, absentCount, leaveCount;

    public AttendanceMarkAdapter(Activity activity, ArrayList<StudentData> students) {
        this.students = students;
        this.activity = activity;
        presentColor = ContextCompat.getColor(activity, R.color.present);
        absentColor = ContextCompat.getColor(this.activity, R.color.abset);
        leaveColor = ContextCompat.getColor(this.activity, R.color.leave);
    }

    /**
     * Builds a fresh GradientDrawable and sets it as the view's background. With oval false it
     * draws a rectangle with a 15px radius on all four corners (eight values, an x and y radius
     * per corner) plus a stroke; with oval true it draws a circle sized from the
     * attendance_shape_size integer resource and does not use strokeColor or strokeWidth. The
     * solid fill applies to both.
     */
    public void applyShape(final View view, int solidColor, int strokeColor, int strokeWidth, boolean oval) {
        GradientDrawable shape = new GradientDrawable();
        if (!oval) {
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadii(new float[]{15, 15, 15, 15, 15, 15, 15, 15});
            shape.setStroke(strokeWidth, strokeColor);

        } else {
            int circleDiameter = activity.getResources().getInteger(R.integer.attendance_shape_size);
            shape.setShape(GradientDrawable.OVAL);
            shape.setSize(circleDiameter, circleDiameter);

        }
        shape.setColor(solidColor);
        view.setBackgroundDrawable(shape);
    }

    @Override
    public void onBindViewHolder(StudentAttendanceViewHolder holder, int position) {
        StudentData student = students.get(position);
        // A null or empty image path becomes null, so Picasso makes no request and the
        // default-user placeholder is shown.
        String imageUrl = (student.getImage() != null && !student.getImage().equals("")) ? student.getImage() : null;
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(activity).load(imageUrl);
        request.placeholder(R.drawable.ic_default_user);
        request.error(R.drawable.ic_default_user);
        request.transform(new CircleCropTransform());
        request.into(holder.binding.userImage);
        holder.binding.userNameText.setText(student.getName());
        holder.binding.userRollNoText.setText("Roll no : " + student.getRollNo());
        // Each branch paints a white row with a border in the mark's colour and a filled badge in
        // the same colour; a mark other than P, A or L leaves the status text and backgrounds
        // unchanged.
        if (student.getAttendance().equals("P")) {
            holder.binding.attendanceStatusText.setText("P");
            applyShape(holder.binding.getRoot().findViewById(R.id.attendance_central_layout), Color.WHITE, presentColor, strokeWidth, false);
            applyShape(holder.binding.attendanceStatusText, presentColor, presentColor, 0, true);
            students.get(position).setAttendance("P");
        } else if (student.getAttendance().equals("A")) {
            holder.binding.attendanceStatusText.setText("A");
            applyShape(holder.binding.getRoot().findViewById(R.id.attendance_central_layout), Color.WHITE, absentColor, strokeWidth, false);
            applyShape(holder.binding.attendanceStatusText, absentColor, absentColor, 0, true);
            students.get(position).setAttendance("A");
        } else if (student.getAttendance().equals("L")) {
            holder.binding.attendanceStatusText.setText("L");
            applyShape(holder.binding.getRoot().findViewById(R.id.attendance_central_layout), Color.WHITE, leaveColor, strokeWidth, false);
            applyShape(holder.binding.attendanceStatusText, leaveColor, leaveColor, 0, true);
            students.get(position).setAttendance("L");
        }

    }

    @Override
    public StudentAttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_student_attendance, parent, false);
        StudentAttendanceViewHolder classViewHolder = new StudentAttendanceViewHolder(rowView);
        return classViewHolder;
    }

    @Override
    public int getItemCount() {
        return students != null ? students.size() : 0;
    }

    /**
     * Holds the row's binding; the whole row is the click target, and fonts are set once here
     * rather than on every bind.
     */
    public class StudentAttendanceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private InfoCardBindingBase binding;
        private View rowView;

        public StudentAttendanceViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            rowView = itemView;
            binding.userNameText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.userRollNoText.setTypeface(FontUtils.robotoRegularFont(activity));
            rowView.setOnClickListener(this);

        }

        /**
         * Same drawing as the adapter's applyShape: a rounded bordered rectangle when oval is
         * false, a fixed-size filled circle when true.
         */
        public void applyShape(final View view, int solidColor, int strokeColor, int strokeWidth, boolean oval) {
            GradientDrawable shape = new GradientDrawable();
            if (!oval) {
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setCornerRadii(new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                shape.setStroke(strokeWidth, strokeColor);
            } else {
                int circleDiameter = activity.getResources().getInteger(R.integer.attendance_shape_size);
                shape.setShape(GradientDrawable.OVAL);
                shape.setSize(circleDiameter, circleDiameter);
            }
            shape.setColor(solidColor);
            view.setBackgroundDrawable(shape);
        }

        // Cycles the mark P -> A -> L -> P, then recounts the totals for the activity
        @Override
        public void onClick(View v) {
            // The current mark is read from the badge text, not from the StudentData, so what the
            // row shows decides the next mark. Example: the badge shows "A", so the student is set
            // to "L" and the row is repainted in leaveColor.
            String attendence = binding.attendanceStatusText.getText().toString();
            int position = getAdapterPosition();
            // NO_POSITION means the holder has no current item, for example while its row is being
            // removed; using it as an index into the list would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (attendence.equals("P")) {
                // Floored at zero so the counter never goes negative.
                if (presentCount != 0) {
                    presentCount--;
                }
                students.get(position).setAttendance("A");
                binding.attendanceStatusText.setText("A");
                applyShape(binding.getRoot().findViewById(R.id.attendance_central_layout), Color.WHITE, absentColor, strokeWidth, false);
                applyShape(binding.attendanceStatusText, absentColor, absentColor, 0, true);
            } else if (attendence.equals("A")) {
                if (absentCount != 0) {
                    absentCount--;
                }
                students.get(position).setAttendance("L");
                binding.attendanceStatusText.setText("L");
                applyShape(binding.getRoot().findViewById(R.id.attendance_central_layout), Color.WHITE, leaveColor, strokeWidth, false);
                applyShape(binding.attendanceStatusText, leaveColor, leaveColor, 0, true);
            } else if (attendence.equals("L")) {
                if (leaveCount != 0) {
                    leaveCount--;
                }
                students.get(position).setAttendance("P");
                binding.attendanceStatusText.setText("P");
                applyShape(binding.getRoot().findViewById(R.id.attendance_central_layout), Color.WHITE, presentColor, strokeWidth, false);
                applyShape(binding.attendanceStatusText, presentColor, presentColor, 0, true);
            }
            // Recount from scratch over every student so the totals match the list exactly; for
            // example, marks P, P, A, L give present 2, absent 1, leave 1, and marks other than A,
            // L or P are not counted.
            int s = students.size();
            AttendanceMarkAdapter.presentCount = 0;
            AttendanceMarkAdapter.absentCount = 0;
            AttendanceMarkAdapter.leaveCount = 0;
            for (int i = 0; i < s; i++) {
                String item = students.get(i).getAttendance();
                switch (item) {
                    case "A":
                        AttendanceMarkAdapter.absentCount++;
                        break;
                    case "L":
                        AttendanceMarkAdapter.leaveCount++;
                        break;
                    case "P":
                        AttendanceMarkAdapter.presentCount++;
                        break;
                }
            }
            AppLog.logInfo("present : " + AttendanceMarkAdapter.presentCount);
            AppLog.logInfo("absent : " + AttendanceMarkAdapter.absentCount);
            AppLog.logInfo("leave : " + AttendanceMarkAdapter.leaveCount);
            ((StudentAttendanceActivity) activity).updateHeader(AttendanceMarkAdapter.presentCount, AttendanceMarkAdapter.absentCount, AttendanceMarkAdapter.leaveCount);
        }
    }
}
