package com.ss.schoolapp.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for lists whose data changes between a notify call and the next layout:
 * RecyclerView's "Inconsistency detected" IndexOutOfBoundsException is caught and logged instead
 * of ending the app; the next layout pass redraws the list.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtils.logDebug(LogUtils.makeLogTag(WrapContentLinearLayoutManager.class), "layout: " + e.getMessage());
        }
    }
}
