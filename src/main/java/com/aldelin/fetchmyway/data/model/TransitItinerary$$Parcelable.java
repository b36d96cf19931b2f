/*
 * Carries a TransitItinerary and its whole object tree across an Android Parcel, depth first:
 * itinerary, legs, hops, then each hop's agencies with their action URLs, price, two positions,
 * lines and day flags. Every write helper has a read helper that must take the same values in the
 * same order, because a Parcel stores bare values with no field names. Nullable objects and boxed
 * numbers are preceded by a marker int, -1 for null and 1 for present. Lists are preceded by their
 * size, or -1 for a null list, and each element carries its own marker. The Parcel constructor
 * undoes writeToParcel, and CREATOR is how the platform reaches that constructor.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

/**
 * Implements both the platform Parcelable interface and Parceler's ParcelWrapper, so the platform
 * can write and rebuild it, and callers can unwrap the itinerary through getParcel.
 */
public class TransitItinerary$$Parcelable
    implements Parcelable, ParcelWrapper<com.aldelin.fetchmyway.data.model.TransitItinerary>
{

    /**
     * May be null; writeToParcel then emits only a single -1, and the reading constructor restores
     * null.
     */
    private com.aldelin.fetchmyway.data.model.TransitItinerary transitItinerary;

    /**
     * Keeps the reference as given, so changes made to the itinerary before writeToParcel runs are
     * what gets written.
     */
    public TransitItinerary$$Parcelable(com.aldelin.fetchmyway.data.model.TransitItinerary transitItinerary) {
        this.transitItinerary = transitItinerary;
    }

    /**
     * Returns either the object passed in or the one rebuilt from the Parcel, and may return null.
     */
    public com.aldelin.fetchmyway.data.model.TransitItinerary getParcel() {
        return transitItinerary;
    }

    /**
     * Writes a presence marker before the body so the reader can tell a null itinerary from one
     * with no legs, which still writes 1 and then its leg count.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if (transitItinerary == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTransitItinerary(transitItinerary, parcel, flags);
        }
    }

    /**
     * Writes the leg count, then a marker and a body for each leg. For example, legs [a, null]
     * become 2, 1, a's fields, -1, while a null list is just -1 and an empty list is 0.
     */
    private void writeTransitItinerary(com.aldelin.fetchmyway.data.model.TransitItinerary transitItinerary, Parcel parcel, int flags) {
        if (transitItinerary.legs == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(transitItinerary.legs.size());
            for (com.aldelin.fetchmyway.data.model.TransitLeg transitLeg : transitItinerary.legs) {
                if (transitLeg == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeTransitLeg(transitLeg, parcel, flags);
                }
            }
        }
    }

    /**
     * The order host, hops, url is the contract readTransitLeg follows; adding or moving a write
     * here without the same change there shifts every later value read.
     */
    private void writeTransitLeg(com.aldelin.fetchmyway.data.model.TransitLeg transitLeg, Parcel parcel, int flags) {
        parcel.writeString(transitLeg.host);
        if (transitLeg.hops == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(transitLeg.hops.size());
            for (com.aldelin.fetchmyway.data.model.TransitHop transitHop : transitLeg.hops) {
                if (transitHop == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeTransitHop(transitHop, parcel, flags);
                }
            }
        }
        parcel.writeString(transitLeg.url);
    }

    /**
     * Writes the hop's fields in a fixed order: duration, agency list, selected agency, price,
     * source and target positions, the two names, lines, frequency. readTransitHop mirrors this
     * sequence exactly.
     */
    private void writeTransitHop(com.aldelin.fetchmyway.data.model.TransitHop transitHop, Parcel parcel, int flags) {
        parcel.writeFloat(transitHop.duration);
        if (transitHop.transitHopAgencies == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(transitHop.transitHopAgencies.size());
            for (com.aldelin.fetchmyway.data.model.TransitHopAgency transitHopAgency : transitHop.transitHopAgencies) {
                if (transitHopAgency == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeTransitHopAgency(transitHopAgency, parcel, flags);
                }
            }
        }
        // The selected agency is written as its own full copy through the same helper as the list
        // entries. After reading it is therefore a separate object, not one of the rebuilt list
        // elements, even if it was one before writing.
        if (transitHop.selectedTransitHopAgency == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTransitHopAgency(transitHop.selectedTransitHopAgency, parcel, flags);
        }
        if (transitHop.indicativePrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeIndicativePrice(transitHop.indicativePrice, parcel, flags);
        }
        // sPos and tPos each get their own marker, so a missing source does not affect whether the
        // target is written.
        if (transitHop.sPos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePosition(transitHop.sPos, parcel, flags);
        }
        if (transitHop.tPos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePosition(transitHop.tPos, parcel, flags);
        }
        parcel.writeString(transitHop.sName);
        parcel.writeString(transitHop.tName);
        if (transitHop.lines == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(transitHop.lines.size());
            for (com.aldelin.fetchmyway.data.model.TransitLine transitLine : transitHop.lines) {
                if (transitLine == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeTransitLine(transitLine, parcel, flags);
                }
            }
        }
        parcel.writeFloat(transitHop.frequency);
    }

    /**
     * Writes duration, agency name and frequency first, then the action URL list using the same
     * size-then-per-element-marker scheme as the other lists.
     */
    private void writeTransitHopAgency(com.aldelin.fetchmyway.data.model.TransitHopAgency transitHopAgency, Parcel parcel, int flags) {
        parcel.writeFloat(transitHopAgency.duration);
        parcel.writeString(transitHopAgency.agency);
        parcel.writeFloat(transitHopAgency.frequency);
        if (transitHopAgency.transitHopActionUrls == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(transitHopAgency.transitHopActionUrls.size());
            for (com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl : transitHopAgency.transitHopActionUrls) {
                if (transitHopActionUrl == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeTransitHopActionUrl(transitHopActionUrl, parcel, flags);
                }
            }
        }
    }

    /**
     * Writes four strings directly with no marker ints, relying on Parcel's writeString accepting
     * null; they must be read back in this same order.
     */
    private void writeTransitHopActionUrl(com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl, Parcel parcel, int flags) {
        parcel.writeString(transitHopActionUrl.displayUrl);
        parcel.writeString(transitHopActionUrl.moustacheUrl);
        parcel.writeString(transitHopActionUrl.text);
        parcel.writeString(transitHopActionUrl.url);
    }

    /**
     * The Boolean takes two ints when present: true gives 1, 1; false gives 1, 0; null gives a
     * lone -1.
     */
    private void writeIndicativePrice(com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice, Parcel parcel, int flags) {
        parcel.writeString(indicativePrice.nativeCurrency);
        parcel.writeFloat(indicativePrice.price);
        parcel.writeFloat(indicativePrice.nativePrice);
        parcel.writeString(indicativePrice.currency);
        if (indicativePrice.isFreeTransfer == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(indicativePrice.isFreeTransfer ? 1 : 0);
        }
    }

    /**
     * Each coordinate is boxed and separately nullable, so a position with lng 2.5 and no lat
     * writes 1, 2.5, -1.
     */
    private void writePosition(com.aldelin.fetchmyway.data.model.Position position, Parcel parcel, int flags) {
        if (position.lng == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(position.lng);
        }
        if (position.lat == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(position.lat);
        }
    }

    /**
     * Writes twelve values in a fixed order, and only dayFlags is wrapped in a marker;
     * readTransitLine must keep the identical sequence.
     */
    private void writeTransitLine(com.aldelin.fetchmyway.data.model.TransitLine transitLine, Parcel parcel, int flags) {
        parcel.writeFloat(transitLine.duration);
        parcel.writeString(transitLine.mFormattedFrequency);
        if (transitLine.dayFlags == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDayFlags(transitLine.dayFlags, parcel, flags);
        }
        parcel.writeString(transitLine.code);
        parcel.writeFloat(transitLine.minDuration);
        parcel.writeString(transitLine.agency);
        parcel.writeString(transitLine.name);
        parcel.writeString(transitLine.mFormattedDays);
        parcel.writeFloat(transitLine.maxDuration);
        parcel.writeFloat(transitLine.frequency);
        parcel.writeString(transitLine.vehicle);
        parcel.writeString(transitLine.mFormattedDuration);
    }

    /**
     * The boxed value takes a marker plus the int when present: 5 becomes 1, 5, and null becomes
     * -1.
     */
    private void writeDayFlags(com.aldelin.fetchmyway.data.model.DayFlags dayFlags, Parcel parcel, int flags) {
        if (dayFlags.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(dayFlags.value);
        }
    }

    /**
     * Zero declares that the written contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the wrapper from the data laid down by writeToParcel, starting with the top-level
     * marker; -1 leaves the wrapped itinerary null.
     */
    public TransitItinerary$$Parcelable(Parcel parcel) {
        com.aldelin.fetchmyway.data.model.TransitItinerary itinerary;
        if (parcel.readInt() == -1) {
            itinerary = null;
        } else {
            itinerary = readTransitItinerary(parcel);
        }
        transitItinerary = itinerary;
    }

    /**
     * Uses the no-argument constructor and assigns the protected legs field directly, which works
     * because this class shares the package. A negative count restores a null list, while 0 gives
     * an empty ArrayList.
     */
    private com.aldelin.fetchmyway.data.model.TransitItinerary readTransitItinerary(Parcel parcel) {
        com.aldelin.fetchmyway.data.model.TransitItinerary transitItinerary = new com.aldelin.fetchmyway.data.model.TransitItinerary();
        List<com.aldelin.fetchmyway.data.model.TransitLeg> legs;
        int legCount = parcel.readInt();
        if (legCount < 0) {
            legs = null;
        } else {
            legs = new ArrayList<com.aldelin.fetchmyway.data.model.TransitLeg>();
            for (int i = 0; i < legCount; ++i) {
                com.aldelin.fetchmyway.data.model.TransitLeg transitLeg;
                // Element markers are compared with -1 exactly; the writers only ever produce -1
                // or 1 in this position.
                if (parcel.readInt() == -1) {
                    transitLeg = null;
                } else {
                    transitLeg = readTransitLeg(parcel);
                }
                // Null elements are added in place, so indices in the rebuilt list match the list
                // that was written.
                legs.add(transitLeg);
            }
        }
        transitItinerary.legs = legs;
        return transitItinerary;
    }

    /**
     * Reads host, hops and url in the order writeTransitLeg wrote them.
     */
    private com.aldelin.fetchmyway.data.model.TransitLeg readTransitLeg(Parcel parcel) {
        com.aldelin.fetchmyway.data.model.TransitLeg transitLeg = new com.aldelin.fetchmyway.data.model.TransitLeg();
        transitLeg.host = parcel.readString();
        List<com.aldelin.fetchmyway.data.model.TransitHop> hops;
        int hopCount = parcel.readInt();
        if (hopCount < 0) {
            hops = null;
        } else {
            hops = new ArrayList<com.aldelin.fetchmyway.data.model.TransitHop>();
            for (int i = 0; i < hopCount; ++i) {
                com.aldelin.fetchmyway.data.model.TransitHop transitHop;
                if (parcel.readInt() == -1) {
                    transitHop = null;
                } else {
                    transitHop = readTransitHop(parcel);
                }
                hops.add(transitHop);
            }
        }
        transitLeg.hops = hops;
        transitLeg.url = parcel.readString();
        return transitLeg;
    }

    /**
     * Mirrors writeTransitHop step for step. Each nested object is freshly constructed, so no
     * object read here is shared with another.
     */
    private com.aldelin.fetchmyway.data.model.TransitHop readTransitHop(Parcel parcel) {
        com.aldelin.fetchmyway.data.model.TransitHop transitHop = new com.aldelin.fetchmyway.data.model.TransitHop();
        transitHop.duration = parcel.readFloat();
        List<com.aldelin.fetchmyway.data.model.TransitHopAgency> agencies;
        int agencyCount = parcel.readInt();
        if (agencyCount < 0) {
            agencies = null;
        } else {
            agencies = new ArrayList<com.aldelin.fetchmyway.data.model.TransitHopAgency>();
            for (int i = 0; i < agencyCount; ++i) {
                com.aldelin.fetchmyway.data.model.TransitHopAgency transitHopAgency;
                if (parcel.readInt() == -1) {
                    transitHopAgency = null;
                } else {
                    transitHopAgency = readTransitHopAgency(parcel);
                }
                agencies.add(transitHopAgency);
            }
        }
        transitHop.transitHopAgencies = agencies;
        com.aldelin.fetchmyway.data.model.TransitHopAgency selectedAgency;
        if (parcel.readInt() == -1) {
            selectedAgency = null;
        } else {
            selectedAgency = readTransitHopAgency(parcel);
        }
        transitHop.selectedTransitHopAgency = selectedAgency;
        com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice;
        if (parcel.readInt() == -1) {
            indicativePrice = null;
        } else {
            indicativePrice = readIndicativePrice(parcel);
        }
        transitHop.indicativePrice = indicativePrice;
        // Both positions go through readPosition, source before target, matching the write order.
        com.aldelin.fetchmyway.data.model.Position sourcePosition;
        if (parcel.readInt() == -1) {
            sourcePosition = null;
        } else {
            sourcePosition = readPosition(parcel);
        }
        transitHop.sPos = sourcePosition;
        com.aldelin.fetchmyway.data.model.Position targetPosition;
        if (parcel.readInt() == -1) {
            targetPosition = null;
        } else {
            targetPosition = readPosition(parcel);
        }
        transitHop.tPos = targetPosition;
        transitHop.sName = parcel.readString();
        transitHop.tName = parcel.readString();
        List<com.aldelin.fetchmyway.data.model.TransitLine> lines;
        int lineCount = parcel.readInt();
        if (lineCount < 0) {
            lines = null;
        } else {
            lines = new ArrayList<com.aldelin.fetchmyway.data.model.TransitLine>();
            for (int i = 0; i < lineCount; ++i) {
                com.aldelin.fetchmyway.data.model.TransitLine transitLine;
                if (parcel.readInt() == -1) {
                    transitLine = null;
                } else {
                    transitLine = readTransitLine(parcel);
                }
                lines.add(transitLine);
            }
        }
        transitHop.lines = lines;
        // Frequency is the last value of a hop, so the next read is either the following hop's
        // marker or, after the last hop, the parent leg's url.
        transitHop.frequency = parcel.readFloat();
        return transitHop;
    }

    /**
     * Reads duration, agency and frequency before the action URL list, matching
     * writeTransitHopAgency.
     */
    private com.aldelin.fetchmyway.data.model.TransitHopAgency readTransitHopAgency(Parcel parcel) {
        com.aldelin.fetchmyway.data.model.TransitHopAgency transitHopAgency = new com.aldelin.fetchmyway.data.model.TransitHopAgency();
        transitHopAgency.duration = parcel.readFloat();
        transitHopAgency.agency = parcel.readString();
        transitHopAgency.frequency = parcel.readFloat();
        List<com.aldelin.fetchmyway.data.model.TransitHopActionUrl> actionUrls;
        int actionUrlCount = parcel.readInt();
        if (actionUrlCount < 0) {
            actionUrls = null;
        } else {
            actionUrls = new ArrayList<com.aldelin.fetchmyway.data.model.TransitHopActionUrl>();
            for (int i = 0; i < actionUrlCount; ++i) {
                com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl;
                if (parcel.readInt() == -1) {
                    transitHopActionUrl = null;
                } else {
                    transitHopActionUrl = readTransitHopActionUrl(parcel);
                }
                actionUrls.add(transitHopActionUrl);
            }
        }
        transitHopAgency.transitHopActionUrls = actionUrls;
        return transitHopAgency;
    }

    private com.aldelin.fetchmyway.data.model.TransitHopActionUrl readTransitHopActionUrl(Parcel parcel) {
        com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl = new com.aldelin.fetchmyway.data.model.TransitHopActionUrl();
        transitHopActionUrl.displayUrl = parcel.readString();
        transitHopActionUrl.moustacheUrl = parcel.readString();
        transitHopActionUrl.text = parcel.readString();
        transitHopActionUrl.url = parcel.readString();
        return transitHopActionUrl;
    }

    /**
     * Reads the two strings and two floats in write order, then the two-int encoding of
     * isFreeTransfer.
     */
    private com.aldelin.fetchmyway.data.model.IndicativePrice readIndicativePrice(Parcel parcel) {
        com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice = new com.aldelin.fetchmyway.data.model.IndicativePrice();
        indicativePrice.nativeCurrency = parcel.readString();
        indicativePrice.price = parcel.readFloat();
        indicativePrice.nativePrice = parcel.readFloat();
        indicativePrice.currency = parcel.readString();
        Boolean isFreeTransfer;
        int isFreeTransferFlag = parcel.readInt();
        if (isFreeTransferFlag < 0) {
            isFreeTransfer = null;
        } else {
            // Only a stored 1 maps to true; any other int reads as false, and the writer only
            // stores 1 or 0.
            isFreeTransfer = (parcel.readInt() == 1);
        }
        indicativePrice.isFreeTransfer = isFreeTransfer;
        return indicativePrice;
    }

    /**
     * Each coordinate checks its own marker, so lat is still read when lng was null.
     */
    private com.aldelin.fetchmyway.data.model.Position readPosition(Parcel parcel) {
        com.aldelin.fetchmyway.data.model.Position position = new com.aldelin.fetchmyway.data.model.Position();
        Double lng;
        int lngFlag = parcel.readInt();
        if (lngFlag < 0) {
            lng = null;
        } else {
            lng = parcel.readDouble();
        }
        position.lng = lng;
        Double lat;
        int latFlag = parcel.readInt();
        if (latFlag < 0) {
            lat = null;
        } else {
            lat = parcel.readDouble();
        }
        position.lat = lat;
        return position;
    }

    /**
     * Reads the twelve values of writeTransitLine in the same order, taking the dayFlags marker
     * between the formatted frequency and the code.
     */
    private com.aldelin.fetchmyway.data.model.TransitLine readTransitLine(Parcel parcel) {
        com.aldelin.fetchmyway.data.model.TransitLine transitLine = new com.aldelin.fetchmyway.data.model.TransitLine();
        transitLine.duration = parcel.readFloat();
        transitLine.mFormattedFrequency = parcel.readString();
        com.aldelin.fetchmyway.data.model.DayFlags dayFlags;
        if (parcel.readInt() == -1) {
            dayFlags = null;
        } else {
            dayFlags = readDayFlags(parcel);
        }
        transitLine.dayFlags = dayFlags;
        transitLine.code = parcel.readString();
        transitLine.minDuration = parcel.readFloat();
        transitLine.agency = parcel.readString();
        transitLine.name = parcel.readString();
        transitLine.mFormattedDays = parcel.readString();
        transitLine.maxDuration = parcel.readFloat();
        transitLine.frequency = parcel.readFloat();
        transitLine.vehicle = parcel.readString();
        transitLine.mFormattedDuration = parcel.readString();
        return transitLine;
    }

    /**
     * Reads the marker and, only when it is not negative, the int that follows it.
     */
    private com.aldelin.fetchmyway.data.model.DayFlags readDayFlags(Parcel parcel) {
        com.aldelin.fetchmyway.data.model.DayFlags dayFlags = new com.aldelin.fetchmyway.data.model.DayFlags();
        Integer value;
        int valueFlag = parcel.readInt();
        if (valueFlag < 0) {
            value = null;
        } else {
            value = parcel.readInt();
        }
        dayFlags.value = value;
        return dayFlags;
    }

    /**
     * The platform calls createFromParcel to rebuild an instance, which delegates to the Parcel
     * constructor; newArray only allocates an array whose slots are all null.
     */
    public final static Parcelable.Creator<TransitItinerary$$Parcelable> CREATOR = new Parcelable.Creator<TransitItinerary$$Parcelable>() {


        public TransitItinerary$$Parcelable createFromParcel(Parcel parcel) {
            return new TransitItinerary$$Parcelable(parcel);
        }

        public TransitItinerary$$Parcelable[] newArray(int size) {
            return new TransitItinerary$$Parcelable[size] ;
        }

    }
    ;

}
