/*
 * Flattens a TransitLeg and its nested hops, agencies, action links, prices, positions, lines and
 * day flags into an Android Parcel, and rebuilds the same object tree from one. The parcel
 * constructor and writeToParcel are the two entry points. Each delegates to one read or write
 * helper per type, and the helpers call each other to walk down the tree. Every read helper
 * consumes values in exactly the order its matching write helper produced them, so both sides
 * share one implicit layout. getParcel hands the rebuilt leg back through ParcelWrapper, and
 * CREATOR lets the platform construct the wrapper from a parcel.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

// A leading -1 in the parcel marks a null value; lists are prefixed with their size.
public class TransitLeg$$Parcelable implements Parcelable, ParcelWrapper<TransitLeg> {
    /**
     * The wrapped leg; null is allowed and comes back as null after a round trip.
     */
    private TransitLeg transitLeg;
    /**
     * Consumes the marker written by writeToParcel: -1 means the leg was null, and any other value
     * means its fields follow. The parcel must be positioned where writeToParcel started writing.
     */
    public TransitLeg$$Parcelable(Parcel parcel) {
                transitLeg = parcel.readInt() == -1 ? null : readTransitLeg(parcel);
            }
            public TransitLeg$$Parcelable(TransitLeg transitLeg) {
                this.transitLeg = transitLeg;
            }
            /**
             * Writes the marker, then the leg's fields. Example: a leg with host "h", two hops
             * where the second is null, and url "u" produces 1, "h", 2, then 1 followed by the
             * first hop's fields, then -1, then "u".
             */
            public void writeToParcel(Parcel out, int flags) {
                if(transitLeg == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeTransitLeg(transitLeg, out, flags);
                }
            }

            /**
             * Reads host, hop count, hops, then url, matching writeTransitLeg. A negative count
             * restores a null list while a count of 0 yields an empty ArrayList, so null and empty
             * lists stay distinct after unparceling.
             */
            private TransitLeg readTransitLeg(Parcel in) {
                TransitLeg obj = new TransitLeg();
                obj.host = in.readString();
                int hopCount = in.readInt();
                List<com.aldelin.fetchmyway.data.model.TransitHop> hops = new ArrayList<>();
                if(hopCount < 0) {
                    hops = null;
                } else {
                    for(int i = 0; i < hopCount; i++) {
                        // Each element carries its own marker, so a null entry inside the list is
                        // kept at its original index.
                        com.aldelin.fetchmyway.data.model.TransitHop hop = in.readInt() == -1 ? null : readTransitHop(in);
                        hops.add(hop);
                    }
                }
                obj.hops = hops;
                obj.url = in.readString();
                return obj;
            }
        
            /**
             * Mirrors writeTransitHop field by field: duration, agency list, selected agency,
             * price, the two positions, the two names, line list, frequency. Reordering a field on
             * only one side shifts every later read and corrupts the rest of the parcel, including
             * any hops that follow.
             */
            private TransitHop readTransitHop(Parcel in) {
                TransitHop obj = new TransitHop();
                obj.duration = in.readFloat();
                int agencyCount = in.readInt();
                List<com.aldelin.fetchmyway.data.model.TransitHopAgency> transitHopAgencies = new ArrayList<>();
                if(agencyCount < 0) {
                    transitHopAgencies = null;
                } else {
                    for(int i = 0; i < agencyCount; i++) {
                        com.aldelin.fetchmyway.data.model.TransitHopAgency agency = in.readInt() == -1 ? null : readTransitHopAgency(in);
                        transitHopAgencies.add(agency);
                    }
                }
                obj.transitHopAgencies = transitHopAgencies;
                // The selected agency is read into a fresh object, so after unparceling it is
                // never the same instance as any entry of transitHopAgencies, even if it was
                // before writing.
                obj.selectedTransitHopAgency = (in.readInt() == -1) ? null : readTransitHopAgency(in);
                obj.indicativePrice = (in.readInt() == -1) ? null : readIndicativePrice(in);
                // Both positions use the same Position layout, and each is preceded by its own
                // null marker.
                obj.sPos = (in.readInt() == -1) ? null : readPosition(in);
                obj.tPos = (in.readInt() == -1) ? null : readPosition(in);
                obj.sName = in.readString();
                obj.tName = in.readString();
                int lineCount = in.readInt();
                List<com.aldelin.fetchmyway.data.model.TransitLine> lines = new ArrayList<>();
                if(lineCount < 0) {
                    lines = null;
                } else {
                    for(int i = 0; i < lineCount; i++) {
                        com.aldelin.fetchmyway.data.model.TransitLine line = in.readInt() == -1 ? null : readTransitLine(in);
                        lines.add(line);
                    }
                }
                obj.lines = lines;
                obj.frequency = in.readFloat();
                return obj;
            }
        
            /**
             * Reads duration, agency, frequency and then the action-link list, mirroring
             * writeTransitHopAgency.
             */
            private TransitHopAgency readTransitHopAgency(Parcel in) {
                TransitHopAgency obj = new TransitHopAgency();
                obj.duration = in.readFloat();
                obj.agency = in.readString();
                obj.frequency = in.readFloat();
                int actionUrlCount = in.readInt();
                List<com.aldelin.fetchmyway.data.model.TransitHopActionUrl> transitHopActionUrls = new ArrayList<>();
                if(actionUrlCount < 0) {
                    transitHopActionUrls = null;
                } else {
                    for(int i = 0; i < actionUrlCount; i++) {
                        com.aldelin.fetchmyway.data.model.TransitHopActionUrl actionUrl = in.readInt() == -1 ? null : readTransitHopActionUrl(in);
                        transitHopActionUrls.add(actionUrl);
                    }
                }
                obj.transitHopActionUrls = transitHopActionUrls;
                return obj;
            }
        
            /**
             * Four strings in fixed order with no markers, because Parcel strings can already
             * carry null by themselves.
             */
            private TransitHopActionUrl readTransitHopActionUrl(Parcel in) {
                TransitHopActionUrl obj = new TransitHopActionUrl();
                obj.displayUrl = in.readString();
                obj.moustacheUrl = in.readString();
                obj.text = in.readString();
                obj.url = in.readString();
                return obj;
            }
        
            private IndicativePrice readIndicativePrice(Parcel in) {
                IndicativePrice obj = new IndicativePrice();
                obj.nativeCurrency = in.readString();
                obj.price = in.readFloat();
                obj.nativePrice = in.readFloat();
                obj.currency = in.readString();
                // The first int is the null marker; a second int is read only when the marker is
                // non-negative. 1 becomes true and any other value false, so a present value takes
                // two ints and null takes one.
                obj.isFreeTransfer = (in.readInt() < 0) ? null : in.readInt() == 1;
                return obj;
            }
        
            private Position readPosition(Parcel in) {
                Position obj = new Position();
                // Each coordinate has its own marker, so lng can be null while lat is set, or the
                // reverse. lng comes before lat on both sides.
                obj.lng = in.readInt() < 0 ? null : in.readDouble();
                obj.lat = in.readInt() < 0 ? null : in.readDouble();
                return obj;
            }
        
            /**
             * Twelve fields in fixed order; dayFlags is the only nested object among them and the
             * only one preceded by a marker.
             */
            private TransitLine readTransitLine(Parcel in) {
                TransitLine obj = new TransitLine();
                obj.duration = in.readFloat();
                obj.mFormattedFrequency = in.readString();
                obj.dayFlags = in.readInt() == -1 ? null : readDayFlags(in);
                obj.code = in.readString();
                obj.minDuration = in.readFloat();
                obj.agency = in.readString();
                obj.name = in.readString();
                obj.mFormattedDays = in.readString();
                obj.maxDuration = in.readFloat();
                obj.frequency = in.readFloat();
                obj.vehicle = in.readString();
                obj.mFormattedDuration = in.readString();
                return obj;
            }
        
            private DayFlags readDayFlags(Parcel in) {
                DayFlags obj = new DayFlags();
                // Marker first, then the int value only if the marker is non-negative, matching
                // writeDayFlags.
                obj.value = in.readInt() < 0 ? null : in.readInt();
                return obj;
            }
        
            /**
             * Writes host, then the hop count (or -1 for a null list), then each hop behind its
             * own 1 or -1 marker, then url. This order is what readTransitLeg assumes.
             */
            private void writeTransitLeg(TransitLeg leg, Parcel out, int flags) {
                out.writeString(leg.host);
                if(leg.hops == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(leg.hops.size());
                    for(com.aldelin.fetchmyway.data.model.TransitHop hop : leg.hops) {
                        if(hop == null) {
                            out.writeInt(-1);
                        } else {
                            out.writeInt(1);
                            writeTransitHop(hop, out, flags);
                        }
                    }
                }
                out.writeString(leg.url);
            }
        
            /**
             * Writes fields in the order readTransitHop expects. Each optional nested object gets
             * a 1 followed by its content, or a lone -1 when it is null.
             */
            private void writeTransitHop(TransitHop hop, Parcel out, int flags) {
                out.writeFloat(hop.duration);
                if(hop.transitHopAgencies == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(hop.transitHopAgencies.size());
                    for(com.aldelin.fetchmyway.data.model.TransitHopAgency agency : hop.transitHopAgencies) {
                        if(agency == null) {
                            out.writeInt(-1);
                        } else {
                            out.writeInt(1);
                            writeTransitHopAgency(agency, out, flags);
                        }
                    }
                }
                // The selected agency is written out in full, even when the same object also
                // appears in transitHopAgencies.
                if(hop.selectedTransitHopAgency == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeTransitHopAgency(hop.selectedTransitHopAgency, out, flags);
                }
                if(hop.indicativePrice == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeIndicativePrice(hop.indicativePrice, out, flags);
                }
                if(hop.sPos == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writePosition(hop.sPos, out, flags);
                }
                if(hop.tPos == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writePosition(hop.tPos, out, flags);
                }
                out.writeString(hop.sName);
                out.writeString(hop.tName);
                if(hop.lines == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(hop.lines.size());
                    for(com.aldelin.fetchmyway.data.model.TransitLine line : hop.lines) {
                        if(line == null) {
                            out.writeInt(-1);
                        } else {
                            out.writeInt(1);
                            writeTransitLine(line, out, flags);
                        }
                    }
                }
                out.writeFloat(hop.frequency);
            }
        
            /**
             * Three scalar fields, then the action-link list with a count or -1 and per-element
             * markers.
             */
            private void writeTransitHopAgency(TransitHopAgency agency, Parcel out, int flags) {
                out.writeFloat(agency.duration);
                out.writeString(agency.agency);
                out.writeFloat(agency.frequency);
                if(agency.transitHopActionUrls == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(agency.transitHopActionUrls.size());
                    for(com.aldelin.fetchmyway.data.model.TransitHopActionUrl actionUrl : agency.transitHopActionUrls) {
                        if(actionUrl == null) {
                            out.writeInt(-1);
                        } else {
                            out.writeInt(1);
                            writeTransitHopActionUrl(actionUrl, out, flags);
                        }
                    }
                }
            }
        
            private void writeTransitHopActionUrl(TransitHopActionUrl actionUrl, Parcel out, int flags) {
                out.writeString(actionUrl.displayUrl);
                out.writeString(actionUrl.moustacheUrl);
                out.writeString(actionUrl.text);
                out.writeString(actionUrl.url);
            }
        
            /**
             * Two strings and two floats go first, and the nullable boolean goes last, in the
             * layout readIndicativePrice expects.
             */
            private void writeIndicativePrice(IndicativePrice price, Parcel out, int flags) {
                out.writeString(price.nativeCurrency);
                out.writeFloat(price.price);
                out.writeFloat(price.nativePrice);
                out.writeString(price.currency);
                // A Boolean becomes marker 1 followed by 1 or 0; null becomes a single -1.
                if(price.isFreeTransfer == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    out.writeInt(price.isFreeTransfer ? 1 : 0);
                }
            }
        
            /**
             * lng, then lat, each with its own marker, so a partly filled Position round-trips
             * intact.
             */
            private void writePosition(Position position, Parcel out, int flags) {
                if(position.lng == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    out.writeDouble(position.lng);
                }
                if(position.lat == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    out.writeDouble(position.lat);
                }
            }
        
            /**
             * Field order here must match readTransitLine exactly, because strings and floats
             * carry no markers that could detect a shift.
             */
            private void writeTransitLine(TransitLine line, Parcel out, int flags) {
                out.writeFloat(line.duration);
                out.writeString(line.mFormattedFrequency);
                // dayFlags is the only field in a line that may be omitted entirely, via the -1
                // marker.
                if(line.dayFlags == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeDayFlags(line.dayFlags, out, flags);
                }
                out.writeString(line.code);
                out.writeFloat(line.minDuration);
                out.writeString(line.agency);
                out.writeString(line.name);
                out.writeString(line.mFormattedDays);
                out.writeFloat(line.maxDuration);
                out.writeFloat(line.frequency);
                out.writeString(line.vehicle);
                out.writeString(line.mFormattedDuration);
            }
        
            /**
             * Marker 1 followed by the int, or -1 alone when value is null.
             */
            private void writeDayFlags(DayFlags dayFlags, Parcel out, int flags) {
                if(dayFlags.value == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    out.writeInt(dayFlags.value);
                }
            }
        
                /**
                 * 0 tells Parcelable that the written contents hold no file descriptors.
                 */
                public int describeContents() {
                    return 0;
                }
        
            /**
             * Returns the leg given to the constructor or read from the parcel, which may be null.
             */
            public TransitLeg getParcel() {
                return transitLeg;
            }
            /**
             * Android looks up this static CREATOR field to rebuild wrappers. createFromParcel
             * delegates to the parcel constructor, and newArray only allocates an empty array.
             */
            public static final TransitLegCreator CREATOR = new TransitLegCreator();
            private static final class TransitLegCreator implements Parcelable.Creator<TransitLeg$$Parcelable> {
                public TransitLeg$$Parcelable createFromParcel(Parcel parcel) {
                    return new TransitLeg$$Parcelable(parcel);
                }
                public TransitLeg$$Parcelable[] newArray(int size) {
                    return new TransitLeg$$Parcelable[size];
                }
            }
        }
