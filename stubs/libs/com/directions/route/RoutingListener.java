// Stand-in for Google Directions for Android (com.directions.route.RoutingListener): told how a routing request went.
package com.directions.route;

import java.util.ArrayList;

public interface RoutingListener {

    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(ArrayList<Route> route, int shortestRouteIndex);

    void onRoutingCancelled();
}
