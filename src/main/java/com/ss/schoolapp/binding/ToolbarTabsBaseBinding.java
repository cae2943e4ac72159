/*
 * Abstract binding base that only stores references, all as public final fields set once from a
 * subclass constructor. It holds twelve views, among them a tab layout and its view pager, plus
 * two child bindings for included no-data and progress layouts. It keeps no dirty flags or
 * variables, so rebinding, invalidation and registration of the two child bindings fall to the
 * concrete subclass.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base for collapsing-toolbar screens with tabs and a pager, including the no data and
 * progress layouts.
 */
public abstract class ToolbarTabsBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final LinearLayout contentLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * These are child bindings rather than views. A subclass drives their rebinds, as the concrete
     * bindings in this package do with their includes.
     */
    public final NoDataFoundBinding noDataBinding;
    public final BaseProgressBinding progressBarBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView studentTimelineBackgroundBlurImage;
    public final ImageView studentTimelineHeaderImage;
    public final ImageView tabBackgroup;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    protected ToolbarTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarLayout appBarLayout, LinearLayout contentLayout,
                                     CollapsingToolbarLayout collapsingToolbar, NoDataFoundBinding noDataBinding,
                                     BaseProgressBinding progressBarBinding, CoordinatorLayout coordinatorLayout,
                                     TextView titleText, TextView subtitleText, ImageView studentTimelineBackgroundBlurImage,
                                     ImageView studentTimelineHeaderImage, ImageView tabBackgroup, TabLayout tabLayout,
                                     Toolbar toolbar, ViewPager viewPager) {
        // The references are assigned only after super returns, so code running inside the
        // ViewDataBinding constructor sees every field here as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.noDataBinding = noDataBinding;
        this.progressBarBinding = progressBarBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.studentTimelineBackgroundBlurImage = studentTimelineBackgroundBlurImage;
        this.studentTimelineHeaderImage = studentTimelineHeaderImage;
        this.tabBackgroup = tabBackgroup;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
