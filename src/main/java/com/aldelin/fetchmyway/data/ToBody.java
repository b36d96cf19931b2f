/*
 * Contract for objects that can render themselves as a Retrofit TypedString request body.
 */
package com.aldelin.fetchmyway.data;

import retrofit.mime.TypedString;

public interface ToBody {
    TypedString toBody();
}
