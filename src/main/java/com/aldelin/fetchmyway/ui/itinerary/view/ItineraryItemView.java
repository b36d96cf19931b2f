/*
 * Displays one itinerary step as a FrameLayout row: the departure place and, under it, how to
 * reach the next step, or a prompt when the place or transport is still unknown. The @InjectView
 * fields are filled in onFinishInflate and then driven by bindTo, which ItineraryAdapter calls
 * each time it binds the row. Because rows are reused, bindTo sets the visibility of most views on
 * every bind instead of relying on earlier state. Taps are forwarded to
 * ItineraryAdapter.OnItemClickListener with the row position.
 */
package com.aldelin.fetchmyway.ui.itinerary.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.RouteMapObject;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.util.Strings;

import java.text.NumberFormat;
import java.util.Currency;

public class ItineraryItemView extends FrameLayout {

    /**
     * Injected in onFinishInflate; null until then.
     */
    @InjectView(R.id.move_icon) ImageView moveIv;
    @InjectView(R.id.tvDescription)
    TextView description;
    @InjectView(R.id.tvDescriptionRoute)
    TextView tvDescriptionRoute;
    @InjectView(R.id.tvDescriptionPlaceUndefined)
    TextView descriptionPlaceUndefined;
    @InjectView(R.id.llPictures)
    LinearLayout layoutPictures;
    @InjectView(R.id.tvDuration) TextView durationLabel;
    @InjectView(R.id.tvPrice) TextView priceLabel;
    @InjectView(R.id.containerRoute) RelativeLayout layoutRoute;
    @InjectView(R.id.containerUndefined) RelativeLayout layoutUndefined;
    /**
     * Long-pressing this container starts a drag in ItineraryAdapter.
     */
    @InjectView(R.id.containerPlace) RelativeLayout containerPlace;
    @InjectView(R.id.containerPlaceUndefined)
    RelativeLayout containerPlaceUndefined;
    @InjectView(R.id.progressLayout) RelativeLayout progressLayout;
    @InjectView(R.id.containerTransportation) LinearLayout containerTransportation;

