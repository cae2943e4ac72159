/*
 * Stand-in for com.davidecirillo.multichoicerecyclerview.MultiChoiceAdapter of the unserved library
 * com.davidecirillo.multichoicerecyclerview (only the members the app uses): a RecyclerView adapter
 * whose rows toggle their selection when tapped. onBindViewHolder (called by subclasses through
 * super) wires the tap and shows each row's state through setActive(itemView, selected).
 */
package com.davidecirillo.multichoicerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class MultiChoiceAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Set<Integer> selected = new LinkedHashSet<>();

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                boolean nowSelected = !selected.remove(adapterPosition);
                if (nowSelected) {
                    selected.add(adapterPosition);
                }
                setActive(view, nowSelected);
            }
        });
        setActive(holder.itemView, selected.contains(position));
    }

    /** Positions of the selected rows, in the order they were selected. */
    public List<Integer> getSelectedItemList() {
        return new ArrayList<>(selected);
    }

    /** Shows a row as selected or not; subclasses override it to draw the state. */
    protected void setActive(View view, boolean state) {
    }
}
