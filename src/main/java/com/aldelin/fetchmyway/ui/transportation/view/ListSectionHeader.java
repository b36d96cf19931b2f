/*
 * A plain TextView whose bindTo takes a string resource id and shows that string; inflation from
 * layout XML goes through the two-argument constructor.
 */
package com.aldelin.fetchmyway.ui.transportation.view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A section title of a list.
 */
public class ListSectionHeader extends TextView {

    public ListSectionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindTo(@StringRes int title) {
        setText(title);
    }
}
