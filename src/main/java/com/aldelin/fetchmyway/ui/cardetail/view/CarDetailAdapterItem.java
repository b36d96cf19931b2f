/*
 * Holds one car segment together with the stops where it starts and ends, with no setters.
 * CarDetailItemView reads it to fill a card's header and its departure and destination rows.
 */
package com.aldelin.fetchmyway.ui.cardetail.view;

import com.aldelin.fetchmyway.data.model.CarSegment;
import com.aldelin.fetchmyway.data.model.Stop;

public class CarDetailAdapterItem {
    private CarSegment carSegment;
    private Stop departure;
    private Stop destination;

    public CarDetailAdapterItem(CarSegment carSegment, Stop departure, Stop destination) {
        this.carSegment = carSegment;
        this.departure = departure;
        this.destination = destination;
    }

    public CarSegment getCarSegment() {
        return carSegment;
    }

    public Stop getDestination() {
        return destination;
    }

    public Stop getDeparture() {
        return departure;
    }
}
