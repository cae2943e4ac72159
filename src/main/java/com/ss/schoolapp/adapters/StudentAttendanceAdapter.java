/*
 * Shows a filterable list of timetable students for attendance, each row with a checkbox and an
 * optional work icon. The full list and the displayed list start as the same object; the filter
 * swaps in a new displayed list and redraws. Checked students are kept as attendance student ids,
 * so a check survives filtering and rebinding. The work icon opens a dialog that passes an update
 * or a delete back to the owning activity, which does the actual change.
 */
package com.ss.schoolapp.adapters;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.AddAttendanceWorkActivity;
import com.ss.schoolapp.binding.SelectableItemBinding;
import com.ss.schoolapp.model.timetable.TimeTableStudent;

import java.util.ArrayList;

/**
 * Adapter for displaying a list of {@link TimeTableStudent} students for attendance.
 */
public class StudentAttendanceAdapter extends RecyclerView.Adapter<StudentAttendanceAdapter.StudentViewHolder>
        implements Filterable {
    /**
     * Source for every filter pass; filtering builds new lists from it and never changes it.
     */
    private ArrayList<TimeTableStudent> allStudents;
    /**
     * Every adapter position indexes this list, including the positions read later in the click
     * listeners, so rows and clicks stay in step after filtering.
     */
    private ArrayList<TimeTableStudent> filteredStudents;
    private AddAttendanceWorkActivity activity;
    /**
     * Selection is stored by attendance student id rather than by position, so checks stay
     * attached to the right student when the filter reorders or hides rows.
     */
    private ArrayList<String> selectedIds;

    public StudentAttendanceAdapter(AddAttendanceWorkActivity activity,
                                    ArrayList<TimeTableStudent> students) {
        this.allStudents = students;
        // Starts as the very same list as allStudents, and an empty filter key restores that
        // sharing.
        this.filteredStudents = students;
        this.activity = activity;
        selectedIds = new ArrayList<>();
    }

    /**
     * Pre-selected attendance student ids
     */
    public void setSelectedIds(ArrayList<String> ids) {
        // Keeps the caller's list itself, so later checks and clearSelection also change that
        // list; nothing is redrawn until rows are next bound.
        selectedIds = ids;
    }


    /**
     * Clears the selected attendance student ids
     */
    public void clearSelection() {
        // Empties the list in place; checkboxes already on screen keep their look until their rows
        // are bound again, since no notify is called here.
        selectedIds.clear();
    }


    /**
     * Returns the live selection list, which changes as rows are checked and unchecked.
     */
    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectableItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_timetable_student, parent, false);
        return new StudentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StudentViewHolder holder, int position) {
        TimeTableStudent student = filteredStudents.get(position);
        holder.binding.primaryText.setText(student.getFirstName() + " " + student.getLastName());
        holder.binding.secondaryText.setText(student.getStandard());

        // Checkbox state is rebuilt from selectedIds on every bind because a recycled holder may
        // still show the previous student's check.
        holder.binding.selectCheckBox.setChecked(selectedIds.contains(
                student.getAttendanceStudentId()));

        // TextUtils.isEmpty counts null as empty, so a student with no work text gets no icon.
        holder.binding.timetableStudentEdit.setVisibility(TextUtils.isEmpty(student.getWork())
                ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return filteredStudents.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence keyword) {
                String key = keyword.toString();
                // An empty key shows everyone again, e.g. clearing the search box brings back
                // allStudents unchanged.
                ArrayList<TimeTableStudent> result;
                if (key.isEmpty()) {
                    result = allStudents;
                } else {
                    ArrayList<TimeTableStudent> filteredList = new ArrayList<>();
                    for (TimeTableStudent item : allStudents) {
                        // Both names are compared in lower case, so "ann" matches a first name
                        // "Anna" and a last name "Ann" typed as "ANN".
                        if (item.getFirstName().toLowerCase().contains(key.toLowerCase()) ||
                                item.getLastName().toLowerCase().contains(key.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The list from performFiltering is read back here before the redraw, so the rows
                // match the latest search.
                filteredStudents = (ArrayList<TimeTableStudent>)filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class StudentViewHolder extends RecyclerView.ViewHolder {
        private SelectableItemBinding binding;

        public StudentViewHolder(SelectableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so the id belongs to the row as it
                    // is shown now, even after filtering moved it.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final String id = filteredStudents.get(position).getAttendanceStudentId();
                    // When this listener runs the checkbox has already toggled, so isChecked gives
                    // the new state; the contains check keeps an id from being added twice.
                    if (binding.selectCheckBox.isChecked()) {
                        if (!selectedIds.contains(id)) {
                            selectedIds.add(id);
                        }
                    } else {
                        selectedIds.remove(id);
                    }
                }
            });

            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap anywhere on the row goes through the checkbox, so both paths update
                    // selectedIds the same way.
                    binding.selectCheckBox.performClick();
                }
            });

            this.binding.timetableStudentEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final TimeTableStudent item = filteredStudents.get(position);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    final AppCompatEditText input = new AppCompatEditText(activity);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    input.setLayoutParams(lp);
                    input.setMaxLines(4);
                    input.setLines(4);
                    input.setHint("Enter work");
                    // The dialog opens with the current work text so it can be edited rather than
                    // retyped.
                    input.setText(item.getWork());
                    builder.setView(input);
                    builder.setTitle(item.getFirstName() + " " + item.getLastName());
                    builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Only the activity is told; this adapter does not change the student
                            // or redraw the row itself.
                            activity.addWork(input.getText().toString(),
                                    item.getAttendanceStudentId());
                        }
                    });
                    builder.setNegativeButton("Delete", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // deleteWork takes a list of ids, so the single id is wrapped in a
                            // one-item list.
                            ArrayList<String> ids = new ArrayList<>();
                            ids.add(item.getAttendanceStudentId());
                            activity.deleteWork(ids);
                        }
                    });
                    builder.show();
                }
            });
        }
    }
}
