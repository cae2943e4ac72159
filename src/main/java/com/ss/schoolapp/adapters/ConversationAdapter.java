/*
 * Draws a chat conversation as message bubbles, aligned and coloured by whether the logged-in user
 * sent each message. The user is read from UserPreferences once, when the adapter is built. Each
 * bind compares the message's sender id with that user's web id and stores the result on the
 * message. That result then chooses side, arrow, read-status icon and bubble colour, and the
 * layout's background drawables are recoloured to match.
 */
package com.ss.schoolapp.adapters;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.model.message.MessageData;
import com.ss.schoolapp.model.user.User;
import com.ss.schoolapp.session.UserPreferences;
import com.ss.schoolapp.utils.HtmlTagHandler;

import java.util.ArrayList;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder> {
    private final ArrayList<MessageData> messages;
    private final Activity activity;
    /**
     * Only a scratch slot for the read-status icon picked in the current bind; it carries no state
     * from one row to the next.
     */
    private Drawable statusDrawable;
    /**
     * Read once from preferences; its web id is parsed to an int on every bind to find the sender.
     */
    private User currentUser = null;

    public class ConversationViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView messageText;
        TextView nameText;
        LinearLayout messageLayout;
        ImageView statusIcon;
        FrameLayout leftArrow;
        FrameLayout rightArrow;
        RelativeLayout messageContainer;
        View itemView;

        public ConversationViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            leftArrow = (FrameLayout) this.itemView.findViewById(R.id.left_arrow);
            rightArrow = (FrameLayout) this.itemView.findViewById(R.id.right_arrow);
            messageContainer = (RelativeLayout) this.itemView.findViewById(R.id.message_container);
            messageLayout = (LinearLayout) this.itemView.findViewById(R.id.message);
            statusIcon = (ImageView) this.itemView.findViewById(R.id.message_status_icon);
            dateText = (TextView) this.itemView.findViewById(R.id.date_text);
            messageText = (TextView) this.itemView.findViewById(R.id.message_text);
            nameText = (TextView) this.itemView.findViewById(R.id.name_text);

        }
    }

    public ConversationAdapter(Activity activity, ArrayList<MessageData> messages) {
        this.messages = messages;
        this.activity = activity;
        currentUser = UserPreferences.getUser(activity);
    }

    @Override
    public ConversationViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_conversation_item, view, false);
        return new ConversationViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(ConversationViewHolder chatMessageViewHolder, int position) {
        MessageData messageData = messages.get(position);
        // Visibility is set in both branches because recycled holders may still show a date from
        // an earlier row.
        if (messageData.isShowDate()) {
            chatMessageViewHolder.dateText.setText(messageData.getDate());
            chatMessageViewHolder.dateText.setVisibility(View.VISIBLE);
        } else {
            chatMessageViewHolder.dateText.setVisibility(View.GONE);
        }

        if (messageData.getMessage() != null) {
            // The message body is HTML and is parsed with an HtmlTagHandler for tags beyond the
            // standard ones; a null body clears the text.
            chatMessageViewHolder.messageText.setText(Html.fromHtml(messageData.getMessage(), null, new HtmlTagHandler()));
        } else {
            chatMessageViewHolder.messageText.setText("");
        }
        if (messageData.getTime() != null) {
            // The message time, not a name, is what goes into nameText.
            chatMessageViewHolder.nameText.setText(messageData.getTime());
        }

        // to identify who is the sender of message
        if (messageData.getSenderId() == Integer.parseInt(currentUser.getWebId())) {
            // The flag is written onto the message object, so binding changes the items in the
            // list.
            messageData.setSender(true);
        } else {
            messageData.setSender(false);
        }

        int messageColor;

        if (messageData.isSender()) {
            chatMessageViewHolder.statusIcon.setVisibility(View.VISIBLE);
            messageColor = ContextCompat.getColor(activity, R.color.color_send_message);
            chatMessageViewHolder.leftArrow.setVisibility(View.GONE);
            chatMessageViewHolder.rightArrow.setVisibility(View.VISIBLE);
            chatMessageViewHolder.messageContainer.setGravity(Gravity.RIGHT);

            // Only isRead equal to 1 shows the read icon; 0 and any other value show the unread
            // icon.
            if (messageData.getIsRead() == 0) {
                statusDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_unread);
            } else if (messageData.getIsRead() == 1) {
                statusDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_read);
            } else {
                statusDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_unread);
            }
            // The status icon is only made visible on the sender branch; the receiver branch hides
            // it.
            chatMessageViewHolder.statusIcon.setImageDrawable(statusDrawable);

        } else {
            messageColor = ContextCompat.getColor(activity, R.color.color_receive_message);
            chatMessageViewHolder.leftArrow.setVisibility(View.VISIBLE);
            chatMessageViewHolder.rightArrow.setVisibility(View.GONE);
            chatMessageViewHolder.messageContainer.setGravity(Gravity.LEFT);
            chatMessageViewHolder.statusIcon.setVisibility(View.GONE);
        }

        // The cast needs the message layout's background to be a GradientDrawable; any other
        // background type throws ClassCastException.
        GradientDrawable bgShape = (GradientDrawable) chatMessageViewHolder.messageLayout.getBackground().mutate();
        bgShape.setColor(messageColor);

        RotateDrawable leftArrow = (RotateDrawable) chatMessageViewHolder.leftArrow.getBackground();
        // Both arrows are tinted on every bind, not just the visible one, so whichever side a
        // recycled row uses later already has the right colour.
        leftArrow.getDrawable().setColorFilter(messageColor, PorterDuff.Mode.SRC);

        RotateDrawable rightArrow = (RotateDrawable) chatMessageViewHolder.rightArrow.getBackground();
        rightArrow.getDrawable().setColorFilter(messageColor, PorterDuff.Mode.SRC);

    }

}
