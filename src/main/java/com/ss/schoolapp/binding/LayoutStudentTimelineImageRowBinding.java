/*
 * Binds a student timeline row made of a heading, a caption, a date, a button and a rounded image,
 * filled from a TimelineData. setTimelineData stores the entry, sets dirty bit 1 and requests a
 * rebind. executeBindings then copies the title, icon, caption and date strings onto the four text
 * views in one pass. The divider line and the rounded image are only looked up by id and receive
 * no values here.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blog.eduglobal.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ss.schoolapp.model.timeline.TimelineData;

public class LayoutStudentTimelineImageRowBinding extends TimelinePostBaseBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line1, 5);
        // Only the divider and the image are found by id. Slot 0 is the root, and slots 1 to 4
        // hold the button and the three text views that receive text.
        viewIdMap.put(R.id.studnet_timeline_image, 6);
    }

    public LayoutStudentTimelineImageRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private LayoutStudentTimelineImageRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[5], (RoundedImageView) bindings[6], (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        this.captionView.setTag(null);
        this.dateView.setTag(null);
        this.headingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String icon = null;
        String title;
        String caption;
        String date;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TimelineData timelineData = this.mTimeline;
        // If neither bit 1 nor bit 2 is set, or no entry is present, all four strings stay null. A
        // rebind triggered only by invalidateAll with no entry therefore clears every text.
        if ((dirtyFlags & 3) == 0 || timelineData == null) {
            date = null;
            title = null;
            caption = null;
        } else {
            title = timelineData.getTitle();
            icon = timelineData.getIcon();
            caption = timelineData.getCaption();
            date = timelineData.getDate();
        }
        if ((dirtyFlags & 3) != 0) {
            // The button's text comes from the entry's icon string.
            TextViewBindingAdapter.setText(this.moreButton, icon);
            TextViewBindingAdapter.setText(this.captionView, caption);
            TextViewBindingAdapter.setText(this.dateView, date);
            TextViewBindingAdapter.setText(this.headingView, title);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit. Together with data bit 1 it forms the mask 3 that
            // executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setTimelineData(TimelineData timelineData) {
        this.mTimeline = timelineData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
