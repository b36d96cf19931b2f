/*
 * Lets a WebApiError travel in a Parcel. The only data written is one presence int, -1 for null
 * and 1 otherwise, and reading rebuilds either null or a fresh empty WebApiError.
 */
package com.aldelin.fetchmyway.data.api.webapi;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for WebApiError, which has no fields: only the null marker travels.
 */
public class WebApiError$$Parcelable implements Parcelable, ParcelWrapper<WebApiError> {

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<WebApiError$$Parcelable> CREATOR = new Creator<WebApiError$$Parcelable>() {
        @Override
        public WebApiError$$Parcelable createFromParcel(Parcel parcel) {
            return new WebApiError$$Parcelable(parcel);
        }

        @Override
        public WebApiError$$Parcelable[] newArray(int size) {
            return new WebApiError$$Parcelable[size];
        }
    };
    private WebApiError webApiError$$0;

    public WebApiError$$Parcelable(Parcel parcel) {
        // Any value other than -1 counts as present, since no fields follow the marker.
        webApiError$$0 = parcel.readInt() == -1 ? null : new WebApiError();
    }

    public WebApiError$$Parcelable(WebApiError webApiError) {
        webApiError$$0 = webApiError;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nothing follows this int, so the reading constructor must consume exactly one int.
        parcel.writeInt(webApiError$$0 == null ? -1 : 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public WebApiError getParcel() {
        return webApiError$$0;
    }
}
