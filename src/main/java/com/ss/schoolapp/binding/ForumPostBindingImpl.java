/*
 * Concrete binding for a form layout with three included layouts and no data variables.
 * mapBindings fills 21 slots from the inflated root using two tables: sIncludes says which parent
 * slot holds which included layout, and sViewsWithIds maps ids to the remaining slots. The private
 * constructor hands the slots to the superclass and then links the three included bindings as
 * children. invalidateAll, hasPendingBindings and executeBindings each act on this binding's own
 * flag first and then on the toolbar, class layout and progress bindings in that order, so a
 * rebind of the parent also refreshes its children.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blog.eduglobal.R;

public class ForumPostBindingImpl extends ForumPostBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 21 slots passed to mapBindings: index 0 is the root, 1 is the inner
        // layout, 2 to 4 are the includes and 5 to 20 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Under the root (slot 0), the toolbar include goes to slot 2 and the second include goes
        // to slot 4; the three arrays line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_progress_bar_center"},
            new int[] {2, 4},
            new int[] {R.layout.layout_toolbar, R.layout.layout_progress_bar_center});
        // The class layout include sits inside slot 1, the inner linear layout, and takes slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_company_class_layout"},
            new int[] {3},
            new int[] {R.layout.include_company_class_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.title_til, 6);
        sViewsWithIds.put(R.id.caption_til, 7);
        sViewsWithIds.put(R.id.date_til, 8);
        sViewsWithIds.put(R.id.gender_spinner, 9);
        sViewsWithIds.put(R.id.tag_student_link, 10);
        sViewsWithIds.put(R.id.tag_group, 11);
        sViewsWithIds.put(R.id.attachment_image, 12);
        sViewsWithIds.put(R.id.attachment_video, 13);
        sViewsWithIds.put(R.id.attachment_document, 14);
        sViewsWithIds.put(R.id.attachment_audio, 15);
        sViewsWithIds.put(R.id.attachment_card, 16);
        sViewsWithIds.put(R.id.attachment_display, 17);
        sViewsWithIds.put(R.id.attachment_name, 18);
        sViewsWithIds.put(R.id.attachment_close, 19);
        sViewsWithIds.put(R.id.forum_save_button, 20);
    }
    // views
    private final android.widget.LinearLayout contentLayout;

    public ForumPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ForumPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, the same count as the included bindings. Slot 0 becomes rootLayout,
        // while slot 1 is not passed up and is kept below as contentLayout.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (com.ss.schoolapp.binding.BaseProgressBinding) bindings[4]
            , (com.ss.schoolapp.binding.ToolbarBaseBinding) bindings[2]
            , (com.ss.schoolapp.binding.CompanyClassLayoutBaseBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (me.gujun.android.taggroup.TagGroup) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Registers each included binding as a child of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.progressBar);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.companyClassLayout);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after the children are linked, because invalidateAll calls into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set; with no variables, this bit just marks a full rebind as
                // pending.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so the first bind reaches the toolbar, the class
        // layout and the progress bar.
        toolbar.invalidateAll();
        companyClassLayout.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any child still has work. For example, if this binding's
        // flags are 0 but the toolbar is pending, the toolbar check returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (companyClassLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // No views of its own are bound here; executeBindingsOn runs each child's pending bindings
        // in turn.
        executeBindingsOn(toolbar);
        executeBindingsOn(companyClassLayout);
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
