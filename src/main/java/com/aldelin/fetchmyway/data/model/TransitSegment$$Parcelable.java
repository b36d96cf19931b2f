/*
 * Flattens a TransitSegment and its whole object tree into an Android Parcel and rebuilds it, so
 * the segment can pass between components as a Parcelable. writeToParcel walks the tree through
 * the private write methods. The Parcel constructor, which CREATOR calls, walks it back through
 * the matching read methods in the same order. Each nullable object is preceded by a marker int,
 * -1 for null and 1 for present. Each list is preceded by its size, or -1 for a null list, and
 * then each element gets its own marker. A Parcel carries no field names, so any change to a write
 * method must be mirrored at the same position in its read method, or every later value is
 * misread.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Wraps one TransitSegment so it can be handed to Parcel-based APIs; getParcel gives the wrapped
 * segment back, and that segment may be null.
 */
public class TransitSegment$$Parcelable implements Parcelable, ParcelWrapper<TransitSegment> {

    /**
     * The segment being carried; a null segment is encoded as a lone -1 and nothing else.
     */
    private TransitSegment transitSegment;

    /**
     * Used on the sending side; it only stores the reference it is given, so later changes to that
     * segment before writing are what gets written.
     */
    public TransitSegment$$Parcelable(TransitSegment transitSegment) {
        this.transitSegment = transitSegment;
    }

    /**
     * Used by CREATOR on the receiving side: it reads the top-level marker and rebuilds the tree
     * only when that marker is not -1.
     */
    public TransitSegment$$Parcelable(Parcel parcel) {
        this.transitSegment = (parcel.readInt() == -1)?null:readTransitSegment(parcel);
    }

    /**
     * Writes the top-level marker first so the Parcel constructor can tell a null segment from a
     * present one; flags is passed down but none of the write methods reads it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (transitSegment == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTransitSegment(transitSegment, parcel, flags);
        }
    }

    /**
     * Reads fields in exactly the order writeTransitSegment writes them, starting with path, the
     * selected agency and the two positions, and ending with isMajor and mFormattedDuration;
     * inserting or moving a read here without the same change on the write side shifts every later
     * value.
     */
    private TransitSegment readTransitSegment(Parcel parcel) {
        TransitSegment transitSegment = new TransitSegment();
        transitSegment.path = ((parcel.readInt() == -1)?null:readPath(parcel));
        transitSegment.selectedTransitHopAgency = ((parcel.readInt() == -1)?null:readTransitHopAgency(parcel));
        transitSegment.sPos = ((parcel.readInt() == -1)?null:readPosition(parcel));
        transitSegment.tPos = ((parcel.readInt() == -1)?null:readPosition(parcel));
        transitSegment.sName = parcel.readString();
        // A nullable Boolean takes two ints, a marker and then the value. The conditional reads
        // the second int only when the marker is non-negative, so a null consumes one int and a
        // value consumes two. Only 1 means true.
        transitSegment.isImperial = ((parcel.readInt() < 0)?null:(parcel.readInt() == 1));
        // A negative size gives a null list and 0 gives an empty one. For example, a size of 2
        // followed by -1 and then 1 with its itinerary data gives a list holding null and then one
        // rebuilt itinerary.
        int itinerariesSize = parcel.readInt();
        ArrayList<TransitItinerary> itineraries = ((itinerariesSize < 0)?null:new ArrayList<TransitItinerary>());
        if (0 <= itinerariesSize) {
            for (int i = 0; i < itinerariesSize; i++) {
                itineraries.add(((parcel.readInt() == -1)?null:readTransitItinerary(parcel)));
            }
        }
        transitSegment.itineraries = itineraries;
        transitSegment.tName = parcel.readString();
        transitSegment.subkind = parcel.readString();
        transitSegment.duration = parcel.readFloat();
        transitSegment.minDuration = parcel.readFloat();
        transitSegment.indicativePrice = ((parcel.readInt() == -1)?null:readIndicativePrice(parcel));
        transitSegment.distance = parcel.readFloat();
        // saved has no null marker: it is a single int, and only 1 means true.
        transitSegment.saved = parcel.readInt() == 1;
        transitSegment.kind = parcel.readString();
        // minPrice uses the same IndicativePrice layout as indicativePrice, each behind its own
        // marker.
        transitSegment.minPrice = ((parcel.readInt() == -1)?null:readIndicativePrice(parcel));
        transitSegment.isMajor = ((parcel.readInt() < 0)?null:(parcel.readInt() == 1));
        transitSegment.mFormattedDuration = parcel.readString();
        return transitSegment;
    }

