package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.activities.ConversationActivity;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.LayoutMessageItemBinding;
import com.ss.schoolapp.fragment.message.MessageChatsFragment;
import com.ss.schoolapp.fragment.message.MessageContactsFragment;
import com.ss.schoolapp.fragment.message.MessageGroupFragment;
import com.ss.schoolapp.model.message.MessageData;
import com.ss.schoolapp.utils.FontUtils;
import com.ss.schoolapp.utils.transform.CircleCropTransform;

import java.util.ArrayList;

import androidx.appcompat.content.res.AppCompatResources;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    private ArrayList<MessageData> messages, allMessages;
    private Activity activity;
    private Fragment fragment;
    private int sourceType;
    View rowView;

    public MessageAdapter(Fragment fragment, Activity activity, ArrayList<MessageData> messages, int sourceType) {
        this.fragment = fragment;
        this.activity = activity;
        this.messages = messages;

        allMessages = new ArrayList<>();
        allMessages.addAll(messages);
        this.sourceType = sourceType;
    }

    public void filter(String searchText) {
        AppLog.logInfo("filter : " + searchText);
        searchText = searchText.toLowerCase();
        messages.clear();
        if (searchText.length() == 0) {
            messages.addAll(allMessages);
        } else {
            for (MessageData messageData : allMessages) {
                if (messageData.getName().toLowerCase().contains(searchText)) {
                    messages.add(messageData);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_message_item, viewGroup, false);
        return new MessageViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, final int position) {
        final MessageData message = messages.get(position);

        String avatarUrl = null;
        if (message.getImage() != null && !message.getImage().equals("")) {
            avatarUrl = message.getImage();
        }

        if (message.getUnreadMessage() > 0) {
            holder.binding.dateText.setTextColor(ContextCompat.getColor(activity, R.color.colorUnreadMessage));
            holder.binding.unreadBadge.setVisibility(View.VISIBLE);
            holder.binding.unreadBadge.setText("" + message.getUnreadMessage());
        } else {
            holder.binding.dateText.setTextColor(Color.GRAY);
            holder.binding.unreadBadge.setVisibility(View.GONE);
        }

        Drawable b = AppCompatResources.getDrawable(activity, R.drawable.ic_default_user);

        RequestCreator glideRequest = Picasso.with(activity).load(avatarUrl);
        glideRequest.placeholder(b);
        glideRequest.error(b);
        glideRequest.transform(new CircleCropTransform());
        glideRequest.into(holder.binding.avatarImage);

        holder.binding.nameText.setText(message.getName());

        if (message.getMsgReplayText() != null) {
            holder.binding.messageText.setText(message.getMsgReplayText());
        } else {
            holder.binding.messageText.setText(message.getClassName());
        }

        holder.binding.dateText.setText(message.getDate());

    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }


    public class MessageViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        private LayoutMessageItemBinding binding;
        private View itemView;


        public MessageViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            this.itemView = itemView;
            binding.nameText.setTypeface(FontUtils.robotoMediumFont(activity));
            binding.messageText.setTypeface(FontUtils.robotoLightFont(activity));

            setUnreadBadge(binding.unreadBadge, ContextCompat.getColor(activity, R.color.colorUnreadMessage));
            binding.unreadBadge.setTextColor(Color.WHITE);

            this.itemView.setOnClickListener(this);
            this.itemView.setOnLongClickListener(this);
        }

        private void setUnreadBadge(View sampleLayout, int backgroundColor) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);

            int shapeSize = activity.getResources().getInteger(R.integer.unread_badge_shape);
            shape.setSize(shapeSize, shapeSize);
            shape.setColor(backgroundColor);
            sampleLayout.setBackgroundDrawable(shape);
        }

        @Override
        public void onClick(View view) {
            if (fragment instanceof MessageContactsFragment ||
                    fragment instanceof MessageGroupFragment) {
                MessageChatsFragment.needsReload = true;
            }
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            messages.get(position).setUnreadMessage(0);
            notifyItemChanged(position);

            Intent intent = new Intent(activity, ConversationActivity.class);
            intent.putExtra("object", messages.get(position));
            intent.putExtra("from", sourceType);
            intent.putExtra("item_position", getAdapterPosition());
            activity.startActivity(intent);
        }

        @Override
        public boolean onLongClick(View view) {

            return false;
        }
    }

}
