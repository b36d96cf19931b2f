/*
 * Static helpers for the app's screens: date reformatting, connectivity and display queries, unit
 * conversion, and text for durations and weekly frequencies built from string resources. Every
 * method reads state through the passed Context or Activity and keeps no state between calls.
 */
package com.aldelin.fetchmyway.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.aldelin.fetchmyway.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Tools {
    private static String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Parses an ISO-style local timestamp such as 2020-03-05T14:30:00 and prints only the date in
     * the device's default style. Text that does not parse returns an empty string.
     */
    public static String serverToLocaleDateFormat(String date) {
        // A new formatter is created on each call, so no formatter object is shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat(SERVER_DATE_FORMAT);
        String result = "";

        try {
            Date dt = sdf.parse(date);
            result = DateFormat.getDateInstance().format(dt);
        } catch (ParseException e) {
        }

        return result;
    }

    /**
     * Checks if internet is there or not
     */
    public static boolean isInternetAvailable(Context c) {
        ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, and the method returns false.
        return activeNetInfo != null && activeNetInfo.isConnected();
    }

    /**
     * Truncates toward zero: 23 months gives 1, and -13 gives -1.
     */
    public static int monthsToYear(double months) {
        return (int)(months / 12.0);
    }

    /**
     * Returns the width in pixels that Display.getSize reports for the default display; it changes
     * with orientation.
     */
    public static int getScreenWidth(Context c) {
        final WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);

        return size.x;
    }

    public static float convertDpToPixel(Context c, float dp) {
        float scale = c.getResources().getDisplayMetrics().density;

        // Rounds to whole pixels and returns the result as a float: 3dp at density 1.5 gives 4.5,
        // which rounds to 5.0.
        return Math.round(dp * scale);
    }

    /**
     * Passing the same value twice makes the range check false, so a single duration is formatted.
     */
    public static String getHoursFormatFromMinutes(Context c, float minDuration) {
        return getHoursFormatFromMinutes(c, minDuration, minDuration);
    }

    public static String getHoursFormatFromMinutes(Context c, float minDuration, float maxDuration) {
        // Exact float comparison: 30 and 90 give "from 30 min to 1 h 30 min" using the resource
        // strings, while equal values give one duration.
        boolean range = minDuration != maxDuration;
        String result;

        if(!range) {
            // singular duration
            result = formatHours(c, minDuration);
        } else {
            String min = formatHours(c, minDuration);
            String max = formatHours(c, maxDuration);
            result = c.getResources().getString(R.string.from) + " " + min + " " + c.getResources().getString(R.string.to) + " " + max;
        }

        return result;
    }

    private static String formatHours(Context c, float minutes) {
        // The cast happens before division, so fractional minutes are dropped: 135.7 gives 135,
        // which is 2 hours and 15 minutes.
        int hours = (int)minutes / 60;
        int min = (int)minutes % 60;

        String hour = c.getResources().getString(R.string.hour);
        String minutesString = c.getResources().getString(R.string.minutes);
        String result;

        if(hours == 0)
            result = String.format("%d " + minutesString, min);
        else
            result = String.format("%d " + hour + " %02d " + minutesString, hours, min);

        return result;
    }

    /**
     * Hide android soft keyboard
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // nothing focused, so no keyboard to hide
            return;
        }
        // The flags value 0 hides the keyboard without extra conditions.
        inputMethodManager.hideSoftInputFromWindow(
                focus.getWindowToken(), 0);
    }

    /**
     * Returns a formatted frequency
     */
    public static String formatFrequency(Context c, float frequency, int month) {
        String result;
        float timesPerDay;

        // frequency is a weekly count. Below 7 it prints per week and truncates, so 6.5 shows 6.
        // Values of 1 or less use the singular string.
        if(frequency < 7) {
            // less than seven times a week
            result = frequency > 1 ? (int)frequency + " " + c.getResources().getString(R.string.times_a_week) :
                    (int)frequency + " " + c.getResources().getString(R.string.time_a_week);
        } else {
            // For example, 21 a week gives 3 a day, and the per-day string then shows 3; fractions
            // are truncated, so 30 a week shows 4.
            timesPerDay = frequency / 7;

            if(timesPerDay <= 4) {
                // per day
                result = c.getString(R.string.frequency_per_day, (int)timesPerDay);
            } else {
                // Hours between occurrences: 42 a week gives 6 a day, so every 4 hours.
                float hours = 24 / timesPerDay;

                // Below one hour the gap is shown in minutes: 200 a week is about 28.6 a day, a
                // gap of 0.84 hours, shown as 50 minutes.
                if(hours < 1)
                    result = c.getString(R.string.frequency_every_mins, (int)(hours * 60));
                else
                    result = c.getString(R.string.frequency_every_hours, (int)hours);
            }
        }

        return result;
    }

    public static String getAppLanguage(Context c) {
        // Returns the language code of the current configuration locale, such as "en", without the
        // region.
        return c.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Returns a Configuration orientation constant such as ORIENTATION_PORTRAIT or
     * ORIENTATION_LANDSCAPE.
     */
    public static int getOrientation(Context c) {
        return c.getResources().getConfiguration().orientation;
    }

}
