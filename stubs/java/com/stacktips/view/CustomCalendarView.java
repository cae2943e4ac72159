/*
 * Stand-in for com.stacktips.view.CustomCalendarView of the unserved library
 * com.stacktips.calendar:calendarview (only the members the app uses). A month grid built from
 * plain views: a header with previous/next buttons and the month title, a row of weekday names
 * and six rows of seven day cells. The arrows move the month and tell the CalendarListener
 * (onMonthChanged). Days can be marked as absent, leave, holiday or present, each shown in its own
 * colour. Each day cell carries its date as the tag "yyyy-MM-dd".
 */
package com.stacktips.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CustomCalendarView extends LinearLayout {

    private static final int ABSENT_COLOR = 0xFFC62828;
    private static final int LEAVE_COLOR = 0xFFEF6C00;
    private static final int HOLIDAY_COLOR = 0xFF1565C0;
    private static final int PRESENT_COLOR = 0xFF2E7D32;
    private static final int DAY_TEXT_COLOR = 0xFF212121;
    private static final int OVERFLOW_TEXT_COLOR = 0xFFBDBDBD;

    private final SimpleDateFormat keyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final Map<String, Integer> marks = new HashMap<>();
    private final List<TextView> dayCells = new ArrayList<>();
    private final List<TextView> weekdayCells = new ArrayList<>();
    private TextView titleView;

    private Calendar currentCalendar = Calendar.getInstance(Locale.getDefault());
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean showOverflowDate = true;
    private Typeface typeface;
    private CalendarListener calendarListener;

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        build();
    }

    private void build() {
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previousButton = cell("<");
        titleView = cell("");
        TextView nextButton = cell(">");
        header.addView(previousButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(nextButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });

        addView(row(weekdayCells), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int week = 0; week < 6; week++) {
            addView(row(dayCells), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        refreshCalendar(currentCalendar);
    }

    private LinearLayout row(List<TextView> cells) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView cell = cell("");
            cells.add(cell);
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setTextColor(DAY_TEXT_COLOR);
        view.setText(text);
        return view;
    }

    private void moveMonth(int months) {
        Calendar calendar = (Calendar) currentCalendar.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months);
        refreshCalendar(calendar);
        if (calendarListener != null) {
            calendarListener.onMonthChanged(calendar.getTime());
        }
    }

    /** Shows the month of the given calendar. */
    public void refreshCalendar(Calendar calendar) {
        currentCalendar = (Calendar) calendar.clone();
        String month = new DateFormatSymbols(Locale.getDefault()).getMonths()[currentCalendar.get(Calendar.MONTH)];
        titleView.setText(month + " " + currentCalendar.get(Calendar.YEAR));

        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            weekdayCells.get(i).setText(weekdays[(firstDayOfWeek - 1 + i) % 7 + 1]);
        }

        Calendar day = (Calendar) currentCalendar.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int offset = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        day.add(Calendar.DAY_OF_MONTH, -offset);
        int month0 = currentCalendar.get(Calendar.MONTH);
        for (TextView cell : dayCells) {
            boolean inMonth = day.get(Calendar.MONTH) == month0;
            cell.setTag(keyFormat.format(day.getTime()));
            cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            cell.setEnabled(inMonth);
            cell.setVisibility(inMonth || showOverflowDate ? VISIBLE : INVISIBLE);
            paint(cell);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        applyTypeface();
    }

    private void paint(TextView cell) {
        Integer color = cell.isEnabled() ? marks.get((String) cell.getTag()) : null;
        if (color != null) {
            cell.setBackgroundColor(color);
            cell.setTextColor(Color.WHITE);
        } else {
            cell.setBackgroundColor(Color.TRANSPARENT);
            cell.setTextColor(cell.isEnabled() ? DAY_TEXT_COLOR : OVERFLOW_TEXT_COLOR);
        }
    }

    private void mark(Date date, int color) {
        String key = keyFormat.format(date);
        marks.put(key, color);
        for (TextView cell : dayCells) {
            if (key.equals(cell.getTag())) {
                paint(cell);
            }
        }
    }

    public void markDayAsAbsent(Date date) {
        mark(date, ABSENT_COLOR);
    }

    public void markDayAsLeave(Date date) {
        mark(date, LEAVE_COLOR);
    }

    public void markDayAsHoliday(Date date) {
        mark(date, HOLIDAY_COLOR);
    }

    public void markDayAsPresent(Date date) {
        mark(date, PRESENT_COLOR);
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public void setCustomTypeface(Typeface typeface) {
        this.typeface = typeface;
        applyTypeface();
    }

    private void applyTypeface() {
        if (typeface == null) {
            return;
        }
        titleView.setTypeface(typeface);
        for (TextView cell : weekdayCells) {
            cell.setTypeface(typeface);
        }
        for (TextView cell : dayCells) {
            cell.setTypeface(typeface);
        }
    }
}
