package com.ss.schoolapp.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to within VISIBLE_THRESHOLD rows of its end.
 * After onLoadMore no further page is asked for until the adapter holds more items than before,
 * so one scroll gesture loads one page. When a FAB is given, it hides while the list scrolls down
 * and shows again when it scrolls up. A list that has shrunk (a reload) starts over as a new one.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static final int SCROLL_DOWN = 1;
    public static final int SCROLL_UP = -1;

    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private final View fab;
    private int previousTotal = 0;
    private boolean loading = true;
    private int currentPage = 1;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this(layoutManager, null);
    }

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager, View fab) {
        this.layoutManager = layoutManager;
        this.fab = fab;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy != 0) {
            int direction = dy > 0 ? SCROLL_DOWN : SCROLL_UP;
            if (fab != null) {
                fab.setVisibility(direction == SCROLL_DOWN ? View.GONE : View.VISIBLE);
            }
            onScrollDirection(direction);
        }

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        if (totalItemCount < previousTotal) { // the list was reloaded: start over
            previousTotal = 0;
            loading = true;
            currentPage = 1;
        }

        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }

        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage, totalItemCount);
        }
    }

    /**
     * Called with SCROLL_DOWN or SCROLL_UP on every scroll step; does nothing unless overridden.
     */
    public void onScrollDirection(int direction) {
    }

    /**
     * page counts from 2 for the first extra page; totalItemsCount is the adapter's item count.
     */
    public abstract void onLoadMore(int page, int totalItemsCount);
}
