/*
 * Renders one transport segment as a list row: an icon picked from the segment's kind, a price, a
 * duration-and-distance line and a status line. Child views are bound in onFinishInflate, so
 * bindTo must only run on an inflated view. bindTo also makes a row click report the segment, its
 * route and its stops to the adapter's listener. For transit and flight segments it uses the
 * status line to say whether a line or flight still has to be chosen.
 */
package com.aldelin.fetchmyway.ui.transportation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.FlightItinerary;
import com.aldelin.fetchmyway.data.model.FlightLeg;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.TransitHop;
import com.aldelin.fetchmyway.data.model.TransitHopAgency;
import com.aldelin.fetchmyway.data.model.TransitItinerary;
import com.aldelin.fetchmyway.data.model.TransitLeg;
import com.aldelin.fetchmyway.data.model.TransitSegment;
import com.aldelin.fetchmyway.util.Strings;
import com.aldelin.fetchmyway.util.Tools;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;

public class TransportationRouteItemView extends RelativeLayout {

  @InjectView(R.id.ivPictureTransport)
  ImageView ivPicture;

  @InjectView(R.id.tv_transport_description)
  TextView description;

  @InjectView(R.id.tv_transport_price)
  TextView price;

  @InjectView(R.id.tvNoFlightSelected)
  TextView tvNoFlightSelected;

