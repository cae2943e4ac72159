/*
 * Shows pending tasks with the name, formatted start and end times, and an action icon. The icon's
 * look and behaviour depend on the task's is_qrcode value. A value of "0", in any case, gets an
 * edit icon and reports "form" to the UploadCallback; any other value gets a QR-code icon and
 * reports "camera". The callback receives the row position, the assign id and the task name, and
 * the hosting screen decides what to open.
 */
package com.ss.schoolapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.callback.UploadCallback;
import com.ss.schoolapp.model.task_master.PendingTaskList;
import com.ss.schoolapp.utils.DateUtils;

import java.util.List;

public class PendingTaskAdapter extends RecyclerView.Adapter<PendingTaskAdapter.PendingTaskViewHolder> {

    /**
     * Used only to load the action icon drawables.
     */
    private Context context;
    private List<PendingTaskList> tasks;
    private UploadCallback taskListener;

    public PendingTaskAdapter(List<PendingTaskList> tasks,Context context,UploadCallback taskListener) {
        this.tasks = tasks;
        this.context=context;
        this.taskListener=taskListener;
    }

    @NonNull
    @Override
    public PendingTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_task_master,parent,false);

        return new PendingTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PendingTaskViewHolder holder, final int position) {

        holder.taskName.setText(tasks.get(position).getTask_name());
       holder.startTime.setText(DateUtils.formatTime(tasks.get(position).getTask_start_time()));
        holder.endTime.setText(DateUtils.formatTime(tasks.get(position).getTask_end_time()));

        // A new listener is set on every bind and captures the bound position, so it reports the
        // position the row had when it was last bound, not its current adapter position.
        holder.actionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           // tasks without a QR code are completed through a form, the others through the camera
           if (tasks.get(position).getIs_qrcode().equalsIgnoreCase("0")){

               // The comparison ignores case, and a null is_qrcode would throw when the icon is
               // tapped.
               taskListener.onUploadResult(position,tasks.get(position).getAssign_id(),"form",tasks.get(position).getTask_name());
           }else {
               taskListener.onUploadResult(position,tasks.get(position).getAssign_id(),"camera",tasks.get(position).getTask_name());
           }
            }
        });
        // The icon uses the same test as the click handler, so the picture always matches the mode
        // that gets reported.
        if (tasks.get(position).getIs_qrcode().equalsIgnoreCase("0")){

            holder.actionIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.edit));
        }else {
            holder.actionIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.qrcode));
        }

    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public static class PendingTaskViewHolder extends RecyclerView.ViewHolder {

        TextView taskName, startTime, endTime;
        ImageView actionIcon;

        public PendingTaskViewHolder(@NonNull View itemView) {
            super(itemView);

            taskName = itemView.findViewById(R.id.tvTask);
            startTime = itemView.findViewById(R.id.tvStartTime);
            endTime = itemView.findViewById(R.id.tvEndTime);
            actionIcon = itemView.findViewById(R.id.ivAction);

        }
    }
}
