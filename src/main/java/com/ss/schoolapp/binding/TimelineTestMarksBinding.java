/*
 * Binds one test-marks timeline entry to a TimelineData. setTimeline stores the data, sets dirty
 * bit 1 and asks for a rebind, while invalidateAll sets bit 2. executeBindings takes and clears
 * the flags under the lock. When either bit is set, it reads the marks, date, highest mark,
 * subject, exam type and icon. Each of the first five goes into a resource format string, is
 * parsed as HTML and is set on its text view; the icon string goes straight onto the button.
 */
package com.ss.schoolapp.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.ss.schoolapp.model.timeline.TimelineData;

public class TimelineTestMarksBinding extends TimelineBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Tagged views occupy slots 1 to 6 and the root slot 0, so the views found by ID start at
        // 7.
        VIEW_IDS.put(R.id.container, 7);
        VIEW_IDS.put(R.id.line1, 8);
        VIEW_IDS.put(R.id.timeline_heading_content, 9);
        VIEW_IDS.put(R.id.timeline_test_marks_layout, 10);
    }

    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout3;

    public TimelineTestMarksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    private TimelineTestMarksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root, 0
                , (RelativeLayout) args[7]
                , (View) args[8]
                , (LinearLayout) args[9]
                , (Button) args[1]
                , (TextView) args[3]
                , (TextView) args[6]
                , (TextView) args[5]
                , (LinearLayout) args[10]
                , (TextView) args[4]
                , (TextView) args[2]
        );
        this.rootLayout3 = (FrameLayout) args[0];
        this.rootLayout3.setTag(null);
        // These are the six widgets that executeBindings writes text to.
        this.actionButton.setTag(null);
        this.captionText.setTag(null);
        this.dateText.setTag(null);
        this.remarksText.setTag(null);
        this.titleText.setTag(null);
        this.textViewCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setTimeline call during
            // binding leaves its bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TimelineData timelineData = this.timelineData;
        String age = null;
        String date = null;
        String markDouble = null;
        String markInt = null;
        String marksRaw = null;
        Spanned marksSpan = null;
        Spanned dateSpan = null;
        Spanned markSpan =  null;
        Spanned markSpans = null;
        Spanned marks = null;
        String avatar = null;
        // Mask 3 covers both bit 1 from setTimeline and bit 2 from invalidateAll; for example,
        // after setTimeline alone the flags are 1, and 1 & 3 = 1, so the texts are rebuilt.
        if ((dirtyFlags & 3) != 0) {
            // With no data the getters are skipped, and every format below receives null as its
            // argument.
            if (timelineData != null) {
                // read timelineData.marks
                marksRaw = timelineData.getMarks();
                date = timelineData.getDate();
                markDouble = timelineData.getHighest();
                markInt = timelineData.getSubjectName();
                age = timelineData.getExamtype();
                avatar = timelineData.getIcon();
            }


            // Each format string is read from the resources of the view it will fill.
            String formatted =
                    String.format(this.remarksText.getResources().getString(R.string.test_marks),
                            marksRaw);
            String formatted1 =
                    String.format(this.captionText.getResources().getString(R.string.test_date),
                            date);
            String alfa =
                    String.format(this.dateText.getResources().getString(R.string.test_highest_marks),
                            markDouble);
            String tk =
                    String.format(this.titleText.getResources().getString(R.string.test_subject),
                            markInt);
            String examTypeFormatted =
                    String.format(this.textViewCount.getResources().getString(R.string.test_sem),
                            age);
            // Each formatted string is parsed as HTML into a Spanned before being set, so markup
            // in the resource strings is rendered instead of being shown as text.
            marksSpan = Html.fromHtml(formatted);
            dateSpan = Html.fromHtml(formatted1);
            markSpan = Html.fromHtml(alfa);
            markSpans = Html.fromHtml(tk);
            marks = Html.fromHtml(examTypeFormatted);
        }
        if ((dirtyFlags & 3) != 0) {
            // The button gets the icon string as is, without formatting or HTML parsing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, dateSpan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, markSpan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksText, marksSpan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, markSpans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCount, marks);
        }
    }

    /**
     * @return {@code true} if there are updates that have not been shown yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks that there are new updates on observable fields but their
     * changes are not reflected in the binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough for executeBindings to rebuild every text, since it tests mask
            // 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setTimeline(TimelineData timelineData) {
        this.timelineData = timelineData;
        synchronized(this) {
            // Or-ing keeps any pending invalidateAll bit, so both reasons stay recorded until the
            // next executeBindings.
            dirtyFlags |= 1;
        }
        // Listeners are told the property changed before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
