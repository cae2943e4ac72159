/*
 * Shows sticker thumbnails with single selection, so at most one position carries the selected
 * mark. selectedPosition starts at -1, meaning none. A click moves it to the tapped row, stores
 * that sticker's id in the hosting AddRemarksActivity's stickerId field and asks for the old and
 * new rows to be rebound. Each bind shows the mark only where position equals selectedPosition.
 * The host activity must be an AddRemarksActivity, or the cast on click fails.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.AddRemarksActivity;
import com.ss.schoolapp.binding.ImageButtonsBinding;
import com.ss.schoolapp.model.sticker.Sticker;
import com.ss.schoolapp.utils.LogUtils;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
    private Activity activity;
    private ArrayList<Sticker> stickers;
    View rowView;
    /**
     * Adapter position of the chosen sticker, or -1 before any click.
     */
    private int selectedPosition = -1;

    public StickerAdapter(Activity activity, String from, ArrayList<Sticker> stickers) {
        this.stickers = stickers;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        Sticker sticker = stickers.get(position);

        Drawable drawable = AppCompatResources.getDrawable(activity, R.drawable.ic_photo_24dp);
        // Each thumbnail is decoded at 256 by 256 pixels and centre-cropped to fill; Picasso needs
        // a resize before centerCrop.
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(activity).load(sticker.getPhotoPath());
        request.placeholder(drawable);
        request.centerCrop();
        request.resize(256, 256);
        request.into(holder.binding.itemSticker);
        // Set on every bind so that recycled rows do not keep a stale mark.
        holder.binding.itemStickerSelectedMark.setVisibility((position == selectedPosition) ? View.VISIBLE : View.GONE);

    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_sticker, parent, false);
        StickerViewHolder stickerViewHolder = new StickerViewHolder(rowView);
        return stickerViewHolder;
    }

    @Override
    public int getItemCount() {
        return stickers != null ? stickers.size() : 0;
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageButtonsBinding binding;
        private View rowView;

        public StickerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            this.rowView = itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            LogUtils.log("TAG", "Sticker click");
            int positionClicked = getAdapterPosition();
            if (positionClicked == RecyclerView.NO_POSITION) {
                return;
            }
            // Saving the old position first lets both rows be rebound: the old one hides its mark
            // and the new one shows it. Example: with selection 2, tapping 5 rebinds rows 2 and 5.
            int previousSelection = selectedPosition;
            selectedPosition = positionClicked;
            ((AddRemarksActivity) activity).stickerId = stickers.get(positionClicked).getId();
            notifyItemChanged(previousSelection);
            notifyItemChanged(positionClicked);
        }
    }
}
