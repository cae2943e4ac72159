/*
 * Lists classes as checkbox rows and keeps each ClassData's checked flag in step with its
 * checkbox. Binding pushes the model into the row through data binding and sets the checkbox from
 * isChecked. A checkbox click writes the box's new state back to the clicked ClassData, then
 * passes the whole list to the ClassSelectionListener, so the listener sees every class's current
 * flag.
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
import com.ss.schoolapp.binding.BaseClassItemBinding;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.utils.FontUtils;

import java.util.ArrayList;

public class ClassMultiSelectAdapter extends RecyclerView.Adapter<ClassMultiSelectAdapter.ClassViewHolder> {

    private Activity activity;
    private ClassSelectionListener listener;
    private ArrayList<ClassData> classes;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder overwrites it.
     */
    View rowView;

    public ClassMultiSelectAdapter(Activity activity, ClassSelectionListener listener, ArrayList<ClassData> classes) {
        this.classes = classes;
        this.activity = activity;
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {
        ClassData classData = classes.get(position);
        holder.bindData(classData);
        // Set explicitly on every bind so a recycled row does not keep the previous item's tick.
        holder.binding.checkBox.setChecked(classData.isChecked());
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_radio_row_class, parent, false);
        ClassViewHolder classViewHolder = new ClassViewHolder(rowView);
        return classViewHolder;
    }

    @Override
    public int getItemCount() {
        return classes != null ? classes.size() : 0;
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private BaseClassItemBinding binding;

        public ClassViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.checkBox.setTypeface(FontUtils.robotoLightFont(activity));
            // Only the checkbox listens for clicks, not the whole row.
            binding.checkBox.setOnClickListener(this);
        }

        public void bindData(ClassData classData) {
            binding.setClassData(classData);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            AppLog.logInfo("POS : " + position);
            // A CheckBox toggles itself before its click listener runs, so isChecked here is the
            // state the user just chose.
            classes.get(position).setChecked(binding.checkBox.isChecked());
            listener.onClassSelected(v, classes);
        }
    }


}
