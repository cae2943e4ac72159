package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.blog.ClassForumData;

/**
 * Base for a forum item; the subclass binds forumData through setForumData.
 */
public abstract class ClassForumItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView subtitleText;
    public final ImageView thumbnailImage;
    public final ProgressBar progressBar;
    public final ImageView bannerImage;
    public final FrameLayout contentFrame;
    public final FrameLayout overlayFrame;
    public final TextView countText;
    public final ImageView iconImage;
    public final TextView dateText;

    /**
     * Set by the subclass through setForumData.
     */
    protected ClassForumData forumData;

    /**
     * parentLl is taken but not stored in any field.
     */
    protected ClassForumItemBinding(Object bindingComponent, View root, int idx, LinearLayout parentLl, TextView tv, ImageView img, TextView nameTv, TextView subtitleTv, ImageView imgView, ProgressBar pb, ImageView imgView2, FrameLayout fl, FrameLayout fl2, TextView tv3, ImageView img2, TextView tv4) {
        super(bindingComponent, root, idx);
        this.titleText = tv;
        this.avatarImage = img;
        this.nameText = nameTv;
        this.subtitleText = subtitleTv;
        this.thumbnailImage = imgView;
        this.progressBar = pb;
        this.bannerImage = imgView2;
        this.contentFrame = fl;
        this.overlayFrame = fl2;
        this.countText = tv3;
        this.iconImage = img2;
        this.dateText = tv4;
    }

    public abstract void setForumData(ClassForumData forumDataVal);
}
