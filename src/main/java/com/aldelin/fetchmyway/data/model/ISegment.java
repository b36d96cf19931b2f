/*
 * Declares the one operation of supplying a segment's encoded path.
 */
package com.aldelin.fetchmyway.data.model;

public interface ISegment {

    String getEncodedPath();
}
