/*
 * Shows an events screen whose toolbar title is a month and year, and two buttons step it back or
 * forward one month at a time. monthOffset holds how many months the shown month lies from the
 * current one. Each step rebuilds the calendar from now plus that offset and passes it to
 * updateTitle, which also stores it in the calendar field. Tapping the month label parses a fixed
 * JSON literal and logs the keys under its data object.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.CalendarBindingBase;
import com.ss.schoolapp.utils.FontUtils;
import com.stacktips.view.CalendarListener;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarEventActivity extends AppCompatActivity implements View.OnClickListener {

    private CalendarBindingBase binding;
    /**
     * Receives the new month's time after each step; when it is null, only the title changes.
     */
    private CalendarListener calendarView;
    private Context context;
    private Calendar calendar;

    /**
     * Months between the shown month and the current month: negative for past, positive for
     * future, and 0 at start.
     */
    private int monthOffset = 0;

    /**
     * Set title text as month and year
     *
     * @param calendar Calendar
     */
    private void updateTitle(Calendar calendar) {
        // Stores the given calendar as the current one, then writes its short English month name
        // and its year into monthText. Calendar.MONTH is zero-based, which matches the
        // getShortMonths array, so MONTH 2 yields "Mar" and the text becomes "Mar - " followed by
        // the year. The substring step upper-cases the first letter and keeps the rest unchanged.
        this.calendar = calendar;
        String month = new DateFormatSymbols(Locale.ENGLISH).getShortMonths()[this.calendar.get(Calendar.MONTH)];
        month = month.substring(0, 1).toUpperCase() + month.subSequence(1, month.length());
        binding.monthText.setText(month + " - " + this.calendar.get(Calendar.YEAR));
    }

    @Override
    public void onClick(View v) {
        // Each step recomputes from the current time plus the updated offset, not from the month
        // shown before; after two previous taps the offset is -2, which is two months before now.
        if (v == binding.previousButton) {
            monthOffset--;
            calendar = Calendar.getInstance(Locale.getDefault());
            calendar.add(Calendar.MONTH, monthOffset);
            updateTitle(calendar);
            // The title is already updated at this point, so a missing listener only skips the
            // month-change callback.
            if (calendarView == null) {
                return;
            }
            calendarView.onMonthChanged(calendar.getTime());
        } else if (v == binding.nextButton) {
            monthOffset++;
            calendar = Calendar.getInstance(Locale.getDefault());
            calendar.add(Calendar.MONTH, monthOffset);
            updateTitle(calendar);
            if (calendarView == null) {
                return;
            }
            calendarView.onMonthChanged(calendar.getTime());
        } else if (v == binding.monthText) {
            // Tapping the month label does not change the displayed month; it only builds this
            // JSON text for the parse below.
            String text = "{\n" +
                    "\"result\":\"success\",\n" +
                    "\"message\":\"msg\",\n" +
                    "\"data\": {\n" +
                    "  \"0\": {\n" +
                    "    \"id\": 1,\n" +
                    "    \"name\": \"https://www.google.com/feeds/album/1234/edit\",\n" +
                    "    \"p_id\":0\n" +
                    "  },\n" +
                    "  \"0\": {\n" +
                    "    \"id\": 2,\n" +
                    "    \"name\": \"https://www.google.com/feeds/album/1234/edit\",\n" +
                    "    \"p_id\":0\n" +
                    "  },\n" +
                    "  \"2\": {\n" +
                    "    \"id\": 3,\n" +
                    "    \"name\": \"https://www.google.com/feeds/album/1234/edit\",\n" +
                    "    \"p_id\":2\n" +
                    "  },\n" +
                    "  \"2\": {\n" +
                    "    \"id\": 4,\n" +
                    "    \"name\": \"https://www.google.com/feeds/album/1234/edit\",\n" +
                    "    \"p_id\":2\n" +
                    "  },\n" +
                    "  \"1\": {\n" +
                    "    \"id\": 5,\n" +
                    "    \"name\": \"https://www.google.com/feeds/album/1234/edit\",\n" +
                    "    \"p_id\":1\n" +
                    "  },\n" +
                    "  \"1\": {\n" +
                    "    \"id\": 6,\n" +
                    "    \"name\": \"https://www.google.com/feeds/album/1234/edit\",\n" +
                    "    \"p_id\":1\n" +
                    "  },\n" +
                    " \"5\": {\n" +
                    "    \"id\": 7,\n" +
                    "    \"name\": \"https://www.google.com/feeds/album/1234/edit\",\n" +
                    "    \"p_id\":7\n" +
                    "  }\n" +
                    "}\n" +
                    "}";
            // A parse error is printed and swallowed, so the tap has no visible effect either way.
            try {
                JSONObject jsonObject = new JSONObject(text);

                JSONObject data = jsonObject.getJSONObject("data");

                int length = data.length();

                // keys() yields the member names of the data object, and each one is logged
                // through AppLog.
                Iterator<String> iterator = data.keys();

                while (iterator.hasNext()) {
                    String key = iterator.next();
                    AppLog.logInfo("KEY : " + key);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar_event);

        // The application context is used below to load the close icon.
        context = getApplicationContext();

        binding.toolbar.titleView.setTypeface(FontUtils.getTitleTypeface(this));
        binding.toolbar.titleView.setText("Events");

        // SRC_ATOP with white paints the icon's visible pixels white and keeps its shape.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        Drawable dr = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_close);
        dr.setColorFilter(filter);

        binding.toolbar.toolbar.setNavigationIcon(dr);
        // This must run before getSupportActionBar, which returns null until a toolbar is set; the
        // null check below guards that case.
        setSupportActionBar(binding.toolbar.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        binding.previousButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.monthText.setOnClickListener(this);

        // Starts the title at the current month, which matches the initial monthOffset of 0.
        Calendar currentCalendar = Calendar.getInstance();
        updateTitle(currentCalendar);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button, which shows the tinted close icon, finishes the activity; super
        // still runs and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
