/*
 * Declares the two HTTP GET calls that Retrofit turns into synchronous methods: a search between
 * an origin and a destination, and an address autocomplete lookup.
 */
package com.aldelin.fetchmyway.data.api.webapi;

import com.aldelin.fetchmyway.data.model.Address;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Query;

public interface WebApiService {
    /**
     * Each parameter is sent as a query string entry under the name in its annotation. Retrofit
     * leaves out a query parameter whose value is null.
     */
    @GET("/FetchMyWayServer/Search")
    SearchResponse search(@Query("oName") String originName,
                          @Query("dName") String destinationName,
                          @Query("oPos") String originPosition,
                          @Query("dPos") String destinationPosition,
                          @Query("version") Integer version,
                          @Query("currency") String currency,
                          @Query("language") String language
    );

    @GET("/FetchMyWayServer/Autocomplete")
    List<Address> autocomplete(@Query("languageCode") String languageCode,
                               @Query("query") String query);
}
