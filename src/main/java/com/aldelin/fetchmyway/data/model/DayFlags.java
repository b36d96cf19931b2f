/*
 * Stores the days of the week as a bit mask, one bit per day, from Sunday as 1 up to Saturday as
 * 64, and turns that mask into readable text. The isOn methods test single bits and addFlags ORs
 * more bits in. getFormattedDays combines those bit tests with string resources to build a daily,
 * weekdays or weekend label, a comma list of days, or an except list.
 */
package com.aldelin.fetchmyway.data.model;

import android.content.Context;

import com.aldelin.fetchmyway.R;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class DayFlags {
    protected static final int SUNDAY = 1;
    protected static final int MONDAY = 2;
    protected static final int TUESDAY = 4;
    protected static final int WEDNESDAY = 8;
    protected static final int THURSDAY = 16;
    protected static final int FRIDAY = 32;
    protected static final int SATURDAY = 64;

    /**
     * Boxed so it can be null after unmarshalling; isNull and getFormattedDays treat null and 0
     * alike.
     */
    protected Integer value;

    public DayFlags() {
        value = 0;
    }

    public DayFlags(int _value) {
        value = _value;
    }

    public boolean isOnMonday() {
        // Example: value 10 (MONDAY 2 plus WEDNESDAY 8) gives 10 & 2 == 2, so this returns true.
        return (value & MONDAY) == MONDAY;
    }

    public boolean isOnTuesday() {
        return (value & TUESDAY) == TUESDAY;
    }

    public boolean isOnWednesday() {
        return (value & WEDNESDAY) == WEDNESDAY;
    }

    public boolean isOnThursday() {
        return (value & THURSDAY) == THURSDAY;
    }

    public boolean isOnFriday() {
        return (value & FRIDAY) == FRIDAY;
    }

    public boolean isOnSaturday() {
        return (value & SATURDAY) == SATURDAY;
    }

    public boolean isOnSunday() {
        return (value & SUNDAY) == SUNDAY;
    }

    /**
     * Returns an empty string for null or 0. Returns null when only bits above SATURDAY are set,
     * for example 128.
     */
    public String getFormattedDays(Context context) {
        String text = "";

        if(value == null || value == 0) {
            text = "";
        } else {
            boolean isMon = isOnMonday();
            boolean isTue = isOnTuesday();
            boolean isWed = isOnWednesday();
            boolean isThu = isOnThursday();
            boolean isFri = isOnFriday();
            boolean isSat = isOnSaturday();
            boolean isSun = isOnSunday();

            // Whole-week patterns are checked first: 127 gives daily, 62 (Monday to Friday) gives
            // weekdays, and 65 (Saturday plus Sunday) gives weekend.
            if(isMon && isTue && isWed && isThu && isFri && isSat && isSun) {
                text = context.getResources().getString(R.string.daily);
            } else if(isMon && isTue && isWed && isThu && isFri && !isSat && !isSun) {
                text = context.getResources().getString(R.string.weekdays);
            } else if(!isMon && !isTue && !isWed && !isThu && !isFri && isSat && isSun) {
                text = context.getResources().getString(R.string.weekend);
            } else {
                // count ignores bits outside the seven day constants, so it can be 0 even when
                // value is not.
                int count = 0;
                if(isOnMonday()) count++;
                if(isOnTuesday()) count++;
                if(isOnWednesday()) count++;
                if(isOnThursday()) count++;
                if(isOnFriday()) count++;
                if(isOnSaturday()) count++;
                if(isOnSunday()) count++;

                ArrayList<String> days = new ArrayList<>();
                StringBuilder textBuilder = new StringBuilder("");

                if(count == 0) {
                    text = null;
                } else {
                    // With four or more days set, list the missing days after the "except" prefix
                    boolean hasExcept = count >= 4;

                    // A day is added when its bit differs from hasExcept, so this lists set days
                    // in plain mode and unset days in except mode, always starting with Monday.
                    // Example: 94 counts 5 days and gives the except text, then Friday, Sunday; 10
                    // gives Monday, Wednesday.
                    if(isMon != hasExcept)
                        days.add(context.getString(R.string.monday));
                    if(isTue != hasExcept)
                        days.add(context.getString(R.string.tuesday));
                    if(isWed != hasExcept)
                        days.add(context.getString(R.string.wednesday));
                    if(isThu != hasExcept)
                        days.add(context.getString(R.string.thursday));
                    if(isFri != hasExcept)
                        days.add(context.getString(R.string.friday));
                    if(isSat != hasExcept)
                        days.add(context.getString(R.string.saturday));
                    if(isSun != hasExcept)
                        days.add(context.getString(R.string.sunday));

                    if(hasExcept) {
                        textBuilder.append(context.getResources().getString(R.string.except));
                        textBuilder.append(" ");
                    }

                    // days is never empty here: counts 1 to 3 list the set days, and counts 4 to 6
                    // leave at least one unset day, because all seven days were caught as daily.
                    textBuilder.append(days.get(0));

                    for (int i = 1; i < days.size(); i++) {
                        textBuilder.append(", ");
                        textBuilder.append(days.get(i));
                    }

                    text = textBuilder.toString();
                }
            }
        }

        return text;
    }

    public Integer getValue() {
        return value;
    }

    public void addFlags(int flags) {
        // Bitwise OR, so adding a day that is already present changes nothing.
        value |= flags;
    }

    public boolean isNull() {
        return value == null || value == 0;
    }
}
