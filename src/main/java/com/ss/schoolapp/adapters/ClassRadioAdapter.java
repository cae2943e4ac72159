/*
 * Shows classes as single-choice check boxes and reports each tap to an OnItemClickListener. The
 * chosen row is tracked by selectedPosition, which starts from the value the caller passes (-1 for
 * none). onBindViewHolder ticks only the row at that position. A tap first clears the previous row
 * by rebinding it, then records the new position. selectedCheckBox keeps the last tapped box, so
 * that box can be unticked directly without waiting for a rebind.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.BaseClassItemBinding;
import com.ss.schoolapp.model.classmodel.ClassData;
import com.ss.schoolapp.utils.FontUtils;

import java.util.ArrayList;

public class ClassRadioAdapter extends RecyclerView.Adapter<ClassRadioAdapter.ClassRadioViewHolder> {

    private Activity activity;
    private OnItemClickListener listener;
    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    View rowView;
    private ArrayList<ClassData> classes;
    private int selectedPosition = -1;
    private AppCompatCheckBox selectedCheckBox;

    public ClassRadioAdapter(Activity activity, OnItemClickListener listener, ArrayList<ClassData> classes, int selectedPosition) {
        this.classes = classes;
        this.activity = activity;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassRadioAdapter.ClassRadioViewHolder holder, int position) {

        ClassData classData = classes.get(position);
        AppLog.logInfo("Binding");
        holder.bind(classData);

        // Recycled holders keep their previous checked state, so every bind sets the state
        // explicitly, either way.
        if (selectedPosition != position) {

            holder.binding.checkBox.setChecked(false);
        } else {
            holder.binding.checkBox.setChecked(true);

            // This only replaces a box that is already recorded; while selectedCheckBox is null,
            // binding the selected row leaves it null.
            if (selectedCheckBox != null && holder.binding.checkBox != selectedCheckBox) {
                selectedCheckBox = holder.binding.checkBox;
            }
        }

    }

    @NonNull
    @Override
    public ClassRadioAdapter.ClassRadioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_radio_row_class, parent, false);
        return new ClassRadioViewHolder(rowView);
    }


    @Override
    public int getItemCount() {
        return classes != null ? classes.size() : 0;
    }

    public class ClassRadioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private BaseClassItemBinding binding;

        public ClassRadioViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            binding.checkBox.setTypeface(FontUtils.robotoLightFont((activity)));
            binding.checkBox.setOnClickListener(this);
        }

        public void bind(ClassData classData) {
            binding.setClassData(classData);
        }

        @Override
        public void onClick(View view) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The old position is saved before clearing, so that row is redrawn while
            // selectedPosition is -1, which binds it unchecked.
            int copyOfLastCheckedPosition = selectedPosition;

            // redraw the previously selected row unchecked
            selectedPosition = -1;
            notifyItemChanged(copyOfLastCheckedPosition);


            // The listener gets the tapped view and its adapter position before the new selection
            // is stored.
            listener.onItemClick(view, adapterPosition);

            if (adapterPosition != selectedPosition) {

                // Unticks the previously tapped box at once, because the rebind queued above runs
                // later.
                if (selectedCheckBox != null) {
                    selectedCheckBox.setChecked(false);
                }
            }
            selectedPosition = adapterPosition;
            // Only the check box has this listener, so the clicked view is always that box and the
            // cast holds.
            selectedCheckBox = (AppCompatCheckBox) view;
        }
    }
}
