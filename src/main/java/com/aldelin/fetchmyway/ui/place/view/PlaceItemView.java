/*
 * A list row view that, once inflated, looks up its title and description labels and then fills
 * them from an Address through bindTo.
 */
package com.aldelin.fetchmyway.ui.place.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Address;

/**
 * One address of the place search: its name over its long name.
 */
public class PlaceItemView extends LinearLayout {

    @InjectView(R.id.tvTitle)
    TextView titleLabel;
    @InjectView(R.id.tvDescription)
    TextView descriptionLabel;

    public PlaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation finishes, so the labels are looked up here; calling
        // bindTo before this point would hit null fields.
        ButterKnife.inject(this);
    }

    public void bindTo(Address address) {
        titleLabel.setText(address.getName());
        descriptionLabel.setText(address.getLongName());
    }
}
