/*
 * Binds one TimelineData entry to a media timeline row, which has title, date and caption texts, a
 * button, and a media area with image, download and cancel icons and a progress bar. The public
 * constructor maps twelve slots, and the private one passes them to BaseTimelineItemBinding.
 * setTimelineData stores the entry, sets bit 0 and requests a rebind. executeBindings then copies
 * and clears the flags and, if bit 0 or the invalidate-all bit 1 is set, reads four strings from
 * the entry and writes them to the texts and the button. The media views are only located here,
 * not bound.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blog.eduglobal.R;
import com.ss.schoolapp.model.timeline.TimelineData;

public class LayoutStudentTimelineMediaRowBinding extends BaseTimelineItemBinding {

    private static final IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        // Slots 5 to 11 are found by id. Slots 0 to 4 come from binding tags; these are the five
        // views whose tags are cleared after construction.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.line1, 5);
        VIEWS_WITH_IDS.put(R.id.item_media_layout, 6);
        VIEWS_WITH_IDS.put(R.id.item_media_image, 7);
        VIEWS_WITH_IDS.put(R.id.item_media_middle_layout, 8);
        VIEWS_WITH_IDS.put(R.id.item_media_download, 9);
        VIEWS_WITH_IDS.put(R.id.item_media_cancel, 10);
        VIEWS_WITH_IDS.put(R.id.item_media_download_progressbar, 11);
    }

    public LayoutStudentTimelineMediaRowBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the five tagged views plus the seven id-listed media views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private LayoutStudentTimelineMediaRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[9]
                , (ProgressBar) bindings[11]
                , (ImageView) bindings[7]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[1]
                , (View) bindings[5]
                , (Button) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.captionText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit, while bit 0 (0x1) belongs to
                // timelineData, as setTimelineData shows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entry is read once into a local, so all four texts in this pass come from the same
        // object.
        TimelineData timelineData = this.timelineData;
        String timelineDataDate = null;
        String timelineDataTitle = null;
        String timelineDataIcon = null;
        String timelineDataCaption = null;

        // Example: after setTimelineData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // getters run; with a null entry all four strings stay null and are written as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (timelineData != null) {
                // read timelineData.date
                timelineDataDate = timelineData.getDate();
                // read timelineData.title
                timelineDataTitle = timelineData.getTitle();
                // read timelineData.icon
                timelineDataIcon = timelineData.getIcon();
                // read timelineData.caption
                timelineDataCaption = timelineData.getCaption();
            }
        }
        // Same mask as above, so the texts are written only on a pass where the entry changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, timelineDataCaption);
            TextViewBindingAdapter.setText(this.dateText, timelineDataDate);
            TextViewBindingAdapter.setText(this.titleText, timelineDataTitle);
            TextViewBindingAdapter.setText(this.actionButton, timelineDataIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public void setTimelineData(@Nullable TimelineData timelineData) {
        // The field is set before the flag and the rebind request, so the scheduled pass sees the
        // new entry.
        this.timelineData = timelineData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the timelineData variable
        notifyPropertyChanged(8);
        // requestRebind schedules executeBindings rather than running it here;
        // executePendingBindings applies the change immediately when that is needed.
        super.requestRebind();
    }
}
