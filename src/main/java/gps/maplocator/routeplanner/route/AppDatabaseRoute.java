/*
 * Provides one process-wide Room database for route plans and their stops. It is built on the
 * first request and then shared by every later caller, and it exposes abstract accessors for the
 * two DAOs.
 */
package gps.maplocator.routeplanner.route;

import android.content.Context;

import app.route.RoutePlanDao;
import app.route.RouteStopsDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabaseRoute extends RoomDatabase {
    public static volatile AppDatabaseRoute instance;
    public static final Object lock = new Object();

    public static AppDatabaseRoute getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                // Another thread may have built the database while this one waited for the lock
                if (instance == null) {
                    // The application context is used so the shared database keeps no reference to
                    // a shorter-lived caller context; the database file is named "route_planner".
                    instance = (AppDatabaseRoute) Room.databaseBuilder(context.getApplicationContext(), AppDatabaseRoute.class, "route_planner").build();
                }
            }
        }
        return instance;
    }

    public abstract RoutePlanDao getRoutePlanDao();

    public abstract RouteStopsDao getRouteStopsDao();
}
