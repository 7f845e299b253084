package gps.maplocator.routeplanner.db;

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

import u1.n_2;
import u1.x_2;
import u1.z_2;

import w1.g_2;

import y1.i_2;
import y1.j_2;

/**
 * DAOs are created lazily, one per database instance. Volatile fields let the fast path skip the
 * lock once set.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile ClockDao clockDao;

    public volatile ClockQueryFactory settingsDao;

    @Override
    public ClockDao getClockDao() {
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
    public ClockQueryFactory getSettingsDao() {
        if (settingsDao != null) {
            return settingsDao;
        } else {
            synchronized(this) {
                if(settingsDao == null) {
                    settingsDao = new ClockQueryFactoryImpl(this);
                }
                return settingsDao;
            }
        }
    }

    @Override
    public InvalidationTracker g() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only clockstable is tracked for changes; there are no shadow tables or views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "clockstable");
    }

    @Override
    public j_2 h(n_2 configuration) {
        final z_2 _openCallback = new z_2(configuration, new z_2.a_2(1) {
            @Override
            public void a(i_2 _db) {
                // Column names, types and NOT NULL flags here must agree with the expected columns
                // in g(), or validation fails with an Expected/Found message.
                _db.o("CREATE TABLE IF NOT EXISTS `clockstable` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mCityName` TEXT, `mCountryName` TEXT, `mRank` INTEGER NOT NULL, `mShowInWidget` INTEGER NOT NULL, `mTimeZoneName` TEXT)");
                _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string as the first hash passed to the callback below.
                // Change both together with the schema.
                _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'def76c610c352c72d10ac54f600d945e')");
            }

            @Override
            public void b(i_2 _db) {
                // Drops the table and its rows first, then passes the same database to each
                // registered callback.
                _db.o("DROP TABLE IF EXISTS `clockstable`");
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((x_2.b_2) AppDatabase_Impl.this.h.get(_i)).b(_db);
                    }
                }
            }

            @Override
            public void c(i_2 _db) {
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((x_2.b_2) AppDatabase_Impl.this.h.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void d(i_2 _db) {
                // The database is stored in a before v(_db) and the callbacks run.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.v(_db);
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((x_2.b_2) AppDatabase_Impl.this.h.get(_i)).c(_db);
                    }
                }
            }

            @Override
            public void e(i_2 _db) {
            }

            @Override
            public void f(i_2 _db) {
                w1.c_2.a(_db);
            }

            @Override
            public z_2.b_2 g(i_2 _db) {
                // Expected shape of clockstable. Only mId is a primary key, at position 1. A
                // missing, renamed or retyped column makes the equals check below fail.
                final HashMap<String, g_2.a_2> _columnsClockstable = new HashMap<>(6);
                _columnsClockstable.put("mId", new g_2.a_2("mId", "INTEGER", true, 1, null, 1));
                _columnsClockstable.put("mCityName", new g_2.a_2("mCityName", "TEXT", false, 0, null, 1));
                _columnsClockstable.put("mCountryName", new g_2.a_2("mCountryName", "TEXT", false, 0, null, 1));
                _columnsClockstable.put("mRank", new g_2.a_2("mRank", "INTEGER", true, 0, null, 1));
                _columnsClockstable.put("mShowInWidget", new g_2.a_2("mShowInWidget", "INTEGER", true, 0, null, 1));
                _columnsClockstable.put("mTimeZoneName", new g_2.a_2("mTimeZoneName", "TEXT", false, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysClockstable = new HashSet<>(0);
                final HashSet<g_2.d_2> _indicesClockstable = new HashSet<>(0);
                final g_2 _infoClockstable = new g_2("clockstable", _columnsClockstable, _foreignKeysClockstable, _indicesClockstable);
                final g_2 _existingClockstable = g_2.a(_db, "clockstable");
                if (!_infoClockstable.equals(_existingClockstable)) {
                    return new z_2.b_2(false, "clockstable(gps.maplocator.routeplanner.db.ClockEntry).\n Expected:\n"
                            + _infoClockstable + "\n Found:\n" + _existingClockstable);
                }
                return new z_2.b_2(true, null);
            }
        }, "def76c610c352c72d10ac54f600d945e", "eab2816d8fb19e3d8ac7b675410b88dd");

        // The open helper is built from the configuration's values plus the callback above.
        final j_2.b_2 _sqliteConfig = j_2.b_2.a(configuration.b)
                .c(configuration.c).b(_openCallback)
                .a();
        final j_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<v1.b_2> j(Map<Class<? extends v1.a_2>, v1.a_2> autoMigrationSpecs) {
        // No auto migrations and no specs are declared.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends v1.a_2>> o() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> p() {
        // Each DAO is listed with the converters it requires.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ClockDao.class, ClockDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ClockQueryFactory.class, ClockQueryFactoryImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
