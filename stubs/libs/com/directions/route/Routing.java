// Stand-in for Google Directions for Android (com.directions.route.Routing): a straight two-point route between the waypoints, with its distance.
package com.directions.route;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Routing extends AbstractRouting {

    private final List<LatLng> waypoints;
    private final TravelMode travelMode;

    private Routing(Builder builder) {
        super(builder.listener);
        this.waypoints = builder.waypoints;
        this.travelMode = builder.travelMode;
    }

    /**
     * No directions service is reached from here: the route is the straight line from the first
     * waypoint to the last, whatever the travel mode. Missing or equal points have no route.
     */
    @Override
    protected ArrayList<Route> findRoutes() throws RouteException {
        if (waypoints.size() < 2) {
            throw new RouteException("NOT_FOUND: an origin and a destination are needed");
        }
        LatLng origin = waypoints.get(0);
        LatLng destination = waypoints.get(waypoints.size() - 1);
        if (origin == null || destination == null) {
            throw new RouteException("NOT_FOUND: missing origin or destination");
        }
        if (origin.equals(destination)) {
            throw new RouteException("ZERO_RESULTS: origin and destination are the same point");
        }

        float[] results = new float[1];
        Location.distanceBetween(origin.latitude, origin.longitude, destination.latitude, destination.longitude, results);
        int metres = Math.round(results[0]);

        LatLngBounds bounds = LatLngBounds.builder().include(origin).include(destination).build();
        ArrayList<Route> routes = new ArrayList<>();
        routes.add(new Route(distanceText(metres), metres, bounds, Arrays.asList(origin, destination)));
        return routes;
    }

    /** As the Directions API writes it: metres below one kilometre, else kilometres with one decimal. */
    private static String distanceText(int metres) {
        if (metres < 1000) {
            return metres + " m";
        }
        return String.format(Locale.US, "%.1f km", metres / 1000.0);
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

        public Routing build() {
            return new Routing(this);
        }
    }
}
