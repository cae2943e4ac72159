/*
 * Shows a timeline of SMS, call and email entries, turning on one of three layouts in each row
 * according to timelineType. Entries are replaced all at once through setItems, and dates are
 * converted between the activity's two date formats. A call with a usable recording URL shows a
 * play button that hands the audio to another app. Any entry's email button opens
 * TemplateViewActivity with the student id and that entry's id. getItemViewType returns the
 * position, so each row position is its own view type.
 */
package com.ss.schoolapp.adapters;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blog.eduglobal.R;
import com.ss.schoolapp.api.response.timeline.TimelineEntry;
import com.ss.schoolapp.communication_master.activities.TemplateViewActivity;
import com.ss.schoolapp.communication_master.activities.TimeLineActivity;
import com.ss.schoolapp.makecall.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class CommunicationTimelineAdapter extends RecyclerView.Adapter<CommunicationTimelineAdapter.TimeLineViewHolder> {
    private TimeLineActivity activity;
    /**
     * Owned by the adapter; setItems copies entries into it rather than keeping the caller's list.
     */
    private List<TimelineEntry> items = new ArrayList<>();

    public CommunicationTimelineAdapter(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_timeline_master, viewGroup, false);
        return new TimeLineViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final TimeLineViewHolder holder, final int position) {
        TimelineEntry timelineEntry = items.get(position);
        // timelineType is compared ignoring case; an entry of any other type changes none of the
        // three layouts.
        if (timelineEntry.getTimelineType().equalsIgnoreCase("sms")) {
            holder.callMessageLayout.setVisibility(View.VISIBLE);
            holder.callLayout.setVisibility(View.GONE);
            holder.emailLayout.setVisibility(View.GONE);
            holder.messageText.setText(timelineEntry.getRemark());
            // The decision is shown as a label followed by " : ", with the remark beside it.
            holder.decisionText.setText(timelineEntry.getDecision() + " : ");
            holder.numberText.setText(timelineEntry.getNumber());
            holder.sentByText.setText("Sent By : " + timelineEntry.getFirstName() + " " + timelineEntry.getLastName());
            // createdAt is converted from activity.dbDateTimeFormat to activity.dateTimeFormat for
            // display.
            holder.sentAtText.setText(DateFormatter.formatDate(timelineEntry.getCreatedAt(), activity.dbDateTimeFormat, activity.dateTimeFormat));
        } else if (timelineEntry.getTimelineType().equalsIgnoreCase("call")) {
            holder.callLayout.setVisibility(View.VISIBLE);
            holder.callMessageLayout.setVisibility(View.GONE);
            holder.emailLayout.setVisibility(View.GONE);
            holder.customerNumberText.setText(timelineEntry.getCustomerNumber());
            holder.agentNumberText.setText(timelineEntry.getAgentNumber());
            if (timelineEntry.getRemark() != null) {
                holder.remarkText.setText(timelineEntry.getRemark());
            } else {
                holder.remarkText.setText("");
            }
            holder.callInitByText.setText("Call Initiated By : " + timelineEntry.getFirstName() + " " + timelineEntry.getLastName());
            holder.callSentAtText.setText(DateFormatter.formatDate(timelineEntry.getCreatedAt(), activity.dbDateTimeFormat, activity.dateTimeFormat));

            // A recording counts only when the URL is non-null, non-empty and not "None" in any
            // letter case; the click listener repeats the same test.
            if (timelineEntry.getRecordingUrl() != null && !timelineEntry.getRecordingUrl().isEmpty() && !timelineEntry.getRecordingUrl().equalsIgnoreCase("None")) {
                String recordUrl = items.get(position).getRecordingUrl();
                holder.recordingButton.setVisibility(View.VISIBLE);
                String duration = timelineEntry.getCallDuration();
                // A missing or empty duration is shown as "00:00".
                if (TextUtils.isEmpty(duration)) {
                    duration = "00:00";
                }
                // Everything from the last dot on is dropped, e.g. "00:01:23.456" becomes
                // "00:01:23".
                if (duration.contains(".")) {
                    duration = duration.substring(0, duration.lastIndexOf("."));
                }
                holder.durationText.setText(duration);
            } else {
                if (timelineEntry.getRecordingUrl() != null) {
                    boolean isNonContract = timelineEntry.getRecordingUrl().equals("None");

                }
                // INVISIBLE rather than GONE keeps the button's space, so the call row keeps the
                // same layout with or without a recording.
                holder.recordingButton.setVisibility(View.INVISIBLE);
            }
            // Any callType other than "incoming", in any letter case, gets the outgoing icon and
            // border.
            if (timelineEntry.getCallType().equalsIgnoreCase("incoming")) {
                holder.callIcon.setImageResource(R.drawable.incoming_call);
                holder.callContainer.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.top_border));
            } else {
                holder.callIcon.setImageResource(R.drawable.outgoing_call);
                holder.callContainer.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.call_border));
            }
        } else if (timelineEntry.getTimelineType().equalsIgnoreCase("email")) {
            holder.callLayout.setVisibility(View.GONE);
            holder.callMessageLayout.setVisibility(View.GONE);
            holder.emailLayout.setVisibility(View.VISIBLE);
            holder.templateDesignText.setText(timelineEntry.getTemplateDesignName());
            holder.subjectText.setText(timelineEntry.getSubjectText());
            holder.emailSentByText.setText("Sent By : " + timelineEntry.getFirstName() + " " + timelineEntry.getLastName());
            holder.emailSentAtText.setText(DateFormatter.formatDate(timelineEntry.getCreatedAt(), activity.dbDateTimeFormat, activity.dateTimeFormat));
        }

        // The listener is attached for every entry type and captures the bind position; at click
        // time it checks the URL again and shows a toast when there is no recording.
        holder.recordingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(items.get(position).getRecordingUrl() != null && !items.get(position).getRecordingUrl().isEmpty() && !items.get(position).getRecordingUrl().equalsIgnoreCase("None"))) {
                    Toast.makeText(activity, "No record found", Toast.LENGTH_SHORT).show();
                } else {
                    Uri uri = Uri.parse(items.get(position).getRecordingUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "audio/*");
                    activity.startActivity(intent);
                }
            }
        });

        holder.emailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras use the keys "stud_id" and "temp_id", and the activity's studentId
                // goes along with the entry's id.
                activity.startActivity(new Intent(activity, TemplateViewActivity.class).putExtra("stud_id", activity.studentId).putExtra("temp_id", items.get(position).getIvrMakemailCommId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The old entries are cleared before the copy, so the adapter shows exactly the new list, and
     * every row is redrawn.
     */
    public void setItems(List<TimelineEntry> items1) {
        items.clear();
        items.addAll(items1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Because every position is its own view type, a holder is reused only for the same
        // position.
        return position;
    }

    public class TimeLineViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout callMessageLayout, emailLayout, callLayout;
        private TextView messageText, decisionText, numberText, sentByText, sentAtText, customerNumberText, agentNumberText, remarkText, templateDesignText, subjectText, emailSentAtText, emailSentByText, callInitByText, durationText, callSentAtText;
        private ImageView recordingButton, emailButton, callIcon;
        private RelativeLayout callContainer;


        public TimeLineViewHolder(View view) {
            super(view);
            callMessageLayout = view.findViewById(R.id.llMsg);
            messageText = view.findViewById(R.id.tvMsg);
            decisionText = view.findViewById(R.id.tvDicision);
            numberText = view.findViewById(R.id.tvNumber);
            sentByText = view.findViewById(R.id.tvSentBy);
            sentAtText = view.findViewById(R.id.tvSentAt);

            callLayout = view.findViewById(R.id.llCall);
            emailLayout = view.findViewById(R.id.llEmail);

            customerNumberText = view.findViewById(R.id.tvCustNo);
            agentNumberText = view.findViewById(R.id.tvAgentNo);
            remarkText = view.findViewById(R.id.tvRemark);
            recordingButton = view.findViewById(R.id.ivRecording);

            emailButton = view.findViewById(R.id.ivEmail);
            callIcon = view.findViewById(R.id.ivCall);

            callInitByText = view.findViewById(R.id.tvcallInitBy);
            callSentAtText = view.findViewById(R.id.tvCSentAt);
            durationText = view.findViewById(R.id.tvDuration);


            emailSentByText = view.findViewById(R.id.tvSentByE);
            emailSentAtText = view.findViewById(R.id.tvSentAtE);
            subjectText = view.findViewById(R.id.tvSubject);
            templateDesignText = view.findViewById(R.id.tvTemplateDesing);
            callContainer = view.findViewById(R.id.rlCall);
        }
    }
}
