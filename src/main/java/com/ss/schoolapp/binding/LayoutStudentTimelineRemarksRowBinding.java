/*
 * Binds one remarks row of a student timeline to a TimelineData item. setVariable or
 * setTimelineData stores the item, sets dirty bit 1 and requests a rebind. executeBindings then
 * reads title, icon, caption and date and writes them into the title, action button, caption and
 * date views. invalidateAll sets bit 2 instead, which rewrites the same views from whatever item
 * is held, or blanks them when none is.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ss.schoolapp.model.timeline.TimelineData;

public class LayoutStudentTimelineRemarksRowBinding extends TimelineNoticeBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public LayoutStudentTimelineRemarksRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutStudentTimelineRemarksRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are views the layout tags for binding rather than by id, so they do not
        // appear in sViewsWithIds. Slot 5 is line1 and slot 6 is the remarks image.
        super(bindingComponent, root, 0, (View) bindings[5], (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (RoundedImageView) bindings[6], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four views carry binding expressions, so their mapping tags are cleared in the
        // same way as the root's.
        this.actionButton.setTag(null);
        this.captionText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.timeline_remarks_image, 6);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, the same id that notifyPropertyChanged reports in
        // setTimelineData. Any other id returns false so the caller knows nothing was set.
        if (8 == variableId) {
            setTimelineData((TimelineData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimelineData(TimelineData timelineData) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.timelineData = timelineData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are notified before the rebind is scheduled, and the views change on the next
        // pass rather than immediately.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String date;
        String title;
        String caption;
        String icon;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TimelineData data = this.timelineData;
        // Bits 1 (new item) and 2 (invalidate all) both trigger an update. For example, after
        // construction the flags are 2, so changedFlags is 2 and every text is written, as null
        // when no item has been set yet.
        long changedFlags = dirtyFlags & 3;
        // When nothing changed, the locals stay null but are never used, because the setText block
        // below is skipped.
        if (changedFlags == 0 || data == null) {
            icon = null;
            date = null;
            caption = null;
            title = null;
        } else {
            title = data.getTitle();
            icon = data.getIcon();
            caption = data.getCaption();
            date = data.getDate();
        }
        if (changedFlags != 0) {
            // The action button shows the item's icon string as its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, caption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
