/*
 * Flattens a FlightLeg, with its nested DayFlags, IndicativePrice, FlightHop list and each hop's
 * Codeshare list, into an Android Parcel, and rebuilds the same object graph from one.
 * writeToParcel walks the object tree through the private write methods. The Parcel constructor,
 * reached through CREATOR, walks it back through the matching read methods in the identical field
 * order. Each nullable object is preceded by an int marker (-1 for null, 1 for present), and each
 * list by its size or -1. Reader and writer must therefore stay in lockstep: adding, removing or
 * reordering a field on one side only shifts every later read.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class FlightLeg$$Parcelable
    implements Parcelable, ParcelWrapper<com.aldelin.fetchmyway.data.model.FlightLeg>
{

    /**
     * The wrapped leg; a null leg is still recorded, as a -1 marker, rather than skipped.
     */
    private com.aldelin.fetchmyway.data.model.FlightLeg flightLeg$$0;
    /**
     * The Android framework uses this to unmarshal: createFromParcel delegates to the Parcel
     * constructor, and newArray supplies typed arrays when wrappers are parcelled as an array.
     */
    public static final Parcelable.Creator<com.aldelin.fetchmyway.data.model.FlightLeg$$Parcelable> CREATOR = new Parcelable.Creator<com.aldelin.fetchmyway.data.model.FlightLeg$$Parcelable>() {

            @Override
            public com.aldelin.fetchmyway.data.model.FlightLeg$$Parcelable createFromParcel(Parcel parcel)
            {
                return new com.aldelin.fetchmyway.data.model.FlightLeg$$Parcelable(parcel);
            }

            @Override
            public com.aldelin.fetchmyway.data.model.FlightLeg$$Parcelable[] newArray(int size)
            {
                return new com.aldelin.fetchmyway.data.model.FlightLeg$$Parcelable[size];
            }

    }
