/*
 * Lists timetable students with a check box each and supports name search through Filterable.
 * allStudents keeps the full list and visibleStudents the list currently shown; both start as the
 * list passed in, and the filter swaps visibleStudents for a matching subset. Selection is kept as
 * student ids rather than positions, so ticks survive filtering. Binding reads each box's state
 * from selectedIds, and taps on the box or the row add or remove the id.
 */
package com.ss.schoolapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.binding.SelectableItemBinding;
import com.ss.schoolapp.model.timetable.TimeTableStudent;

import java.util.ArrayList;

public class TimetableStudentAdapter extends RecyclerView.Adapter<TimetableStudentAdapter.TimetableStudentViewHolder> implements Filterable {

    private ArrayList<TimeTableStudent> allStudents;
    private ArrayList<TimeTableStudent> visibleStudents;
    /**
     * Ids of ticked students, each held once; setSelectedIds replaces the list outright, so the
     * caller's list becomes the one that is edited.
     */
    private ArrayList<String> selectedIds;

    public TimetableStudentAdapter(Context context, ArrayList<TimeTableStudent> students) {

        this.allStudents = students;
        this.visibleStudents = students;
        selectedIds = new ArrayList<>();
    }

    public void setSelectedIds(ArrayList<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    /**
     * Only empties the ids; rows already on screen keep their ticks until they are rebound, for
     * example after notifyDataSetChanged.
     */
    public void clearSelection() {
        selectedIds.clear();
    }

    /**
     * Returns the live list rather than a copy, so later ticks change what the caller holds.
     */
    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    @NonNull
    @Override
    public TimetableStudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        SelectableItemBinding selectableItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_timetable_student, parent, false);
        return new TimetableStudentViewHolder(selectableItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TimetableStudentViewHolder holder, int position) {

        TimeTableStudent student = visibleStudents.get(position);

        holder.binding.primaryText.setText(student.getFirstName() + " " + student.getLastName());
        holder.binding.secondaryText.setText(student.getStandard());

        // The box state comes from the id list, so a recycled row never shows another student's
        // tick.
        holder.binding.selectCheckBox.setChecked(selectedIds.contains(student.getId()));
    }


    @Override
    public int getItemCount() {
        return visibleStudents.size();
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // A null query would throw here; an empty one restores the full list.
                String patten = charSequence.toString();
                ArrayList<TimeTableStudent> matched;

                if (patten.isEmpty()) {

                    // Only the result is built here; visibleStudents is written in
                    // publishResults.
                    matched = allStudents;
                } else {

                    ArrayList<TimeTableStudent> filtredStudent = new ArrayList<>();

                    for (TimeTableStudent student : allStudents) {

                        // Case-insensitive substring match on first and last name separately: a
                        // query of "ar" matches any name containing "ar" or "AR", but a query that
                        // spans both names with a space matches nothing.
                        if (student.getFirstName().toLowerCase().contains(patten.toLowerCase()) || student.getLastName().toLowerCase().contains(patten.toLowerCase())) {

                            filtredStudent.add(student);
                        }
                    }
                    matched = filtredStudent;
                }

                FilterResults results = new FilterResults();
                results.values = matched;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // publishResults runs on the main thread, while performFiltering runs on a worker
                // thread, which is why the shown list is swapped only here.
                visibleStudents = (ArrayList<TimeTableStudent>) filterResults.values;
                // Every position can change with the swap, so the whole list is rebound.
                notifyDataSetChanged();
            }
        };
    }

    public class TimetableStudentViewHolder extends RecyclerView.ViewHolder {

        private SelectableItemBinding binding;

        public TimetableStudentViewHolder(SelectableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The id is looked up in visibleStudents, because adapter positions refer to
                    // the filtered list.
                    String id = visibleStudents.get(position).getId();

                    // The box has already toggled by the time onClick runs, so isChecked is the
                    // new state.
                    if (binding.selectCheckBox.isChecked()) {

                        // The contains check keeps each id in the list only once.
                        if (!selectedIds.contains(id)) {

                            selectedIds.add(id);
                        }

                    } else {

                        selectedIds.remove(id);
                    }

                }
            });

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps go through the box's performClick, which toggles the box and runs
                    // the listener above, so both paths update selectedIds the same way.
                    binding.selectCheckBox.performClick();
                }
            });

        }
    }
}
