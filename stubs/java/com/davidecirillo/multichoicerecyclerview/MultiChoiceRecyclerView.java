/*
 * Stand-in for com.davidecirillo.multichoicerecyclerview.MultiChoiceRecyclerView of the unserved
 * library com.davidecirillo.multichoicerecyclerview: a plain RecyclerView (the app uses it only as
 * a view in a layout).
 */
package com.davidecirillo.multichoicerecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MultiChoiceRecyclerView extends RecyclerView {

    public MultiChoiceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
