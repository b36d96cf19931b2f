/*
 * Fills one transit option card from a TransitDetailAdapterItem. It writes the summary text,
 * duration, price, days and lines, then builds a vertical stop, route, stop sequence from the
 * place and route row views. It adds one button for each distinct action URL and optionally shows
 * a select button. Child views are appended on every bind and some texts are set only when data
 * exists, which is why the adapter never recycles these cards. Field references come from
 * ButterKnife in onFinishInflate, so bindTo must not be called before inflation finishes.
 */
package com.aldelin.fetchmyway.ui.transitdetail.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.TransitHop;
import com.aldelin.fetchmyway.data.model.TransitHopActionUrl;
import com.aldelin.fetchmyway.data.model.TransitHopAgency;
import com.aldelin.fetchmyway.data.model.TransitLine;
import com.aldelin.fetchmyway.ui.misc.DayLayout;
import com.aldelin.fetchmyway.util.Strings;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;

public class TransitDetailItemView extends CardView {

    @InjectView(R.id.tvDescriptionGeneral)
    TextView description;

    @InjectView(R.id.tvTimeGeneral)
    TextView time;

    @InjectView(R.id.tvPriceGeneral)
    TextView price;

    @InjectView(R.id.contentGeneral)
    LinearLayout contentLayout;

    @InjectView(R.id.buttonsUrl)
    LinearLayout buttonsUrl;

    @InjectView(R.id.buttonLayout)
    ViewGroup buttonLayout;

    @InjectView(R.id.buttonSelect)
    TextView selectButton;

    @InjectView(R.id.tvLines)
    TextView tvLines;

    @InjectView(R.id.separator)
    View separator;

    @InjectView(R.id.days)
    DayLayout dayLayout;

    @InjectView(R.id.ivMap)
    ImageView ivMap;

    public TransitDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fills the @InjectView fields; until this runs, every field used by bindTo is null.
        ButterKnife.inject(this);
    }

    public void bindTo(final TransitDetailAdapterItem item, boolean showStar, final TransitDetailAdapter.OnItemClickListener listener) {

        final LayoutInflater inflater = LayoutInflater.from(getContext());

        TransitHop hop = item.getTransitHop();
        TransitHopAgency hopAgency = item.getTransitHopAgency();

        // Builds the summary as start stop, localized "to", end stop, localized "with", then the
        // agency name.
        description.setText(hop.getSname() + " " + getContext().getString(R.string.to) + " " + hop.gettName() + " " + getContext().getString(R.string.with) + " " + item.getAgency());
        // A zero duration leaves the time text as it was, with no placeholder written.
        if (hopAgency.getDuration() != 0) {
            time.setText(hopAgency.getFormattedDuration(getContext()));
        }
        if (hop.getIndicativePrice() != null && hop.getIndicativePrice().getPrice() != 0) {
            // Currency.getInstance expects an ISO 4217 code and throws IllegalArgumentException
            // for an unknown one. The amount is formatted with the default locale's currency
            // pattern using the hop's currency.
            Currency currency = Currency.getInstance(hop.getIndicativePrice().getCurrency());
            NumberFormat currencyFormater = NumberFormat.getCurrencyInstance();
            currencyFormater.setCurrency(currency);
            price.setText(currencyFormater.format(hop.getIndicativePrice().getPrice()));
        }

        dayLayout.bindTo(item.getDays());

        // Inflated with contentLayout as parent but not attached, so it gets that layout's params;
        // it is added by hand after binding.
        TransitDetailPlaceItemView stopDepartureItemView = (TransitDetailPlaceItemView) inflater.inflate(R.layout.transit_detail_item_place, contentLayout, false);
        // The departure stop shows only the connector below it, and the destination stop shows
        // only the one above, so the three rows read as one connected line.
        stopDepartureItemView.bindTo(hop.getSname(), false, true, item.getKind());
        contentLayout.addView(stopDepartureItemView);

        TransitDetailRouteItemView routeItemView = (TransitDetailRouteItemView) inflater.inflate(R.layout.transit_detail_item_route, contentLayout, false);
        routeItemView.bindTo(item.getKind(), hopAgency, item.getDays());
        contentLayout.addView(routeItemView);

        TransitDetailPlaceItemView stopDestinationItemView = (TransitDetailPlaceItemView) inflater.inflate(R.layout.transit_detail_item_place, contentLayout, false);
        stopDestinationItemView.bindTo(hop.gettName(), true, false, item.getKind());
        contentLayout.addView(stopDestinationItemView);

        ArrayList<String> actionUrls = new ArrayList<String>();
        // Buttons are deduplicated by display URL: a second action with the same display URL gets
        // no button, and the first one's text is kept.
        for (final TransitHopActionUrl actionUrl : hopAgency.getActions()) {
            if (!actionUrls.contains(actionUrl.getDisplayUrl())) {
                TextView actionButton = new TextView(getContext());
                // The label uses only the part of the display URL before the first space. For
                // example, a display URL of "a b" gives the label text plus "a".
                actionButton.setText(actionUrl.getText() + " " + actionUrl.getDisplayUrl().split(" ")[0]);
                actionButton.setTextColor(getContext().getResources().getColor(R.color.accent));
                actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = (int) getContext().getResources().getDimension(R.dimen.general_small_padding);
                actionButton.setLayoutParams(params);
                actionButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // The click sends the full display URL with a fixed scheme and host
                            // prefix, not the shortened label.
                            listener.onUrlClick("http://www." + actionUrl.getDisplayUrl());
                        }
                    }
                });
                buttonsUrl.addView(actionButton);
            }
            actionUrls.add(actionUrl.getDisplayUrl());
        }
        // The select button and its separator are removed from layout (GONE) when the adapter does
        // not want a star. The click hands the whole item back so the listener can change its
        // selection.
        if (showStar) {
            buttonLayout.setVisibility(VISIBLE);
            separator.setVisibility(VISIBLE);
            selectButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onStarClicked(item);
                    }
                }
            });

            if (item.isSelected()) {
                selectButton.setText(R.string.unselect);
            } else {
                selectButton.setText(R.string.select);
            }
        } else {
            buttonLayout.setVisibility(GONE);
            separator.setVisibility(GONE);
        }
        String lineLabel = "";
        boolean first = true;
        // Joins the non-blank line names with ", ". For example, names "A", blank, "B" give "A,
        // B", and a blank name never adds an extra comma.
        for(TransitLine line : item.getLines()){
            if(!Strings.isBlank(line.getName())){
                if(first){
                    first = false;
                } else {
                    lineLabel = lineLabel + ", ";
                }
                lineLabel = lineLabel + line.getName();
            }
        }
        // When no line has a name, tvLines is left untouched, with no prefix and no text written.
        if(!Strings.isBlank(lineLabel)){
            lineLabel = getContext().getString(R.string.lines) + " " + lineLabel;
            tvLines.setText(lineLabel);
        }
        ivMap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMapClick(item.getSegment());
                }
            }
        });
    }
}