    public ItineraryItemView(final Context context,
                             final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Injection must wait until the children exist; binding before this point would hit null
     * fields.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    /**
     * First applies the loading overlay, then shows either a placeholder for a blank departure or
     * the named place. For a named place it picks the transport area: hidden for an unnamed
     * destination, route details or the undefined prompt when a route exists, the prompt for a
     * destination without a route, and nothing otherwise.
     */
    public void bindTo(final RouteMapObjectItem routeMapObjectItem,
                       RouteMapObjectItem nextRouteMapObjectItem, final int position,
                       boolean showDelete, boolean inKm,
                       final ItineraryAdapter.OnItemClickListener onItemClickListener) {

        // Reset on every bind because the final branch hides it, and a reused row would otherwise
        // stay hidden.
        containerTransportation.setVisibility(VISIBLE);
        // Loading hides both transport layouts, but later branches can show one again; only the
        // progress overlay depends on this flag.
        if (routeMapObjectItem.isLoading()) {
            layoutRoute.setVisibility(GONE);
            layoutUndefined.setVisibility(GONE);
            progressLayout.setVisibility(VISIBLE);
        } else {
            progressLayout.setVisibility(GONE);
        }
        final RouteMapObject routeMapObject = routeMapObjectItem.getRouteMapObject();
        // Null for the last row; passed on to the transport callback.
        final RouteMapObject nextRouteMapObject = nextRouteMapObjectItem == null ? null : nextRouteMapObjectItem.getRouteMapObject();
        final Route route = routeMapObject.getRoute();

        if (Strings.isBlank(routeMapObject.getDeparture().getLongName()
        )) {

            // INVISIBLE rather than GONE keeps the swapped place container's space, so the row
            // height does not change.
            containerPlaceUndefined.setVisibility(VISIBLE);
            containerPlace.setVisibility(INVISIBLE);

            layoutRoute.setVisibility(GONE);
            layoutUndefined.setVisibility(GONE);

            // Row 0 asks for a departure and others ask for a destination; a non-blank departure
            // error text replaces either prompt.
            if (position == 0) {
                descriptionPlaceUndefined.setText(getContext().getString(R.string.search_your_departure));
            } else {
                descriptionPlaceUndefined
                        .setText(getContext().getString(R.string.search_your_destination));
            }
            if (!Strings.isBlank(routeMapObject.getErrorDeparture())) {
                descriptionPlaceUndefined.setText(routeMapObject.getErrorDeparture());
            }

            containerPlaceUndefined.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (onItemClickListener != null) {
                        // Sends the departure place even though its name is blank.
                        onItemClickListener.onCityNameClicked(routeMapObject.getDeparture(),
                                position);
                    }
                }
            });
        } else {
            final Place place = routeMapObject.getDeparture();
            description.setText(place.getLongName());
            containerPlace.setVisibility(VISIBLE);
            containerPlaceUndefined.setVisibility(INVISIBLE);

            containerPlace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onCityNameClicked(place, position);
                    }
                }
            });
            // A destination that exists but has no name hides both transport layouts while the
            // container stays visible.
            if (routeMapObject.getDestination() != null &&
                    Strings.isBlank(routeMapObject.getDestination()
                            .getLongName())) {
                layoutRoute.setVisibility(GONE);
                layoutUndefined.setVisibility(GONE);
            } else if (route != null) {
                tvDescriptionRoute.setText(route.getName());
                layoutRoute.setVisibility(VISIBLE);
                layoutUndefined.setVisibility(GONE);
                final View.OnClickListener transportationListener = new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onTransportationClicked(routeMapObject,
                                    nextRouteMapObject,
                                    position);
                        }
                    }
                };
                layoutRoute.setOnClickListener(transportationListener);

                // A route with segments shows details; a route with null or no segments falls to
                // the undefined prompt with the same listener.
                if (route.getSegments() != null &&
                        route.getSegments().size() != 0) {
                    // Joins duration and distance; for example, an inexact route with both gives
                    // the minimun string, the duration, " - ", then the distance. With only a
                    // distance, only that is shown, and with both zero the label is made
                    // invisible.
                    String timeDesc = "";
                    if (route.getDuration() != 0) {
                        if (!route.isExactInformations()) {
                            timeDesc += getContext().getString(R.string.minimun) + " ";
                        }
                        timeDesc += route.getFormattedDuration(getContext());
                    }
                    if (route.getDistance().floatValue() != 0.0F) {
                        if (!Strings.isBlank(timeDesc)) {
                            timeDesc += " - ";
                        }
                        timeDesc += route.getFormattedDistance(inKm, getContext());
                    }
                    if (!Strings.isBlank(timeDesc)) {
                        durationLabel.setText(timeDesc);
                        durationLabel.setVisibility(VISIBLE);
                    } else {
                        durationLabel.setVisibility(INVISIBLE);
                    }

                    // Currency.getInstance throws for an unknown or null code. The catch then
                    // hides the price label, as for a route without a price.
                    if (route.getPrice() != null && route.getPrice().getPrice() != 0) {
                        try {
                            Currency currency =
                                    Currency.getInstance(route.getPrice().getCurrency());

                            // The currency instance formats with the default locale's number
                            // style, and setCurrency swaps in the route's currency symbol.
                            NumberFormat currencyFormater = NumberFormat
                                    .getCurrencyInstance();
                            currencyFormater.setCurrency(currency);

                            String priceDesc
                                    = currencyFormater.format(route.getPrice().getPrice());
                            if (!route.isExactInformations()) {
                                priceDesc = getContext().getString(R.string.minimun) + " " +
                                        priceDesc;
                            }
                            priceLabel.setText(priceDesc);
                            priceLabel.setVisibility(VISIBLE);
                        } catch (Exception e) {
                            // if currency fails
                            priceLabel.setVisibility(INVISIBLE);
                        }
                    } else {
                        priceLabel.setVisibility(INVISIBLE);
                    }

                    // Cleared first because the row is reused, and icons from an earlier bind
                    // would otherwise pile up.
                    layoutPictures.removeAllViews();
                    for (Segment segment : route.getSegments()) {
                        // Only major segments get icons; kinds are compared without case, and
                        // kinds outside the six listed add nothing.
                        if (segment.isMajor()) {
                            Integer resId = null;
                            if (segment.getKind().equalsIgnoreCase("bus")) {
                                resId = R.drawable.icon_bus;
                            } else if (segment.getKind().equalsIgnoreCase("car")) {
                                resId = R.drawable.icon_car;
                            } else if (segment.getKind().equalsIgnoreCase("ferry")) {
                                resId = R.drawable.icon_boat;
                            } else if (segment.getKind().equalsIgnoreCase("walk")) {
                                resId = R.drawable.icon_pedestrian;
                            } else if (segment.getKind().equalsIgnoreCase("train")) {
                                resId = R.drawable.icon_train;
                            }

                            if (segment.getKind().equalsIgnoreCase("flight")) {
                                resId = R.drawable.icon_plane;
                            }
                            if (resId != null) {
                                Resources res = getContext().getResources();
                                ImageView imageView = new ImageView(getContext());
                                imageView.setImageResource(resId);
                                // Each icon is a square of the list_item_result_picture_size
                                // dimension with small_padding to its right.
                                LinearLayout.LayoutParams params = new LinearLayout.
                                        LayoutParams((int) res
                                        .getDimension(R.dimen.list_item_result_picture_size),
                                        (int) res
                                                .getDimension(R.dimen
                                                        .list_item_result_picture_size));
                                params.rightMargin = (int) res
                                        .getDimension(R.dimen.small_padding);
                                imageView.setLayoutParams(params);
                                layoutPictures.addView(imageView);
                            }
                        }
                    }
                } else {
                    layoutRoute.setVisibility(GONE);
                    layoutUndefined.setVisibility(VISIBLE);
                    layoutUndefined.setOnClickListener(transportationListener);
                }
            } else if (routeMapObject.getDestination() != null) {
                // A destination without a route shows the undefined prompt, and both transport
                // layouts open transport selection.
                containerTransportation.setVisibility(VISIBLE);
                layoutRoute.setVisibility(GONE);
                layoutUndefined.setVisibility(VISIBLE);

                layoutRoute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onTransportationClicked(routeMapObject,
                                    nextRouteMapObject, position);
                        }
                    }
                });
                layoutUndefined.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onTransportationClicked(routeMapObject,
                                    nextRouteMapObject, position);
                        }
                    }
                });
            } else {
                // No route and no destination hides the whole transport area; the start of the
                // next bind shows it again.
                containerTransportation.setVisibility(GONE);
            }
        }
    }

}
