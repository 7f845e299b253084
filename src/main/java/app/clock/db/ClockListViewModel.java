/*
 * Holds the clock list for the UI as LiveData built once in the constructor. It comes from a raw
 * query that sorts the whole clock table by mRank, lowest first. getClocks returns that same
 * LiveData object on every call, so all observers share one query.
 */
package app.clock.db;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import gps.maplocator.routeplanner.db.AppDatabase;
import gps.maplocator.routeplanner.db.ClockEntry;

import java.util.List;

public class ClockListViewModel
  extends AndroidViewModel
{
  public LiveData<List<ClockEntry>> clocks;

  public ClockListViewModel(Application application)
  {
    super(application);
    clocks = AppDatabase.getInstance(getApplication()).getClockQueryDao()
        .queryClocks(new androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM clockstable ORDER BY mRank ASC"));
  }

  public LiveData<List<ClockEntry>> getClocks()
  {
    return clocks;
  }
}
