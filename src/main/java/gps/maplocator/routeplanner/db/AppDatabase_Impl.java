/*
 * Room's concrete database class. It lazily builds the two DAO objects, registers the one table
 * clockstable with the invalidation tracker, and supplies the open helper whose delegate creates,
 * drops, opens and validates the schema at version 1. The helper comes from the configuration's
 * factory, so its callbacks run when the database is first opened, not when this object is built.
 * Both DAOs get this instance, so they share one connection and transaction state. Callbacks in
 * mCallbacks are notified on create, open and destructive drop.
 */
package gps.maplocator.routeplanner.db;

import androidx.room.util.DBUtil;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.clock.db.ClockDao;
import app.clock.db.ClockDaoImpl;
import app.clock.db.ClockQueryFactory;
import app.clock.db.ClockQueryFactoryImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances; volatile so that the unsynchronized first check in each getter sees a
     * fully published object.
     */
    public volatile ClockDao clockDao;

    public volatile ClockQueryFactory clockQueryDao;

    @Override
    public ClockDao getClockDao() {
        // Double-checked creation: the fast path skips locking once the DAO exists, and the second
        // check inside synchronized(this) keeps two threads from each building one.
        if (clockDao != null) {
            return clockDao;
        } else {
            synchronized(this) {
                if(clockDao == null) {
                    clockDao = new ClockDaoImpl(this);
                }
                return clockDao;
            }
        }
    }

    @Override
    public ClockQueryFactory getClockQueryDao() {
        if (clockQueryDao != null) {
            return clockQueryDao;
        } else {
            synchronized(this) {
                if(clockQueryDao == null) {
                    clockQueryDao = new ClockQueryFactoryImpl(this);
                }
                return clockQueryDao;
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only clockstable is tracked, with no shadow tables or views. Queries that observe that
        // table are invalidated when it changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "clockstable");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version; opening a file with another version starts
        // Room's migration path.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types and NOT NULL flags here must agree with the expected columns
                // in onValidateSchema(), or validation fails with an Expected/Found message.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `clockstable` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mCityName` TEXT, `mCountryName` TEXT, `mRank` INTEGER NOT NULL, `mShowInWidget` INTEGER NOT NULL, `mTimeZoneName` TEXT)");
                // Room checks the identity hash stored in room_master_table against the first hash
                // string passed to RoomOpenHelper below. The two must stay identical or opening
                // fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'def76c610c352c72d10ac54f600d945e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Dropping the table is treated as a destructive migration, so each registered
                // callback is told after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `clockstable`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs only when the database file is first created, after createAllTables.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored in mDatabase before internalInitInvalidationTracker(_db) and the
                // callbacks run.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Before a migration runs, full-text sync triggers are removed so they do not fire
                // against tables being changed.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsClockstable = new HashMap<>(6);
                // Column arguments are name, type, not-null flag, primary-key position, default
                // value and created-from. mId is the only key column, at position 1, and mRank and
                // mShowInWidget are the only other not-null columns.
                _columnsClockstable.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, 1));
                _columnsClockstable.put("mCityName", new TableInfo.Column("mCityName", "TEXT", false, 0, null, 1));
                _columnsClockstable.put("mCountryName", new TableInfo.Column("mCountryName", "TEXT", false, 0, null, 1));
                _columnsClockstable.put("mRank", new TableInfo.Column("mRank", "INTEGER", true, 0, null, 1));
                _columnsClockstable.put("mShowInWidget", new TableInfo.Column("mShowInWidget", "INTEGER", true, 0, null, 1));
                _columnsClockstable.put("mTimeZoneName", new TableInfo.Column("mTimeZoneName", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysClockstable = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesClockstable = new HashSet<>(0);
                final TableInfo _infoClockstable = new TableInfo("clockstable", _columnsClockstable, _foreignKeysClockstable, _indicesClockstable);
                final TableInfo _existingClockstable = TableInfo.read(_db, "clockstable");
                // Any difference fails the open. For example, an existing table without
                // mTimeZoneName prints six expected columns against five found.
                if (!_infoClockstable.equals(_existingClockstable)) {
                    return new RoomOpenHelper.ValidationResult(false, "clockstable(gps.maplocator.routeplanner.db.ClockEntry).\n Expected:\n"
                            + _infoClockstable + "\n Found:\n" + _existingClockstable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "def76c610c352c72d10ac54f600d945e", "eab2816d8fb19e3d8ac7b675410b88dd");

        // The helper is named after the configuration's database name and uses the callback above,
        // so every create, open and migrate event goes through the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so the returned list and set are empty.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Each DAO reports its own required type converters, keyed by its interface class.
        _typeConvertersMap.put(ClockDao.class, ClockDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ClockQueryFactory.class, ClockQueryFactoryImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // The delete must not run on the main thread. It runs inside a transaction, and
        // endTransaction in finally commits only if setTransactionSuccessful was reached;
        // otherwise the delete is rolled back.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `clockstable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
