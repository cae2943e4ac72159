/*
 * Backs a spinner with a list of strings. Both the closed view and each drop-down entry are drawn
 * as a new black TextView with 16-unit text size and 16-pixel padding; convertView is never
 * reused.
 */
package com.ss.schoolapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class StringSpinnerAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final ArrayList<String> items;

    public StringSpinnerAdapter(Context context, int textViewResourceId, ArrayList<String> sp) {
        super(context, textViewResourceId, sp);
        this.context = context;
        this.items = sp;
    }

    /**
     * Reads from the stored list, so it stays consistent with getCount.
     */
    public String getItem(int position) {
        return this.items.get(position);
    }

    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // A new TextView is built on every call instead of recycling convertView.
        final TextView itemTv = new TextView(context);
        itemTv.setTextColor(Color.BLACK);
        itemTv.setPadding(16, 16, 16, 16);
        itemTv.setTextSize(16);
        itemTv.setText(items.get(position));

        return itemTv;
    }

    /**
     * Item ids are just positions, so they change whenever the list is reordered.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Same styling as the drop-down entries, so the closed spinner looks like one of its
        // items.
        TextView lblName = new TextView(context);
        lblName.setTextColor(Color.BLACK);
        lblName.setPadding(16, 16, 16, 16);
        lblName.setTextSize(16);
        lblName.setText(items.get(position));

        return lblName;
    }
    
}
