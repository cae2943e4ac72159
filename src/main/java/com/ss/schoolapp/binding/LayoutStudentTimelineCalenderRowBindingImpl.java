/*
 * Binds one timeline row layout to a TimelineData. setTimelineData stores the model, sets dirty
 * bit 1 and schedules a rebind. executeBindings then snapshots and clears the flags, reads the
 * title, caption, icon and both dates, and writes them into four text views and the action button.
 * invalidateAll uses bit 2, so either bit triggers the same full update.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blog.eduglobal.R;
import com.ss.schoolapp.model.timeline.TimelineData;

public class LayoutStudentTimelineCalenderRowBindingImpl extends LayoutStudentTimelineCalenderRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only these three views are mapped by id; slots 1 to 5 are filled from the tags
        // mapBindings reads, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.timeline_heading_content, 8);
    }

    private final FrameLayout container;
    private long mDirtyFlags = -1L;

    public LayoutStudentTimelineCalenderRowBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, LayoutStudentTimelineCalenderRowBindingImpl.sIncludes, LayoutStudentTimelineCalenderRowBindingImpl.sViewsWithIds));
    }

    private LayoutStudentTimelineCalenderRowBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout)bindings[6], (View)bindings[7], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4], (LinearLayout)bindings[8], (Button)bindings[1]);
        this.container = (FrameLayout)bindings[0];
        this.container.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setTimelineData made during this pass
        // leaves its bit set for the next one.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so every value comes from the same model even if the field is
        // replaced meanwhile.
        final TimelineData timelineData = this.timelineData;
        String titleTimeline = null;
        String captionTimeline = null;
        String iconNameTimeline = null;
        String fromDateTimeline = null;
        String toDateTimeline = null;
        // Mask 0x3 covers bit 1 from setTimelineData and bit 2 from invalidateAll; for example,
        // flags of 2 after construction give 2 & 3 = 2, so the views are updated.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null model all five strings stay null and the views are set to no text.
            if (timelineData != null) {
                titleTimeline = timelineData.getTitle();
                toDateTimeline = timelineData.getToDate();
                iconNameTimeline = timelineData.getIcon();
                captionTimeline = timelineData.getCaption();
                fromDateTimeline = timelineData.getFromDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows; the Button goes through the same adapter because it is a
            // TextView.
            TextViewBindingAdapter.setText(this.dateText, captionTimeline);
            TextViewBindingAdapter.setText(this.descriptionText, fromDateTimeline);
            TextViewBindingAdapter.setText(this.timeText, titleTimeline);
            TextViewBindingAdapter.setText(this.titleText, toDateTimeline);
            TextViewBindingAdapter.setText(this.actionButton, iconNameTimeline);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setTimelineData(final TimelineData timelineData) {
        // The field is assigned before the dirty bit is set, so the scheduled executeBindings
        // reads the new model.
        this.timelineData = timelineData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
}
