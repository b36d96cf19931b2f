/*
 * Holds a TransitHop so it can cross an Android Parcel, and writes or rebuilds the whole object
 * graph by hand: the hop, its agency list and selected agency, indicative price, two positions,
 * names, lines, and each line's day flags. writeToParcel puts a -1/1 null marker before the hop
 * and then calls the private write helpers, which go depth-first through nested objects. The
 * Parcel constructor reads the same marker and calls the matching read helpers in exactly the same
 * order. A Parcel carries no field names, so every value must be read back in the order it was
 * written, and any change to a write helper needs the mirror change in its read helper.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class TransitHop$$Parcelable
    implements Parcelable, ParcelWrapper<com.aldelin.fetchmyway.data.model.TransitHop>
{

    /**
     * The wrapped hop; when it is null, writeToParcel writes only the -1 marker.
     */
    private com.aldelin.fetchmyway.data.model.TransitHop transitHop$$0;

    /**
     * Rebuilds the hop from data written by writeToParcel: the first int is the null marker, -1
     * gives a null hop and any other value means the hop's fields follow.
     */
    public TransitHop$$Parcelable(Parcel parcel$$0) {
        com.aldelin.fetchmyway.data.model.TransitHop transitHop$$1;
        if (parcel$$0.readInt() == -1) {
            transitHop$$1 = null;
        } else {
            transitHop$$1 = readcom_aldelin_fetchmyway_data_model_TransitHop(parcel$$0);
        }
        transitHop$$0 = transitHop$$1;
    }

    /**
     * Wraps the given hop as is, without copying it, so getParcel later returns this same
     * reference.
     */
    public TransitHop$$Parcelable(com.aldelin.fetchmyway.data.model.TransitHop transitHop$$2) {
        transitHop$$0 = transitHop$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A null hop still writes one int, so the reader always finds a marker to consume first.
        if (transitHop$$0 == null) {
            parcel$$1 .writeInt(-1) ;
        } else {
            parcel$$1 .writeInt(1);
            writecom_aldelin_fetchmyway_data_model_TransitHop(transitHop$$0, parcel$$1, flags);
        }
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, in what writeToParcel writes.
        return 0;
    }

    @Override
    public com.aldelin.fetchmyway.data.model.TransitHop getParcel() {
        return transitHop$$0;
    }

    /**
     * Reads in this order: duration, agencies, selected agency, price, start position, target
     * position, sName, tName, lines, frequency. This mirrors
     * writecom_aldelin_fetchmyway_data_model_TransitHop.
     */
    private com.aldelin.fetchmyway.data.model.TransitHop readcom_aldelin_fetchmyway_data_model_TransitHop(Parcel parcel$$2) {
        ArrayList<com.aldelin.fetchmyway.data.model.TransitHopAgency> list$$0;
        com.aldelin.fetchmyway.data.model.TransitHop transitHop$$3 = new com.aldelin.fetchmyway.data.model.TransitHop();
        transitHop$$3.duration  =  parcel$$2 .readFloat() ;
        // The list count doubles as a null marker: -1 (any negative) reads back as a null list,
        // while 0 gives an empty ArrayList, so null and empty stay distinct after the round trip.
        int int$$0 = parcel$$2 .readInt();
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<com.aldelin.fetchmyway.data.model.TransitHopAgency>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1 ++) {
                com.aldelin.fetchmyway.data.model.TransitHopAgency transitHopAgency$$0$$0;
                // Each element carries its own marker, so null entries survive; for two agencies
                // with the second null the stream holds 2, 1, the first agency's fields, then -1.
                if (parcel$$2 .readInt() == -1) {
                    transitHopAgency$$0$$0 = null;
                } else {
                    transitHopAgency$$0$$0 = readcom_aldelin_fetchmyway_data_model_TransitHopAgency(parcel$$2);
                }
                list$$0 .add(transitHopAgency$$0$$0);
            }
        }
        transitHop$$3 .transitHopAgencies = list$$0;
        // Read as an independent object, so after a round trip it is a separate instance from any
        // equal entry in transitHopAgencies, even if both were one object before writing.
        com.aldelin.fetchmyway.data.model.TransitHopAgency transitHopAgency$$1;
        if (parcel$$2 .readInt() == -1) {
            transitHopAgency$$1 = null;
        } else {
            transitHopAgency$$1 = readcom_aldelin_fetchmyway_data_model_TransitHopAgency(parcel$$2);
        }
        transitHop$$3 .selectedTransitHopAgency = transitHopAgency$$1;
        com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$0;
        if (parcel$$2 .readInt() == -1) {
            indicativePrice$$0 = null;
        } else {
            indicativePrice$$0 = readcom_aldelin_fetchmyway_data_model_IndicativePrice(parcel$$2);
        }
        transitHop$$3 .indicativePrice = indicativePrice$$0;
        // sPos is read before tPos because that is the order the writer uses; swapping the two
        // reads would silently exchange the positions.
        com.aldelin.fetchmyway.data.model.Position position$$0;
        if (parcel$$2 .readInt() == -1) {
            position$$0 = null;
        } else {
            position$$0 = readcom_aldelin_fetchmyway_data_model_Position(parcel$$2);
        }
        transitHop$$3 .sPos = position$$0;
        com.aldelin.fetchmyway.data.model.Position position$$1;
        if (parcel$$2 .readInt() == -1) {
            position$$1 = null;
        } else {
            position$$1 = readcom_aldelin_fetchmyway_data_model_Position(parcel$$2);
        }
        transitHop$$3 .tPos = position$$1;
        // Strings need no marker here because readString itself gives back null for a null that
        // writeString stored.
        transitHop$$3 .sName  =  parcel$$2 .readString() ;
        transitHop$$3 .tName  =  parcel$$2 .readString() ;
        int int$$2 = parcel$$2 .readInt();
        ArrayList<com.aldelin.fetchmyway.data.model.TransitLine> list$$1;
        if (int$$2 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<com.aldelin.fetchmyway.data.model.TransitLine>();
            for (int int$$3 = 0; int$$3 < int$$2; int$$3 ++) {
                com.aldelin.fetchmyway.data.model.TransitLine transitLine$$0$$0;
                if (parcel$$2 .readInt() == -1) {
                    transitLine$$0$$0 = null;
                } else {
                    transitLine$$0$$0 = readcom_aldelin_fetchmyway_data_model_TransitLine(parcel$$2);
                }
                list$$1 .add(transitLine$$0$$0);
            }
        }
        transitHop$$3 .lines = list$$1;
        transitHop$$3 .frequency  =  parcel$$2 .readFloat() ;
        return transitHop$$3;
    }

    /**
     * Reads duration, agency, frequency, then the action URLs. This must match
     * writecom_aldelin_fetchmyway_data_model_TransitHopAgency.
     */
    private com.aldelin.fetchmyway.data.model.TransitHopAgency readcom_aldelin_fetchmyway_data_model_TransitHopAgency(Parcel parcel$$3) {
        com.aldelin.fetchmyway.data.model.TransitHopAgency transitHopAgency$$2 = new com.aldelin.fetchmyway.data.model.TransitHopAgency();
        transitHopAgency$$2 .duration  =  parcel$$3 .readFloat() ;
        transitHopAgency$$2 .agency  =  parcel$$3 .readString() ;
        transitHopAgency$$2 .frequency  =  parcel$$3 .readFloat() ;
        // Same count-as-marker scheme as the hop's lists: a negative count means a null list of
        // action URLs.
        int int$$4 = parcel$$3 .readInt();
        ArrayList<com.aldelin.fetchmyway.data.model.TransitHopActionUrl> list$$2;
        if (int$$4 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<com.aldelin.fetchmyway.data.model.TransitHopActionUrl>();
            for (int int$$5 = 0; int$$5 < int$$4; int$$5 ++) {
                com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl$$0$$0;
                if (parcel$$3 .readInt() == -1) {
                    transitHopActionUrl$$0$$0 = null;
                } else {
                    transitHopActionUrl$$0$$0 = readcom_aldelin_fetchmyway_data_model_TransitHopActionUrl(parcel$$3);
                }
                list$$2 .add(transitHopActionUrl$$0$$0);
            }
        }
        transitHopAgency$$2 .transitHopActionUrls = list$$2;
        return transitHopAgency$$2;
    }

    /**
     * Reads displayUrl, moustacheUrl, text, url, matching
     * writecom_aldelin_fetchmyway_data_model_TransitHopActionUrl; each string can be null on its
     * own, so no markers are used.
     */
    private com.aldelin.fetchmyway.data.model.TransitHopActionUrl readcom_aldelin_fetchmyway_data_model_TransitHopActionUrl(Parcel parcel$$4) {
        com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl$$1 = new com.aldelin.fetchmyway.data.model.TransitHopActionUrl();
        transitHopActionUrl$$1 .displayUrl  =  parcel$$4 .readString() ;
        transitHopActionUrl$$1 .moustacheUrl  =  parcel$$4 .readString() ;
        transitHopActionUrl$$1 .text  =  parcel$$4 .readString() ;
        transitHopActionUrl$$1 .url  =  parcel$$4 .readString() ;
        return transitHopActionUrl$$1;
    }

    /**
     * Reads nativeCurrency, price, nativePrice, currency, then isFreeTransfer, the order
     * writecom_aldelin_fetchmyway_data_model_IndicativePrice writes them in.
     */
    private com.aldelin.fetchmyway.data.model.IndicativePrice readcom_aldelin_fetchmyway_data_model_IndicativePrice(Parcel parcel$$5) {
        Boolean boolean$$0;
        com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$2 = new com.aldelin.fetchmyway.data.model.IndicativePrice();
        indicativePrice$$2 .nativeCurrency  =  parcel$$5 .readString() ;
        indicativePrice$$2 .price  =  parcel$$5 .readFloat() ;
        indicativePrice$$2 .nativePrice  =  parcel$$5 .readFloat() ;
        indicativePrice$$2 .currency  =  parcel$$5 .readString() ;
        // The Boolean takes two ints when present: a marker, then 1 for true or any other value
        // for false; a negative marker leaves it null.
        int int$$6 = parcel$$5 .readInt();
        if (int$$6 < 0) {
            boolean$$0 = null;
        } else {
            boolean$$0 = parcel$$5 .readInt() == 1;
        }
        indicativePrice$$2 .isFreeTransfer = boolean$$0;
        return indicativePrice$$2;
    }

    /**
     * lng is read before lat, each behind its own marker; a Position holding only lat 3.5 is
     * stored as -1, 1, 3.5 and reads back with lng null.
     */
    private com.aldelin.fetchmyway.data.model.Position readcom_aldelin_fetchmyway_data_model_Position(Parcel parcel$$6) {
        Double double$$0;
        Double double$$1;
        com.aldelin.fetchmyway.data.model.Position position$$2 = new com.aldelin.fetchmyway.data.model.Position();
        int int$$7 = parcel$$6 .readInt();
        if (int$$7 < 0) {
            double$$0 = null;
        } else {
            double$$0 = parcel$$6 .readDouble();
        }
        position$$2 .lng = double$$0;
        int int$$8 = parcel$$6 .readInt();
        if (int$$8 < 0) {
            double$$1 = null;
        } else {
            double$$1 = parcel$$6 .readDouble();
        }
        position$$2 .lat = double$$1;
        return position$$2;
    }

    /**
     * Reads twelve values in a fixed order; dayFlags is the only nested object and so the only one
     * behind a -1/1 marker.
     */
    private com.aldelin.fetchmyway.data.model.TransitLine readcom_aldelin_fetchmyway_data_model_TransitLine(Parcel parcel$$7) {
        com.aldelin.fetchmyway.data.model.TransitLine transitLine$$1 = new com.aldelin.fetchmyway.data.model.TransitLine();
        transitLine$$1 .duration  =  parcel$$7 .readFloat() ;
        transitLine$$1 .mFormattedFrequency  =  parcel$$7 .readString() ;
        com.aldelin.fetchmyway.data.model.DayFlags dayFlags$$0;
        if (parcel$$7 .readInt() == -1) {
            dayFlags$$0 = null;
        } else {
            dayFlags$$0 = readcom_aldelin_fetchmyway_data_model_DayFlags(parcel$$7);
        }
        transitLine$$1 .dayFlags = dayFlags$$0;
        transitLine$$1 .code  =  parcel$$7 .readString() ;
        transitLine$$1 .minDuration  =  parcel$$7 .readFloat() ;
        transitLine$$1 .agency  =  parcel$$7 .readString() ;
        transitLine$$1 .name  =  parcel$$7 .readString() ;
        transitLine$$1 .mFormattedDays  =  parcel$$7 .readString() ;
        transitLine$$1 .maxDuration  =  parcel$$7 .readFloat() ;
        transitLine$$1 .frequency  =  parcel$$7 .readFloat() ;
        transitLine$$1 .vehicle  =  parcel$$7 .readString() ;
        transitLine$$1 .mFormattedDuration  =  parcel$$7 .readString() ;
        return transitLine$$1;
    }

    /**
     * value is an Integer, so a null is kept through a marker instead of being read as 0.
     */
    private com.aldelin.fetchmyway.data.model.DayFlags readcom_aldelin_fetchmyway_data_model_DayFlags(Parcel parcel$$8) {
        Integer integer$$0;
        com.aldelin.fetchmyway.data.model.DayFlags dayFlags$$1 = new com.aldelin.fetchmyway.data.model.DayFlags();
        int int$$9 = parcel$$8 .readInt();
        if (int$$9 < 0) {
            integer$$0 = null;
        } else {
            integer$$0 = parcel$$8 .readInt();
        }
        dayFlags$$1 .value = integer$$0;
        return dayFlags$$1;
    }

    /**
     * Writes in the order readcom_aldelin_fetchmyway_data_model_TransitHop expects. The flags
     * argument is passed down, but no write here uses it.
     */
    private void writecom_aldelin_fetchmyway_data_model_TransitHop(com.aldelin.fetchmyway.data.model.TransitHop transitHop$$4, Parcel parcel$$9, int flags$$2) {
        parcel$$9 .writeFloat( transitHop$$4 .duration );
        // A null list writes only -1 and no elements; otherwise the size goes first so the reader
        // knows how many marker-plus-element entries follow.
        if (transitHop$$4 .transitHopAgencies == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt( transitHop$$4 .transitHopAgencies .size() );
            for (com.aldelin.fetchmyway.data.model.TransitHopAgency transitHopAgency$$3 : transitHop$$4 .transitHopAgencies) {
                if (transitHopAgency$$3 == null) {
                    parcel$$9 .writeInt(-1);
                } else {
                    parcel$$9 .writeInt(1);
                    writecom_aldelin_fetchmyway_data_model_TransitHopAgency(transitHopAgency$$3, parcel$$9, flags$$2);
                }
            }
        }
        // Written in full even when it is also in transitHopAgencies; the reader rebuilds it as a
        // separate object.
        if (transitHop$$4 .selectedTransitHopAgency == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt(1);
            writecom_aldelin_fetchmyway_data_model_TransitHopAgency(transitHop$$4 .selectedTransitHopAgency, parcel$$9, flags$$2);
        }
        if (transitHop$$4 .indicativePrice == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt(1);
            writecom_aldelin_fetchmyway_data_model_IndicativePrice(transitHop$$4 .indicativePrice, parcel$$9, flags$$2);
        }
        if (transitHop$$4 .sPos == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt(1);
            writecom_aldelin_fetchmyway_data_model_Position(transitHop$$4 .sPos, parcel$$9, flags$$2);
        }
        if (transitHop$$4 .tPos == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt(1);
            writecom_aldelin_fetchmyway_data_model_Position(transitHop$$4 .tPos, parcel$$9, flags$$2);
        }
        // sName and tName go between tPos and lines, the same place
        // readcom_aldelin_fetchmyway_data_model_TransitHop reads them.
        parcel$$9 .writeString( transitHop$$4 .sName );
        parcel$$9 .writeString( transitHop$$4 .tName );
        if (transitHop$$4 .lines == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt( transitHop$$4 .lines .size() );
            for (com.aldelin.fetchmyway.data.model.TransitLine transitLine$$2 : transitHop$$4 .lines) {
                if (transitLine$$2 == null) {
                    parcel$$9 .writeInt(-1);
                } else {
                    parcel$$9 .writeInt(1);
                    writecom_aldelin_fetchmyway_data_model_TransitLine(transitLine$$2, parcel$$9, flags$$2);
                }
            }
        }
        parcel$$9 .writeFloat( transitHop$$4 .frequency );
    }

    /**
     * Writes duration, agency, frequency, then the action URL list with a size-or-minus-one prefix
     * and a marker per element, matching the reader's order.
     */
    private void writecom_aldelin_fetchmyway_data_model_TransitHopAgency(com.aldelin.fetchmyway.data.model.TransitHopAgency transitHopAgency$$4, Parcel parcel$$10, int flags$$3) {
        parcel$$10 .writeFloat( transitHopAgency$$4 .duration );
        parcel$$10 .writeString( transitHopAgency$$4 .agency );
        parcel$$10 .writeFloat( transitHopAgency$$4 .frequency );
        if (transitHopAgency$$4 .transitHopActionUrls == null) {
            parcel$$10 .writeInt(-1);
        } else {
            parcel$$10 .writeInt( transitHopAgency$$4 .transitHopActionUrls .size() );
            for (com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl$$2 : transitHopAgency$$4 .transitHopActionUrls) {
                if (transitHopActionUrl$$2 == null) {
                    parcel$$10 .writeInt(-1);
                } else {
                    parcel$$10 .writeInt(1);
                    writecom_aldelin_fetchmyway_data_model_TransitHopActionUrl(transitHopActionUrl$$2, parcel$$10, flags$$3);
                }
            }
        }
    }

    private void writecom_aldelin_fetchmyway_data_model_TransitHopActionUrl(com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl$$3, Parcel parcel$$11, int flags$$4) {
        parcel$$11 .writeString( transitHopActionUrl$$3 .displayUrl );
        parcel$$11 .writeString( transitHopActionUrl$$3 .moustacheUrl );
        parcel$$11 .writeString( transitHopActionUrl$$3 .text );
        parcel$$11 .writeString( transitHopActionUrl$$3 .url );
    }

    private void writecom_aldelin_fetchmyway_data_model_IndicativePrice(com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$3, Parcel parcel$$12, int flags$$5) {
        parcel$$12 .writeString( indicativePrice$$3 .nativeCurrency );
        parcel$$12 .writeFloat( indicativePrice$$3 .price );
        parcel$$12 .writeFloat( indicativePrice$$3 .nativePrice );
        parcel$$12 .writeString( indicativePrice$$3 .currency );
        // A boxed Boolean needs its own marker; the ternary unboxes it only after the null check.
        if (indicativePrice$$3 .isFreeTransfer == null) {
            parcel$$12 .writeInt(-1);
        } else {
            parcel$$12 .writeInt(1);
            parcel$$12 .writeInt((indicativePrice$$3 .isFreeTransfer?1:0) );
        }
    }

    /**
     * Each coordinate is a boxed Double, so it gets a marker before the value, which keeps null
     * apart from 0.0.
     */
    private void writecom_aldelin_fetchmyway_data_model_Position(com.aldelin.fetchmyway.data.model.Position position$$3, Parcel parcel$$13, int flags$$6) {
        if (position$$3 .lng == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(1);
            parcel$$13 .writeDouble( position$$3 .lng );
        }
        if (position$$3 .lat == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(1);
            parcel$$13 .writeDouble( position$$3 .lat );
        }
    }

    /**
     * Must stay in step with readcom_aldelin_fetchmyway_data_model_TransitLine; float and String
     * fields have no markers, so dayFlags is the only value the reader tests for null.
     */
    private void writecom_aldelin_fetchmyway_data_model_TransitLine(com.aldelin.fetchmyway.data.model.TransitLine transitLine$$3, Parcel parcel$$14, int flags$$7) {
        parcel$$14 .writeFloat( transitLine$$3 .duration );
        parcel$$14 .writeString( transitLine$$3 .mFormattedFrequency );
        if (transitLine$$3 .dayFlags == null) {
            parcel$$14 .writeInt(-1);
        } else {
            parcel$$14 .writeInt(1);
            writecom_aldelin_fetchmyway_data_model_DayFlags(transitLine$$3 .dayFlags, parcel$$14, flags$$7);
        }
        parcel$$14 .writeString( transitLine$$3 .code );
        parcel$$14 .writeFloat( transitLine$$3 .minDuration );
        parcel$$14 .writeString( transitLine$$3 .agency );
        parcel$$14 .writeString( transitLine$$3 .name );
        parcel$$14 .writeString( transitLine$$3 .mFormattedDays );
        parcel$$14 .writeFloat( transitLine$$3 .maxDuration );
        parcel$$14 .writeFloat( transitLine$$3 .frequency );
        parcel$$14 .writeString( transitLine$$3 .vehicle );
        parcel$$14 .writeString( transitLine$$3 .mFormattedDuration );
    }

    /**
     * Writes -1 for a null value, or 1 then the value, so a value of 0 is still told apart from
     * null.
     */
    private void writecom_aldelin_fetchmyway_data_model_DayFlags(com.aldelin.fetchmyway.data.model.DayFlags dayFlags$$2, Parcel parcel$$15, int flags$$8) {
        if (dayFlags$$2 .value == null) {
            parcel$$15 .writeInt(-1);
        } else {
            parcel$$15 .writeInt(1);
            parcel$$15 .writeInt(dayFlags$$2 .value);
        }
    }

    /**
     * Android finds this public static CREATOR by name when it rebuilds instances from a parcel.
     */
    public final static Creator$$23 CREATOR = new Creator$$23();

    /**
     * createFromParcel leaves all reading to the Parcel constructor, so its marker handling
     * applies; newArray returns an array whose entries are all null.
     */
    private static final class Creator$$23 implements Parcelable.Creator<com.aldelin.fetchmyway.data.model.TransitHop$$Parcelable> {

        @Override
        public com.aldelin.fetchmyway.data.model.TransitHop$$Parcelable createFromParcel(Parcel parcel$$16) {
            return new com.aldelin.fetchmyway.data.model.TransitHop$$Parcelable(parcel$$16);
        }

        @Override
        public com.aldelin.fetchmyway.data.model.TransitHop$$Parcelable[] newArray(int size) {
            return new com.aldelin.fetchmyway.data.model.TransitHop$$Parcelable[size];
        }

    }

}
