/*
 * Binds one timeline row to a TimelineData item. setTimelineData stores the item, marks bit 0
 * dirty and schedules a rebind. executeBindings later copies four strings from the item into the
 * row's button and three text views. The flags are copied and reset under the object lock, so a
 * setter call during a pass is picked up by the next pass instead of being lost.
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

import com.blog.eduglobal.R;
import com.ss.schoolapp.model.timeline.TimelineData;

public class LayoutStudentTimelineCwRowBinding extends TimelineItemBaseBinding {

    /**
     * No includes; of the eight slots, 0 is the root FrameLayout, 1 to 4 are the data-bound views
     * found by binding tag, and 5 to 7 come from the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.timeline_heading_content, 7);
    }
    // views
    private final FrameLayout rootLayout;
    // bit 0 (0x1): timelineData changed, bit 1 (0x2): full rebind requested
    private long dirtyFlags = -1;

    public LayoutStudentTimelineCwRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds ));
    }
    private LayoutStudentTimelineCwRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TimelineItemBaseBinding's constructor fixes the argument order, which is why the slots
        // are passed out of sequence.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[7]
            , (Button) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );

        this.rootLayout = (FrameLayout) bindings[0];
        // The tags on the root and the four bound views are cleared once mapBindings has matched
        // them, freeing the tag for other uses.
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.subjectText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; the 0x3 mask in executeBindings treats it the same as
            // a data change, so all four views are rewritten.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setTimelineData(TimelineData timelineData) {
        // The field is written before the flag, so the pass this call schedules reads the new
        // item.
        this.timelineData = timelineData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Callbacks on this binding hear about property id 8 before the rebind is scheduled; the
        // views themselves change only in executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: after construction the flags are 2, so the first pass sees 2 & 0x3 = 2, writes
        // all the views and leaves 0; a later setTimelineData makes them 1, and 1 & 0x3 = 1
        // triggers another full write.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TimelineData timelineData = this.timelineData;
        String timelineDataIconString = null;
        String timelineDataClassworkString = null;
        String timelineDataDateString = null;
        String timelineDataSubjectNameString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all four strings null, so the setText calls below empty the
                // views rather than keep the previous item's text.
                if (timelineData != null) {
                    // read timelineData.date
                    timelineDataDateString = timelineData.getDate();
                    // read timelineData.subjectName
                    timelineDataSubjectNameString = timelineData.getSubjectName();
                    // read timelineData.icon
                    timelineDataIconString = timelineData.getIcon();
                    // read timelineData.classwork
                    timelineDataClassworkString = timelineData.getClasswork();
                }
        }
        // Reading is kept apart from writing, so every getter runs before any view changes;
        // TextViewBindingAdapter.setText skips a view whose text already matches.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, timelineDataIconString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, timelineDataClassworkString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, timelineDataDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timelineDataSubjectNameString);
        }
    }
}