;

    /**
     * Consumes the leading presence marker written by writeToParcel; only -1 yields a null leg, so
     * any other value (normally 1) leads into the full FlightLeg read.
     */
    public FlightLeg$$Parcelable(Parcel parcel$$7)
    {
        com.aldelin.fetchmyway.data.model.FlightLeg flightLeg$$1;
        if(parcel$$7.readInt() == -1)
            flightLeg$$1 = null;
        else
            flightLeg$$1 = readcom_aldelin_fetchmyway_data_model_FlightLeg(parcel$$7);
        flightLeg$$0 = flightLeg$$1;
    }

    /**
     * Holds the given leg by reference, so changes made to the leg before writeToParcel runs are
     * what get written.
     */
    public FlightLeg$$Parcelable(com.aldelin.fetchmyway.data.model.FlightLeg flightLeg$$2)
    {
        flightLeg$$0 = flightLeg$$2;
    }

    /**
     * Returns 0 because none of the flattened contents are file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public com.aldelin.fetchmyway.data.model.FlightLeg getParcel()
    {
        return flightLeg$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A null leg is written as a single -1, which the Parcel constructor turns back into a
        // null leg.
        if(flightLeg$$0 == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_FlightLeg(flightLeg$$0, parcel, flags);
        }
    }

    /**
     * The caller has already consumed the marker for the DayFlags object itself; this reads a
     * second marker for its nullable value. For example, the ints 1, 5 give value 5, while -1
     * gives a null value and no second read.
     */
    private com.aldelin.fetchmyway.data.model.DayFlags readcom_aldelin_fetchmyway_data_model_DayFlags(Parcel parcel$$1)
    {
        com.aldelin.fetchmyway.data.model.DayFlags dayFlags$$1 = new com.aldelin.fetchmyway.data.model.DayFlags();
        Integer integer$$0;
        if(parcel$$1.readInt() < 0)
            integer$$0 = null;
        else
            integer$$0 = Integer.valueOf(parcel$$1.readInt());
        dayFlags$$1.value = integer$$0;
        return dayFlags$$1;
    }

    /**
     * Reads nativeCurrency, price, nativePrice, currency and then the free-transfer marker, the
     * exact order of writeIndicativePrice. The boolean is stored as a marker followed by 1 or 0,
     * and any value other than 1 reads back as false.
     */
    private com.aldelin.fetchmyway.data.model.IndicativePrice readcom_aldelin_fetchmyway_data_model_IndicativePrice(Parcel parcel$$2)
    {
        com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$1 = new com.aldelin.fetchmyway.data.model.IndicativePrice();
        indicativePrice$$1.nativeCurrency = parcel$$2.readString();
        indicativePrice$$1.price = parcel$$2.readFloat();
        indicativePrice$$1.nativePrice = parcel$$2.readFloat();
        indicativePrice$$1.currency = parcel$$2.readString();
        Boolean boolean$$0;
        if(parcel$$2.readInt() < 0)
            boolean$$0 = null;
        else
            boolean$$0 = Boolean.valueOf(parcel$$2.readInt() == 1);
        indicativePrice$$1.isFreeTransfer = boolean$$0;
        return indicativePrice$$1;
    }

    /**
     * Mirrors writeFlightHop field for field. The codeshare list is prefixed by its size, or -1
     * for a null list, and each element carries its own presence marker. A list [null, X] is
     * therefore read as 2, -1, 1, then X.airline.
     */
    private com.aldelin.fetchmyway.data.model.FlightHop readcom_aldelin_fetchmyway_data_model_FlightHop(Parcel parcel$$3)
    {
        com.aldelin.fetchmyway.data.model.FlightHop flightHop$$1 = new com.aldelin.fetchmyway.data.model.FlightHop();
        flightHop$$1.sTerminal = parcel$$3.readString();
        flightHop$$1.flight = parcel$$3.readString();
        ArrayList<com.aldelin.fetchmyway.data.model.Codeshare> codeshareList;
        // A negative count marks a null list, while a count of 0 gives an empty ArrayList, so null
        // and empty survive the round trip as distinct values.
        int codeshareCount = parcel$$3.readInt();
        if(codeshareCount < 0)
        {
            codeshareList = null;
        } else
        {
            codeshareList = new ArrayList<>();
            for(int codeshareIndex = 0; codeshareIndex < codeshareCount; codeshareIndex++)
            {
                com.aldelin.fetchmyway.data.model.Codeshare codeshare$$0;
                if(parcel$$3.readInt() == -1)
                    codeshare$$0 = null;
                else
                    codeshare$$0 = readcom_aldelin_fetchmyway_data_model_Codeshare(parcel$$3);
                // Null elements are kept in place, so the rebuilt list has the same size and
                // positions as the written one.
                codeshareList.add(codeshare$$0);
            }

        }
        flightHop$$1.codeshares = codeshareList;
        flightHop$$1.scode = parcel$$3.readString();
        flightHop$$1.tCode = parcel$$3.readString();
        flightHop$$1.tTerminal = parcel$$3.readString();
        flightHop$$1.aircraft = parcel$$3.readString();
        flightHop$$1.lDayChange = parcel$$3.readInt();
        flightHop$$1.tTime = parcel$$3.readString();
        flightHop$$1.duration = parcel$$3.readFloat();
        flightHop$$1.dayChange = parcel$$3.readInt();
        flightHop$$1.airline = parcel$$3.readString();
        flightHop$$1.sTime = parcel$$3.readString();
        flightHop$$1.lDuration = parcel$$3.readFloat();
        return flightHop$$1;
    }

    private com.aldelin.fetchmyway.data.model.Codeshare readcom_aldelin_fetchmyway_data_model_Codeshare(Parcel parcel$$4)
    {
        com.aldelin.fetchmyway.data.model.Codeshare codeshare$$1 = new com.aldelin.fetchmyway.data.model.Codeshare();
        codeshare$$1.airline = parcel$$4.readString();
        return codeshare$$1;
    }

    /**
     * Reads totalDuration, then dayFlags and indicativePrice each behind a marker, then the hop
     * list, then formattedDays, the order writeFlightLeg uses.
     */
    private com.aldelin.fetchmyway.data.model.FlightLeg readcom_aldelin_fetchmyway_data_model_FlightLeg(Parcel parcel$$5)
    {
        com.aldelin.fetchmyway.data.model.FlightLeg flightLeg$$3 = new com.aldelin.fetchmyway.data.model.FlightLeg();
        flightLeg$$3.totalDuration = parcel$$5.readFloat();
        com.aldelin.fetchmyway.data.model.DayFlags dayFlags$$0;
        com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$0;
        ArrayList<com.aldelin.fetchmyway.data.model.FlightHop> hopList;
        if(parcel$$5.readInt() == -1)
            dayFlags$$0 = null;
        else
            dayFlags$$0 = readcom_aldelin_fetchmyway_data_model_DayFlags(parcel$$5);
        flightLeg$$3.dayFlags = dayFlags$$0;
        if(parcel$$5.readInt() == -1)
            indicativePrice$$0 = null;
        else
            indicativePrice$$0 = readcom_aldelin_fetchmyway_data_model_IndicativePrice(parcel$$5);
        flightLeg$$3.indicativePrice = indicativePrice$$0;
        // Uses the same count convention as the codeshare list: -1 for null, otherwise the number
        // of marker-prefixed hops that follow.
        int hopCount = parcel$$5.readInt();
        if(hopCount < 0)
        {
            hopList = null;
        } else
        {
            hopList = new ArrayList<>();
            for(int hopIndex = 0; hopIndex < hopCount; hopIndex++)
            {
                com.aldelin.fetchmyway.data.model.FlightHop flighthop$$0;
                if(parcel$$5.readInt() == -1)
                    flighthop$$0 = null;
                else
                    flighthop$$0 = readcom_aldelin_fetchmyway_data_model_FlightHop(parcel$$5);
                hopList.add(flighthop$$0);
            }

        }
        flightLeg$$3.hops = hopList;
        flightLeg$$3.formattedDays = parcel$$5.readString();
        return flightLeg$$3;
    }

    /**
     * The caller has already written the marker for the DayFlags object; this adds a second marker
     * for its nullable Integer value.
     */
    private void writecom_aldelin_fetchmyway_data_model_DayFlags(com.aldelin.fetchmyway.data.model.DayFlags dayFlags$$0, Parcel parcel$$9, int flags)
    {
        if(dayFlags$$0.value == null)
        {
            parcel$$9.writeInt(-1);
        } else
        {
            parcel$$9.writeInt(1);
            parcel$$9.writeInt(dayFlags$$0.value.intValue());
        }
    }

    private void writecom_aldelin_fetchmyway_data_model_IndicativePrice(com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$0, Parcel parcel$$7, int flags)
    {
        parcel$$7.writeString(indicativePrice$$0.nativeCurrency);
        parcel$$7.writeFloat(indicativePrice$$0.price);
        parcel$$7.writeFloat(indicativePrice$$0.nativePrice);
        parcel$$7.writeString(indicativePrice$$0.currency);
        // Uses the encoding readIndicativePrice expects: -1 for null, otherwise 1 followed by 1
        // for true or 0 for false.
        if(indicativePrice$$0.isFreeTransfer == null)
        {
            parcel$$7.writeInt(-1);
        } else
        {
            parcel$$7.writeInt(1);
            int freeTransferValue;
            if(indicativePrice$$0.isFreeTransfer.booleanValue())
                freeTransferValue = 1;
            else
                freeTransferValue = 0;
            parcel$$7.writeInt(freeTransferValue);
        }
    }

    private void writecom_aldelin_fetchmyway_data_model_FlightHop(com.aldelin.fetchmyway.data.model.FlightHop flightHop$$0, Parcel parcel$$5, int flags)
    {
        parcel$$5.writeString(flightHop$$0.sTerminal);
        parcel$$5.writeString(flightHop$$0.flight);
        if(flightHop$$0.codeshares == null)
        {
            parcel$$5.writeInt(-1);
        } else
        {
            // The size goes first so the reader knows how many element markers to consume.
            parcel$$5.writeInt(flightHop$$0.codeshares.size());
            for(com.aldelin.fetchmyway.data.model.Codeshare codeshare$$0 : flightHop$$0.codeshares)
            {
                // A null element still takes one slot, as -1, so the element count written above
                // stays accurate.
                if(codeshare$$0 == null)
                {
                    parcel$$5.writeInt(-1);
                    continue;
                }
                parcel$$5.writeInt(1);
                writecom_aldelin_fetchmyway_data_model_Codeshare(codeshare$$0, parcel$$5, flags);
            }

        }
        parcel$$5.writeString(flightHop$$0.scode);
        parcel$$5.writeString(flightHop$$0.tCode);
        parcel$$5.writeString(flightHop$$0.tTerminal);
        parcel$$5.writeString(flightHop$$0.aircraft);
        parcel$$5.writeInt(flightHop$$0.lDayChange);
        parcel$$5.writeString(flightHop$$0.tTime);
        parcel$$5.writeFloat(flightHop$$0.duration);
        parcel$$5.writeInt(flightHop$$0.dayChange);
        parcel$$5.writeString(flightHop$$0.airline);
        parcel$$5.writeString(flightHop$$0.sTime);
        parcel$$5.writeFloat(flightHop$$0.lDuration);
    }

    private void writecom_aldelin_fetchmyway_data_model_Codeshare(com.aldelin.fetchmyway.data.model.Codeshare codeshare$$0, Parcel parcel$$6, int flags)
    {
        parcel$$6.writeString(codeshare$$0.airline);
    }

    /**
     * Primitives are written directly; only dayFlags, indicativePrice and the hop list need
     * presence markers, and the order here must match readFlightLeg.
     */
    private void writecom_aldelin_fetchmyway_data_model_FlightLeg(com.aldelin.fetchmyway.data.model.FlightLeg flightLeg$$0, Parcel parcel$$8, int flags)
    {
        parcel$$8.writeFloat(flightLeg$$0.totalDuration);
        if(flightLeg$$0.dayFlags == null)
        {
            parcel$$8.writeInt(-1);
        } else
        {
            parcel$$8.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_DayFlags(flightLeg$$0.dayFlags, parcel$$8, flags);
        }
        if(flightLeg$$0.indicativePrice == null)
        {
            parcel$$8.writeInt(-1);
        } else
        {
            parcel$$8.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_IndicativePrice(flightLeg$$0.indicativePrice, parcel$$8, flags);
        }
        if(flightLeg$$0.hops == null)
        {
            parcel$$8.writeInt(-1);
        } else
        {
            parcel$$8.writeInt(flightLeg$$0.hops.size());
            for(com.aldelin.fetchmyway.data.model.FlightHop flighthop$$0 : flightLeg$$0.hops)
            {
                if(flighthop$$0 == null)
                {
                    parcel$$8.writeInt(-1);
                    continue;
                }
                parcel$$8.writeInt(1);
                writecom_aldelin_fetchmyway_data_model_FlightHop(flighthop$$0, parcel$$8, flags);
            }

        }
        // Writes whatever formattedDays holds at this moment; it is not recomputed from dayFlags
        // here.
        parcel$$8.writeString(flightLeg$$0.formattedDays);
    }
}
