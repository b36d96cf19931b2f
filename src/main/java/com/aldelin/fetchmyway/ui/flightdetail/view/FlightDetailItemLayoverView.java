/*
 * Fills one flight-hop row with colored connector lines, a flight-number line, an airline line and
 * a line of terminal and aircraft details. The child fields are set by ButterKnife in
 * onFinishInflate, so bindTo must run after inflation completes. Airline and aircraft codes on the
 * hop are resolved through the maps passed to bindTo. When isLast is false, nothing is bound and
 * the whole row is hidden.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Aircraft;
import com.aldelin.fetchmyway.data.model.Airline;
import com.aldelin.fetchmyway.data.model.FlightHop;
import com.aldelin.fetchmyway.util.Strings;

import java.util.HashMap;

public class FlightDetailItemLayoverView extends RelativeLayout {

    /**
     * These fields are package-private because the injector in this package assigns them directly.
     */
    @InjectView(R.id.line_down)
    RelativeLayout lineDown;
    @InjectView(R.id.line_up)
    RelativeLayout lineUp;
    @InjectView(R.id.tv_description)
    TextView tvDescription;
    @InjectView(R.id.tv_airline)
    TextView tvAirline;
    @InjectView(R.id.tv_infos)
    TextView tvInfos;

    public FlightDetailItemLayoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    public void bindTo(FlightHop hop, HashMap<String, Aircraft> aircrafts, HashMap<String, Airline> airlines, boolean isLast) {
        int color = getResources().getColor(R.color.segment_flight_detail);

        String description = "";
        String layoverInfos = "";
        // Only the last hop fills the row; any other hop hides the whole view in the else branch.
        if (isLast) {
            lineUp.setBackgroundColor(color);
            lineDown.setBackgroundColor(color);

            lineDown.setVisibility(View.VISIBLE);
            lineUp.setVisibility(View.VISIBLE);

            // A non-blank airline code must be a key in airlines, because the looked-up Airline's
            // name is read without a check; a missing key throws NullPointerException.
            if (!Strings.isBlank(hop.getAirline())) {
                tvAirline.setText(getContext().getString(R.string.airline_number) + " " + airlines.get(hop.getAirline()).getName());
                tvAirline.setVisibility(View.VISIBLE);
            }else{
                tvAirline.setVisibility(View.GONE);
            }

            // The code and flight number are joined with no separator, so "XY" and "123" give
            // "XY123". A missing part is left out.
            description = (hop.getAirline() == null ? "" : hop.getAirline()) + (hop.getFlight() == null ? "" : hop.getFlight());

            // The description is blank only when both parts are missing or blank, and then the
            // flight-number line is removed from layout.
            if (!Strings.isBlank(description)) {
                tvDescription.setVisibility(View.VISIBLE);
                description = getContext().getString(R.string.flight_number) + " " + description;
                tvDescription.setText(description);
            }else{
                tvDescription.setVisibility(View.GONE);
            }

            // Each terminal part ends with ". " so the parts chain. Departure "A" and arrival "B"
            // give "<departs> A. <arrives> B. ", and either part alone also works.
            if (!Strings.isBlank(hop.getSTerminal())) {
                layoverInfos += getContext().getString(R.string.departs_terminal);
                layoverInfos += " " + hop.getSTerminal() + ". ";
            }
            if (!Strings.isBlank(hop.getTTerminal())) {
                layoverInfos += getContext().getString(R.string.arrives_terminal);
                layoverInfos += (" " + hop.getTTerminal() + ". ");
            }
            // A non-blank aircraft code must be a key in aircrafts, or reading its manufacturer
            // throws. The aircraft text is appended after any terminal text.
            if (!Strings.isBlank(hop.getAircraft())) {
                Aircraft aircraft = aircrafts.get(hop.getAircraft());

                // The aircraft label only prefixes the aircraft part, not the terminal infos
                String aircraftInfos = aircraft.getManufacturer() + " ";
                aircraftInfos += aircraft.getModel();
                layoverInfos += getContext().getString(R.string.aircrat_number) + " " + aircraftInfos;
            }
            // The text is blank when the hop has no terminals and no aircraft, and then the
            // details line is removed from layout.
            if (!Strings.isBlank(layoverInfos)) {
                tvInfos.setText(layoverInfos);
                tvInfos.setVisibility(VISIBLE);
            } else {
                tvInfos.setVisibility(View.GONE);
            }
        } else {
            this.setVisibility(GONE);
        }
    }
}
