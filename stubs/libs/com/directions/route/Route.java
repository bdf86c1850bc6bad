// Stand-in for Google Directions for Android (com.directions.route.Route): one route, its distance, bounds and points.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Collections;
import java.util.List;

/**
 * The library's Route also carries duration, segments and polyline options, which this stub lacks.
 */
public class Route {

    private final String distanceText;
    private final int distanceValue;
    private final LatLngBounds latLgnBounds;
    private final List<LatLng> points;

    Route(String distanceText, int distanceValue, LatLngBounds latLgnBounds, List<LatLng> points) {
        this.distanceText = distanceText;
        this.distanceValue = distanceValue;
        this.latLgnBounds = latLgnBounds;
        this.points = Collections.unmodifiableList(points);
    }

    public String getDistanceText() {
        return distanceText;
    }

    /** The distance in metres. */
    public int getDistanceValue() {
        return distanceValue;
    }

    public LatLngBounds getLatLgnBounds() {
        return latLgnBounds;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
