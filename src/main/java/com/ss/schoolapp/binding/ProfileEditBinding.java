/*
 * Declares the views of a profile editing screen. It includes toolbar, no-internet and floating
 * action button bindings, an editable text with a counter, many image icons, text labels, linear
 * layouts, frames and a NestedScrollView. It holds no data or refresh logic of its own. A concrete
 * subclass passes every view into the protected constructor, which stores each one in a public
 * final field for screen code to use directly.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {
    /**
     * The included bindings (fab, noInternet, toolbar) sit among the plain views; their own inner
     * views are reached through them.
     */
    public final FabBaseBinding fab;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView backImage;
    public final AppCompatImageView editImage;
    public final AppCompatImageView shareImage;
    public final AppCompatImageView deleteImage;
    public final LinearLayout headerLayout;
    public final LinearLayout tabLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout sideLayout;
    public final FrameLayout overlayFrame;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView doneImage;
    public final AppCompatImageView photoImage;
    public final AppCompatImageView cameraImage;
    public final AppCompatImageView galleryImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView hintText;
    public final AppCompatImageView startImage;
    public final AppCompatImageView endImage;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final AppCompatImageView centerImage;
    public final LinearLayout contentLayout;
    public final AppCompatImageView badgeImage;
    public final FrameLayout containerFrame;
    public final NestedScrollView scrollView;
    public final AppCompatImageView moreImage;
    public final NoInternetConnectionBinding noInternet;
    public final AppCompatImageView sortImage;
    public final AppCompatImageView searchImage;
    public final AppCompatEditText inputText;
    public final AppCompatTextView counterText;
    public final ToolbarBaseBinding toolbar;
    public final AppCompatImageView menuImage;
    public final LinearLayout footerLayout;

    /**
     * Every view argument is assigned strictly by position, and most parameter names (img to
     * img20, ll to ll7, tv to tv6) carry no meaning. The subclass's argument order alone therefore
     * decides which view ends up in which field, and reordering either list silently swaps views
     * of the same type.
     */
    protected ProfileEditBinding(Object bindingComponent, View root, int idx, FabBaseBinding fabBase, AppCompatImageView img, AppCompatImageView img2, AppCompatImageView img3, AppCompatImageView img4, AppCompatImageView img5, LinearLayout ll, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, FrameLayout fl, AppCompatImageView img6, AppCompatImageView img7, AppCompatImageView img8, AppCompatImageView img9, AppCompatImageView img10, AppCompatTextView tv, AppCompatTextView tv2, AppCompatTextView tv3, AppCompatTextView tv4, AppCompatTextView tv5, AppCompatImageView img11, AppCompatImageView img12, AppCompatImageView img13, AppCompatImageView img14, AppCompatImageView img15, LinearLayout ll6, AppCompatImageView img16, FrameLayout mainFl, NestedScrollView nsv, AppCompatImageView img17, NoInternetConnectionBinding noInternetConn, AppCompatImageView img18, AppCompatImageView img19, AppCompatEditText et, AppCompatTextView tv6, ToolbarBaseBinding toolbarBase, AppCompatImageView img20, LinearLayout ll7) {
        super(bindingComponent, root, idx);
        this.fab = fabBase;
        this.avatarImage = img;
        this.backImage = img2;
        this.editImage = img3;
        this.shareImage = img4;
        this.deleteImage = img5;
        this.headerLayout = ll;
        this.tabLayout = ll2;
        this.actionLayout = ll3;
        this.bottomLayout = ll4;
        this.sideLayout = ll5;
        // fl fills overlayFrame here, while mainFl later fills containerFrame.
        this.overlayFrame = fl;
        this.closeImage = img6;
        this.doneImage = img7;
        this.photoImage = img8;
        this.cameraImage = img9;
        this.galleryImage = img10;
        this.titleText = tv;
        this.subtitleText = tv2;
        this.labelText = tv3;
        this.captionText = tv4;
        this.hintText = tv5;
        // img11 to img15 become the start, end, left, right and center images, in that order.
        this.startImage = img11;
        this.endImage = img12;
        this.leftImage = img13;
        this.rightImage = img14;
        this.centerImage = img15;
        this.contentLayout = ll6;
        this.badgeImage = img16;
        this.containerFrame = mainFl;
        this.scrollView = nsv;
        this.moreImage = img17;
        // The no-internet and toolbar bindings arrive between plain image arguments, so their
        // positions must be kept whenever the argument list changes.
        this.noInternet = noInternetConn;
        this.sortImage = img18;
        this.searchImage = img19;
        this.inputText = et;
        this.counterText = tv6;
        this.toolbar = toolbarBase;
        this.menuImage = img20;
        this.footerLayout = ll7;
    }
}
