/*
 * Implements the route database on top of Room. It supplies the SQLite open helper whose callbacks
 * create, drop, open and check the RoutePlan and RouteStops tables, and it hands out one lazily
 * built DAO of each kind. RoomOpenHelper uses the identity hash and onValidateSchema to confirm
 * that the file's layout matches this code before the file is used; a mismatch stops the open. On
 * open, the connection is kept and the invalidation tracker starts watching both tables, so
 * observers of DAO queries can learn of changes. clearAllTables empties both tables inside one
 * transaction.
 */
package gps.maplocator.routeplanner.route;

import androidx.room.util.DBUtil;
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

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The CREATE statements, the expected column maps in onValidateSchema and the fields of RoutePlan and RouteStops
 * must all describe the same columns. If any of them differ, the layout check fails and reports
 * both layouts.
 */
public final class AppDatabaseRoute_Impl extends AppDatabaseRoute {
    /**
     * Each DAO is created on first request and then reused. volatile lets the unlocked first check
     * in the getters see a DAO that another thread published under the lock.
     */
    public volatile RoutePlanDao routePlanDao;
    public volatile RouteStopsDao routeStopsDao;

    // Tracks changes to the RoutePlan and RouteStops tables
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean that no table here has a shadow table and no view depends on
        // these tables; only the two named tables are tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"RoutePlan", "RouteStops"});
    }

    // Builds the SQLite open helper with the schema callbacks for version 1
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The Delegate's 1 is the schema version. The two strings passed after the delegate are
        // the identity hash and the legacy hash that RoomOpenHelper compares with
        // room_master_table. configuration.name, the name given to the builder, picks the file.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates the tables and stores the schema identity hash
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Primitive double fields become REAL NOT NULL and String fields become nullable
                // TEXT. id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so inserting a
                // null id lets SQLite assign the next key. IF NOT EXISTS makes a rerun harmless.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RoutePlan` (`endAddress` TEXT, `endLatitude` REAL NOT NULL, `endLongitude` REAL NOT NULL, `endTitleName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `startAddress` TEXT, `startLatitude` REAL NOT NULL, `startLongitude` REAL NOT NULL, `startTitleName` TEXT, `stops` TEXT)");
                // Boolean and int fields become INTEGER NOT NULL. routeId holds a value only: no
                // foreign key or index is declared, which matches the two empty sets passed to
                // TableInfo in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RouteStops` (`arriveAnd` TEXT, `arriveBetween` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `isASAP` INTEGER NOT NULL, `isCompletedStop` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isUrgent` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `notes` TEXT, `placeAddress` TEXT, `placeName` TEXT, `placeType` INTEGER NOT NULL, `position` INTEGER NOT NULL, `routeId` INTEGER NOT NULL, `stopDuration` TEXT, `stopIcon` INTEGER NOT NULL, `stopNotes` TEXT, `stopStatus` INTEGER NOT NULL, `stopStayTime` INTEGER NOT NULL, `userSelectedArrivalTime` TEXT)");
                // room_master_table holds one row, id 42, whose identity_hash is checked on each
                // open to detect a file written by a different schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same hash string is passed again as the first hash argument at the end of createOpenHelper,
                // so the two must be changed together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8605149f5b61dce5563160e0ecd1908')");
            }

            // Drops the tables and notifies the registered callbacks
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it falls back to a destructive migration, so every stored
                // plan and stop is lost before the tables are recreated.
                db.execSQL("DROP TABLE IF EXISTS `RoutePlan`");
                db.execSQL("DROP TABLE IF EXISTS `RouteStops`");
                // mCallbacks is null when no callbacks were registered. The size is read once, before the
                // loop starts.
                if (AppDatabaseRoute_Impl.this.mCallbacks != null) {
                    int size = AppDatabaseRoute_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabaseRoute_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            // Notifies the registered callbacks that the database was created
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs only when the file is first created, after createAllTables; later opens go
                // through onOpen instead.
                if (AppDatabaseRoute_Impl.this.mCallbacks != null) {
                    int size = AppDatabaseRoute_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabaseRoute_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            // Keeps the opened database, starts change tracking and notifies the registered callbacks
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and the tracker is initialised on it before any
                // callback's onOpen runs, so callbacks see a fully set up database.
                AppDatabaseRoute_Impl.this.mDatabase = db;
                AppDatabaseRoute_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabaseRoute_Impl.this.mCallbacks != null) {
                    int size = AppDatabaseRoute_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabaseRoute_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before a migration; this schema declares no FTS
                // tables, so there are normally none to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected table layouts with the ones found in the database
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives the name, SQLite type, NOT NULL flag, position in the primary
                // key (0 if not part of it) and default value. These must match the CREATE
                // statement: for example, endLatitude is REAL NOT NULL, so its flag is true. The
                // map is sized for its 11 columns.
                HashMap hashMap = new HashMap(11);
                hashMap.put("endAddress", new TableInfo.Column("endAddress", "TEXT", false, 0, (String) null, 1));
                hashMap.put("endLatitude", new TableInfo.Column("endLatitude", "REAL", true, 0, (String) null, 1));
                hashMap.put("endLongitude", new TableInfo.Column("endLongitude", "REAL", true, 0, (String) null, 1));
                hashMap.put("endTitleName", new TableInfo.Column("endTitleName", "TEXT", false, 0, (String) null, 1));
                // id is primary-key position 1 with notNull false, matching INTEGER PRIMARY KEY
                // written without NOT NULL in the CREATE statement.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String) null, 1));
                hashMap.put("startAddress", new TableInfo.Column("startAddress", "TEXT", false, 0, (String) null, 1));
                hashMap.put("startLatitude", new TableInfo.Column("startLatitude", "REAL", true, 0, (String) null, 1));
                hashMap.put("startLongitude", new TableInfo.Column("startLongitude", "REAL", true, 0, (String) null, 1));
                hashMap.put("startTitleName", new TableInfo.Column("startTitleName", "TEXT", false, 0, (String) null, 1));
                hashMap.put("stops", new TableInfo.Column("stops", "TEXT", false, 0, (String) null, 1));
                TableInfo tableInfo = new TableInfo("RoutePlan", hashMap, new HashSet(0), new HashSet(0));
                // TableInfo.read loads the live table's columns, foreign keys and indices. equals
                // compares all of them, so an extra, missing or retyped column fails the check.
                TableInfo read = TableInfo.read(db, "RoutePlan");
                if (!tableInfo.equals(read)) {
                    // A false result stops Room from opening the database with an error carrying
                    // this expected-versus-found text; RouteStops is not checked in that case.
                    return new RoomOpenHelper.ValidationResult(false, "RoutePlan(gps.maplocator.routeplanner.route.RoutePlan).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // RouteStops gets the same check over its 21 columns. Boolean fields such as
                // isASAP appear here as INTEGER with notNull true.
                HashMap hashMap2 = new HashMap(21);
                hashMap2.put("arriveAnd", new TableInfo.Column("arriveAnd", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("arriveBetween", new TableInfo.Column("arriveBetween", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                hashMap2.put("isASAP", new TableInfo.Column("isASAP", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("isCompletedStop", new TableInfo.Column("isCompletedStop", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("isUrgent", new TableInfo.Column("isUrgent", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, (String) null, 1));
                hashMap2.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, (String) null, 1));
                hashMap2.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("placeAddress", new TableInfo.Column("placeAddress", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("placeName", new TableInfo.Column("placeName", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("placeType", new TableInfo.Column("placeType", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("position", new TableInfo.Column("position", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("stopDuration", new TableInfo.Column("stopDuration", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("stopIcon", new TableInfo.Column("stopIcon", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("stopNotes", new TableInfo.Column("stopNotes", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("stopStatus", new TableInfo.Column("stopStatus", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("stopStayTime", new TableInfo.Column("stopStayTime", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("userSelectedArrivalTime", new TableInfo.Column("userSelectedArrivalTime", "TEXT", false, 0, (String) null, 1));
                TableInfo tableInfo2 = new TableInfo("RouteStops", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(db, "RouteStops");
                // This is reached only after RoutePlan matched, so true here means both tables
                // match.
                if (tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                return new RoomOpenHelper.ValidationResult(false, "RouteStops(gps.maplocator.routeplanner.route.RouteStops).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
            }
        }, "a8605149f5b61dce5563160e0ecd1908", "67de423f89c6f02c4b4dff8cf5719bd7")).build());
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
        // There are no auto-migrations for this schema, so the list is empty.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No AutoMigrationSpec classes are needed, since no auto-migrations are declared.
        return new HashSet();
    }

    // Type converters required by each DAO
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // When the database is built, Room reads this map to check that every converter class
        // listed for a DAO was added to the builder.
        HashMap hashMap = new HashMap();
        hashMap.put(RoutePlanDao.class, RoutePlanDaoImpl.getRequiredConverters());
        hashMap.put(RouteStopsDao.class, RouteStopsDaoImpl.emptyConverters());
        return hashMap;
    }

    @Override
    public RoutePlanDao getRoutePlanDao() {
        RoutePlanDao routePlanDao2;
        // This is the unlocked fast path. The synchronized block re-checks, so two threads racing
        // on the first call still end up sharing one RoutePlanDaoImpl.
        if (this.routePlanDao != null) {
            return this.routePlanDao;
        }
        synchronized (this) {
            if (this.routePlanDao == null) {
                this.routePlanDao = new RoutePlanDaoImpl(this);
            }
            routePlanDao2 = this.routePlanDao;
        }
        return routePlanDao2;
    }

    @Override
    public RouteStopsDao getRouteStopsDao() {
        RouteStopsDao routeStopsDao2;
        // Uses the same double-checked pattern as getRoutePlanDao, guarded by the same monitor
        // (this).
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

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed on the
        // builder, so callers must run this in the background.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction: if either fails, setTransactionSuccessful is
            // skipped and endTransaction rolls back, leaving both tables as they were. DELETE
            // keeps the tables and their AUTOINCREMENT counters, so new ids continue above the
            // highest id ever used.
            super.beginTransaction();
            db.execSQL("DELETE FROM `RoutePlan`");
            db.execSQL("DELETE FROM `RouteStops`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
