/*
 * Abstract binding base for a card layout that combines a card view, a content frame and an action
 * button with seven bindings of included layouts, all exposed as public final fields. Each
 * included binding carries its own views and pending state, separate from this binding's.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListCardBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Each of these seven fields is the child binding of an included layout, not a view; its views
     * are reached through the child.
     */
    public final com.ss.schoolapp.binding.CardHeaderBinding headerSection;
    public final com.ss.schoolapp.binding.NoDataFoundBinding actionsSection;
    public final com.ss.schoolapp.binding.NoInternetConnectionBinding footerSection;
    public final com.ss.schoolapp.binding.AbstractNoInternetBinding mediaSection;
    public final com.ss.schoolapp.binding.ProgressBarBottomBaseBinding titleSection;
    public final com.ss.schoolapp.binding.BaseProgressBinding progressSection;
    public final com.ss.schoolapp.binding.LayoutRecyclerViewBinding detailSection;
    public final android.widget.FrameLayout contentFrame;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    /**
     * A subclass must pass the arguments in this order, and each field takes the argument with the
     * same name.
     */
    protected ListCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.ss.schoolapp.binding.CardHeaderBinding headerSection
        , com.ss.schoolapp.binding.NoDataFoundBinding actionsSection
        , com.ss.schoolapp.binding.NoInternetConnectionBinding footerSection
        , com.ss.schoolapp.binding.AbstractNoInternetBinding mediaSection
        , com.ss.schoolapp.binding.ProgressBarBottomBaseBinding titleSection
        , com.ss.schoolapp.binding.BaseProgressBinding progressSection
        , com.ss.schoolapp.binding.LayoutRecyclerViewBinding detailSection
        , android.widget.FrameLayout contentFrame
        , androidx.appcompat.widget.AppCompatButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.headerSection = headerSection;
        this.actionsSection = actionsSection;
        this.footerSection = footerSection;
        this.mediaSection = mediaSection;
        this.titleSection = titleSection;
        this.progressSection = progressSection;
        this.detailSection = detailSection;
        this.contentFrame = contentFrame;
        this.actionButton = actionButton;
    }
}