    private Path readPath(Parcel parcel) {
        Path path = new Path();
        path.path = parcel.readString();
        return path;
    }

    /**
     * Shared by the segment's selected agency, by each hop's agency list and by each hop's
     * selected agency, so this layout must match writeTransitHopAgency for all three uses.
     */
    private TransitHopAgency readTransitHopAgency(Parcel parcel) {
        TransitHopAgency transitHopAgency = new TransitHopAgency();
        transitHopAgency.duration = parcel.readFloat();
        transitHopAgency.agency = parcel.readString();
        transitHopAgency.frequency = parcel.readFloat();
        int transitHopActionUrlsSize = parcel.readInt();
        ArrayList<TransitHopActionUrl> transitHopActionUrls = ((transitHopActionUrlsSize < 0)?null:new ArrayList<TransitHopActionUrl>());
        if (0 <= transitHopActionUrlsSize) {
            for (int i = 0; i < transitHopActionUrlsSize; i++) {
                transitHopActionUrls.add(((parcel.readInt() == -1)?null:readTransitHopActionUrl(parcel)));
            }
        }
        transitHopAgency.transitHopActionUrls = transitHopActionUrls;
        return transitHopAgency;
    }

    private TransitHopActionUrl readTransitHopActionUrl(Parcel parcel) {
        TransitHopActionUrl transitHopActionUrl = new TransitHopActionUrl();
        transitHopActionUrl.displayUrl = parcel.readString();
        transitHopActionUrl.moustacheUrl = parcel.readString();
        transitHopActionUrl.text = parcel.readString();
        transitHopActionUrl.url = parcel.readString();
        return transitHopActionUrl;
    }

    /**
     * Each coordinate is a nullable Double, written as a marker followed by the double only when
     * the marker is non-negative; longitude comes before latitude on both sides.
     */
    private Position readPosition(Parcel parcel) {
        Position position = new Position();
        position.lng = ((parcel.readInt() < 0)?null:parcel.readDouble());
        position.lat = ((parcel.readInt() < 0)?null:parcel.readDouble());
        return position;
    }

    /**
     * An itinerary carries only its legs list, read with the same size-then-marker-per-element
     * scheme as the segment's itineraries.
     */
    private TransitItinerary readTransitItinerary(Parcel parcel) {
        TransitItinerary transitItinerary = new TransitItinerary();
        int legsSize = parcel.readInt();
        ArrayList<TransitLeg> legs = ((legsSize < 0)?null:new ArrayList<TransitLeg>());
        if (0 <= legsSize) {
            for (int i = 0; i < legsSize; i++) {
                legs.add(((parcel.readInt() == -1)?null:readTransitLeg(parcel)));
            }
        }
        transitItinerary.legs = legs;
        return transitItinerary;
    }

    /**
     * Reads host, then the hops list, then url, which is the order writeTransitLeg uses.
     */
    private TransitLeg readTransitLeg(Parcel parcel) {
        TransitLeg transitLeg = new TransitLeg();
        transitLeg.host = parcel.readString();
        int hopsSize = parcel.readInt();
        ArrayList<TransitHop> hops = ((hopsSize < 0)?null:new ArrayList<TransitHop>());
        if (0 <= hopsSize) {
            for (int i = 0; i < hopsSize; i++) {
                hops.add(((parcel.readInt() == -1)?null:readTransitHop(parcel)));
            }
        }
        transitLeg.hops = hops;
        transitLeg.url = parcel.readString();
        return transitLeg;
    }

    /**
     * The deepest container. It reads duration, the agency list, the selected agency, the price,
     * both positions, both names, the lines list and frequency, and it recurses into the agency,
     * price, position and line readers.
     */
    private TransitHop readTransitHop(Parcel parcel) {
        TransitHop transitHop = new TransitHop();
        transitHop.duration = parcel.readFloat();
        int transitHopAgenciesSize = parcel.readInt();
        ArrayList<TransitHopAgency> transitHopAgencies = ((transitHopAgenciesSize < 0)?null:new ArrayList<TransitHopAgency>());
        if (0 <= transitHopAgenciesSize) {
            for (int i = 0; i < transitHopAgenciesSize; i++) {
                transitHopAgencies.add(((parcel.readInt() == -1)?null:readTransitHopAgency(parcel)));
            }
        }
        transitHop.transitHopAgencies = transitHopAgencies;
        transitHop.selectedTransitHopAgency = ((parcel.readInt() == -1)?null:readTransitHopAgency(parcel));
        transitHop.indicativePrice = ((parcel.readInt() == -1)?null:readIndicativePrice(parcel));
        transitHop.sPos = ((parcel.readInt() == -1)?null:readPosition(parcel));
        transitHop.tPos = ((parcel.readInt() == -1)?null:readPosition(parcel));
        transitHop.sName = parcel.readString();
        transitHop.tName = parcel.readString();
        int linesSize = parcel.readInt();
        ArrayList<TransitLine> lines = ((linesSize < 0)?null:new ArrayList<TransitLine>());
        if (0 <= linesSize) {
            for (int i = 0; i < linesSize; i++) {
                lines.add(((parcel.readInt() == -1)?null:readTransitLine(parcel)));
            }
        }
        transitHop.lines = lines;
        transitHop.frequency = parcel.readFloat();
        return transitHop;
    }

