/*
 * Binds one timeline gallery row: it maps the row's views once, then copies a TimelineData's date,
 * title and caption into three text views. setTimeline or invalidateAll marks a bit in dirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * writes the texts. A null timeline writes null to all three texts.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class LayoutStudentTimelineGalleryRowBindingImpl extends LayoutStudentTimelineGalleryRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Slots 4 to 8 are found by view id. Slot 0 is the root, and slots 1 to 3 are not listed
        // here, so they come from binding tags in the layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.timeline_heading_icon, 4);
        // Line1 is the app's own id, like the others.
        viewIdMap.put(R.id.line1, 5);
        viewIdMap.put(R.id.timeline_image_layout, 6);
        viewIdMap.put(R.id.timeline_gallery_image, 7);
        viewIdMap.put(R.id.timeline_more_image_icon, 8);
    }
    

    private final LinearLayout rootLayout;

        /**
         * Bit 0x1 marks a new timeline and 0x2 a full invalidation. The constructor's
         * invalidateAll replaces the starting -1 with 0x2.
         */
        private long dirtyFlags = -1;

    public LayoutStudentTimelineGalleryRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, indexes 0 to 8, matching the highest index put in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private LayoutStudentTimelineGalleryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are mapped, since only mapBindings needs them.
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setTimeline made during this pass sets a
        // fresh bit that the next pass still sees.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String timelineDate = null;
        com.ss.schoolapp.model.timeline.TimelineData timeline = mTimeline;
        java.lang.String timelineTitle = null;
        java.lang.String timelineCaption = null;

        // Mask 0x3 rewrites the texts on either a new timeline or a full invalidation. For
        // example, flags 0x2 after invalidateAll pass, since 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (timeline != null) {
                    // read timeline.date
                    timelineDate = timeline.getDate();
                    // read timeline.title
                    timelineTitle = timeline.getTitle();
                    // read timeline.caption
                    timelineCaption = timeline.getCaption();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, timelineDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, timelineTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, timelineCaption);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That costs nothing,
                // because 0x2 alone rewrites every text.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTimeline(com.ss.schoolapp.model.timeline.TimelineData Timeline) {
        this.mTimeline = Timeline;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // binding id of the timeline variable
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
