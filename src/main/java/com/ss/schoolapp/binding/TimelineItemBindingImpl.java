/*
 * Binds one TimelineData to a timeline row. The icon, status and date texts are filled from its
 * getters whenever the item is set or the whole binding is invalidated. The root and the three
 * text views are bound slots whose tags are cleared, while the status image is only found by id
 * and never set here. setTimelineData stores the item, sets a dirty bit and requests a rebind, and
 * that rebind later runs executeBindings.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blog.eduglobal.R;
import com.ss.schoolapp.model.timeline.TimelineData;

/**
 * Binds the attendance row of the timeline: icon, status and date come from the timeline item;
 * the status image is found by id.
 */
public class TimelineItemBindingImpl extends TimelineItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 follows the root at 0 and the three bound text views at 1 to 3, five slots in
        // all.
        sViewsWithIds.put(R.id.timeline_attendance_image, 4);
    }

    private final LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TimelineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TimelineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timelineIcon.setTag(null);
        this.timelineStatus.setTag(null);
        this.timelineDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; bit 0x1 is set by setTimelineData.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter call during the pass sets
            // them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimelineData timelineData = this.mTimelineData;
        String icon = null;
        String status = null;
        String date = null;
        // With a null item all three values stay null, so the texts are set to null rather than
        // keeping an earlier item's values.
        if ((dirtyFlags & 0x3L) != 0 && timelineData != null) {
            icon = timelineData.getIcon();
            status = timelineData.getStatus();
            date = timelineData.getDate();
        }
        // Mask 0x3 covers both bits, so either a new item or a full invalidation updates the
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timelineIcon, icon);
            TextViewBindingAdapter.setText(this.timelineStatus, status);
            TextViewBindingAdapter.setText(this.timelineDate, date);
        }
    }

    @Override
    public void setTimelineData(TimelineData timelineData) {
        this.mTimelineData = timelineData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 8 before scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
