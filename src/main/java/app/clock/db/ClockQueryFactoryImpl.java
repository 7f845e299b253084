/*
 * Runs caller-supplied raw queries against the clock table and turns each cursor row into a
 * ClockEntry. queryClocks wraps the query in LiveData that reruns whenever the invalidation
 * tracker reports a change to clockstable. Each rerun maps rows through entryFromCursor, which
 * accepts result sets carrying only some of the six columns.
 */
package app.clock.db;

import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import gps.maplocator.routeplanner.db.ClockEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class ClockQueryFactoryImpl
  implements ClockQueryFactory
{
  public final RoomDatabase __db;

  public ClockQueryFactoryImpl(RoomDatabase __db)
  {
    this.__db = __db;
  }

  @Override
  public LiveData<List<ClockEntry>> queryClocks(final SupportSQLiteQuery query)
  {
    // Only clockstable is watched, so a query that also reads other tables does not rerun when
    // those tables change. The query object is reused on every rerun and is never released here.
    return __db.getInvalidationTracker().createLiveData(new String[] { "clockstable" }, false, new Callable<List<ClockEntry>>()
    {
      @Override
      public List<ClockEntry> call()
        throws Exception
      {
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try
        {
          // An empty result yields an empty list, never null.
          ArrayList<ClockEntry> list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            list.add(entryFromCursor(cursor));
          }
          return list;
        }
        finally
        {
          cursor.close();
        }
      }
    });
  }

  // Columns absent from the query result leave the entry's fields untouched.
  public final ClockEntry entryFromCursor(Cursor cursor)
  {
    // getColumnIndex returns -1 for a missing column. For SELECT mId, mRank FROM clockstable, only
    // idIndex and rankIndex are found, so only mId and mRank are read.
    int idIndex = cursor.getColumnIndex("mId");
    int cityNameIndex = cursor.getColumnIndex("mCityName");
    int countryNameIndex = cursor.getColumnIndex("mCountryName");
    int rankIndex = cursor.getColumnIndex("mRank");
    int showInWidgetIndex = cursor.getColumnIndex("mShowInWidget");
    int timeZoneNameIndex = cursor.getColumnIndex("mTimeZoneName");
    ClockEntry entry = new ClockEntry();
    if (idIndex != -1) {
      entry.mId = cursor.getInt(idIndex);
    }
    if (cityNameIndex != -1) {
      if (cursor.isNull(cityNameIndex)) {
        entry.mCityName = null;
      } else {
        entry.mCityName = cursor.getString(cityNameIndex);
      }
    }
    if (countryNameIndex != -1) {
      if (cursor.isNull(countryNameIndex)) {
        entry.mCountryName = null;
      } else {
        entry.mCountryName = cursor.getString(countryNameIndex);
      }
    }
    if (rankIndex != -1) {
      entry.mRank = cursor.getInt(rankIndex);
    }
    if (showInWidgetIndex != -1) {
      entry.mShowInWidget = cursor.getInt(showInWidgetIndex);
    }
    if (timeZoneNameIndex != -1) {
      if (cursor.isNull(timeZoneNameIndex)) {
        entry.mTimeZoneName = null;
      } else {
        entry.mTimeZoneName = cursor.getString(timeZoneNameIndex);
      }
    }
    return entry;
  }

  public static RoomDatabase getDb(ClockQueryFactoryImpl factory)
  {
    return factory.__db;
  }

  /**
   * Static wrapper that lets other code map a cursor row through this instance's entryFromCursor.
   */
  public static ClockEntry readEntry(ClockQueryFactoryImpl factory, Cursor cursor)
  {
    return factory.entryFromCursor(cursor);
  }

  /**
   * The mapping needs no type converters, since every column is read as an int or a string.
   */
  public static List<Class<?>> getRequiredConverters()
  {
    return Collections.emptyList();
  }
}
