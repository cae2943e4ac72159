/*
 * Declares the views of a class forum list item: creator, title, subtitle and caption texts, a
 * tagged-count text, a person image, and a media image with download and cancel icons, a progress
 * bar and two frames. A concrete subclass receives the views through the protected constructor and
 * implements setForumData for the ClassForumData kept in forumData.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.blog.ClassForumData;

public abstract class ClassForumItemBinding extends ViewDataBinding {
    public final TextView itemCreatedBy;
    public final ImageView itemMediaCancel;
    public final TextView captionText;
    public final TextView subtitleText;
    public final ImageView itemMediaDownload;
    public final ProgressBar progressBar;
    public final ImageView itemMediaImage;
    public final FrameLayout contentFrame;
    public final FrameLayout overlayFrame;
    public final TextView titleText;
    public final ImageView itemPersonImage;
    public final TextView itemTaggedCount;

    /**
     * Left for the subclass; nothing in this class assigns it.
     */
    protected ClassForumData forumData;

    /**
     * Views are matched to fields by parameter position alone, so the subclass's argument order
     * must follow this list; subtitleTv, pb, fl and fl2 land in subtitleText, progressBar,
     * contentFrame and overlayFrame.
     */
    protected ClassForumItemBinding(Object bindingComponent, View root, int idx, LinearLayout parentLl, TextView itemCreatedBy, ImageView itemMediaCancel, TextView captionText, TextView subtitleTv, ImageView itemMediaDownload, ProgressBar pb, ImageView itemMediaImage, FrameLayout fl, FrameLayout fl2, TextView titleText, ImageView itemPersonImage, TextView itemTaggedCount) {
        super(bindingComponent, root, idx);
        this.itemCreatedBy = itemCreatedBy;
        this.itemMediaCancel = itemMediaCancel;
        this.captionText = captionText;
        this.subtitleText = subtitleTv;
        this.itemMediaDownload = itemMediaDownload;
        this.progressBar = pb;
        this.itemMediaImage = itemMediaImage;
        this.contentFrame = fl;
        this.overlayFrame = fl2;
        this.titleText = titleText;
        this.itemPersonImage = itemPersonImage;
        this.itemTaggedCount = itemTaggedCount;
    }

    public abstract void setForumData(ClassForumData forumDataVal);
}
