package app.route;

import gps.maplocator.routeplanner.route.RoutePlan;

import java.util.List;

public interface RoutePlanDao {

    /**
     * Returns the id from the insert.
     */
    long insert(RoutePlan routePlan);

    List<RoutePlan> getAllRoutePlans();

    /**
     * Returns null when no row has this id.
     */
    RoutePlan getRoutePlan(int id);

    /**
     * Deletes the plan with this plan's id; its stops stay (RouteStopsDao.deleteByRouteId).
     */
    void delete(RoutePlan routePlan);
}
