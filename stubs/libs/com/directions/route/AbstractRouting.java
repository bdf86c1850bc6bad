// Stand-in for Google Directions for Android (com.directions.route.AbstractRouting): runs a routing request off the main thread and calls its listener on it.
package com.directions.route;

import android.os.AsyncTask;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public abstract class AbstractRouting extends AsyncTask<Void, Void, ArrayList<Route>> {

    public enum TravelMode {
        BIKING("bicycling"),
        DRIVING("driving"),
        WALKING("walking"),
        TRANSIT("transit");

        private final String value;

        TravelMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final RoutingListener listener;
    private RouteException error;

    protected AbstractRouting(RoutingListener listener) {
        this.listener = listener;
    }

    /** Computes the routes, or throws why there is none. */
    protected abstract ArrayList<Route> findRoutes() throws RouteException;

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onRoutingStart();
        }
    }

    @Override
    protected ArrayList<Route> doInBackground(Void... voids) {
        try {
            return findRoutes();
        } catch (RouteException e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Route> routes) {
        if (listener == null) {
            return;
        }
        if (routes == null || routes.isEmpty()) {
            listener.onRoutingFailure(error != null ? error : new RouteException("No route found"));
        } else {
            // The library also builds a polyline from each route's points and attaches it to that
            // route before reporting success; this stub builds no polyline and only picks the
            // shortest by distance, a tie keeping the earlier route.
            int shortest = 0;
            for (int i = 1; i < routes.size(); i++) {
                if (routes.get(i).getDistanceValue() < routes.get(shortest).getDistanceValue()) {
                    shortest = i;
                }
            }
            listener.onRoutingSuccess(routes, shortest);
        }
    }

    @Override
    protected void onCancelled() {
        if (listener != null) {
            listener.onRoutingCancelled();
        }
    }
}
