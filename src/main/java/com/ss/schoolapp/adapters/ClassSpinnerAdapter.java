/*
 * Supplies spinner rows for a list of ClassData, labelling each with its standard name in a black
 * 16sp TextView. getView and getDropDownView build the same label, creating a new TextView on
 * every call without reusing convertView. getItem and getCount read the list passed to the
 * constructor, which must be non-null.
 */
package com.ss.schoolapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ss.schoolapp.model.classmodel.ClassData;

import java.util.ArrayList;

public class ClassSpinnerAdapter extends ArrayAdapter<ClassData> {

    private Context context;
    private ArrayList<ClassData> classes;


    public ClassSpinnerAdapter(Context context, int resource, ArrayList<ClassData> classes) {
        super(context, resource, classes);
        this.context = context;
        this.classes = classes;
    }

    @Override
    public ClassData getItem(int position) {
        return classes.get(position);
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setPadding(16, 16, 16, 16);
        label.setTextSize(16);
        label.setText(classes.get(position).getStandardName());
        return label;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setPadding(16, 16, 16, 16);
        label.setTextSize(16);
        label.setText(classes.get(position).getStandardName());
        return label;
    }
}
