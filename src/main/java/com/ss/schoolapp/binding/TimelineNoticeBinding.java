/*
 * Binds a timeline notice row. mapBindings fills a seven-slot array: the root and four text or
 * button views are found by their layout tags, and the line and the image are found by id.
 * setTimelineData stores the data and ORs flag value 1, and invalidateAll sets value 2.
 * executeBindings snapshots and clears the flags. When either value is set, it copies four string
 * getters of the TimelineData into the four text views, or null into each when the data is null.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blog.eduglobal.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ss.schoolapp.model.timeline.TimelineData;

public class TimelineNoticeBinding extends TimelineBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Only slots 5 and 6 come from ids. Slots 1 to 4 come from layout tags, and the
        // constructor clears those tags afterwards.
        viewIds.put(R.id.line1, 5);
        viewIds.put(R.id.timeline_notice_image, 6);
    }

    public TimelineNoticeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private TimelineNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[5], (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (RoundedImageView) bindings[6], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.captionText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String caption;
        String title;
        String date;
        String icon;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs after this point sets a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TimelineData timelineData = this.timelineData;
        // Mask 3 covers value 1 from setTimelineData and value 2 from invalidateAll. For example,
        // after only setTimelineData the flags are 1, and 1 & 3 is non-zero, so the getters run.
        // With null data the strings stay null, and the views below are set to null text.
        if ((dirtyFlags & 3) == 0 || timelineData == null) {
            title = null;
            date = null;
            icon = null;
            caption = null;
        } else {
            title = timelineData.getTitle();
            icon = timelineData.getIcon();
            caption = timelineData.getCaption();
            date = timelineData.getDate();
        }
        // This is the same mask test, so a pass with neither bit set leaves all four views
        // untouched.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, icon);
            TextViewBindingAdapter.setText(this.titleText, caption);
            TextViewBindingAdapter.setText(this.captionText, date);
            TextViewBindingAdapter.setText(this.dateText, title);
        }
    }

    @Override
    public void setTimelineData(TimelineData TimelineData) {
        this.timelineData = TimelineData;
        synchronized (this) {
            // OR keeps a pending invalidateAll value of 2 rather than replacing it.
            this.mDirtyFlags |= 1;
        }
        // Property listeners hear of the change before the rebind is scheduled on the next line.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
