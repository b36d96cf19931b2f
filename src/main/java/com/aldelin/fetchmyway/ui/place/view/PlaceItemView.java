package com.aldelin.fetchmyway.ui.place.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Address;

/**
 * One address of the place search: its name over its long name.
 */
public class PlaceItemView extends LinearLayout {

    public PlaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindTo(Address address) {
        ((TextView) findViewById(R.id.tvTitle)).setText(address.getName());
        ((TextView) findViewById(R.id.tvDescription)).setText(address.getLongName());
    }
}
