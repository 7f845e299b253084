package gps.maplocator.routeplanner.db;

import android.content.Context;

import app.clock.db.ClockDao;
import app.clock.db.ClockQueryFactory;

import u1.u_2;
import u1.x_2;

public abstract class AppDatabase extends x_2 {


    public static final Object LOCK = new Object();
    public static AppDatabase instance;


    /**
     * Built once under LOCK. The application context keeps no shorter-lived context reachable from
     * the static field.
     */
    public static AppDatabase getInstance(Context context) {
        if(instance == null) {
            synchronized(LOCK) {
                if(instance == null) {
                    instance = (AppDatabase) u_2.a(context.getApplicationContext(),
                            AppDatabase.class,
                            "clocksdatabase")
                            .d();
                }
            }
        }
        return instance;
    }


    public abstract ClockDao getClockDao();


    public abstract ClockQueryFactory getSettingsDao();

}
