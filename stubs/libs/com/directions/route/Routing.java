// Stand-in for Google Directions for Android (com.directions.route.Routing): asks the Directions web API for the route between the first and last waypoint and reads its answer.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Routing extends AbstractRouting {

    private final List<LatLng> waypoints;
    private final TravelMode travelMode;
    private final String key;

    private Routing(Builder builder) {
        super(builder.listener);
        this.waypoints = builder.waypoints;
        this.travelMode = builder.travelMode;
        this.key = builder.key;
    }

    /**
     * As the library does: a GET of directions/json on the Maps web API (the app's base-URL setting
     * moves its host, as for the app's own Maps calls), each route of the answer read with its
     * first leg's distance, its bounds and its overview polyline. Missing points or an answer
     * without routes have no route.
     */
    @Override
    protected ArrayList<Route> findRoutes() throws RouteException {
        if (waypoints.size() < 2 || waypoints.get(0) == null || waypoints.get(waypoints.size() - 1) == null) {
            throw new RouteException("NOT_FOUND: an origin and a destination are needed");
        }
        LatLng origin = waypoints.get(0);
        LatLng destination = waypoints.get(waypoints.size() - 1);
        // The library also sends the points between the first and last as a waypoints parameter;
        // here every middle waypoint is dropped, so the route runs from origin straight to
        // destination.
        String url = TakeawayConfiguration.hostOr("https://maps.googleapis.com/maps/api/", "/maps/api/") + "directions/json?origin="
            + origin.latitude + "," + origin.longitude + "&destination=" + destination.latitude + "," + destination.longitude
            + "&mode=" + travelMode.getValue() + "&key=" + (key == null ? "" : key);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
            JSONObject answer = new JSONObject(body);
            JSONArray found = answer.optJSONArray("routes");
            if (!"OK".equals(answer.optString("status")) || found == null || found.length() == 0) {
                throw new RouteException(answer.optString("status", "UNKNOWN_ERROR") + ": no route");
            }
            ArrayList<Route> routes = new ArrayList<>();
            for (int i = 0; i < found.length(); i++) {
                JSONObject route = found.getJSONObject(i);
                JSONObject bounds = route.getJSONObject("bounds");
                JSONObject distance = route.getJSONArray("legs").getJSONObject(0).getJSONObject("distance");
                routes.add(new Route(distance.getString("text"), distance.getInt("value"),
                    new LatLngBounds(latLng(bounds.getJSONObject("southwest")), latLng(bounds.getJSONObject("northeast"))),
                    decode(route.getJSONObject("overview_polyline").getString("points"))));
            }
            return routes;
        } catch (IOException | JSONException e) {
            throw new RouteException(e.toString());
        }
    }

    private static LatLng latLng(JSONObject point) throws JSONException {
        return new LatLng(point.getDouble("lat"), point.getDouble("lng"));
    }

    /** Google's encoded polyline format. */
    private static List<LatLng> decode(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0;
        long lat = 0;
        long lng = 0;
        while (index < encoded.length()) {
            long[] delta = new long[2];
            for (int part = 0; part < 2; part++) {
                long result = 0;
                int shift = 0;
                int b;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (long) (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                delta[part] = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            }
            lat += delta[0];
            lng += delta[1];
            points.add(new LatLng(lat / 1e5, lng / 1e5));
        }
        return points;
    }

    public static class Builder {
        private final List<LatLng> waypoints = new ArrayList<>();
        private TravelMode travelMode = TravelMode.DRIVING;
        private RoutingListener listener;
        private String key;

        public Builder waypoints(LatLng... points) {
            waypoints.clear();
            waypoints.addAll(Arrays.asList(points));
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder travelMode(TravelMode travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The library's build throws IllegalArgumentException for fewer than two waypoints; this
         * one does no check, so the shortage shows up only later, as onRoutingFailure from
         * findRoutes.
         */
        public Routing build() {
            return new Routing(this);
        }
    }
}
