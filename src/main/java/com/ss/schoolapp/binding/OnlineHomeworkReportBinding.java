/*
 * Exposes an online homework report screen's title and its list, detail and footer layouts as
 * final fields, and holds the report data a subclass binds into them. Callers supply that data
 * through setReport, which each concrete subclass implements.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ss.schoolapp.model.online_homework.OnlineHomeworkReportData;

public abstract class OnlineHomeworkReportBinding extends ViewDataBinding {

    /**
     * Report data for subclass bindings to read; null until assigned.
     */
    protected OnlineHomeworkReportData report;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final AppCompatTextView title;

    protected OnlineHomeworkReportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView title
            , LinearLayout listLayout
            , LinearLayout detailLayout
            , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
        this.listLayout = listLayout;
        this.title = title;
    }

    public abstract void setReport(@Nullable OnlineHomeworkReportData report);
}
