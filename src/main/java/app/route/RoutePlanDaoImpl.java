/*
 * Room-style data access for the RoutePlan table. It offers a lookup by id, a list of all plans
 * with the highest id first, an insert that returns the new row id, and a delete by id. Reads run
 * SQL through DBUtil and copy each cursor row into a new RoutePlan, column by column. Writes go
 * through entity adapters built once in the constructor, each inside its own transaction.
 * bindColumns is shared by the insert and update adapters, so their column lists must stay in the
 * same eleven-column order.
 */
package app.route;

import android.database.Cursor;

import gps.maplocator.routeplanner.route.RoutePlan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each public method asserts that no suspending transaction is open on __db before querying; Room
 * throws if one is.
 */
public final class RoutePlanDaoImpl implements RoutePlanDao {
  public final RoomDatabase __db;

  /**
   * Uses OR ABORT, so a constraint conflict aborts the statement and insertAndReturnId throws.
   * insert's transaction then rolls back.
   */
  public final EntityInsertionAdapter<RoutePlan> __insertionAdapterOfRoutePlan;

  public final EntityDeletionOrUpdateAdapter<RoutePlan> __deletionAdapterOfRoutePlan;

  public final EntityDeletionOrUpdateAdapter<RoutePlan> __updateAdapterOfRoutePlan;

