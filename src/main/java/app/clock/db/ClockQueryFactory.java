/*
 * Declares one method that runs a caller-built query over clock entries and returns the rows as
 * observable LiveData.
 */
package app.clock.db;

import androidx.lifecycle.LiveData;

import gps.maplocator.routeplanner.db.ClockEntry;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

public abstract interface ClockQueryFactory
{
  public abstract LiveData<List<ClockEntry>> queryClocks(SupportSQLiteQuery query);
}
