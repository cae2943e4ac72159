/*
 * Binds completed tasks to rows that show the name, the category, a 1-based serial number and a
 * start-to-end time. Rows have no click handling, so the adapter only reads the list it was given.
 */
package com.ss.schoolapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.model.task_master.TaskList;
import com.ss.schoolapp.utils.DateUtils;

import java.util.List;

public class CompletedTaskAdapter extends RecyclerView.Adapter<CompletedTaskAdapter.CompletedTaskViewHolder> {

    private List<TaskList> tasks;

    public CompletedTaskAdapter(List<TaskList> tasks, Context context) {
        this.tasks = tasks;
    }

    @NonNull
    @Override
    public CompletedTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_completed_task_master, parent, false);
        return new CompletedTaskViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CompletedTaskViewHolder holder, int position) {


        holder.taskName.setText(tasks.get(position).getTask_name());
       holder.taskCategory.setText(tasks.get(position).getTask_cat_name());
         // The number is the position plus one, so the first row shows 1.
         holder.taskNo.setText(""+(position+1));
        // Each time is formatted separately by DateUtils.formatTime, and the two are joined with "
        // to ".
        holder.taskTime.setText(DateUtils.formatTime(tasks.get(position).getTask_start_time())
        +" to "+ DateUtils.formatTime(tasks .get(position).getTask_end_time()));

    }

    public static class CompletedTaskViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        TextView taskName, taskNo, taskCategory, taskTime;

        public CompletedTaskViewHolder(@NonNull View itemView) {
            super(itemView);

            taskName = itemView.findViewById(R.id.tvTask);
            taskNo = itemView.findViewById(R.id.tvTaskNo);
            taskCategory = itemView.findViewById(R.id.tvTaskCategory);
            taskTime = itemView.findViewById(R.id.tvTime);
        }
    }
}
