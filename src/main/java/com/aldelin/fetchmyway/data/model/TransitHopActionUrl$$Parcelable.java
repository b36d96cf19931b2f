/*
 * Carries a single TransitHopActionUrl across an Android Parcel. writeToParcel writes -1 for a
 * null wrapped object, or 1 followed by displayUrl, moustacheUrl, text and url as strings. The
 * Parcel constructor reads that marker and, when it is not -1, reads the four strings back in the
 * same order. This string order is also the one TransitHop$$Parcelable uses for action URLs nested
 * inside agencies.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class TransitHopActionUrl$$Parcelable
    implements Parcelable, ParcelWrapper<com.aldelin.fetchmyway.data.model.TransitHopActionUrl>
{

    private com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl$$0;
    /**
     * Android finds this CREATOR by name when rebuilding from a parcel; it simply calls the Parcel
     * constructor.
     */
    public final static Creator$$3 CREATOR = new Creator$$3();

    /**
     * Consumes the marker first; any value other than -1 means four strings follow.
     */
    public TransitHopActionUrl$$Parcelable(Parcel parcel$$0) {
        com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl$$1;
        if (parcel$$0 .readInt() == -1) {
            transitHopActionUrl$$1 = null;
        } else {
            transitHopActionUrl$$1 = readcom_aldelin_fetchmyway_data_model_TransitHopActionUrl(parcel$$0);
        }
        transitHopActionUrl$$0 = transitHopActionUrl$$1;
    }

    /**
     * Keeps the reference it is given without copying, so getParcel returns the same object.
     */
    public TransitHopActionUrl$$Parcelable(com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl$$2) {
        transitHopActionUrl$$0 = transitHopActionUrl$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        if (transitHopActionUrl$$0 == null) {
            parcel$$3 .writeInt(-1) ;
        } else {
            parcel$$3 .writeInt(1);
            writecom_aldelin_fetchmyway_data_model_TransitHopActionUrl(transitHopActionUrl$$0, parcel$$3, flags);
        }
    }

    /**
     * Must read in the exact order the write helper below uses; since all four fields are strings,
     * a swap would move values between fields without any error.
     */
    private com.aldelin.fetchmyway.data.model.TransitHopActionUrl readcom_aldelin_fetchmyway_data_model_TransitHopActionUrl(Parcel parcel$$4) {
        com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl$$3 = new com.aldelin.fetchmyway.data.model.TransitHopActionUrl();
        transitHopActionUrl$$3 .displayUrl  =  parcel$$4 .readString() ;
        transitHopActionUrl$$3 .moustacheUrl  =  parcel$$4 .readString() ;
        transitHopActionUrl$$3 .text  =  parcel$$4 .readString() ;
        transitHopActionUrl$$3 .url  =  parcel$$4 .readString() ;
        return transitHopActionUrl$$3;
    }

    private void writecom_aldelin_fetchmyway_data_model_TransitHopActionUrl(com.aldelin.fetchmyway.data.model.TransitHopActionUrl transitHopActionUrl$$4, Parcel parcel$$5, int flags$$0) {
        parcel$$5 .writeString( transitHopActionUrl$$4 .displayUrl );
        parcel$$5 .writeString( transitHopActionUrl$$4 .moustacheUrl );
        parcel$$5 .writeString( transitHopActionUrl$$4 .text );
        parcel$$5 .writeString( transitHopActionUrl$$4 .url );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.aldelin.fetchmyway.data.model.TransitHopActionUrl getParcel() {
        return transitHopActionUrl$$0;
    }

    private static final class Creator$$3 implements Parcelable.Creator<com.aldelin.fetchmyway.data.model.TransitHopActionUrl$$Parcelable> {

        @Override
        public com.aldelin.fetchmyway.data.model.TransitHopActionUrl$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.aldelin.fetchmyway.data.model.TransitHopActionUrl$$Parcelable(parcel$$2);
        }

        @Override
        public com.aldelin.fetchmyway.data.model.TransitHopActionUrl$$Parcelable[] newArray(int size) {
            return new com.aldelin.fetchmyway.data.model.TransitHopActionUrl$$Parcelable[size];
        }

    }

}
