/*
 * Implements ClockDao on a Room database by binding ClockEntry fields to SQL statements on the
 * clockstable table and mapping cursor rows back into ClockEntry objects. The constructor builds
 * insert, delete and update adapters that share one database. insert runs its adapter inside a
 * transaction. findByCity queries on the calling thread. getAllClocks returns LiveData that reruns
 * its query whenever the invalidation tracker reports a change to clockstable. Both queries map
 * the six columns the same way and keep null strings as null.
 */
package app.clock.db;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import gps.maplocator.routeplanner.db.ClockEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClockDaoImpl
  implements ClockDao
{
  /**
   * Every adapter and query in this class runs against this one database.
   */
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<ClockEntry> __insertionAdapterOfClockEntry;
  /**
   * The delete and update adapters share the EntityDeletionOrUpdateAdapter base; they differ only
   * in the SQL and bind order below.
   */
  public final EntityDeletionOrUpdateAdapter<ClockEntry> __deletionAdapterOfClockEntry;
  public final EntityDeletionOrUpdateAdapter<ClockEntry> __updateAdapterOfClockEntry;

  public ClockDaoImpl(RoomDatabase __db)
  {
    this.__db = __db;
    this.__insertionAdapterOfClockEntry = new EntityInsertionAdapter<ClockEntry>(__db)
    {
      @Override
      public String createQuery()
      {
        // If a constraint clash occurs, such as an mId already in the table, INSERT OR ABORT makes
        // the statement throw. nullif(?, 0) stores a bound mId of 0 as NULL rather than 0.
        return "INSERT OR ABORT INTO `clockstable` (`mId`,`mCityName`,`mCountryName`,`mRank`,`mShowInWidget`,`mTimeZoneName`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClockEntry entry)
      {
        // Placeholder positions follow the column list in createQuery: 1 mId, 2 city, 3 country, 4
        // rank, 5 showInWidget, 6 time zone.
        statement.bindLong(1, entry.mId);
        // A null string is sent through bindNull because Android's statement bindString rejects a
        // null value.
        if (entry.mCityName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entry.mCityName);
        }
        if (entry.mCountryName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entry.mCountryName);
        }
        statement.bindLong(4, entry.mRank);
        // mShowInWidget is an int flag written as an integer column and read back with getInt.
        statement.bindLong(5, entry.mShowInWidget);
        if (entry.mTimeZoneName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entry.mTimeZoneName);
        }
      }
    };
    this.__deletionAdapterOfClockEntry = new EntityDeletionOrUpdateAdapter<ClockEntry>(__db)
    {
      @Override
      public String createQuery()
      {
        // Matches only on mId, so the entry's other fields play no part in which row is removed.
        return "DELETE FROM `clockstable` WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClockEntry entry)
      {
        statement.bindLong(1, entry.mId);
      }
    };
    this.__updateAdapterOfClockEntry = new EntityDeletionOrUpdateAdapter<ClockEntry>(__db)
    {
      @Override
      public String createQuery()
      {
        // If the new values clash with a uniqueness constraint, UPDATE OR REPLACE replaces the
        // conflicting row instead of failing.
        return "UPDATE OR REPLACE `clockstable` SET `mId` = ?,`mCityName` = ?,`mCountryName` = ?,`mRank` = ?,`mShowInWidget` = ?,`mTimeZoneName` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClockEntry entry)
      {
        statement.bindLong(1, entry.mId);
        if (entry.mCityName == null) statement.bindNull(2); else statement.bindString(2, entry.mCityName);
        if (entry.mCountryName == null) statement.bindNull(3); else statement.bindString(3, entry.mCountryName);
        statement.bindLong(4, entry.mRank);
        statement.bindLong(5, entry.mShowInWidget);
        if (entry.mTimeZoneName == null) statement.bindNull(6); else statement.bindString(6, entry.mTimeZoneName);
        // Position 7 fills the WHERE clause with the same mId bound at position 1, so the row is
        // found by its key and keeps it. An entry whose mId is not in the table updates nothing.
        statement.bindLong(7, entry.mId);
      }
    };
  }

  @Override
  public void insert(ClockEntry entry)
  {
    // Room check made before each blocking call here; it throws rather than start work inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try
    {
      __insertionAdapterOfClockEntry.insert(entry);
      // Marks the transaction for commit. If the insert throws, this step is skipped, and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return;
    }
    finally
    {
      __db.endTransaction();
    }
  }

  @Override
  public List<ClockEntry> findByCity(String cityName)
  {
    // acquire takes a pooled query object sized for one argument. It must be handed back with
    // release in the finally block and not touched afterwards.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM clockstable WHERE mCityName = ?", 1);
    // A null city binds NULL. Since mCityName = NULL is never true in SQL, the call then returns
    // an empty list.
    if (cityName == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, cityName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread. false skips copying the cursor, and null gives no cancellation
    // signal.
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try
    {
      // Indexes are resolved once, before the loop. getColumnIndexOrThrow throws if any of the six
      // columns is missing from the result, so a mismatched schema fails here instead of filling
      // wrong fields.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
      int cityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mCityName");
      int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mCountryName");
      int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mRank");
      int showInWidgetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mShowInWidget");
      int timeZoneNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mTimeZoneName");
      // getCount sizes the list exactly; no matching rows gives an empty list, never null.
      ArrayList<ClockEntry> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext())
      {
        ClockEntry entry = new ClockEntry();
        entry.mId = cursor.getInt(idIndex);
        if (cursor.isNull(cityNameIndex)) {
          entry.mCityName = null;
        } else {
          entry.mCityName = cursor.getString(cityNameIndex);
        }
        if (cursor.isNull(countryNameIndex)) {
          entry.mCountryName = null;
        } else {
          entry.mCountryName = cursor.getString(countryNameIndex);
        }
        // The integer columns are read with no null check, so a NULL rank or flag comes back as 0
        // from Android's SQLite cursor.
        entry.mRank = cursor.getInt(rankIndex);
        entry.mShowInWidget = cursor.getInt(showInWidgetIndex);
        if (cursor.isNull(timeZoneNameIndex)) {
          entry.mTimeZoneName = null;
        } else {
          entry.mTimeZoneName = cursor.getString(timeZoneNameIndex);
        }
        list.add(entry);
      }
      return list;
    }
    finally
    {
      // The cursor is closed before the pooled query is released, and both steps run even when
      // mapping throws.
      cursor.close();
      query.release();
    }
  }

  @Override
  public LiveData<List<ClockEntry>> getAllClocks()
  {
    // Built once for each getAllClocks call and reused on every rerun of the callable below, so it
    // is not released after each query.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM clockstable", 0);
    // The LiveData reruns call whenever the tracker reports a change to clockstable. false means
    // the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] { "clockstable" }, false, new Callable<List<ClockEntry>>()
    {
      @Override
      public List<ClockEntry> call()
        throws Exception
      {
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try
        {
          // Same column mapping as findByCity, including the throw on a missing column; keep the
          // two in step when a column changes.
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
          int cityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mCityName");
          int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mCountryName");
          int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mRank");
          int showInWidgetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mShowInWidget");
          int timeZoneNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mTimeZoneName");
          ArrayList<ClockEntry> list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext())
          {
            ClockEntry entry = new ClockEntry();
            entry.mId = cursor.getInt(idIndex);
            if (cursor.isNull(cityNameIndex)) {
              entry.mCityName = null;
            } else {
              entry.mCityName = cursor.getString(cityNameIndex);
            }
            if (cursor.isNull(countryNameIndex)) {
              entry.mCountryName = null;
            } else {
              entry.mCountryName = cursor.getString(countryNameIndex);
            }
            entry.mRank = cursor.getInt(rankIndex);
            entry.mShowInWidget = cursor.getInt(showInWidgetIndex);
            if (cursor.isNull(timeZoneNameIndex)) {
              entry.mTimeZoneName = null;
            } else {
              entry.mTimeZoneName = cursor.getString(timeZoneNameIndex);
            }
            list.add(entry);
          }
          return list;
        }
        finally
        {
          // Only the cursor is closed here; the query stays acquired for the next rerun.
          cursor.close();
        }
      }

      @Override
      public void finalize()
      {
        // The pooled query goes back to the pool only when the garbage collector finalizes this
        // callable.
        query.release();
      }
    });
  }

  /**
   * Static accessor returning the database this DAO was built with.
   */
  public static RoomDatabase getDb(ClockDaoImpl dao)
  {
    return dao.__db;
  }

  /**
   * The mapping needs no type converters, since every column is read as an int or a string.
   */
  public static List<Class<?>> getRequiredConverters()
  {
    return Collections.emptyList();
  }
}
