/*
 * Wraps an IndicativePrice so Android can pass it through a Parcel, writing its fields as a flat
 * sequence and rebuilding a new instance from that same sequence. writeToParcel first writes a
 * presence marker (-1 for null, 1 otherwise) and then the fields through the private write helper.
 * The Parcel constructor reads that marker and calls the read helper only when it is not -1. The
 * read and write helpers must list the fields in the same order, or every value after the first
 * mismatch lands in the wrong field.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class IndicativePrice$$Parcelable
    implements Parcelable, ParcelWrapper<com.aldelin.fetchmyway.data.model.IndicativePrice>
{

    private com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$0;

    /**
     * Android looks up this static field by the name CREATOR to rebuild the wrapper on the
     * receiving side.
     */
    public static final Creator$$2 CREATOR = new Creator$$2();

    public IndicativePrice$$Parcelable(Parcel parcel$$0) {
        this.indicativePrice$$0 = parcel$$0.readInt() == -1?null:readcom_aldelin_fetchmyway_data_model_IndicativePrice(parcel$$0);
    }

    public IndicativePrice$$Parcelable(com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$1) {
        this.indicativePrice$$0 = indicativePrice$$1;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        if(this.indicativePrice$$0 == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_IndicativePrice(this.indicativePrice$$0, parcel$$1, flags);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.aldelin.fetchmyway.data.model.IndicativePrice getParcel() {
        return this.indicativePrice$$0;
    }

    private com.aldelin.fetchmyway.data.model.IndicativePrice readcom_aldelin_fetchmyway_data_model_IndicativePrice(Parcel parcel$$2) {
        // Starts true and is flipped only when the stored int is not 1, so any stored value other
        // than 1 decodes as false.
        boolean freeTransfer = true;
        com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$2 = new com.aldelin.fetchmyway.data.model.IndicativePrice();
        indicativePrice$$2.nativeCurrency = parcel$$2.readString();
        indicativePrice$$2.price = parcel$$2.readFloat();
        indicativePrice$$2.nativePrice = parcel$$2.readFloat();
        indicativePrice$$2.currency = parcel$$2.readString();
        // A nullable Boolean is stored as a marker and a value. FALSE is written as 1 then 0,
        // which reads back as marker 1 (not negative) and value 0, giving false. Null is written
        // as -1 with no value int after it.
        int int$$0 = parcel$$2.readInt();
        Boolean isFreeTransfer$$0;
        if(int$$0 < 0) {
            isFreeTransfer$$0 = null;
        } else {
            if(parcel$$2.readInt() != 1) {
                freeTransfer = false;
            }

            isFreeTransfer$$0 = Boolean.valueOf(freeTransfer);
        }

        indicativePrice$$2.isFreeTransfer = isFreeTransfer$$0;
        return indicativePrice$$2;
    }

    private void writecom_aldelin_fetchmyway_data_model_IndicativePrice(com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$3, Parcel parcel$$3, int flags$$0) {
        parcel$$3.writeString(indicativePrice$$3.nativeCurrency);
        parcel$$3.writeFloat(indicativePrice$$3.price);
        parcel$$3.writeFloat(indicativePrice$$3.nativePrice);
        parcel$$3.writeString(indicativePrice$$3.currency);
        if(indicativePrice$$3.isFreeTransfer == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeInt(indicativePrice$$3.isFreeTransfer.booleanValue()?1:0);
        }
    }

    private static final class Creator$$2
        implements Parcelable.Creator<IndicativePrice$$Parcelable>
    {

        public com.aldelin.fetchmyway.data.model.IndicativePrice$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new IndicativePrice$$Parcelable(parcel$$4);
        }

        public com.aldelin.fetchmyway.data.model.IndicativePrice$$Parcelable[] newArray(int size) {
            return new com.aldelin.fetchmyway.data.model.IndicativePrice$$Parcelable[size];
        }
    }
}