  public TransportationRouteItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.inject(this);
  }

  public void bindTo(final int position, final int positionSegment, final boolean isSelected, final Route route,
                     final Segment segment, final Stop departure, final Stop destination,
                     final boolean inKm, final TransportationAdapter.OnItemClickListener listener) {
    // Pedestrian is the fallback for any kind not matched below. Kinds are compared ignoring case,
    // and a null kind would throw on the first comparison.
    int drawableId = R.drawable.icon_list_detail_pedestrian;
    String kind = segment.getKind();
    if (kind.equalsIgnoreCase("bus")) {
      drawableId = R.drawable.icon_list_detail_bus;
    } else if (kind.equalsIgnoreCase("car")) {
      drawableId = R.drawable.icon_list_detail_car;
    } else if (kind.equalsIgnoreCase("ferry")) {
      drawableId = R.drawable.icon_list_detail_boat;
    } else if (kind.equalsIgnoreCase("flight")) {
      drawableId = R.drawable.icon_list_detail_plane;
    } else if (kind.equalsIgnoreCase("train")) {
      drawableId = R.drawable.icon_list_detail_train;
    }
    ivPicture.setImageResource(drawableId);
    // Price text is only written when a price exists and is nonzero; otherwise the price view
    // keeps the text it had before this call. Currency.getInstance throws IllegalArgumentException
    // for a code it does not know.
    if (segment.getPrice() != null && segment.getPrice().getPrice() != 0) {
      Currency currency = Currency.getInstance(segment.getPrice().getCurrency());
      // Uses the device's default locale for symbol placement and separators but the segment's own
      // currency. Inexact segments get the minimum label in front of the amount.
      NumberFormat currencyFormater = NumberFormat.getCurrencyInstance();
      currencyFormater.setCurrency(currency);
      String priceDesc = currencyFormater.format(segment.getPrice().getPrice());
      if (!segment.isExactInformations()) {
        priceDesc = getContext().getString(R.string.minimun) + " " + priceDesc;
      }
      price.setText(priceDesc);
    }

    // Built as an optional minimum prefix, then the duration, then " - ", then the distance. For
    // example, an exact segment with a nonzero duration and distance gives duration text, " - ",
    // distance text. The separator needs non-blank text before it and a nonzero distance in the
    // chosen unit.
    String description = "";
    if (!segment.isExactInformations()) {
      description += getContext().getString(R.string.minimun) + " ";
    }
    if (segment.getDuration() != 0) {
      description += Tools.getHoursFormatFromMinutes(getContext(), segment.getDuration()) ;
    }
    if (!Strings.isBlank(description) && segment.getDistance(inKm) != 0) {
      description += " - ";
    }
    if (segment.getDistance(true) != 0) {
      description += segment.getFormattedDistance(inKm, getContext());
    }
    this.description.setText(description);

    // The listener is captured at bind time but checked at click time, so with a null listener a
    // row click does nothing.
    setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (listener != null) {
          listener.onSegmentClicked(positionSegment, route, segment, departure, destination);
        }
      }
    });


    // lines counts agencies per hop, removing duplicates only within a single hop. For example, a
    // hop with agencies X, X, Y adds 2 and a later hop with X adds 1, giving 3.
    if (segment instanceof TransitSegment) {
      int lines = 0;
      TransitSegment transitSegment = (TransitSegment) segment;

      // Count the distinct agencies of each hop
      for (TransitItinerary itinerary : transitSegment.getItineraries()) {
        for (TransitLeg transitLeg : itinerary.getLegs()) {
          for (TransitHop hop : transitLeg.getHops()) {

            ArrayList<String> hopAgencyNames = new ArrayList<>();
            for (TransitHopAgency hopAgency : hop.getTransitHopAgencies()) {
              if (!hopAgencyNames.contains(hopAgency.getAgency())) {
                lines++;
                hopAgencyNames.add(hopAgency.getAgency());
              }
            }
          }
        }
      }

      // With no agency chosen and more than one line, a selected row shows the red
      // no-line-selected prompt. With one line or none and no agency chosen, the status line is
      // left as it was.
      if (transitSegment.getSelectedTransitHopAgency() == null && lines > 1) {

        if (lines > 1) {

          if (isSelected) {
            if (segment.getKind().equals("bus") || segment.getKind().equals("ferry")
                || !segment.getKind().equals("train")) {
            }
            tvNoFlightSelected.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
            tvNoFlightSelected.setText(R.string.no_line_selected);
            tvNoFlightSelected.setVisibility(VISIBLE);
          } else {
            tvNoFlightSelected.setVisibility(INVISIBLE);
          }
        }

      } else if (transitSegment.getSelectedTransitHopAgency() != null) {

        // Once an agency is chosen, a selected row shows the blue selected label and other rows
        // hide it.
        if (isSelected) {
          String descLine = getContext().getString(R.string.selected);
          tvNoFlightSelected.setText(descLine);
          tvNoFlightSelected.setVisibility(VISIBLE);
          tvNoFlightSelected.setTextColor(getResources().getColor(android.R.color.holo_blue_light));
        } else {
          tvNoFlightSelected.setVisibility(INVISIBLE);
        }
      }

    } else if (segment instanceof FlightSegment) {

      // For flights, lines is the total number of legs across all itineraries.
      int lines = 0;
      FlightSegment flightSegment = (FlightSegment) segment;

      for (FlightItinerary flightItinerary : flightSegment.getFlightItineraries()) {
        for (FlightLeg flightLeg : flightItinerary.getFlightLeg()) {
          lines++;
        }
      }

      // If no leg is chosen and there are zero legs, this branch is entered but changes nothing.
      // More than one leg shows the no-flight-selected prompt on a selected row.
      if (flightSegment.getSelectedFlightLeg() == null && lines != 1) {

        if (lines > 1) {
          if (isSelected) {
            tvNoFlightSelected.setText(R.string.no_flight_selected);
            tvNoFlightSelected.setVisibility(VISIBLE);
          } else {
            tvNoFlightSelected.setVisibility(INVISIBLE);
          }
        }
      } else {
        // Reached when a leg is chosen or there is exactly one leg in total. The departure time
        // comes from the first hop of the chosen leg, or otherwise of the first leg of the first
        // itinerary.
        String flightDesc = getContext().getString(R.string.departure) + " ";
        if (flightSegment.getSelectedFlightLeg() != null) {
          flightDesc += flightSegment.getSelectedFlightLeg().getFlightHop().get(0).getSTime();
        } else {
          flightDesc += flightSegment.getFlightItineraries().get(0).getFlightLeg().get(0).getFlightHop().get(0).getSTime();
        }
        if (isSelected) {
          tvNoFlightSelected.setText(flightDesc);
          tvNoFlightSelected.setVisibility(VISIBLE);
        } else {
          tvNoFlightSelected.setVisibility(INVISIBLE);
        }
      }
    }

  }



}
