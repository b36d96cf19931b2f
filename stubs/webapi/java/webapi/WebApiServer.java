// Stand-in for the app's web API, which can't be had here: a small HTTP server on localhost that
// answers GET /FetchMyWayServer/Autocomplete and /FetchMyWayServer/Search from the places in
// places.json, working out each route's distance, duration and price from the distance between
// the two places.
package webapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WebApiServer {
    private static final List<String> CURRENCIES = Arrays.asList("USD", "EUR", "GBP");
    private static final double WALK_MAX_KM = 6;
    private static final double GROUND_MAX_KM = 1200;
    private static final double FLIGHT_MIN_KM = 300;
    private static final double BUS_MAX_KM = 100;

    private final JsonArray places;
    private final int minVersion;
    private HttpServer server;

    /**
     * @param minVersion app versions below it get a blocking message asking for an update
     */
    public WebApiServer(int minVersion) {
        this.minVersion = minVersion;
        places = new Gson().fromJson(new InputStreamReader(
                WebApiServer.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8), JsonArray.class);
    }

    /**
     * Starts on the given port of the loopback address (0 picks a free one) and returns the base
     * URL.
     */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/FetchMyWayServer/Autocomplete", exchange -> answer(exchange, autocomplete(query(exchange))));
        server.createContext("/FetchMyWayServer/Search", exchange -> answer(exchange, search(query(exchange))));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String url = new WebApiServer(0).start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Web API stand-in at " + url);
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> result = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return result;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            result.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return result;
    }

    private static void answer(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonObject autocomplete(Map<String, String> query) {
        String prefix = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            if (!prefix.isEmpty() && str(place, "name").toLowerCase(Locale.ROOT).startsWith(prefix)) {
                JsonObject address = new JsonObject();
                address.addProperty("shortName", str(place, "name"));
                address.addProperty("longName", longName(place));
                address.addProperty("kind", "city");
                address.addProperty("countryCode", str(place, "countryCode"));
                address.addProperty("countryName", str(place, "countryName"));
                address.addProperty("regionName", str(place, "regionName"));
                address.addProperty("lat", num(place, "lat"));
                address.addProperty("lng", num(place, "lng"));
                address.addProperty("rad", 10);
                found.add(address);
            }
        }
        JsonObject result = new JsonObject();
        result.add("places", found);
        return result;
    }

    JsonObject search(Map<String, String> query) {
        JsonObject result = new JsonObject();
        JsonArray routes = new JsonArray();
        for (String list : new String[]{"agencies", "airports", "aircrafts", "airlines"}) {
            result.add(list, new JsonArray());
        }
        String currency = query.getOrDefault("currency", "USD");
        int version = parseInt(query.get("version"));
        if (version < minVersion) {
            result.add("actionMessage", message("Update required",
                    "This version of the app is no longer supported. Update it to search routes.",
                    "Update", "market://details?id=com.aldelin.fetchmyway", true));
        } else if (!CURRENCIES.contains(currency)) {
            result.add("actionMessage", message("Currency",
                    "Prices are shown in USD: " + currency + " is not supported.", null, null, false));
            currency = "USD";
        }
        JsonObject origin = find(query.get("oName"), query.get("oPos"));
        JsonObject destination = find(query.get("dName"), query.get("dPos"));
        JsonArray answerPlaces = new JsonArray();
        answerPlaces.add(origin != null ? answerPlace(origin) : requestPlace(query.get("oName"), query.get("oPos")));
        answerPlaces.add(destination != null ? answerPlace(destination) : requestPlace(query.get("dName"), query.get("dPos")));
        result.add("places", answerPlaces);
        if (origin != null && destination != null && origin != destination) {
            new RouteBuilder(origin, destination, currency, result, routes).build();
        }
        result.add("routes", routes);
        return result;
    }

    /**
     * By the name before the first comma (the app sends the long names it was given), else by a
     * position within a kilometre.
     */
    private JsonObject find(String name, String position) {
        String shortName = name == null ? "" : name.split(",")[0].trim();
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            if (str(place, "name").equalsIgnoreCase(shortName)) {
                return place;
            }
        }
        double[] latLng = latLng(position);
        if (latLng != null) {
            for (JsonElement element : places) {
                JsonObject place = element.getAsJsonObject();
                if (distanceKm(latLng[0], latLng[1], num(place, "lat"), num(place, "lng")) < 1) {
                    return place;
                }
            }
        }
        return null;
    }

    /**
     * The latitude and longitude of a "lat,lng" text, or null when it holds none.
     */
    private static double[] latLng(String position) {
        if (position == null || !position.contains(",")) {
            return null;
        }
        String[] parts = position.split(",");
        try {
            return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject message(String title, String content, String buttonTitle, String url, boolean blocked) {
        JsonObject message = new JsonObject();
        message.addProperty("type", blocked ? "blocking" : "info");
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("blocked", blocked);
        if (buttonTitle != null) {
            JsonObject button = new JsonObject();
            button.addProperty("title", buttonTitle);
            button.addProperty("url", url);
            message.add("urlLabel", button);
        }
        return message;
    }

    private static JsonObject answerPlace(JsonObject place) {
        JsonObject result = new JsonObject();
        result.addProperty("kind", "city");
        result.addProperty("name", str(place, "name"));
        result.addProperty("longName", longName(place));
        result.add("pos", pos(num(place, "lat"), num(place, "lng")));
        result.addProperty("countryCode", str(place, "countryCode"));
        result.addProperty("regionCode", "");
        return result;
    }

    private static JsonObject requestPlace(String name, String position) {
        JsonObject result = new JsonObject();
        result.addProperty("kind", "unknown");
        result.addProperty("name", name == null ? "" : name);
        result.addProperty("longName", name == null ? "" : name);
        double[] latLng = latLng(position);
        if (latLng != null) {
            result.add("pos", pos(latLng[0], latLng[1]));
        }
        return result;
    }

    static String longName(JsonObject place) {
        return str(place, "name") + ", " + str(place, "regionName") + ", " + str(place, "countryName");
    }

    static String str(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsString() : "";
    }

    static double num(JsonObject object, String name) {
        return object.get(name).getAsDouble();
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject pos(double lat, double lng) {
        JsonObject pos = new JsonObject();
        pos.addProperty("lat", lat);
        pos.addProperty("lng", lng);
        return pos;
    }

    /**
     * Great-circle distance in kilometres.
     */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Builds the routes between two known places: a walk when they are close, a drive and a bus or
     * train on the same land, a flight between two airports far enough apart.
     */
    private static final class RouteBuilder {
        private final JsonObject origin;
        private final JsonObject destination;
        private final String currency;
        private final JsonObject response;
        private final JsonArray routes;
        private final double km;

        RouteBuilder(JsonObject origin, JsonObject destination, String currency, JsonObject response, JsonArray routes) {
            this.origin = origin;
            this.destination = destination;
            this.currency = currency;
            this.response = response;
            this.routes = routes;
            this.km = distanceKm(num(origin, "lat"), num(origin, "lng"), num(destination, "lat"), num(destination, "lng"));
        }

        void build() {
            Stop from = new Stop(str(origin, "name"), "", "city", num(origin, "lat"), num(origin, "lng"));
            Stop to = new Stop(str(destination, "name"), "", "city", num(destination, "lat"), num(destination, "lng"));
            boolean sameLand = str(origin, "land").equals(str(destination, "land"));
            if (km <= WALK_MAX_KM) {
                addRoute("Walk", new Stop[]{from, to}, new JsonObject[]{walk(from, to, true)});
            }
            if (sameLand && km <= GROUND_MAX_KM) {
                addRoute("Drive", new Stop[]{from, to}, new JsonObject[]{car(from, to, true)});
                if (km > WALK_MAX_KM) {
                    boolean bus = km < BUS_MAX_KM;
                    Stop fromStation = near(from, bus ? " bus station" : " station", "station", 0.01);
                    Stop toStation = near(to, bus ? " bus station" : " station", "station", -0.01);
                    addRoute(bus ? "Bus" : "Train", new Stop[]{from, fromStation, toStation, to}, new JsonObject[]{
                            walk(from, fromStation, false), transit(fromStation, toStation, bus), walk(toStation, to, false)});
                }
            }
            if (origin.has("airport") && destination.has("airport") && km >= FLIGHT_MIN_KM) {
                Stop fromAirport = airport(origin);
                Stop toAirport = airport(destination);
                addRoute("Fly", new Stop[]{from, fromAirport, toAirport, to}, new JsonObject[]{
                        car(from, fromAirport, false), flight(fromAirport, toAirport), car(toAirport, to, false)});
            }
        }

        private void addRoute(String name, Stop[] stops, JsonObject[] segments) {
            JsonObject route = new JsonObject();
            JsonArray stopList = new JsonArray();
            JsonArray segmentList = new JsonArray();
            double duration = 0;
            double distance = 0;
            int price = 0;
            for (Stop stop : stops) {
                stopList.add(stop.json());
            }
            for (JsonObject segment : segments) {
                segmentList.add(segment);
                duration += segment.get("duration").getAsDouble();
                distance += segment.get("distance").getAsDouble();
                price += segment.getAsJsonObject("indicativePrice").get("price").getAsInt();
            }
            route.addProperty("name", name);
            route.addProperty("duration", Math.round(duration));
            route.addProperty("distance", Math.round(distance));
            route.add("indicativePrice", price(price));
            route.add("stops", stopList);
            route.add("segments", segmentList);
            routes.add(route);
        }

        private JsonObject price(int amount) {
            JsonObject price = new JsonObject();
            price.addProperty("price", amount);
            price.addProperty("currency", currency);
            price.addProperty("nativePrice", amount);
            price.addProperty("nativeCurrency", currency);
            return price;
        }

        /**
         * The fields every kind shares, for a trip of the given length at the given speed.
         */
        private JsonObject segment(String kind, Stop from, Stop to, double distance, double kmPerHour, int price, boolean major) {
            JsonObject segment = new JsonObject();
            double duration = Math.round(distance / kmPerHour * 60);
            segment.addProperty("kind", kind);
            segment.addProperty("sName", from.name);
            segment.add("sPos", pos(from.lat, from.lng));
            segment.addProperty("tName", to.name);
            segment.add("tPos", pos(to.lat, to.lng));
            segment.addProperty("distance", Math.round(distance * 10) / 10.0);
            segment.addProperty("duration", duration);
            segment.addProperty("mFormattedDuration", formatMinutes(duration));
            segment.add("indicativePrice", price(price));
            segment.addProperty("isMajor", major);
            segment.addProperty("isImperial", false);
            JsonObject path = new JsonObject();
            path.addProperty("path", encodePath(from, to));
            segment.add("path", path);
            return segment;
        }

        private JsonObject walk(Stop from, Stop to, boolean major) {
            double distance = distanceKm(from.lat, from.lng, to.lat, to.lng) * 1.2;
            return segment("walk", from, to, distance, 5, 0, major);
        }

        private JsonObject car(Stop from, Stop to, boolean major) {
            double distance = distanceKm(from.lat, from.lng, to.lat, to.lng) * 1.25;
            return segment("car", from, to, distance, 80, (int) Math.round(distance * 0.12), major);
        }

        private JsonObject transit(Stop from, Stop to, boolean bus) {
            double distance = distanceKm(from.lat, from.lng, to.lat, to.lng) * (bus ? 1.3 : 1.15);
            double speed = bus ? 40 : 150;
            int price = (int) Math.round(distance * (bus ? 0.08 : 0.15));
            JsonObject segment = segment(bus ? "bus" : "train", from, to, distance, speed, price, true);
            segment.addProperty("subkind", bus ? "bus" : "train");
            double duration = segment.get("duration").getAsDouble();
            String[][] agencies = bus
                    ? new String[][]{{"CBUS", "City Bus Lines"}, {"RBUS", "Regional Coaches"}}
                    : new String[][]{{"NRAIL", "National Rail"}, {"LRAIL", "Low Cost Rail"}};
            JsonArray lines = new JsonArray();
            JsonArray hopAgencies = new JsonArray();
            for (int i = 0; i < agencies.length; i++) {
                String code = agencies[i][0];
                JsonObject agency = new JsonObject();
                agency.addProperty("code", code);
                agency.addProperty("name", agencies[i][1]);
                agency.addProperty("url", "https://" + code.toLowerCase(Locale.ROOT) + ".example/");
                response.getAsJsonArray("agencies").add(agency);
                // the second operator is slower and runs half as often, and on weekdays only
                double agencyDuration = Math.round(duration * (1 + 0.25 * i));
                int weekly = (bus ? 168 : 56) / (i + 1);
                JsonObject line = new JsonObject();
                line.addProperty("name", (bus ? "Bus " : "Train ") + (10 + i));
                line.addProperty("vehicle", bus ? "bus" : "train");
                line.addProperty("code", code + "-" + (10 + i));
                line.addProperty("agency", code);
                line.addProperty("frequency", weekly);
                line.addProperty("duration", agencyDuration);
                JsonObject days = new JsonObject();
                days.addProperty("value", i == 0 ? 127 : 62);
                line.add("dayFlags", days);
                lines.add(line);
                JsonObject hopAgency = new JsonObject();
                hopAgency.addProperty("agency", code);
                hopAgency.addProperty("duration", agencyDuration);
                hopAgency.addProperty("frequency", weekly);
                JsonObject link = new JsonObject();
                link.addProperty("text", "Schedule");
                link.addProperty("url", "https://" + code.toLowerCase(Locale.ROOT) + ".example/schedule");
                link.addProperty("displayUrl", code.toLowerCase(Locale.ROOT) + ".example");
                JsonArray links = new JsonArray();
                links.add(link);
                hopAgency.add("transitHopActionUrls", links);
                hopAgencies.add(hopAgency);
            }
            JsonObject hop = new JsonObject();
            hop.addProperty("sName", from.name);
            hop.add("sPos", pos(from.lat, from.lng));
            hop.addProperty("tName", to.name);
            hop.add("tPos", pos(to.lat, to.lng));
            hop.addProperty("frequency", bus ? 168 : 56);
            hop.addProperty("duration", duration);
            hop.add("indicativePrice", price(price));
            hop.add("lines", lines);
            hop.add("transitHopAgencies", hopAgencies);
            JsonArray hops = new JsonArray();
            hops.add(hop);
            JsonObject leg = new JsonObject();
            leg.addProperty("url", "https://" + agencies[0][0].toLowerCase(Locale.ROOT) + ".example/book");
            leg.addProperty("host", agencies[0][0].toLowerCase(Locale.ROOT) + ".example");
            leg.add("hops", hops);
            JsonArray legs = new JsonArray();
            legs.add(leg);
            JsonObject itinerary = new JsonObject();
            itinerary.add("legs", legs);
            JsonArray itineraries = new JsonArray();
            itineraries.add(itinerary);
            segment.add("itineraries", itineraries);
            return segment;
        }

        private JsonObject flight(Stop from, Stop to) {
            double distance = distanceKm(from.lat, from.lng, to.lat, to.lng);
            JsonObject segment = segment("flight", from, to, distance, 800, 0, true);
            segment.remove("path");
            segment.addProperty("sCode", from.code);
            segment.addProperty("tCode", to.code);
            double duration = segment.get("duration").getAsDouble() + 30;
            segment.addProperty("duration", duration);
            segment.addProperty("mFormattedDuration", formatMinutes(duration));
            JsonArray airports = response.getAsJsonArray("airports");
            airports.add(from.airport());
            airports.add(to.airport());
            String[][] airlines = {{"SW", "Skyway"}, {"BL", "Blue Line Air"}, {"CA", "Coastal Air"}};
            JsonArray itineraries = new JsonArray();
            int cheapest = Integer.MAX_VALUE;
            for (int i = 0; i < airlines.length; i++) {
                JsonObject airline = new JsonObject();
                airline.addProperty("code", airlines[i][0]);
                airline.addProperty("name", airlines[i][1]);
                airline.addProperty("url", "https://" + airlines[i][0].toLowerCase(Locale.ROOT) + ".example/");
                response.getAsJsonArray("airlines").add(airline);
                // the morning and midday flights are direct; the evening one stops over at a hub
                // and costs less
                int price = (int) Math.round(50 + distance * (i == 1 ? 0.09 : 0.12 + 0.02 * i));
                cheapest = Math.min(cheapest, price);
                JsonArray hops = new JsonArray();
                int start = new int[]{8 * 60 + 15, 18 * 60 + 40, 13 * 60 + 5}[i];
                if (i != 1) {
                    hops.add(hop(from, to, airlines[i][0], (i + 1) + "01", start, duration, 0));
                } else {
                    double half = Math.round(duration / 2);
                    Stop hub = new Stop("Hub International", "HUB", "airport", (from.lat + to.lat) / 2, (from.lng + to.lng) / 2);
                    airports.add(hub.airport());
                    hops.add(hop(from, hub, airlines[i][0], "202", start, half, 55));
                    hops.add(hop(hub, to, airlines[i][0], "203", start + (int) half + 55, half, 0));
                }
                JsonObject leg = new JsonObject();
                leg.add("indicativePrice", price(price));
                JsonObject days = new JsonObject();
                days.addProperty("value", i == 1 ? 34 : 127);
                leg.add("dayFlags", days);
                leg.add("hops", hops);
                JsonArray legs = new JsonArray();
                legs.add(leg);
                JsonObject itinerary = new JsonObject();
                itinerary.add("legs", legs);
                itineraries.add(itinerary);
            }
            JsonObject aircraft = new JsonObject();
            aircraft.addProperty("code", "320");
            aircraft.addProperty("manufacturer", "Airbus");
            aircraft.addProperty("model", "A320");
            response.getAsJsonArray("aircrafts").add(aircraft);
            segment.add("indicativePrice", price(cheapest));
            segment.add("itineraries", itineraries);
            return segment;
        }

        private JsonObject hop(Stop from, Stop to, String airline, String flight, int startMinutes, double duration, double layover) {
            JsonObject hop = new JsonObject();
            hop.addProperty("scode", from.code);
            hop.addProperty("tCode", to.code);
            hop.addProperty("sTerminal", "1");
            hop.addProperty("tTerminal", "2");
            hop.addProperty("sTime", clock(startMinutes));
            hop.addProperty("tTime", clock(startMinutes + (int) duration));
            hop.addProperty("airline", airline);
            hop.addProperty("flight", flight);
            hop.addProperty("aircraft", "320");
            hop.addProperty("duration", duration);
            hop.addProperty("lDuration", layover);
            hop.addProperty("dayChange", (startMinutes + (int) duration) / (24 * 60));
            return hop;
        }

        private static String clock(int minutes) {
            return String.format(Locale.ROOT, "%02d:%02d", (minutes / 60) % 24, minutes % 60);
        }

        private static Stop near(Stop stop, String suffix, String kind, double offset) {
            return new Stop(stop.name + suffix, "", kind, stop.lat + offset, stop.lng + offset);
        }

        private static Stop airport(JsonObject place) {
            return new Stop(str(place, "airportName"), str(place, "airport"), "airport",
                    num(place, "lat") + 0.12, num(place, "lng") + 0.15);
        }

        private static String formatMinutes(double duration) {
            int hours = (int) duration / 60;
            int minutes = (int) duration % 60;
            return hours == 0 ? minutes + " min" : String.format(Locale.ROOT, "%d h %02d min", hours, minutes);
        }

        /**
         * A straight path of five points, in the encoded polyline format.
         */
        private static String encodePath(Stop from, Stop to) {
            StringBuilder result = new StringBuilder();
            long lastLat = 0;
            long lastLng = 0;
            for (int i = 0; i <= 4; i++) {
                long lat = Math.round((from.lat + (to.lat - from.lat) * i / 4) * 1E5);
                long lng = Math.round((from.lng + (to.lng - from.lng) * i / 4) * 1E5);
                encodeValue(lat - lastLat, result);
                encodeValue(lng - lastLng, result);
                lastLat = lat;
                lastLng = lng;
            }
            return result.toString();
        }

        private static void encodeValue(long value, StringBuilder result) {
            long v = value < 0 ? ~(value << 1) : value << 1;
            while (v >= 0x20) {
                result.append((char) ((0x20 | (v & 0x1f)) + 63));
                v >>= 5;
            }
            result.append((char) (v + 63));
        }
    }

    private static final class Stop {
        final String name;
        final String code;
        final String kind;
        final double lat;
        final double lng;

        Stop(String name, String code, String kind, double lat, double lng) {
            this.name = name;
            this.code = code;
            this.kind = kind;
            this.lat = lat;
            this.lng = lng;
        }

        JsonObject airport() {
            JsonObject airport = new JsonObject();
            airport.addProperty("code", code);
            airport.addProperty("name", name);
            airport.add("position", pos(lat, lng));
            return airport;
        }

        JsonObject json() {
            JsonObject stop = new JsonObject();
            stop.addProperty("name", name);
            stop.addProperty("code", code);
            stop.addProperty("kind", kind);
            stop.add("pos", pos(lat, lng));
            return stop;
        }
    }
}
