/*
 * Supplies spinner rows for a list of CallData, each shown as a black 16sp TextView reading first
 * name then last name, with each word capitalised. The closed spinner and its drop-down draw the
 * same label, and item ids are simply positions.
 */
package com.ss.schoolapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ss.schoolapp.model.call_us.CallData;

import java.util.ArrayList;

public class CallDataSpinnerAdapter extends ArrayAdapter<CallData> {

    private Context context;
    private ArrayList<CallData> callData;

    public CallDataSpinnerAdapter(Context context, int resource, ArrayList<CallData> callData) {
        super(context, resource, callData);
        this.context = context;
        this.callData = callData;
    }

    /**
     * Uppercases the first character and every character that follows a space, lowercases the
     * rest, and builds the result one char at a time. Example: "jOHN doe" gives "John Doe". str
     * must be non-null; "" returns "".
     */
    public static String capitalizeWords(String str) {
        String result = "";
        boolean checkSpace = false;
        for (int i = 0; i < str.length(); i++) {
            result = result + (((checkSpace) ? str.toUpperCase() : (i == 0) ? str.toUpperCase() : str.toLowerCase()).charAt(i));
            checkSpace = (str.charAt(i) == ' ');
        }
        return result;
    }

    @Override
    public CallData getItem(int position) {
        return callData.get(position);
    }

    @Override
    public int getCount() {
        return callData.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setPadding(16, 16, 16, 16);
        label.setTextSize(16);
        label.setText(capitalizeWords(callData.get(position).getFirstName()) + " " + capitalizeWords(callData.get(position).getLastName()));
        return label;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label = new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setPadding(16, 16, 16, 16);
        label.setTextSize(16);
        label.setText(capitalizeWords(callData.get(position).getFirstName()) + " " + capitalizeWords(callData.get(position).getLastName()));
        return label;
    }
}
