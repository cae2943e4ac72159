/*
 * Shows a log of SMS messages sent for a student, one row per SmsData: a numbered recipient type,
 * masked parent numbers, the message text, the sender's name and the send time. SMSActivity
 * supplies the rows through setContacts and provides the two date patterns used to reformat the
 * send time. The recipient field decides which parent numbers are shown and how they are labelled.
 */
package com.ss.schoolapp.makecall;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.communication_master.activities.SMSActivity;
import com.ss.schoolapp.model.response.sms.SmsData;

import java.util.ArrayList;
import java.util.List;

public class ChildListAdapter extends RecyclerView.Adapter<ChildListAdapter.SmsLogViewHolder> {
    /**
     * The adapter owns this list; setContacts replaces its contents, so later changes to the
     * caller's list do not reach the adapter.
     */
    private List<SmsData> contacts = new ArrayList<>();
    /**
     * Read only for its database and display date-time patterns.
     */
    private SMSActivity activity;


    public ChildListAdapter(SMSActivity activity) {
        this.activity = activity;
    }

    public class SmsLogViewHolder extends RecyclerView.ViewHolder {
        private TextView recipientView, messageView, timeView, senderView, numberView;

        public SmsLogViewHolder(View itemView) {
            super(itemView);
            recipientView = itemView.findViewById(R.id.tvSentTo);
            numberView = itemView.findViewById(R.id.tvNumber);
            messageView = itemView.findViewById(R.id.tvMessage);
            senderView = itemView.findViewById(R.id.tvSendBy);
            timeView = itemView.findViewById(R.id.tvSendAt);
        }
    }

    @Override
    public ChildListAdapter.SmsLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sms_log_master, parent, false);
        return new ChildListAdapter.SmsLogViewHolder(view);
    }

    /**
     * Copies the given items and redraws all rows; the argument must not be null.
     */
    public void setContacts(List<SmsData> contacts) {
        this.contacts.clear();
        this.contacts.addAll(contacts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
    /**
     * These are scratch fields shared by every bind. Each branch assigns the one it reads before
     * using it, so no value carries over between rows.
     */
    String fatherNumber, motherNumber;

    @Override
    public void onBindViewHolder(ChildListAdapter.SmsLogViewHolder holder, int position) {
        // Rows are numbered from 1; for example, position 0 with recipient "father" shows "1
        // father".
        holder.recipientView.setText((position + 1) + "  " + contacts.get(position).getSmsSentTo());


        // Phone numbers are masked, only the first and last two digits are shown
        holder.numberView.setText("");
        // The recipient match is case-sensitive and the value must be non-null. Any value other
        // than "both" or "father" is treated as mother.
        if (contacts.get(position).getSmsSentTo().contentEquals("both")) {

             fatherNumber = contacts.get(position).getFatherPh();
             motherNumber = contacts.get(position).getMotherPh();
            // Each number needs at least two characters for the leading substring. The middle is
            // always six X whatever the length, so "9876543210" becomes "98XXXXXX10".
            if (!TextUtils.isEmpty(fatherNumber)) {
                String variableX = fatherNumber.substring(0, 2);
                String variableY = fatherNumber.substring(Math.max(fatherNumber.length() - 2, 0));
                holder.numberView.setText("Father No. - " + variableX + "XXXXXX" + variableY);
            }
            // When only the mother's number exists, this replaces the father text; when both
            // exist, the next block replaces it again.
            if (!TextUtils.isEmpty(motherNumber)) {
                String variableX = motherNumber.substring(0, 2);
                String variableY = motherNumber.substring(Math.max(motherNumber.length() - 2, 0));

                holder.numberView.setText("Mother No. - " + variableX + "XXXXXX" + variableY);

            }

            // With both numbers present, the combined text is the one that stays, because it is
            // written last.
            if (!TextUtils.isEmpty(fatherNumber) && !TextUtils.isEmpty(motherNumber)) {
                String variableX = fatherNumber.substring(0, 2);
                String variableY = fatherNumber.substring(Math.max(fatherNumber.length() - 2, 0));
                String variableZ = motherNumber.substring(0, 2);
                String variableM = motherNumber.substring(Math.max(motherNumber.length() - 2, 0));

                holder.numberView.setText("Both - " + variableX + "XXXXXX" + variableY + ", " + variableZ + "XXXXXX" + variableM);
            }
        } else {
            // Father-only and mother-only rows show the masked number with no label.
            if (contacts.get(position).getSmsSentTo().contentEquals("father")) {
                fatherNumber = contacts.get(position).getFatherPh();
                if (!TextUtils.isEmpty(fatherNumber)) {
                    String variableX = fatherNumber.substring(0, 2);
                    String variableY = fatherNumber.substring(Math.max(fatherNumber.length() - 2, 0));

                    holder.numberView.setText(variableX + "XXXXXX" + variableY);
                }
            } else {
                motherNumber = contacts.get(position).getMotherPh();
                if (!TextUtils.isEmpty(motherNumber)) {
                    String variableZ = motherNumber.substring(0, 2);
                    String variableM = motherNumber.substring(Math.max(motherNumber.length() - 2, 0));

                    holder.numberView.setText(variableZ + "XXXXXX" + variableM);

                }
            }
        }


        holder.messageView.setText(contacts.get(position).getSms());
        holder.senderView.setText(contacts.get(position).getSentByFirstName() + "\n" + contacts.get(position).getSentByLastName());
        // The send time is parsed with the activity's database pattern and printed with its
        // display pattern; a parse failure yields null, so the time view is left blank.
        holder.timeView.setText(DateFormatter.formatDate(contacts.get(position).getSmsSentOn(), activity.dbDateTimeFormat, activity.dateTimeFormat));
    }


}
