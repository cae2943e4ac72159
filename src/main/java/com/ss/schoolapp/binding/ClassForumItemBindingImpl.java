/*
 * Binds one forum list item: a CardView root whose three tagged text views take the title, date
 * and caption of a ClassForumData value, plus ten views found by ID that this class never writes.
 * setForumData stores the item, sets bit 0 and schedules a rebind. executeBindings later snapshots
 * and clears the flags under the lock, reads the three strings and pushes them into the text
 * views. invalidateAll sets bit 1, so a full refresh rewrites the texts as well.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blog.eduglobal.R;
import com.ss.schoolapp.model.blog.ClassForumData;

public class ClassForumItemBindingImpl extends ClassForumItemBinding {
    /**
     * No included layouts: slots 1 to 3 are filled from layout tags and slots 4 to 13 through the
     * ID table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.item_container, 4);
        sViewsWithIds.put(R.id.item_person_image, 5);
        sViewsWithIds.put(R.id.item_created_by, 6);
        sViewsWithIds.put(R.id.item_tagged_count, 7);
        sViewsWithIds.put(R.id.item_media_layout, 8);
        sViewsWithIds.put(R.id.item_media_image, 9);
        sViewsWithIds.put(R.id.item_media_middle_layout, 10);
        sViewsWithIds.put(R.id.item_media_download, 11);
        sViewsWithIds.put(R.id.item_media_cancel, 12);
        sViewsWithIds.put(R.id.item_media_download_progressbar, 13);
    }

    public ClassForumItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ClassForumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes captionText, 2 subtitleText and 1 titleText, which decides which text each
        // field receives.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (TextView) bindings[6], (ImageView) bindings[12], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[11], (ProgressBar) bindings[13], (ImageView) bindings[9], (FrameLayout) bindings[8], (FrameLayout) bindings[10], (TextView) bindings[1], (ImageView) bindings[5], (TextView) bindings[7]);
        // A value of -1 sets every bit, but invalidateAll at the end of the constructor overwrites
        // it with 2 before any binding runs.
        this.mDirtyFlags = -1;
        this.captionText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String caption;
        String title;
        String date;
        // Reading and clearing the flags under one lock means a setForumData that lands while
        // bindings run sets bit 0 again, so it is handled on the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClassForumData forumdata = this.forumData;
        // Mask 3 covers bit 0 from setForumData and bit 1 from invalidateAll. After setForumData
        // alone the flags are 1 and 1 & 3 = 1; after invalidateAll they are 2 and 2 & 3 = 2. A
        // null item leaves all three strings null.
        if ((dirtyFlags & 3) == 0 || forumdata == null) {
            caption = null;
            title = null;
            date = null;
        } else {
            title = forumdata.getTitle();
            date = forumdata.getDate();
            caption = forumdata.getCaption();
        }
        // When neither bit is set the text views keep their last values; with a null item all
        // three setText calls receive null.
        if ((dirtyFlags & 3) != 0) {
            // The title goes into titleText and the caption into captionText, following the slot
            // casts in the constructor.
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.captionText, caption);
            TextViewBindingAdapter.setText(this.subtitleText, date);
        }
    }

    @Override
    public void setForumData(ClassForumData forumData) {
        this.forumData = forumData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
