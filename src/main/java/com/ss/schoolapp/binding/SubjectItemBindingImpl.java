/*
 * Builds the subject row binding by mapping the inflated row into five slots, the root at 0 and
 * four id-mapped views at 1 to 4, and casting them into the base fields. With no bound
 * expressions, the three binding methods only set, clear and test one dirty flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class SubjectItemBindingImpl extends SubjectItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.subject_name_text, 2);
        sViewsWithIds.put(R.id.hw_cw_text, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
    }

    public SubjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 slots are the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentLayout receives the root RelativeLayout from slot 0. The view with id
        // content_layout is the LinearLayout at slot 1, which is passed as subjectItemLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the invalidate flag, since there are no local fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
