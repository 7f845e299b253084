package app.route;

import gps.maplocator.routeplanner.route.RouteStops;

import java.util.List;

public interface RouteStopsDao {
    /**
     * Returns the id from the insert.
     */
    long insert(RouteStops routeStops);

    /**
     * Stops belonging to the route with this id.
     */
    List<RouteStops> getRouteStops(int routeId);

    /**
     * Deletes every stop of the route with this id.
     */
    void deleteByRouteId(int routeId);
}
