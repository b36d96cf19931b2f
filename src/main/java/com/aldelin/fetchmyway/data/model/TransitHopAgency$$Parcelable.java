/*
 * Wraps a TransitHopAgency so Android can carry it in a Parcel, and implements Parceler's
 * ParcelWrapper so getParcel hands the wrapped object back. Writing runs writeToParcel,
 * writeTransitHopAgency, then writeTransitHopActionUrl for each list entry. Reading mirrors that
 * path: CREATOR, the Parcel constructor, readTransitHopAgency, then readTransitHopActionUrl. Each
 * reader must consume values in exactly the order its writer produced them.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class TransitHopAgency$$Parcelable implements Parcelable, ParcelWrapper<TransitHopAgency> {

    /**
     * Android calls createFromParcel to rebuild the wrapper; newArray only allocates an array
     * whose slots are all null.
     */
    public static final Creator<TransitHopAgency$$Parcelable> CREATOR = new Creator<TransitHopAgency$$Parcelable>() {
        @Override
        public TransitHopAgency$$Parcelable createFromParcel(Parcel parcel) {
            return new TransitHopAgency$$Parcelable(parcel);
        }

        @Override
        public TransitHopAgency$$Parcelable[] newArray(int size) {
            return new TransitHopAgency$$Parcelable[size];
        }
    };
    private TransitHopAgency transitHopAgency;

    // A leading -1 marks a null value; otherwise 1 (or the list size) precedes the data.
    public TransitHopAgency$$Parcelable(Parcel parcel) {
        transitHopAgency = parcel.readInt() == -1 ? null : readTransitHopAgency(parcel);
    }

    public TransitHopAgency$$Parcelable(TransitHopAgency transitHopAgency) {
        this.transitHopAgency = transitHopAgency;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (transitHopAgency == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTransitHopAgency(transitHopAgency, parcel, flags);
        }
    }

    /**
     * Reads duration, agency and frequency in the writer's order, which differs from the model's
     * field order; reordering any read would misalign every later value. A negative count restores
     * a null list and a count of 0 gives an empty list, so null and empty stay distinct after a
     * round trip. For example, count 2 followed by markers 1 and -1 yields a list holding one URL
     * and then a null.
     */
    private TransitHopAgency readTransitHopAgency(Parcel parcel) {
        TransitHopAgency transitHopAgency = new TransitHopAgency();
        transitHopAgency.duration = parcel.readFloat();
        transitHopAgency.agency = parcel.readString();
        transitHopAgency.frequency = parcel.readFloat();
        int count = parcel.readInt();
        ArrayList<TransitHopActionUrl> actionUrls;
        if (count < 0) {
            actionUrls = null;
        } else {
            actionUrls = new ArrayList<TransitHopActionUrl>();
            for (int i = 0; i < count; i++) {
                TransitHopActionUrl actionUrl = parcel.readInt() == -1 ? null : readTransitHopActionUrl(parcel);
                actionUrls.add(actionUrl);
            }
        }
        transitHopAgency.transitHopActionUrls = actionUrls;
        return transitHopAgency;
    }

    /**
     * Reads the four strings in the same order writeTransitHopActionUrl writes them.
     */
    private TransitHopActionUrl readTransitHopActionUrl(Parcel parcel) {
        TransitHopActionUrl transitHopActionUrl = new TransitHopActionUrl();
        transitHopActionUrl.displayUrl = parcel.readString();
        transitHopActionUrl.moustacheUrl = parcel.readString();
        transitHopActionUrl.text = parcel.readString();
        transitHopActionUrl.url = parcel.readString();
        return transitHopActionUrl;
    }

    private void writeTransitHopAgency(TransitHopAgency transitHopAgency, Parcel parcel, int flags) {
        parcel.writeFloat(transitHopAgency.duration);
        parcel.writeString(transitHopAgency.agency);
        parcel.writeFloat(transitHopAgency.frequency);
        if (transitHopAgency.transitHopActionUrls == null) {
            parcel.writeInt(-1);
        } else {
            // The size goes first so the reader knows how many element entries follow.
            parcel.writeInt(transitHopAgency.transitHopActionUrls.size());
            for (TransitHopActionUrl actionUrl : transitHopAgency.transitHopActionUrls) {
                // Each element carries its own null marker, so null entries keep their positions
                // in the list.
                if (actionUrl == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeTransitHopActionUrl(actionUrl, parcel, flags);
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
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TransitHopAgency getParcel() {
        return transitHopAgency;
    }

}
