package gps.maplocator.routeplanner.route;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.route.RoutePlanDao;
import app.route.RoutePlanDaoImpl;
import app.route.RouteStopsDao;
import app.route.RouteStopsDaoImpl;

import androidx.room.InvalidationTracker;

import u1.n_2;
import u1.x_2;
import u1.z_2;

import w1.g_2;

import y1.i_2;
import y1.j_2;

/**
 * The CREATE statements, the expected column maps in g and the fields of RoutePlan and RouteStops
 * must all describe the same columns. If any of them differ, the layout check fails and reports
 * both layouts.
 */
public final class AppDatabaseRoute_Impl extends AppDatabaseRoute {
    /**
     * These fields are volatile so the unlocked null check in the getters sees a fully built DAO
     * that another thread wrote.
     */
    public volatile RoutePlanDao routePlanDao;
    public volatile RouteStopsDao routeStopsDao;

    // Tracks changes to the RoutePlan and RouteStops tables
    @Override
    public InvalidationTracker g() {
        // Only these two table names are observed, so a new entity table must be added to this
        // list as well.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"RoutePlan", "RouteStops"});
    }

    // Builds the SQLite open helper with the schema callbacks for version 1
    @Override
    public j_2 h(n_2 configuration) {
        return configuration.a.a(j_2.b_2.a(configuration.b).c(configuration.c).b(new z_2(configuration, new z_2.a_2(1) {
            // Creates the tables and stores the schema identity hash
            @Override
            public void a(i_2 db) {
                // Primitive fields (double, int, boolean) become NOT NULL columns, while String
                // fields and the boxed id are nullable. AUTOINCREMENT means SQLite never reuses
                // the id of a deleted row and starts ids at 1.
                db.o("CREATE TABLE IF NOT EXISTS `RoutePlan` (`endAddress` TEXT, `endLatitude` REAL NOT NULL, `endLongitude` REAL NOT NULL, `endTitleName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `startAddress` TEXT, `startLatitude` REAL NOT NULL, `startLongitude` REAL NOT NULL, `startTitleName` TEXT, `stops` TEXT)");
                // routeId is a plain INTEGER with no foreign key. Deleting a RoutePlan row
                // therefore leaves its stops in place unless they are deleted separately.
                db.o("CREATE TABLE IF NOT EXISTS `RouteStops` (`arriveAnd` TEXT, `arriveBetween` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `isASAP` INTEGER NOT NULL, `isCompletedStop` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isUrgent` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `notes` TEXT, `placeAddress` TEXT, `placeName` TEXT, `placeType` INTEGER NOT NULL, `position` INTEGER NOT NULL, `routeId` INTEGER NOT NULL, `stopDuration` TEXT, `stopIcon` INTEGER NOT NULL, `stopNotes` TEXT, `stopStatus` INTEGER NOT NULL, `stopStayTime` INTEGER NOT NULL, `userSelectedArrivalTime` TEXT)");
                db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same hash string is passed again as the first hash argument at the end of h,
                // so the two must be changed together.
                db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8605149f5b61dce5563160e0ecd1908')");
            }

            // Drops the tables and notifies the registered callbacks
            @Override
            public void b(i_2 db) {
                db.o("DROP TABLE IF EXISTS `RoutePlan`");
                db.o("DROP TABLE IF EXISTS `RouteStops`");
                // h is null when no callbacks were registered. The size is read once, before the
                // loop starts.
                if (AppDatabaseRoute_Impl.this.h != null) {
                    int size = AppDatabaseRoute_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((x_2.b_2) AppDatabaseRoute_Impl.this.h.get(i)).b(db);
                    }
                }
            }

            // Notifies the registered callbacks that the database was created
            @Override
            public void c(i_2 db) {
                if (AppDatabaseRoute_Impl.this.h != null) {
                    int size = AppDatabaseRoute_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((x_2.b_2) AppDatabaseRoute_Impl.this.h.get(i)).a(db);
                    }
                }
            }

            // Keeps the opened database, starts change tracking and notifies the registered callbacks
            @Override
            public void d(i_2 db) {
                AppDatabaseRoute_Impl.this.a = db;
                AppDatabaseRoute_Impl.this.v(db);
                if (AppDatabaseRoute_Impl.this.h != null) {
                    int size = AppDatabaseRoute_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((x_2.b_2) AppDatabaseRoute_Impl.this.h.get(i)).c(db);
                    }
                }
            }

            @Override
            public void e(i_2 db) {
            }

            @Override
            public void f(i_2 db) {
                w1.c_2.a(db);
            }

            // Compares the expected table layouts with the ones found in the database
            @Override
            public z_2.b_2 g(i_2 db) {
                // Each entry mirrors one column of the CREATE statement. The boolean is true
                // exactly where the column is NOT NULL, and the number after it is 1 only for the
                // primary key id. There are 11 entries for 11 columns.
                HashMap hashMap = new HashMap(11);
                hashMap.put("endAddress", new g_2.a_2("endAddress", "TEXT", false, 0, (String) null, 1));
                hashMap.put("endLatitude", new g_2.a_2("endLatitude", "REAL", true, 0, (String) null, 1));
                hashMap.put("endLongitude", new g_2.a_2("endLongitude", "REAL", true, 0, (String) null, 1));
                hashMap.put("endTitleName", new g_2.a_2("endTitleName", "TEXT", false, 0, (String) null, 1));
                // This is false because the id column has no NOT NULL, which matches the boxed
                // Integer field.
                hashMap.put("id", new g_2.a_2("id", "INTEGER", false, 1, (String) null, 1));
                hashMap.put("name", new g_2.a_2("name", "TEXT", false, 0, (String) null, 1));
                hashMap.put("startAddress", new g_2.a_2("startAddress", "TEXT", false, 0, (String) null, 1));
                hashMap.put("startLatitude", new g_2.a_2("startLatitude", "REAL", true, 0, (String) null, 1));
                hashMap.put("startLongitude", new g_2.a_2("startLongitude", "REAL", true, 0, (String) null, 1));
                hashMap.put("startTitleName", new g_2.a_2("startTitleName", "TEXT", false, 0, (String) null, 1));
                hashMap.put("stops", new g_2.a_2("stops", "TEXT", false, 0, (String) null, 1));
                g_2 tableInfo = new g_2("RoutePlan", hashMap, new HashSet(0), new HashSet(0));
                g_2 read = g_2.a(db, "RoutePlan");
                // The check stops at the first table that differs, so a RouteStops mismatch is
                // only reported once RoutePlan matches.
                if (!tableInfo.equals(read)) {
                    return new z_2.b_2(false, "RoutePlan(gps.maplocator.routeplanner.route.RoutePlan).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // There are 21 entries, one for each RouteStops column.
                HashMap hashMap2 = new HashMap(21);
                hashMap2.put("arriveAnd", new g_2.a_2("arriveAnd", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("arriveBetween", new g_2.a_2("arriveBetween", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("id", new g_2.a_2("id", "INTEGER", false, 1, (String) null, 1));
                hashMap2.put("isASAP", new g_2.a_2("isASAP", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("isCompletedStop", new g_2.a_2("isCompletedStop", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("isSelected", new g_2.a_2("isSelected", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("isUrgent", new g_2.a_2("isUrgent", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("latitude", new g_2.a_2("latitude", "REAL", true, 0, (String) null, 1));
                hashMap2.put("longitude", new g_2.a_2("longitude", "REAL", true, 0, (String) null, 1));
                hashMap2.put("notes", new g_2.a_2("notes", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("placeAddress", new g_2.a_2("placeAddress", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("placeName", new g_2.a_2("placeName", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("placeType", new g_2.a_2("placeType", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("position", new g_2.a_2("position", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("routeId", new g_2.a_2("routeId", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("stopDuration", new g_2.a_2("stopDuration", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("stopIcon", new g_2.a_2("stopIcon", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("stopNotes", new g_2.a_2("stopNotes", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("stopStatus", new g_2.a_2("stopStatus", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("stopStayTime", new g_2.a_2("stopStayTime", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("userSelectedArrivalTime", new g_2.a_2("userSelectedArrivalTime", "TEXT", false, 0, (String) null, 1));
                g_2 tableInfo2 = new g_2("RouteStops", hashMap2, new HashSet(0), new HashSet(0));
                g_2 read2 = g_2.a(db, "RouteStops");
                // The result is true only when both tables match their expected layouts.
                if (tableInfo2.equals(read2)) {
                    return new z_2.b_2(true, (String) null);
                }
                return new z_2.b_2(false, "RouteStops(gps.maplocator.routeplanner.route.RouteStops).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
            }
        }, "a8605149f5b61dce5563160e0ecd1908", "67de423f89c6f02c4b4dff8cf5719bd7")).a());
    }

    @Override
    public List<v1.b_2> j(Map<Class<? extends v1.a_2>, v1.a_2> map) {
        return Arrays.asList(new v1.b_2[0]);
    }

    @Override
    public Set<Class<? extends v1.a_2>> o() {
        return new HashSet();
    }

    // Type converters required by each DAO
    @Override
    public Map<Class<?>, List<Class<?>>> p() {
        HashMap hashMap = new HashMap();
        hashMap.put(RoutePlanDao.class, RoutePlanDaoImpl.getRequiredConverters());
        hashMap.put(RouteStopsDao.class, RouteStopsDaoImpl.emptyConverters());
        return hashMap;
    }

    /**
     * The DAO is created once per database object and only when first needed. After that, callers
     * return early without taking the lock.
     */
    @Override
    public RoutePlanDao getRoutePlanDao() {
        RoutePlanDao routePlanDao2;
        if (this.routePlanDao != null) {
            return this.routePlanDao;
        }
        // Both getters lock on this database object, so they share one lock.
        synchronized (this) {
            if (this.routePlanDao == null) {
                this.routePlanDao = new RoutePlanDaoImpl(this);
            }
            // The field is read inside the lock so the method returns the instance this block saw
            // or created.
            routePlanDao2 = this.routePlanDao;
        }
        return routePlanDao2;
    }

    @Override
    public RouteStopsDao getRouteStopsDao() {
        RouteStopsDao routeStopsDao2;
        if (this.routeStopsDao != null) {
            return this.routeStopsDao;
        }
        synchronized (this) {
            if (this.routeStopsDao == null) {
                this.routeStopsDao = new RouteStopsDaoImpl(this);
            }
            routeStopsDao2 = this.routeStopsDao;
        }
        return routeStopsDao2;
    }
}