    /**
     * isFreeTransfer follows the same two-int nullable Boolean scheme as isImperial.
     */
    private IndicativePrice readIndicativePrice(Parcel parcel) {
        IndicativePrice indicativePrice = new IndicativePrice();
        indicativePrice.nativeCurrency = parcel.readString();
        indicativePrice.price = parcel.readFloat();
        indicativePrice.nativePrice = parcel.readFloat();
        indicativePrice.currency = parcel.readString();
        indicativePrice.isFreeTransfer = ((parcel.readInt() < 0)?null:(parcel.readInt() == 1));
        return indicativePrice;
    }

    /**
     * Only dayFlags is nested here; every other field is a float or a String read in
     * writeTransitLine's order.
     */
    private TransitLine readTransitLine(Parcel parcel) {
        TransitLine transitLine = new TransitLine();
        transitLine.duration = parcel.readFloat();
        transitLine.mFormattedFrequency = parcel.readString();
        transitLine.dayFlags = ((parcel.readInt() == -1)?null:readDayFlags(parcel));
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
     * value is a nullable Integer stored as a marker and then the int, so a present value of 5
     * occupies the two ints 1 and 5.
     */
    private DayFlags readDayFlags(Parcel parcel) {
        DayFlags dayFlags = new DayFlags();
        dayFlags.value = ((parcel.readInt() < 0)?null:parcel.readInt());
        return dayFlags;
    }

    /**
     * Writes depth-first: every nested object is fully written, children included, before the next
     * field of its parent, so readTransitSegment can rebuild it with the same recursion.
     */
    private void writeTransitSegment(TransitSegment transitSegment, Parcel parcel, int flags) {
        if (transitSegment.path == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePath(transitSegment.path, parcel, flags);
        }
        if (transitSegment.selectedTransitHopAgency == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTransitHopAgency(transitSegment.selectedTransitHopAgency, parcel, flags);
        }
        if (transitSegment.sPos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePosition(transitSegment.sPos, parcel, flags);
        }
        if (transitSegment.tPos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePosition(transitSegment.tPos, parcel, flags);
        }
        parcel.writeString(transitSegment.sName);
        if (transitSegment.isImperial == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Booleans are written as 1 or 0 after their marker; the reader treats anything other
            // than 1 as false.
            parcel.writeInt(((transitSegment.isImperial)?1:0));
        }
        if (transitSegment.itineraries == null) {
            parcel.writeInt(-1);
        } else {
            // Writes the element count in place of a 1 marker, so a null list (-1) and an empty
            // list (0) stay distinct. For example, three itineraries with the middle one null emit
            // 3, then 1 and the first itinerary, then -1, then 1 and the last itinerary.
            parcel.writeInt(transitSegment.itineraries.size());
            for (TransitItinerary transitItinerary : transitSegment.itineraries) {
                if (transitItinerary == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeTransitItinerary(transitItinerary, parcel, flags);
                }
            }
        }
        parcel.writeString(transitSegment.tName);
        parcel.writeString(transitSegment.subkind);
        parcel.writeFloat(transitSegment.duration);
        parcel.writeFloat(transitSegment.minDuration);
        if (transitSegment.indicativePrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeIndicativePrice(transitSegment.indicativePrice, parcel, flags);
        }
        parcel.writeFloat(transitSegment.distance);
        parcel.writeInt(((transitSegment.saved)?1:0));
        parcel.writeString(transitSegment.kind);
        if (transitSegment.minPrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeIndicativePrice(transitSegment.minPrice, parcel, flags);
        }
        if (transitSegment.isMajor == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((transitSegment.isMajor)?1:0));
        }
        parcel.writeString(transitSegment.mFormattedDuration);
    }

    private void writePath(Path path, Parcel parcel, int flags) {
        parcel.writeString(path.path);
    }

