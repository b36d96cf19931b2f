package com.aldelin.fetchmyway.ui.transportation.view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The row a list shows in place of an item it does not have.
 */
public class ListNoItemView extends TextView {

    public ListNoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindTo(@StringRes int title) {
        setText(title);
    }
}
