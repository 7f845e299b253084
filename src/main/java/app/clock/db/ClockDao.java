/*
 * Declares the clock table's data access: a lookup by city, an observable list of every clock, and
 * an insert.
 */
package app.clock.db;

import androidx.lifecycle.LiveData;

import gps.maplocator.routeplanner.db.ClockEntry;

import java.util.List;

public abstract interface ClockDao
{
  public abstract List<ClockEntry> findByCity(String cityName);

  public abstract LiveData<List<ClockEntry>> getAllClocks();

  public abstract void insert(ClockEntry entry);
}
