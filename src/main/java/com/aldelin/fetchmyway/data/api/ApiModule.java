/*
 * Dagger module that builds the web API stack: a Gson configured with a date format and two list
 * deserializers, a Retrofit converter wrapping it, and a RestAdapter that combines the converter
 * with an Endpoint and a Client. The Endpoint and the Client come from other modules. Because each
 * binding is application-scoped, one Gson backs both the converter and any other injection site.
 */
package com.aldelin.fetchmyway.data.api;

import com.aldelin.fetchmyway.data.model.Address;
import com.aldelin.fetchmyway.data.model.CarSegment;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.data.model.TransitSegment;
import com.aldelin.fetchmyway.data.model.WalkSegment;
import com.aldelin.fetchmyway.ui.annotation.ApplicationScope;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;

@Module(includes = {CommunicationModule.class})
public final class ApiModule {

    // Parses timestamps such as "2024-05-01T13:45:00", with no zone or fraction; dates in another
    // layout fail to parse.
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    @ApplicationScope
    @Provides
    Gson provideGson() {

        // The adapters are keyed on the exact generic types List<Address> and List<Segment>, so
        // they apply only when Gson's target type matches, not to other collections of these
        // classes.
        Type typeAddressList = new TypeToken<List<Address>>() {}.getType();
        Type typeSegment = new TypeToken<List<Segment>>() {}.getType();
        Gson gson = new GsonBuilder()
                .setDateFormat(DATE_FORMAT)
                .registerTypeAdapter(typeAddressList, new DeserializerAddress())
                .registerTypeAdapter(typeSegment, new DeserializerSegment())
                .create();
        return gson;
    }

    @ApplicationScope
    @Provides
    Converter provideGsonConverter(Gson gson) {
        return new GsonConverter(gson);
    }

    @ApplicationScope
    @Provides
    RestAdapter provideRestAdapterForWebApi(Endpoint endpoint, Client client, Converter converter) {
        // FULL logging writes request and response headers and bodies to the log.
        return new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setClient(client)
                .setConverter(converter)
                .setEndpoint(endpoint)
                .build();
    }

    // Turns a JSON array of segment objects into a mixed list, choosing the concrete class from
    // each element's "kind" string, compared without regard to case. "flight", "walk" and "car"
    // map to their own classes; any other value becomes a TransitSegment. For example,
    // [{"kind":"Walk"},{"kind":"bus"}] gives [WalkSegment, TransitSegment]. An element with no
    // "kind" throws a NullPointerException, and a non-object element throws an
    // IllegalStateException.
    private class DeserializerSegment implements JsonDeserializer<List<Segment>> {

        @Override
        public List<Segment> deserialize(JsonElement json, Type typeOfT,
                                         JsonDeserializationContext context) throws JsonParseException {
            JsonArray segmentsGroup = json.getAsJsonArray();

            // for each segment, check if it's a walking, transit or flight or car segment
            ArrayList<Segment> toAdd = new ArrayList<>();
            for (int i = 0; i < segmentsGroup.size(); i++) {
                JsonElement element = segmentsGroup.get(i);
                String kind = element.getAsJsonObject().get("kind")
                        .getAsString();
                if (kind.equalsIgnoreCase("flight")) {
                    Type type = new TypeToken<FlightSegment>() {
                    }.getType();
                    // A plain Gson is used for each element, so the module's date format and list
                    // adapters do not apply to fields inside a segment.
                    toAdd.add(new Gson().fromJson(element, type));
                }
                else if (kind.equalsIgnoreCase("walk")) {
                    Type type = new TypeToken<WalkSegment>() {
                    }.getType();
                    toAdd.add(new Gson().fromJson(element, type));
                }
                else if (kind.equalsIgnoreCase("car")) {
                    Type type = new TypeToken<CarSegment>() {
                    }.getType();
                    toAdd.add(new Gson().fromJson(element, type));
                }
                else {
                    Type type = new TypeToken<TransitSegment>() {
                    }.getType();
                    toAdd.add(new Gson().fromJson(element, type));
                }
            }
            return toAdd;
        }

    }


    // Expects a wrapper object whose "places" member is a JSON array and returns that array as a
    // List<Address>. A non-array "places" member makes the cast throw a ClassCastException.
    private class DeserializerAddress implements JsonDeserializer<List<Address>> {
        @Override
        public List<Address> deserialize(JsonElement src, Type typeOfSrc, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jobject = src.getAsJsonObject();
            JsonArray array = (JsonArray) jobject.get("places");
            // A fresh Gson with no registered adapters is used. Decoding List<Address> with the
            // configured Gson or the context would call this deserializer again and recurse
            // without end.
            List<Address> result = new Gson().fromJson(array, typeOfSrc);
            return result;
        }
    }

}
