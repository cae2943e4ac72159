/*
 * Binds a timeline row that shows a homework item's verification details to a TimelineData.
 * setTimeline stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, reads six fields, builds two
 * labelled strings and writes six text views. The constructor maps fourteen slots, passes them to
 * the base class in its order, clears the tags of the bound views and leaves a full rebind
 * pending.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blog.eduglobal.R;
import com.ss.schoolapp.model.timeline.TimelineData;

public class TimelineVerifyBinding extends AbstractTimelineHeadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 13 are views found by id; slots 1 to 6 are the six text targets whose tags
        // the constructor clears, and slot 0 is the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.timeline_heading_content, 9);
        sViewsWithIds.put(R.id.timeline_submitted_verified_layout, 10);
        sViewsWithIds.put(R.id.timeline_submited, 11);
        sViewsWithIds.put(R.id.timeline_verify, 12);
        sViewsWithIds.put(R.id.timeline_redo, 13);
    }

    private long mDirtyFlags = -1L;

    public TimelineVerifyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TimelineVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers jump; for
        // example, slot 13 (timeline_redo) comes tenth.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (View) bindings[8]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[9]
                , (Button) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[12]
        );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.retryButton.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting together under the lock means a setTimeline during binding sets a
        // new bit and schedules another pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimelineData timeline = this.timeline;
        String timelineWorkVerifierRemark = null;
        String timelineGetHomework = null;
        String timelineSubjectName = null;
        String verifierRemarkText = null;
        String timelineDate = null;
        String dueDateText = null;
        String timelineGetDueDate = null;
        String timelineGetIcon = null;

        // timeline changed or full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {


            // All six reads share one null check; with a null timeline the strings stay null.
            if (timeline != null) {
                // read timeline.date
                timelineDate = timeline.getDate();
                // read timeline.workVerifierRemark
                timelineWorkVerifierRemark = timeline.getWorkVerifierRemark();
                // read timeline.homework
                timelineGetHomework = timeline.getHomework();
                // read timeline.subjectName
                timelineSubjectName = timeline.getSubjectName();
                // read timeline.dueDate
                timelineGetDueDate = timeline.getDueDate();
                // read timeline.icon
                timelineGetIcon = timeline.getIcon();
            }


            // Built even when timeline is null, in which case string concatenation gives "Verifier
            // Remark : null" and "Due Date : null"; a remark of "Good" gives "Verifier Remark :
            // Good".
            verifierRemarkText = "Verifier Remark : " + timelineWorkVerifierRemark;
            dueDateText = "Due Date : " + timelineGetDueDate;
        }
        // Example: after construction flags are 2 and setTimeline makes 3; 3 & 0x3 is nonzero, so
        // all six views are written. A later invalidateAll alone gives 2, which also passes the
        // mask.
        if ((dirtyFlags & 0x3L) != 0) {

            // The due-date line goes to titleText, icon to retryButton, homework to dateText, date
            // to subtitleText, subject to detailText and the remark line to valueText; setText
            // leaves a view alone when its text is unchanged.
            TextViewBindingAdapter.setText(this.titleText, dueDateText);
            TextViewBindingAdapter.setText(this.retryButton, timelineGetIcon);
            TextViewBindingAdapter.setText(this.dateText, timelineGetHomework);
            TextViewBindingAdapter.setText(this.subtitleText, timelineDate);
            TextViewBindingAdapter.setText(this.detailText, timelineSubjectName);
            TextViewBindingAdapter.setText(this.valueText, verifierRemarkText);
        }
    }

    @Override
    public void setTimeline(@Nullable TimelineData Timeline) {
        // Assigned before the flag and requestRebind, so the scheduled pass reads this item;
        // property id 8 is reported to observers.
        this.timeline = Timeline;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
