/*
 * Lists StudentListOWData rows with single selection, starting from the position given to the
 * constructor, where -1 means none. Each bind sets the row view's selected state to whether its
 * position equals selectedPosition. A click clears the old selection, reports the tapped position
 * to the OnItemClickListener, then records and rebinds the new one.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.StudentRowBinding;
import com.ss.schoolapp.model.online_homework.StudentListOWData;

import java.util.ArrayList;

public class StudentSelectAdapter extends RecyclerView.Adapter<StudentSelectAdapter.StudentSelectViewHolder> {

    private Activity activity;
    private ArrayList<StudentListOWData> students;
    private OnItemClickListener listener;
    private int selectedPosition = -1;

    /**
     * The list parameter is named classes but holds the students shown; selectedPosition restores
     * an earlier choice, so 3 highlights the fourth row on the first bind.
     */
    public StudentSelectAdapter(Activity activity, OnItemClickListener listener, ArrayList<StudentListOWData> classes, int selectedPosition) {
        this.students = classes;
        this.activity = activity;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(StudentSelectViewHolder holder, int position) {
        StudentListOWData student = students.get(position);
        AppLog.logInfo("Binding");
        holder.bindData(student);
        // setSelected drives the row's selected state, so rebinding a row after selectedPosition
        // changes is what moves the highlight.
        holder.itemView.setSelected(position == selectedPosition);
    }

    @Override
    public StudentSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(activity).inflate(R.layout.layout_student_row, parent, false);
        StudentSelectViewHolder viewHolder = new StudentSelectViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return students != null ? students.size() : 0;
    }

    public class StudentSelectViewHolder extends RecyclerView.ViewHolder {


        private StudentRowBinding binding;


        public StudentSelectViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Order matters: selectedPosition is -1 while the listener runs, and the
                    // tapped row becomes selected only after the listener returns. Example: with
                    // selection 1, tapping 4 rebinds rows 1 and 4, with 4 selected.
                    int previousSelection = selectedPosition;
                    selectedPosition = -1;
                    notifyItemChanged(previousSelection);
                    listener.onItemClick(v, position);
                    selectedPosition = position;
                    notifyItemChanged(position);
                }
            });
        }

        public void bindData(StudentListOWData studentData) {
            binding.setStudent(studentData);
        }
    }
}
