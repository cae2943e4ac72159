/*
 * Binds one timeline slot row to a TimelineData. setTimeline stores the item and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and each of them schedules a rebind. executeBindings takes and
 * clears the flags under the lock, reads five strings from the item and writes them into five text
 * views. The constructor leaves a full rebind pending, so the views are filled on the first pass
 * even before any item is set.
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

public class TimelineSlotBinding extends AbstractTimelineRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 have no entry here; they are the text targets whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.timeline_heading_content, 8);
    }

    private long mDirtyFlags = -1L;
    private final FrameLayout mContainer;

    public TimelineSlotBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TimelineSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[8]
                , (Button) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.titleText.setTag(null);
        this.captionText.setTag(null);
        this.actionButton.setTag(null);
        this.dateText.setTag(null);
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
        // Flags are copied and reset inside the lock, so a setTimeline arriving during the bind
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimelineData timeline = this.timeline;
        String timelineGetCaption = null;
        String timelineDate = null;
        String timelineGetSubjectName = null;
        String timelineGetIcon = null;
        String timelineSlotName = null;

        // timeline changed or full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null timeline all five strings stay null, so the views are given null text.
            if (timeline != null) {
                // read timeline.slotName
                timelineSlotName = timeline.getSlotName();
            }
            if (timeline != null) {
                // read timeline.date
                timelineDate = timeline.getDate();
            }
            if (timeline != null) {
                // read timeline.subjectName
                timelineGetSubjectName = timeline.getSubjectName();
            }
            if (timeline != null) {
                // read timeline.icon
                timelineGetIcon = timeline.getIcon();
            }
            if (timeline != null) {
                // read timeline.caption
                timelineGetCaption = timeline.getCaption();
            }
        }
        // Example: construction leaves flags at 2, then setTimeline makes 2|1 = 3; 3 & 0x3 is
        // nonzero, so all five views are written. TextViewBindingAdapter.setText skips a view
        // whose text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // Caption goes to titleText, date to captionText, icon to actionButton, slot name to
            // dateText and subject name to valueText.
            TextViewBindingAdapter.setText(this.titleText, timelineGetCaption);
            TextViewBindingAdapter.setText(this.captionText, timelineDate);
            TextViewBindingAdapter.setText(this.actionButton, timelineGetIcon);
            TextViewBindingAdapter.setText(this.dateText, timelineSlotName);
            TextViewBindingAdapter.setText(this.valueText, timelineGetSubjectName);
        }
    }

    @Override
    public void setTimeline(@Nullable TimelineData Timeline) {
        // Assigned before the flag is set and the rebind requested, so the scheduled pass reads
        // this item; property id 8 is reported to observers.
        this.timeline = Timeline;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