  public RoutePlanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoutePlan = new EntityInsertionAdapter<RoutePlan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RoutePlan` (`endAddress`,`endLatitude`,`endLongitude`,`endTitleName`,`id`,`name`,`startAddress`,`startLatitude`,`startLongitude`,`startTitleName`,`stops`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoutePlan entity) {
        bindColumns(statement, entity);
      }
    };
    // Matches on id alone; no other column is compared.
    this.__deletionAdapterOfRoutePlan = new EntityDeletionOrUpdateAdapter<RoutePlan>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RoutePlan` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoutePlan entity) {
        // A null id is bound as 0, so deleting an unsaved plan targets the row with id 0, if one
        // exists.
        statement.bindLong(1, entity.getId() == null ? 0 : entity.getId());
      }
    };
    // Overwrites all eleven columns, id included, of the row whose id matches.
    this.__updateAdapterOfRoutePlan = new EntityDeletionOrUpdateAdapter<RoutePlan>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `RoutePlan` SET `endAddress` = ?,`endLatitude` = ?,`endLongitude` = ?,`endTitleName` = ?,`id` = ?,`name` = ?,`startAddress` = ?,`startLatitude` = ?,`startLongitude` = ?,`startTitleName` = ?,`stops` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoutePlan entity) {
        bindColumns(statement, entity);
        // Index 12 is the WHERE id, while indexes 1 to 11 come from bindColumns. A null id is
        // therefore bound as NULL at index 5 but as 0 here.
        statement.bindLong(12, entity.getId() == null ? 0 : entity.getId());
      }
    };
  }

  /**
   * No type converters: every column maps straight to String, double or Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public RoutePlan getRoutePlan(final int id) {
    // The id goes through the placeholder, never into the SQL text.
    final String _sql = "SELECT * FROM RoutePlan WHERE id = ?";
    // Takes a pooled statement sized for one argument; the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
      final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
      final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
      final int _cursorIndexOfEndTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "endTitleName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
      final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
      final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
      final int _cursorIndexOfStartTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "startTitleName");
      final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
      final RoutePlan _result;
      // Only the first row is read; no match returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        _result = new RoutePlan();
        final String _tmpEndAddress;
        // Text columns keep SQL NULL as Java null.
        if (_cursor.isNull(_cursorIndexOfEndAddress)) {
          _tmpEndAddress = null;
        } else {
          _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
        }
        _result.setEndAddress(_tmpEndAddress);
        final double _tmpEndLatitude;
        // Doubles are read without a null check, so a NULL stored here comes back as 0.0.
        _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
        _result.setEndLatitude(_tmpEndLatitude);
        final double _tmpEndLongitude;
        _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
        _result.setEndLongitude(_tmpEndLongitude);
        final String _tmpEndTitleName;
        if (_cursor.isNull(_cursorIndexOfEndTitleName)) {
          _tmpEndTitleName = null;
        } else {
          _tmpEndTitleName = _cursor.getString(_cursorIndexOfEndTitleName);
        }
        _result.setEndTitleName(_tmpEndTitleName);
        final Integer _tmpId;
        // The id is checked for NULL because getInt would turn it into 0, and setId takes an
        // Integer.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpStartAddress;
        if (_cursor.isNull(_cursorIndexOfStartAddress)) {
          _tmpStartAddress = null;
        } else {
          _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
        }
        _result.setStartAddress(_tmpStartAddress);
        final double _tmpStartLatitude;
        _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
        _result.setStartLatitude(_tmpStartLatitude);
        final double _tmpStartLongitude;
        _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
        _result.setStartLongitude(_tmpStartLongitude);
        final String _tmpStartTitleName;
        if (_cursor.isNull(_cursorIndexOfStartTitleName)) {
          _tmpStartTitleName = null;
        } else {
          _tmpStartTitleName = _cursor.getString(_cursorIndexOfStartTitleName);
        }
        _result.setStartTitleName(_tmpStartTitleName);
        final String _tmpStops;
        if (_cursor.isNull(_cursorIndexOfStops)) {
          _tmpStops = null;
        } else {
          _tmpStops = _cursor.getString(_cursorIndexOfStops);
        }
        // stops is kept as the raw stored string; nothing parses it here.
        _result.setStops(_tmpStops);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit path, exceptions included. The statement returns to the pool only after
      // the cursor that used it is closed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final RoutePlan routePlan) {
    __db.assertNotSuspendingTransaction();
    // Paired with endTransaction in finally, so the transaction always closes, even when the
    // insert throws.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoutePlan.insertAndReturnId(routePlan);
      // Marked successful only after insertAndReturnId returns; if it throws, endTransaction rolls
      // the insert back.
      __db.setTransactionSuccessful();
      // The value is the row id that insertAndReturnId reports for the new row.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RoutePlan> getAllRoutePlans() {
    // SQLite matches identifiers case-insensitively, so ID is the id column; the highest id comes
    // first.
    final String _sql = "SELECT * FROM RoutePlan ORDER BY ID DESC";
    // Zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
      final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
      final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
      final int _cursorIndexOfEndTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "endTitleName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
      final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
      final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
      final int _cursorIndexOfStartTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "startTitleName");
      final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
      // Pre-sized to the row count. An empty table yields an empty list, never null.
      final List<RoutePlan> _result = new ArrayList<RoutePlan>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, and an empty table
      // skips the loop.
      while (_cursor.moveToNext()) {
        final RoutePlan _item;
        _item = new RoutePlan();
        final String _tmpEndAddress;
        if (_cursor.isNull(_cursorIndexOfEndAddress)) {
          _tmpEndAddress = null;
        } else {
          _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
        }
        _item.setEndAddress(_tmpEndAddress);
        final double _tmpEndLatitude;
        _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
        _item.setEndLatitude(_tmpEndLatitude);
        final double _tmpEndLongitude;
        _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
        _item.setEndLongitude(_tmpEndLongitude);
        final String _tmpEndTitleName;
        if (_cursor.isNull(_cursorIndexOfEndTitleName)) {
          _tmpEndTitleName = null;
        } else {
          _tmpEndTitleName = _cursor.getString(_cursorIndexOfEndTitleName);
        }
        _item.setEndTitleName(_tmpEndTitleName);
        final Integer _tmpId;
        // The same NULL-aware id read as in getRoutePlan, so a row with no id gives a plan whose
        // getId is null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpStartAddress;
        if (_cursor.isNull(_cursorIndexOfStartAddress)) {
          _tmpStartAddress = null;
        } else {
          _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
        }
        _item.setStartAddress(_tmpStartAddress);
        final double _tmpStartLatitude;
        _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
        _item.setStartLatitude(_tmpStartLatitude);
        final double _tmpStartLongitude;
        _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
        _item.setStartLongitude(_tmpStartLongitude);
        final String _tmpStartTitleName;
        if (_cursor.isNull(_cursorIndexOfStartTitleName)) {
          _tmpStartTitleName = null;
        } else {
          _tmpStartTitleName = _cursor.getString(_cursorIndexOfStartTitleName);
        }
        _item.setStartTitleName(_tmpStartTitleName);
        final String _tmpStops;
        if (_cursor.isNull(_cursorIndexOfStops)) {
          _tmpStops = null;
        } else {
          _tmpStops = _cursor.getString(_cursorIndexOfStops);
        }
        _item.setStops(_tmpStops);
        // Rows are added in cursor order, which keeps the descending id order of the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final RoutePlan routePlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the plan's id and runs the DELETE. An id with no matching row deletes nothing
      // and does not throw.
      __deletionAdapterOfRoutePlan.handle(routePlan);
      // Without this call, endTransaction would roll the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Binds the columns in the order of the INSERT and UPDATE statements. */
  static void bindColumns(SupportSQLiteStatement statement, RoutePlan entity) {
    // Indexes 1 to 11 follow the alphabetical column list shared by the INSERT and UPDATE
    // statements. For example, reordering one statement's columns without changing this method
    // would bind every later value to the wrong column.
    if (entity.getEndAddress() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getEndAddress());
    }
    // Latitude and longitude are primitive doubles, bound as they are with no null case.
    statement.bindDouble(2, entity.getEndLatitude());
    statement.bindDouble(3, entity.getEndLongitude());
    if (entity.getEndTitleName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getEndTitleName());
    }
    // A null id is bound as NULL here, unlike the 0 used in the delete and update WHERE clauses.
    if (entity.getId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getId());
    }
    if (entity.getName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getName());
    }
    if (entity.getStartAddress() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getStartAddress());
    }
    statement.bindDouble(8, entity.getStartLatitude());
    statement.bindDouble(9, entity.getStartLongitude());
    if (entity.getStartTitleName() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getStartTitleName());
    }
    // The whole stops value is bound as a single string column.
    if (entity.getStops() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getStops());
    }
  }
}
