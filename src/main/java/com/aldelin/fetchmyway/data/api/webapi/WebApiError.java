package com.aldelin.fetchmyway.data.api.webapi;

import org.parceler.Parcel;

/**
 * An error answer of the web API. Nothing reads its content yet, so it holds no fields.
 */
@Parcel
public class WebApiError {
}
