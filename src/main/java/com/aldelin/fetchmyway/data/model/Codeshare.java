/*
 * Model holding one airline string, made parcelable by Parceler's @Parcel annotation.
 */
package com.aldelin.fetchmyway.data.model;

import org.parceler.Parcel;

@Parcel
public class Codeshare {
    protected String airline;
}
