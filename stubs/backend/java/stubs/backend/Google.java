// Stand-in for the app's backends: the Google Maps web API paths the app calls (place autocomplete and details, geocode, directions) over the data set's addresses.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.Data.dbl;
import static stubs.backend.Data.s;

final class Google {

    private static final String ROUTE_PREFIX = "route-";
    private final Data data;

    Google(Server server) {
        this.data = server.data;
    }

    Server.Resp handle(Server.Req req, String path) {
        JsonObject out;
        switch (path) {
            case "place/autocomplete/json":
                out = autocomplete(req.q("input"));
                break;
            case "place/details/json":
                out = details(req.q("place_id"));
                break;
            case "geocode/json":
                out = geocode(req);
                break;
            case "directions/json":
                out = directions(req.q("origin"), req.q("destination"));
                break;
            default:
                return Server.Resp.json(404, "{\"status\":\"INVALID_REQUEST\"}");
        }
        return Server.Resp.json(200, out.toString());
    }

    private static String norm(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT).replace(",", " ").trim();
    }

    private static String line1(JsonObject a) {
        return s(a, "street") + " " + s(a, "number");
    }

    private static String line2(JsonObject a) {
        return s(a, "postcode") + " " + s(a, "city");
    }

    private static String formatted(JsonObject a) {
        return line1(a) + ", " + line2(a) + ", Danmark";
    }

    /** All words of the input occur in the address ("street number postcode city"). */
    private static boolean matches(String text, String input) {
        for (String word : norm(input).split("\\s+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the data set's addresses are searched, and a missing or blank input gives an empty
     * ZERO_RESULTS answer, whereas the Places API answers INVALID_REQUEST when its required input
     * parameter is missing.
     */
    private JsonObject autocomplete(String input) {
        JsonArray predictions = new JsonArray();
        if (input != null && !input.isBlank()) {
            boolean hasNumber = input.matches(".*\\d.*");
            Map<String, JsonObject> streets = new LinkedHashMap<>();
            for (JsonObject a : data.addresses) {
                String full = norm(line1(a) + " " + line2(a));
                if (matches(full, input)) {
                    predictions.add(prediction(formatted(a), Data.placeId(a), line1(a), line2(a) + ", Danmark", "street_address", input));
                }
                if (!hasNumber && matches(norm(s(a, "street") + " " + line2(a)), input)) {
                    streets.putIfAbsent(s(a, "street") + "|" + s(a, "postcode"), a);
                }
            }
            // A street alone (no house number typed yet) is offered as a route; the app then asks for the number.
            for (JsonObject a : streets.values()) {
                String main = s(a, "street");
                predictions.add(prediction(main + ", " + line2(a) + ", Danmark", ROUTE_PREFIX + Data.placeId(a), main, line2(a) + ", Danmark", "route", input));
            }
        }
        JsonObject out = new JsonObject();
        out.add("predictions", predictions);
        out.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        return out;
    }

    private static JsonObject prediction(String description, String placeId, String main, String secondary, String type, String input) {
        JsonObject p = new JsonObject();
        p.addProperty("description", description);
        p.addProperty("place_id", placeId);
        JsonArray terms = new JsonArray();
        int offset = 0;
        for (String part : description.split(", ")) {
            JsonObject t = new JsonObject();
            t.addProperty("value", part);
            t.addProperty("offset", offset);
            terms.add(t);
            offset += part.length() + 2;
        }
        p.add("terms", terms);
        JsonArray types = new JsonArray();
        types.add(type);
        types.add("geocode");
        p.add("types", types);
        JsonArray matched = new JsonArray();
        int at = description.toLowerCase(Locale.ROOT).indexOf(norm(input));
        if (at >= 0) {
            JsonObject m = new JsonObject();
            m.addProperty("offset", at);
            m.addProperty("length", norm(input).length());
            matched.add(m);
        }
        p.add("matched_substrings", matched);
        JsonObject sf = new JsonObject();
        sf.addProperty("main_text", main);
        sf.add("main_text_matched_substrings", at >= 0 && at < main.length() ? matched : new JsonArray());
        sf.addProperty("secondary_text", secondary);
        p.add("structured_formatting", sf);
        return p;
    }

    /** A route place id stands for the street (no house number). */
    private JsonObject result(JsonObject a, boolean route) {
        JsonObject r = new JsonObject();
        JsonArray comps = new JsonArray();
        if (!route) {
            comps.add(component(s(a, "number"), "street_number"));
        }
        comps.add(component(s(a, "street"), "route"));
        comps.add(component(s(a, "city"), "locality", "political"));
        comps.add(component(s(a, "postcode"), "postal_code"));
        JsonObject country = component("DK", "country", "political");
        country.addProperty("long_name", "Danmark");
        comps.add(country);
        r.add("address_components", comps);
        r.addProperty("formatted_address", route ? s(a, "street") + ", " + line2(a) + ", Danmark" : formatted(a));
        r.addProperty("name", route ? s(a, "street") : line1(a));
        JsonObject geometry = new JsonObject();
        JsonObject loc = latLng(dbl(a, "lat"), dbl(a, "lng"));
        geometry.add("location", loc);
        geometry.addProperty("location_type", route ? "GEOMETRIC_CENTER" : "ROOFTOP");
        JsonObject viewport = new JsonObject();
        // The viewport is a fixed box 0.001 degrees each way around the point, where Google sizes
        // it for each place.
        viewport.add("northeast", latLng(dbl(a, "lat") + 0.001, dbl(a, "lng") + 0.001));
        viewport.add("southwest", latLng(dbl(a, "lat") - 0.001, dbl(a, "lng") - 0.001));
        geometry.add("viewport", viewport);
        r.add("geometry", geometry);
        r.addProperty("place_id", route ? ROUTE_PREFIX + Data.placeId(a) : Data.placeId(a));
        JsonArray types = new JsonArray();
        types.add(route ? "route" : "street_address");
        r.add("types", types);
        return r;
    }

    private static JsonObject component(String name, String... types) {
        JsonObject c = new JsonObject();
        c.addProperty("long_name", name);
        c.addProperty("short_name", name);
        JsonArray t = new JsonArray();
        for (String type : types) {
            t.add(type);
        }
        c.add("types", t);
        return c;
    }

    private static JsonObject latLng(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", lat);
        o.addProperty("lng", lng);
        return o;
    }

    private JsonObject byPlaceId(String placeId) {
        if (placeId == null) {
            return null;
        }
        boolean route = placeId.startsWith(ROUTE_PREFIX);
        JsonObject a = data.addressByPlaceId(route ? placeId.substring(ROUTE_PREFIX.length()) : placeId);
        return a == null ? null : result(a, route);
    }

    private JsonObject details(String placeId) {
        JsonObject out = new JsonObject();
        JsonObject r = byPlaceId(placeId);
        if (r == null) {
            out.addProperty("status", "NOT_FOUND");
        } else {
            out.add("result", r);
            out.addProperty("status", "OK");
        }
        return out;
    }

    private JsonObject geocode(Server.Req req) {
        List<JsonObject> results = new ArrayList<>();
        String latlng = req.q("latlng");
        String placeId = req.q("place_id");
        String address = req.q("address");
        // Google gives several results for a point, from the street address up to the country;
        // here at most one street_address result comes back, the nearest address of the data set,
        // and only when it lies less than 1 km away.
        if (latlng != null && latlng.contains(",")) {
            String[] p = latlng.split(",");
            JsonObject a = data.nearestAddress(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()));
            // Only addresses within 1 km count as the point's address.
            if (a != null && Data.km(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()), dbl(a, "lat"), dbl(a, "lng")) < 1.0) {
                results.add(result(a, false));
            }
        } else if (placeId != null && !placeId.isBlank()) {
            JsonObject r = byPlaceId(placeId);
            if (r != null) {
                results.add(r);
            }
        } else if (address != null && !address.isBlank()) {
            String input = address.replaceAll("(?i)\\b(DK|Danmark|Denmark)\\b", " ");
            for (JsonObject a : data.addresses) {
                if (matches(norm(line1(a) + " " + line2(a)), input)) {
                    results.add(result(a, false));
                }
            }
            if (results.isEmpty()) {
                for (JsonObject a : data.addresses) {
                    if (matches(norm(s(a, "street") + " " + line2(a)), input.replaceAll("\\b\\d{1,3}[a-zA-Z]?\\b", " "))) {
                        results.add(result(a, true));
                        break;
                    }
                }
            }
        }
        JsonObject out = new JsonObject();
        JsonArray arr = new JsonArray();
        results.forEach(arr::add);
        out.add("results", arr);
        out.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        return out;
    }

    /** A straight-line route between two "lat,lng" points. */
    private JsonObject directions(String origin, String destination) {
        JsonObject out = new JsonObject();
        JsonArray routes = new JsonArray();
        try {
            String[] o = origin.split(",");
            String[] d = destination.split(",");
            double lat1 = Double.parseDouble(o[0].trim()), lng1 = Double.parseDouble(o[1].trim());
            double lat2 = Double.parseDouble(d[0].trim()), lng2 = Double.parseDouble(d[1].trim());
            int meters = (int) Math.round(Data.km(lat1, lng1, lat2, lng2) * 1000);
            JsonObject route = new JsonObject();
            JsonObject bounds = new JsonObject();
            bounds.add("northeast", latLng(Math.max(lat1, lat2), Math.max(lng1, lng2)));
            bounds.add("southwest", latLng(Math.min(lat1, lat2), Math.min(lng1, lng2)));
            route.add("bounds", bounds);
            JsonObject leg = new JsonObject();
            JsonObject distance = new JsonObject();
            distance.addProperty("text", String.format(Locale.ROOT, "%.1f km", meters / 1000.0));
            distance.addProperty("value", meters);
            leg.add("distance", distance);
            JsonObject duration = new JsonObject();
            // The duration is 0.75 s per metre whatever the travel mode, so 2000 m gives 1500 s,
            // shown as "25 min".
            int seconds = meters * 3 / 4; // walking speed
            duration.addProperty("text", (seconds / 60) + " min");
            duration.addProperty("value", seconds);
            leg.add("duration", duration);
            leg.add("start_location", latLng(lat1, lng1));
            leg.add("end_location", latLng(lat2, lng2));
            leg.add("steps", new JsonArray());
            JsonArray legs = new JsonArray();
            legs.add(leg);
            route.add("legs", legs);
            JsonObject poly = new JsonObject();
            poly.addProperty("points", encode(new double[][]{{lat1, lng1}, {lat2, lng2}}));
            route.add("overview_polyline", poly);
            route.addProperty("summary", "");
            routes.add(route);
            out.add("routes", routes);
            out.addProperty("status", "OK");
        } catch (RuntimeException e) {
            out.add("routes", routes);
            out.addProperty("status", "INVALID_REQUEST");
        }
        return out;
    }

    /** Google's encoded polyline format. */
    static String encode(double[][] points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, sb);
            encodeValue(lng - lastLng, sb);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void encodeValue(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }
}
