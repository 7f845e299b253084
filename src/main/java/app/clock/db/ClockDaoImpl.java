package app.clock.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import gps.maplocator.routeplanner.db.ClockEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import u1.a0_2;
import u1.p_2;
import u1.q_2;
import u1.x_2;

import y1.m_2;

public final class ClockDaoImpl
  implements ClockDao
{
  public final x_2 __db;
  public final q_2<ClockEntry> __insertionAdapterOfClockEntry;
  public final p_2<ClockEntry> __deletionAdapterOfClockEntry;
  public final p_2<ClockEntry> __updateAdapterOfClockEntry;

  public ClockDaoImpl(x_2 __db)
  {
    this.__db = __db;
    this.__insertionAdapterOfClockEntry = new q_2<ClockEntry>(__db)
    {
      @Override
      public String d()
      {
        // nullif(?, 0) binds NULL for an id of 0, so SQLite can pick the key for a generated id
        // column. OR ABORT makes a constraint clash fail the insert instead of replacing the row.
        return "INSERT OR ABORT INTO `clockstable` (`mId`,`mCityName`,`mCountryName`,`mRank`,`mShowInWidget`,`mTimeZoneName`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void g(m_2 statement, ClockEntry entry)
      {
        // Bind positions 1 to 6 follow the column order in the INSERT text, so keep them in step
        // when a column is added or moved.
        statement.J(1, entry.id);
        if (entry.cityName == null) {
          statement.e0(2);
        } else {
          statement.r(2, entry.cityName);
        }
        if (entry.countryName == null) {
          statement.e0(3);
        } else {
          statement.r(3, entry.countryName);
        }
        statement.J(4, entry.rank);
        statement.J(5, entry.showInWidget);
        if (entry.timeZoneName == null) {
          statement.e0(6);
        } else {
          statement.r(6, entry.timeZoneName);
        }
      }
    };
    this.__deletionAdapterOfClockEntry = new p_2<ClockEntry>(__db)
    {
      @Override
      public String d()
      {
        return "DELETE FROM `clockstable` WHERE `mId` = ?";
      }
    };
    this.__updateAdapterOfClockEntry = new p_2<ClockEntry>(__db)
    {
      @Override
      public String d()
      {
        // Seven placeholders: the six columns in order, then mId again for the WHERE match.
        return "UPDATE OR REPLACE `clockstable` SET `mId` = ?,`mCityName` = ?,`mCountryName` = ?,`mRank` = ?,`mShowInWidget` = ?,`mTimeZoneName` = ? WHERE `mId` = ?";
      }
    };
  }

  @Override
  public void insert(ClockEntry entry)
  {
    __db.d();
    __db.e();
    // C() is reached only when the insert returns normally, and i() runs in finally whether or not
    // it throws.
    try
    {
      __insertionAdapterOfClockEntry.h(entry);
      __db.C();
      return;
    }
    finally
    {
      __db.i();
    }
  }

  @Override
  public List<ClockEntry> findByCity(String cityName)
  {
    // The 1 is the number of placeholders. A null city binds NULL, and "mCityName = NULL" is never
    // true in SQL, so it returns an empty list.
    a0_2 query = a0_2.f("SELECT * FROM clockstable WHERE mCityName = ?", 1);
    if (cityName == null) {
      query.e0(1);
    } else {
      query.r(1, cityName);
    }
    __db.d();
    Cursor cursor = w1.c_2.b(__db, query, false, null);
    try
    {
      // Column positions are resolved by name once before the loop, so each row read uses plain
      // index lookups.
      int idIndex = w1.b_2.e(cursor, "mId");
      int cityNameIndex = w1.b_2.e(cursor, "mCityName");
      int countryNameIndex = w1.b_2.e(cursor, "mCountryName");
      int rankIndex = w1.b_2.e(cursor, "mRank");
      int showInWidgetIndex = w1.b_2.e(cursor, "mShowInWidget");
      int timeZoneNameIndex = w1.b_2.e(cursor, "mTimeZoneName");
      // Sized from the row count. An empty result gives an empty list, never null.
      ArrayList<ClockEntry> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext())
      {
        ClockEntry entry = new ClockEntry();
        entry.id = cursor.getInt(idIndex);
        if (cursor.isNull(cityNameIndex)) {
          entry.cityName = null;
        } else {
          entry.cityName = cursor.getString(cityNameIndex);
        }
        if (cursor.isNull(countryNameIndex)) {
          entry.countryName = null;
        } else {
          entry.countryName = cursor.getString(countryNameIndex);
        }
        entry.rank = cursor.getInt(rankIndex);
        entry.showInWidget = cursor.getInt(showInWidgetIndex);
        if (cursor.isNull(timeZoneNameIndex)) {
          entry.timeZoneName = null;
        } else {
          entry.timeZoneName = cursor.getString(timeZoneNameIndex);
        }
        list.add(entry);
      }
      return list;
    }
    finally
    {
      cursor.close();
      query.t();
    }
  }

  @Override
  public LiveData<List<ClockEntry>> getAllClocks()
  {
    // There is no ORDER BY, so row order is whatever SQLite returns. Use the view model's query
    // for mRank order.
    final a0_2 query = a0_2.f("SELECT * FROM clockstable", 0);
    return __db.l().e(new String[] { "clockstable" }, false, new Callable<List<ClockEntry>>()
    {
      @Override
      public List<ClockEntry> call()
        throws Exception
      {
        Cursor cursor = w1.c_2.b(__db, query, false, null);
        try
        {
          int idIndex = w1.b_2.e(cursor, "mId");
          int cityNameIndex = w1.b_2.e(cursor, "mCityName");
          int countryNameIndex = w1.b_2.e(cursor, "mCountryName");
          int rankIndex = w1.b_2.e(cursor, "mRank");
          int showInWidgetIndex = w1.b_2.e(cursor, "mShowInWidget");
          int timeZoneNameIndex = w1.b_2.e(cursor, "mTimeZoneName");
          ArrayList<ClockEntry> list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext())
          {
            ClockEntry entry = new ClockEntry();
            entry.id = cursor.getInt(idIndex);
            if (cursor.isNull(cityNameIndex)) {
              entry.cityName = null;
            } else {
              entry.cityName = cursor.getString(cityNameIndex);
            }
            if (cursor.isNull(countryNameIndex)) {
              entry.countryName = null;
            } else {
              entry.countryName = cursor.getString(countryNameIndex);
            }
            entry.rank = cursor.getInt(rankIndex);
            entry.showInWidget = cursor.getInt(showInWidgetIndex);
            if (cursor.isNull(timeZoneNameIndex)) {
              entry.timeZoneName = null;
            } else {
              entry.timeZoneName = cursor.getString(timeZoneNameIndex);
            }
            list.add(entry);
          }
          return list;
        }
        finally
        {
          cursor.close();
        }
      }

      // The same query object serves every run of call(), so it is released only when the callable
      // is finalized, not after each read.
      @Override
      public void finalize()
      {
        query.t();
      }
    });
  }

  public static x_2 getDb(ClockDaoImpl dao)
  {
    return dao.__db;
  }

  /**
   * Every ClockEntry field maps to a plain column, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters()
  {
    return Collections.emptyList();
  }
}
