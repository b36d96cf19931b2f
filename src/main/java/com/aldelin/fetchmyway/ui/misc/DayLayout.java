/*
 * Shows a row of seven single-letter day labels, Monday to Sunday, colored to mark which days a
 * DayFlags value is on. The constructor inflates the day layout into this linear layout.
 * ButterKnife binds the seven labels when inflation finishes, and bindTo then sets each label's
 * letter and color. bindTo needs that binding to have happened first, because the fields are null
 * until then.
 */
package com.aldelin.fetchmyway.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.DayFlags;

public class DayLayout extends LinearLayout {

    @InjectView(R.id.monday)
    TextView monday;

    @InjectView(R.id.tuesday)
    TextView tuesday;

    @InjectView(R.id.wednesday)
    TextView wednesday;

    @InjectView(R.id.thursday)
    TextView thursday;

    @InjectView(R.id.friday)
    TextView friday;

    @InjectView(R.id.saturday)
    TextView saturday;

    @InjectView(R.id.sunday)
    TextView sunday;

    public DayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // Adds the seven labels as children. They are looked up later, in onFinishInflate, not at
        // this point.
        inflate(getContext(), R.layout.days_layout, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.inject(this);
    }

    public void bindTo(DayFlags dayFlags) {
        // Each label shows the first character of its localized day name, so a name of Monday
        // yields M. Monday's letter is also upper-cased with the default locale. charAt(0) throws
        // on an empty name.
        monday.setText(String.valueOf(getContext().getString(R.string.monday).charAt(0)).toUpperCase());
        tuesday.setText(String.valueOf(getContext().getString(R.string.tuesday).charAt(0)));
        wednesday.setText(String.valueOf(getContext().getString(R.string.wednesday).charAt(0)));
        thursday.setText(String.valueOf(getContext().getString(R.string.thursday).charAt(0)));
        friday.setText(String.valueOf(getContext().getString(R.string.friday).charAt(0)));
        saturday.setText(String.valueOf(getContext().getString(R.string.saturday).charAt(0)));
        sunday.setText(String.valueOf(getContext().getString(R.string.sunday).charAt(0)));

        // Days that are on get the accent color and days that are off get the divider color, with
        // one check per day in Monday-to-Sunday order. Every label gets one of the two colors, so
        // a rebound view never keeps an old color.
        if (dayFlags.isOnMonday()) {
            monday.setTextColor(getResources().getColor(R.color.accent));
        } else {
            monday.setTextColor(getResources().getColor(R.color.divider));
        }

        if (dayFlags.isOnTuesday()) {
            tuesday.setTextColor(getResources().getColor(R.color.accent));
        } else {
            tuesday.setTextColor(getResources().getColor(R.color.divider));
        }

        if (dayFlags.isOnWednesday()) {
            wednesday.setTextColor(getResources().getColor(R.color.accent));
        } else {
            wednesday.setTextColor(getResources().getColor(R.color.divider));
        }

        if (dayFlags.isOnThursday()) {
            thursday.setTextColor(getResources().getColor(R.color.accent));
        } else {
            thursday.setTextColor(getResources().getColor(R.color.divider));
        }

        if (dayFlags.isOnFriday()) {
            friday.setTextColor(getResources().getColor(R.color.accent));
        } else {
            friday.setTextColor(getResources().getColor(R.color.divider));
        }

        if (dayFlags.isOnSaturday()) {
            saturday.setTextColor(getResources().getColor(R.color.accent));
        } else {
            saturday.setTextColor(getResources().getColor(R.color.divider));
        }

        if (dayFlags.isOnSunday()) {
            sunday.setTextColor(getResources().getColor(R.color.accent));
        } else {
            sunday.setTextColor(getResources().getColor(R.color.divider));
        }
    }
}
