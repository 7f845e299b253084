/*
 * Room database for the clock table. It has one shared instance per process and two DAO accessors.
 * getInstance builds the database on first use, with double-checked locking on LOCK over a
 * volatile field, so concurrent first callers still create only one instance.
 */
package gps.maplocator.routeplanner.db;

import android.content.Context;

import app.clock.db.ClockDao;
import app.clock.db.ClockQueryFactory;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {


    public static final Object LOCK = new Object();
    public static volatile AppDatabase instance;


    public static AppDatabase getInstance(Context context) {
        if(instance == null) {
            synchronized(LOCK) {
                if(instance == null) {
                    // The builder receives the application context, not the caller's context, so
                    // the singleton does not hold an Activity. Once the instance exists, later
                    // context arguments are ignored.
                    instance = (AppDatabase) Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class,
                            "clocksdatabase")
                            .build();
                }
            }
        }
        return instance;
    }


    public abstract ClockDao getClockDao();


    public abstract ClockQueryFactory getClockQueryDao();

}
