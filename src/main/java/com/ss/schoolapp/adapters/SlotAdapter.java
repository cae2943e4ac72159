/*
 * Lists timetable slots, one row per Slot showing its name, in-time and out-time through a
 * three-text binding. Tapping a row opens AttendanceListActivity for that slot, passing the slot's
 * id under the "slot_id" extra. The slots list is read on every bind, count and click, so it must
 * be non-null and its order must match the rows shown.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.AttendanceListActivity;
import com.ss.schoolapp.binding.TextTripleBindingBase;
import com.ss.schoolapp.model.timetable.Slot;

import java.util.ArrayList;

public class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.SlotViewHolder> {
    private Activity activity;
    private ArrayList<Slot> slots;

    public SlotAdapter(Activity activity, ArrayList<Slot> slots) {
        this.slots = slots;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(SlotViewHolder holder, int position) {
        Slot slot = slots.get(position);
        holder.binding.slotItemSlotName.setText(slot.getName());
        holder.binding.slotItemSlotInTime.setText(slot.getInTime());
        holder.binding.slotItemSlotOutTime.setText(slot.getOutTime());
    }

    @Override
    public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated through data binding with no parent, and the binding object itself
        // is handed to the holder.
        TextTripleBindingBase slotBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_slot, null, false);
        SlotViewHolder eventViewHolder = new SlotViewHolder(slotBinding);
        return eventViewHolder;
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    public class SlotViewHolder extends RecyclerView.ViewHolder {

        private TextTripleBindingBase binding;

        public SlotViewHolder(TextTripleBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder has no current item, for example while its row
                    // is being removed; returning here avoids indexing the list with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(activity, AttendanceListActivity.class);
                    intent.putExtra("slot_id", slots.get(position).getId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            });
        }
    }
}
