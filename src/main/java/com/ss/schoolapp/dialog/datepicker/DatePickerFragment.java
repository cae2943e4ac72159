package com.ss.schoolapp.dialog.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private DateSelectListener listener;

    /**
     * Used by the framework to recreate the fragment; the listener is then the host activity.
     */
    public DatePickerFragment() {
    }

    public DatePickerFragment(DateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // Dates after today cannot be picked.
        pickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        return pickerDialog;
    }

    /**
     * month is zero-based, as in Calendar, so it is passed straight through; the time of day stays
     * at the current moment.
     */
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        if (listener == null && getActivity() instanceof DateSelectListener) {
            listener = (DateSelectListener) getActivity();
        }
        if (listener != null) {
            listener.onDateSelected(c);
        }
    }

}
