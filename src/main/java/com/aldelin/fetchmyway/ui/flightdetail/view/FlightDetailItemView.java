/*
 * Displays one flight leg as a card. The header gives the route, first departure and last arrival
 * times, duration, price, operating days and layover count, and an expandable body adds a column
 * of rows for each hop. onFinishInflate fills the view fields, and bindTo then fills the whole
 * card from a FlightDetailAdapterItem. The expanded state lives in the item rather than in the
 * view: refreshVisibility applies it on every bind, and the header click flips it. Star (select)
 * clicks and map clicks are handed to the adapter's listener.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Airport;
import com.aldelin.fetchmyway.data.model.FlightHop;
import com.aldelin.fetchmyway.data.model.FlightLeg;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.ui.misc.DayLayout;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;

public class FlightDetailItemView extends CardView {

    @InjectView(R.id.tvDescriptionGeneral)
    TextView description;
    @InjectView(R.id.tvTimeDeparture)
    TextView timeDeparture;
    @InjectView(R.id.tvTimeDestination)
    TextView timeDestination;
    @InjectView(R.id.tvTimeDuration)
    TextView timeDuration;
    @InjectView(R.id.tvPriceGeneral)
    TextView price;
    @InjectView(R.id.tvLayOver)
    TextView tvLayOver;
    @InjectView(R.id.contentGeneral)
    LinearLayout contentLayout;
    @InjectView(R.id.days)
    DayLayout dayLayout;
    @InjectView(R.id.buttonLayout)
    ViewGroup layoutButton;
    @InjectView(R.id.buttonSelect)
    TextView selectButton;
    @InjectView(R.id.synthesis)
    ViewGroup synthesisLayout;
    @InjectView(R.id.expand_collapse_tv)
    TextView tvExpandCollapseTv;
    @InjectView(R.id.expand_collapse_iv)
    ImageView ivExpandCollapseIv;
    @InjectView(R.id.separator)
    View separator;
    @InjectView(R.id.ivMap)
    ImageView ivMap;

    /**
     * This two-argument constructor is the one the layout inflater calls when it builds the card
     * from XML.
     */
    public FlightDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The view fields are only set after this call, so bindTo must not run before inflation
        // finishes.
        ButterKnife.inject(this);
    }

    public void bindTo(final FlightDetailAdapterItem item, HashMap<String, Airport> airports, boolean showStar, final FlightDetailAdapter.OnItemClickListener listener) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        FlightLeg leg = item.getFlightLeg();
        // Both get(0) and size() - 1 need the leg to have at least one hop; with an empty list
        // these lines throw IndexOutOfBoundsException.
        FlightHop firstHop = leg.getFlightHop().get(0);
        FlightHop lastHop = leg.getFlightHop().get(leg.getFlightHop().size() - 1);
        String departure = "";
        String destination = "";

        // Names come from the route stops whose code matches the segment's sCode (departure) or
        // tCode (destination). When a code matches nothing, that name stays an empty string. When
        // two stops share a code, the later stop wins.
        for (Stop stop : item.getRoute().getStops()) {
            if (stop.getCode() != null && stop.getCode().equals(item.getSegment().getsCode())) {
                departure = stop.getName() + " (" + stop.getCode()+")";
            }
            if (stop.getCode() != null && stop.getCode().equals(item.getSegment().gettCode())) {
                destination = stop.getName() + " (" + stop.getCode()+")";
            }
        }

        if (leg.getDuration() != 0) {
            timeDuration.setText(leg.getFormattedDuration(getContext()));
        }

        // Formats the price with the default locale's currency format, with the currency switched
        // to the price's code. Any exception, such as an unknown currency code, is swallowed and
        // leaves the price text unchanged.
        if (leg.getIndicativePrice() != null && leg.getIndicativePrice().getPrice() != 0) {
            try {
                Currency currency = Currency.getInstance(leg.getIndicativePrice().getCurrency());
                NumberFormat currencyFormater = NumberFormat.getCurrencyInstance();
                currencyFormater.setCurrency(currency);
                price.setText(currencyFormater.format(leg.getIndicativePrice().getPrice()));
            } catch (Exception e) {

            }

        }
        dayLayout.bindTo(leg.getDayFlags());

        // Counts the hops whose layover duration is positive; this count drives the layover
        // summary in the header.
        int nbrLayOvers = 0;

        // Each hop adds three rows to contentLayout in this order: a place row for its departure
        // stop, a layover row, and a route row. A leg with 2 hops therefore gets 6 rows here, plus
        // the 2 closing rows added after the loop, for 8 in all.
        for (FlightHop hop : leg.getFlightHop()) {
            FlightDetailPlaceItemView stopDepartureItemView;
            FlightDetailRouteItemView routeItemView;
            FlightDetailItemLayoverView layoverView;
            // The airports map must contain every hop's sCode. A missing key returns null, and
            // getName then throws a NullPointerException.
            String stopDesc = airports.get(hop.getScode()).getName() + " (" + hop.getScode() + ")";
            // Inflating with attachToRoot false gives the row layout params from contentLayout
            // without adding it; the row is added explicitly once it is bound.
            stopDepartureItemView = (FlightDetailPlaceItemView) inflater.inflate(R.layout.flight_detail_item_place, contentLayout, false);
            // A stop with a layover gets the layover label in front of its name and draws its
            // upper connector line. Any other stop hides the upper line. Both cases show the lower
            // line and the duration.
            if (hop.getLayOverDuration() > 0) {
                stopDepartureItemView.bindTo(hop, getContext().getString(R.string.layover) + " " + stopDesc, true, true, true);
                nbrLayOvers++;
            } else {
                stopDepartureItemView.bindTo(hop, stopDesc, false, true, true);
            }
            contentLayout.addView(stopDepartureItemView);
            layoverView = (FlightDetailItemLayoverView) inflater.inflate(R.layout.flight_detail_item_layover, contentLayout, false);
            layoverView.bindTo(hop, item.getAircrafts(), item.getAirlines(), true);
            contentLayout.addView(layoverView);
            routeItemView = (FlightDetailRouteItemView) inflater.inflate(R.layout.flight_detail_item_route, contentLayout, false);
            routeItemView.bindTo(hop);
            contentLayout.addView(routeItemView);

        }

        // This is the same destination-stop lookup used for the header, so it yields the same text
        // as destination; it labels the closing place row.
        String stopDesc = "";
        for (Stop stop : item.getRoute().getStops()) {
            if (stop.getCode() != null && stop.getCode().equals(item.getSegment().gettCode())) {
                stopDesc = stop.getName() + " (" + stop.getCode()+ ")";
            }
        }

        // The closing place row for the arrival stop shows only the upper connector line and no
        // duration. Its layover row is bound with false, unlike the per-hop rows.
        FlightDetailPlaceItemView stopDepartureItemView = (FlightDetailPlaceItemView) inflater.inflate(R.layout.flight_detail_item_place, contentLayout, false);
        stopDepartureItemView.bindTo(lastHop, stopDesc, true, false, false);
        contentLayout.addView(stopDepartureItemView);
        FlightDetailItemLayoverView layoverView = (FlightDetailItemLayoverView) inflater.inflate(R.layout.flight_detail_item_layover, contentLayout, false);
        layoverView.bindTo(lastHop, item.getAircrafts(), item.getAirlines(), false);
        contentLayout.addView(layoverView);

        //bind text views
        String timeDepartureText = firstHop.getSTime();
        timeDeparture.setText(timeDepartureText);
        String timeDestinationText = lastHop.getTTime();
        timeDestination.setText(timeDestinationText);
        // Builds the header as departure + space + the "to" string + space + destination. An
        // unmatched stop code therefore leaves a side of this text empty.
        String descriptionText = departure + " " + getContext().getString(R.string.to) + " " + destination;
        description.setText(descriptionText);
        timeDuration.setText(leg.getFormattedDuration(getContext()));

        // The count is passed as the format argument of nbr_layover. For example, 2 layovers shows
        // the label filled with 2, and 0 hides the label entirely.
        if (nbrLayOvers > 0) {
            tvLayOver.setVisibility(VISIBLE);
            tvLayOver.setText(getContext().getString(R.string.nbr_layover, nbrLayOvers));
        } else {
            tvLayOver.setVisibility(GONE);
        }
        // The card may be bound again for another item, so the body visibility and arrow icon are
        // reset from the item's saved state on every bind.
        refreshVisibility(item);

        //on affiche les flèches d'expand si le leg est expandable
        if (item.isExpandable()) {
            ivExpandCollapseIv.setVisibility(VISIBLE);
            tvExpandCollapseTv.setVisibility(VISIBLE);
        } else {
            ivExpandCollapseIv.setVisibility(GONE);
            tvExpandCollapseTv.setVisibility(GONE);
        }

        //small hack for when flights are selectable or not
        if (showStar) {
            layoutButton.setVisibility(VISIBLE);
            separator.setVisibility(VISIBLE);

            selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onStarClicked(item);
                    }
                }
            });
            if (item.isSelected()) {
                selectButton.setText(R.string.unpick_this_flight);
            } else {
                selectButton.setText(R.string.pick_this_flight);
            }
        } else {
            separator.setVisibility(GONE);
            layoutButton.setVisibility(GONE);
        }

        // A header click on an expandable item that is collapsed runs the expand animation. On an
        // expandable item that is expanded, it swaps the icon and hides the body at once, with no
        // animation. A non-expandable item ignores the click. Either way, the new state is written
        // back to the item.
        synthesisLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!item.isExpanded() && item.isExpandable()) {
                    expand(contentLayout);
                    item.setExpanded(true);
                } else if (item.isExpandable()) {
                    collapse(ivExpandCollapseIv);
                    contentLayout.setVisibility(View.GONE);
                    item.setExpanded(false);
                }
            }
        });

        // The map icon passes both the segment and the leg to the listener, and does nothing when
        // no listener is set.
        ivMap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMapClick(item.getSegment(), item.getFlightLeg());
                }
            }
        });

    }

    private void refreshVisibility(FlightDetailAdapterItem item) {
        if (item.isExpanded()) {
            contentLayout.setVisibility(VISIBLE);
            ivExpandCollapseIv.setImageResource(R.drawable.ic_expand_less_black_18dp);
        } else {
            contentLayout.setVisibility(GONE);
            ivExpandCollapseIv.setImageResource(R.drawable.ic_expand_more_black_18dp);
        }

    }

    /**
     * Only changes the arrow icon to the "expand more" drawable; hiding contentLayout is left to
     * the caller.
     */
    public void collapse(View v) {
        ivExpandCollapseIv.setImageResource(R.drawable.ic_expand_more_black_18dp);
    }

    /**
     * Grows v from one pixel to its natural height over 100 ms. For example, if the measured
     * height is 300 px, at interpolatedTime 0.5 the height is 150 px. At the end the height
     * becomes WRAP_CONTENT, so later changes to the content resize v normally.
     */
    public void expand(final View v) {
        // Measures v at exactly its parent's width with no height limit to get its full natural
        // height. The parent must be a View; if it has not been laid out yet, its width is 0.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();


        // Sets the height to one pixel before making v visible, so v does not show at full height
        // for a frame before the animation starts.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        ivExpandCollapseIv.setImageResource(R.drawable.ic_expand_less_black_18dp);
        a.setDuration(100);
        v.startAnimation(a);

    }

}
