/*
 * Shows MarksData items as rows of the marks entry layout, putting each item's company name and
 * class id into the two labels. The three edit fields only get a font, and tapping a row does
 * nothing.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.binding.EditFormBinding;
import com.ss.schoolapp.model.marks_entry.MarksData;
import com.ss.schoolapp.utils.FontUtils;

import java.util.ArrayList;

public class MarksEntryAdapter extends RecyclerView.Adapter<MarksEntryAdapter.MarksEntryViewHolder> {

    private ArrayList<MarksData> marks;
    private Activity activity;
    View currentRowView;

    public class MarksEntryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private EditFormBinding binding;

        public MarksEntryViewHolder(View view) {
            super(view);

            binding = androidx.databinding.DataBindingUtil.bind(view);
            binding.labelOne.setTypeface(FontUtils.robotoLightFont(activity));
            binding.labelTwo.setTypeface(FontUtils.robotoLightFont(activity));
            binding.editOne.setTypeface(FontUtils.robotoLightFont(activity));
            binding.editTwo.setTypeface(FontUtils.robotoLightFont(activity));
            binding.editThree.setTypeface(FontUtils.robotoLightFont(activity));
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    public MarksEntryAdapter(Activity activity, ArrayList<MarksData> marks) {
        this.marks = marks;
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(MarksEntryViewHolder viewHolder, int position) {
        MarksData data = marks.get(position);
        // Concatenating with "" hands text to setText, so a numeric value shows as digits instead
        // of being taken as a string resource id.
        viewHolder.binding.labelTwo.setText(""+data.getClassId());
        viewHolder.binding.labelOne.setText(""+data.getCompanyName());
    }


    @Override
    public MarksEntryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false keeps the root's layout parameters while
        // RecyclerView attaches the row itself.
        currentRowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_marks_entry, viewGroup, false);
        return new MarksEntryViewHolder(currentRowView);
    }


    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return marks != null ? marks.size() : 0;
    }
}
