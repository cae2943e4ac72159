package com.ss.schoolapp;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reads a RecyclerView's rows. TestApp pauses the Choreographer, so a list lays out only as the
 * clock moves, and a data bound row's pending bindings (posted to the main looper) wait behind the
 * pending layout pass; these lay the list out here, tall, and run the row's bindings, so that the
 * row asked for exists and shows its data when read.
 */
public final class Rows {

    private Rows() {
    }

    /** The first list under the view (itself if it is one; included list layouts carry no id), laid out tall. */
    public static RecyclerView list(View root) {
        RecyclerView list = find(root);
        if (list == null)
            throw new AssertionError("no list under " + root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /** The row at the adapter position in the first list under the view, scrolled to, laid out and bound. */
    public static View row(View root, int position) {
        list(root).scrollToPosition(position);
        RecyclerView.ViewHolder row = list(root).findViewHolderForAdapterPosition(position);
        if (row == null)
            throw new AssertionError("no row at " + position + " of " + find(root).getAdapter().getItemCount());
        if (!(row.itemView.getTag() instanceof String)) // else a binding layout no binding was made for
            try {
                DataBindingUtil.bind(row.itemView).executePendingBindings();
            } catch (IllegalArgumentException notBound) {
                // a row without data binding
            }
        return row.itemView;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView)
            return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }
}