    /**
     * Writes duration, agency name, frequency and the action-URL list; every agency in the tree
     * goes through this method, so they all share this one layout.
     */
    private void writeTransitHopAgency(TransitHopAgency transitHopAgency, Parcel parcel, int flags) {
        parcel.writeFloat(transitHopAgency.duration);
        parcel.writeString(transitHopAgency.agency);
        parcel.writeFloat(transitHopAgency.frequency);
        if (transitHopAgency.transitHopActionUrls == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(transitHopAgency.transitHopActionUrls.size());
            for (TransitHopActionUrl _transitHopActionUrl : transitHopAgency.transitHopActionUrls) {
                if (_transitHopActionUrl == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeTransitHopActionUrl(_transitHopActionUrl, parcel, flags);
                }
            }
        }
    }

    private void writeTransitHopActionUrl(TransitHopActionUrl transitHopActionUrl, Parcel parcel, int flags) {
        parcel.writeString(transitHopActionUrl.displayUrl);
        parcel.writeString(transitHopActionUrl.moustacheUrl);
        parcel.writeString(transitHopActionUrl.text);
        parcel.writeString(transitHopActionUrl.url);
    }

    /**
     * Each coordinate gets its own marker, so a position with only latitude set writes -1, then 1,
     * then the latitude.
     */
    private void writePosition(Position position, Parcel parcel, int flags) {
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
     * An itinerary's only content is its legs list, written as a size or -1 and then a marker for
     * each leg.
     */
    private void writeTransitItinerary(TransitItinerary transitItinerary, Parcel parcel, int flags) {
        if (transitItinerary.legs == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(transitItinerary.legs.size());
            for (TransitLeg _transitLeg : transitItinerary.legs) {
                if (_transitLeg == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeTransitLeg(_transitLeg, parcel, flags);
                }
            }
        }
    }

    private void writeTransitLeg(TransitLeg transitLeg, Parcel parcel, int flags) {
        parcel.writeString(transitLeg.host);
        if (transitLeg.hops == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(transitLeg.hops.size());
            for (TransitHop _transitHop : transitLeg.hops) {
                if (_transitHop == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeTransitHop(_transitHop, parcel, flags);
                }
            }
        }
        parcel.writeString(transitLeg.url);
    }

    /**
     * Mirrors readTransitHop field for field; the two nested lists, agencies and lines, each carry
     * their own size prefix, so the encoded length grows with both lists.
     */
    private void writeTransitHop(TransitHop transitHop, Parcel parcel, int flags) {
        parcel.writeFloat(transitHop.duration);
        if (transitHop.transitHopAgencies == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(transitHop.transitHopAgencies.size());
            for (TransitHopAgency _transitHopAgency : transitHop.transitHopAgencies) {
                if (_transitHopAgency == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeTransitHopAgency(_transitHopAgency, parcel, flags);
                }
            }
        }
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
            for (TransitLine _transitLine : transitHop.lines) {
                if (_transitLine == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeTransitLine(_transitLine, parcel, flags);
                }
            }
        }
        parcel.writeFloat(transitHop.frequency);
    }

    /**
     * The two currency strings and two floats come first; the nullable isFreeTransfer comes last
     * and uses a marker plus a 1 or 0.
     */
    private void writeIndicativePrice(IndicativePrice indicativePrice, Parcel parcel, int flags) {
        parcel.writeString(indicativePrice.nativeCurrency);
        parcel.writeFloat(indicativePrice.price);
        parcel.writeFloat(indicativePrice.nativePrice);
        parcel.writeString(indicativePrice.currency);
        if (indicativePrice.isFreeTransfer == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((indicativePrice.isFreeTransfer)?1:0));
        }
    }

    /**
     * dayFlags is the only nullable object in a line and gets a marker; the Strings rely on
     * Parcel.writeString, which can carry null by itself.
     */
    private void writeTransitLine(TransitLine transitLine, Parcel parcel, int flags) {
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

    private void writeDayFlags(DayFlags dayFlags, Parcel parcel, int flags) {
        if (dayFlags.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(dayFlags.value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TransitSegment getParcel() {
        return transitSegment;
    }

    /**
     * Android finds this static field by its name when it rebuilds wrappers; createFromParcel
     * defers to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public final static Creator<TransitSegment$$Parcelable> CREATOR = new Creator<TransitSegment$$Parcelable>() {
        @Override
        public TransitSegment$$Parcelable[] newArray(int size) {
            return new TransitSegment$$Parcelable[size];
        }

        @Override
        public TransitSegment$$Parcelable createFromParcel(Parcel parcel) {
            return new TransitSegment$$Parcelable(parcel);
        }
    };
}
