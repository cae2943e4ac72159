/*
 * Lists StudentListOWData entries through data binding: each row's binding receives the student
 * object through setStudent, and the layout draws from it. Rows are inflated with the
 * constructor's context and take the parent's layout params without being attached. The list must
 * be non-null because getItemCount reads its size directly.
 */
package com.ss.schoolapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.binding.StudentListItemBinding;
import com.ss.schoolapp.model.online_homework.StudentListOWData;

import java.util.ArrayList;

public class StudentOWListAdapter extends RecyclerView.Adapter<StudentOWListAdapter.StudentOWViewHolder> {

    private Context context;
    private ArrayList<StudentListOWData> students;

    public StudentOWListAdapter(Context context, ArrayList<StudentListOWData> students) {

        this.context = context;
        this.students = students;
    }


    @NonNull
    @Override
    public StudentOWViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_student_list_ow, parent, false);
        return new StudentOWViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StudentOWViewHolder holder, int position) {
        // Binding a new student on each bind replaces whatever a recycled row showed.
        holder.binding.setStudent(students.get(position));
    }

    class StudentOWViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-private so that the enclosing adapter's onBindViewHolder can set the student.
         */
        StudentListItemBinding binding;

        public StudentOWViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
