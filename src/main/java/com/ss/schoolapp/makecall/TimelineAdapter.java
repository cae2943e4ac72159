/*
 * Shows timeline entries, each row with an optional photo thumbnail, a title, a formatted date and
 * a caption. Binding hides the photo, date and caption views when their values are absent. Tapping
 * a shown photo opens FullScreenMultipleImageActivity with that single URL as a one-item
 * photo_list. The list passed in is held by reference, not copied.
 */
package com.ss.schoolapp.makecall;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.FullScreenMultipleImageActivity;
import com.ss.schoolapp.app.AppUtils;
import com.ss.schoolapp.binding.AvatarCardBinding;
import com.ss.schoolapp.model.timeline.TimelineData;
import com.ss.schoolapp.utils.DateUtils;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.ImageViewTarget;

import java.util.ArrayList;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder> {

    private ArrayList<TimelineData> timelines;
    private Activity activity;
    /**
     * Holds only the most recently inflated row, because onCreateViewHolder overwrites it each
     * time.
     */
    View rowView;

    public TimelineAdapter(Activity activity, ArrayList<TimelineData> timelines) {
        this.timelines = timelines;
        this.activity = activity;
    }


    public class TimelineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AvatarCardBinding binding;

        public TimelineViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.captionText.setTypeface(FontUtils.robotoBoldFont(activity));
            binding.dateText.setTypeface(FontUtils.robotoLightFont(activity));
            binding.titleText.setTypeface(FontUtils.robotoRegularFont(activity));
            // Only the photo icon reacts to taps.
            binding.icon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Ignores taps that arrive while the row is being removed or the list is being laid
            // out again.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            String url = timelines.get(position).getImage();

            // Only null is checked here; empty paths never arrive, because binding hides the icon
            // for them and a GONE view takes no taps.
            if (url != null) {
                ArrayList<String> photos = new ArrayList<>();
                photos.add(url);

                Intent intent = new Intent(activity, FullScreenMultipleImageActivity.class)
                        .putExtra("photo_list", photos);
                activity.startActivity(intent);
            }
        }

    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_timeline_row, parent, false);
        return new TimelineViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final TimelineViewHolder holder, int position) {
        TimelineData timeline = timelines.get(position);

        // An empty path is treated like null, so the icon is hidden rather than loading nothing.
        String url = null;
        if (timeline.getImage() != null && !timeline.getImage().equals("")) {
            url = timeline.getImage();
        }

        if (url != null) {
            // Visibility is set in both branches because holders are reused; otherwise a row
            // without a photo could keep the previous row's icon state.
            holder.binding.icon.setVisibility(View.VISIBLE);
            RequestCreator request = Picasso.with(activity).load(url);
            request.placeholder(R.drawable.ic_photo_24dp);
            request.error(R.drawable.ic_photo_24dp);
            request.transform(new ImageViewTarget(holder.binding.icon));
            request.into(holder.binding.icon);
        } else {
            holder.binding.icon.setVisibility(View.GONE);
        }

        // The title goes into captionText, and further down the caption goes into titleText.
        holder.binding.captionText.setText(AppUtils.toTitleCase(timeline.getTitle()));

        // The date and caption views are set on every bind for the same reuse reason.
        if (timeline.getDate() != null) {
            holder.binding.dateText.setVisibility(View.VISIBLE);
            holder.binding.dateText.setText(DateUtils.formatDateToDisplay(timeline.getDate()));
        } else {
            holder.binding.dateText.setVisibility(View.GONE);
        }

        if (timeline.getCaption() != null) {
            holder.binding.titleText.setVisibility(View.VISIBLE);
            holder.binding.titleText.setText(timeline.getCaption());
        } else {
            holder.binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return timelines != null ? timelines.size() : 0;
    }
}
