/*
 * Shows students as tiles with a photo, the name and a "Last Online : " subtitle with a last-login
 * icon in front. onBindViewHolder loads the photo with Picasso and falls back to the default-user
 * image when the path is missing or the load fails, then fills in the texts. The holder sets fonts
 * once when it is created and registers itself as the row's click listener.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.binding.ItemBaseBinding;
import com.ss.schoolapp.model.student.StudentData;
import com.ss.schoolapp.utils.FontUtils;

import java.util.ArrayList;

public class StudentGridAdapter extends RecyclerView.Adapter<StudentGridAdapter.StudentGridViewHolder> {

    private Activity activity;
    private ArrayList<StudentData> students;
    /**
     * Keeps only the most recently inflated row; each onCreateViewHolder replaces it.
     */
    View rowView;

    public StudentGridAdapter(Activity activity, ArrayList<StudentData> students) {
        this.students = students;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(StudentGridViewHolder holder, int position) {
        StudentData student = students.get(position);
        // Null and empty paths both become null, so Picasso makes no request and shows the
        // placeholder.
        String imageUrl = (student.getImage() != null && !student.getImage().equals("")) ? student.getImage() : null;
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(activity).load(imageUrl);
        request.placeholder(R.drawable.ic_default_user);
        request.error(R.drawable.ic_default_user);
        request.into(holder.binding.imageView);
        holder.binding.titleText.setText(student.getName());
        holder.binding.subtitleText.setText("Last Online : " + student.getLastOnline());
        // The icon goes on the left of the subtitle with a 5px gap; the zeros mean no top, right
        // or bottom drawable.
        holder.binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_last_login_18dp, 0, 0, 0);
        holder.binding.subtitleText.setCompoundDrawablePadding(5);
    }

    @Override
    public StudentGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_grid_item, null);
        StudentGridViewHolder classViewHolder = new StudentGridViewHolder(rowView);
        return classViewHolder;
    }

    @Override
    public int getItemCount() {
        return students != null ? students.size() : 0;
    }

    public class StudentGridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemBaseBinding binding;
        private View rowView;

        public StudentGridViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            rowView = itemView;
            // Typefaces are applied in the constructor, so each recycled holder pays for them only
            // once.
            binding.titleText.setTypeface(FontUtils.robotoRegularFont(activity));
            binding.subtitleText.setTypeface(FontUtils.robotoRegularFont(activity));
            rowView.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {


        }
    }

}
