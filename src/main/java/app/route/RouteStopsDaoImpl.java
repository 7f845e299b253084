/*
 * Reads and writes rows of the RouteStops table through Room. The constructor builds statement
 * adapters for insert, delete by id, update by id, delete by route and reassigning a stop's route,
 * all tied to the one database. insert and deleteByRouteId each run inside their own transaction,
 * while getRouteStops reads a route's rows ordered by position and maps every column onto a new
 * RouteStops. bindColumns fills indices 1 to 21 for both the INSERT and the UPDATE, so the two
 * statements must keep the same column order; the UPDATE adds the id for its WHERE clause at index
 * 22.
 */
package app.route;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import gps.maplocator.routeplanner.route.RouteStops;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RouteStopsDaoImpl implements RouteStopsDao {
 /**
  * The database that every adapter and statement below is bound to, and whose transactions insert
  * and deleteByRouteId open and close.
  */
 public final RoomDatabase database;

 public final EntityInsertionAdapter<RouteStops> insertAdapter;

 public final EntityDeletionOrUpdateAdapter<RouteStops> deleteAdapter;

 public final EntityDeletionOrUpdateAdapter<RouteStops> updateAdapter;

 /**
  * A single compiled statement shared between calls; each use must acquire it and then release it
  * so that it can be reused.
  */
 public final androidx.room.SharedSQLiteStatement deleteByRouteStatement;

 /**
  * Its first parameter is the new routeId and its second is the stop id, matching the order of the
  * placeholders.
  */
 public final androidx.room.SharedSQLiteStatement updateRouteIdStatement;

 public RouteStopsDaoImpl(RoomDatabase database) {
  this.database = database;
  // Builds the INSERT used by insert; its columns are filled entirely by bindColumns.
  this.insertAdapter = new EntityInsertionAdapter<RouteStops>(database) {
   @Override
   public String createQuery() {
    // Twenty-one columns and twenty-one placeholders. The bind indices in bindColumns follow this list, so
    // adding or reordering a column means renumbering every index after it. OR ABORT makes a
    // constraint conflict fail this statement instead of replacing the existing row.
    return "INSERT OR ABORT INTO `RouteStops` (`arriveAnd`,`arriveBetween`,`id`,`isASAP`,`isCompletedStop`,`isSelected`,`isUrgent`,`latitude`,`longitude`,`notes`,`placeAddress`,`placeName`,`placeType`,`position`,`routeId`,`stopDuration`,`stopIcon`,`stopNotes`,`stopStatus`,`stopStayTime`,`userSelectedArrivalTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, RouteStops entity) {
    // Fills placeholders 1 to 21; the INSERT has no further parameters.
    bindColumns(statement, entity);
   }
  };
  this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RouteStops>(database) {
   @Override
   public String createQuery() {
    return "DELETE FROM `RouteStops` WHERE `id` = ?";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, RouteStops entity) {
    // A stop with a null id is bound as 0, so it deletes only a row whose id is 0.
    statement.bindLong(1, entity.getId() == null ? 0 : entity.getId());
   }
  };
  this.updateAdapter = new EntityDeletionOrUpdateAdapter<RouteStops>(database) {
   @Override
   public String createQuery() {
    // Twenty-two placeholders: the twenty-one SET columns in bindColumns order, then the id in the
    // WHERE clause.
    return "UPDATE OR ABORT `RouteStops` SET `arriveAnd` = ?,`arriveBetween` = ?,`id` = ?,`isASAP` = ?,`isCompletedStop` = ?,`isSelected` = ?,`isUrgent` = ?,`latitude` = ?,`longitude` = ?,`notes` = ?,`placeAddress` = ?,`placeName` = ?,`placeType` = ?,`position` = ?,`routeId` = ?,`stopDuration` = ?,`stopIcon` = ?,`stopNotes` = ?,`stopStatus` = ?,`stopStayTime` = ?,`userSelectedArrivalTime` = ? WHERE `id` = ?";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, RouteStops entity) {
    bindColumns(statement, entity);
    // Index 22 is the WHERE id. For a stop with id 7, index 3 sets id to 7 and index 22 selects
    // the row with id 7; a null id binds NULL at index 3 but 0 here.
    statement.bindLong(22, entity.getId() == null ? 0 : entity.getId());
   }
  };
  this.deleteByRouteStatement = new androidx.room.SharedSQLiteStatement(database) {
   @Override
   public String createQuery() {
    // Removes every stop of one route in a single statement; its only parameter is the routeId.
    return "DELETE FROM RouteStops WHERE routeId = ?";
   }
  };
  this.updateRouteIdStatement = new androidx.room.SharedSQLiteStatement(database) {
   @Override
   public String createQuery() {
    return "UPDATE RouteStops SET routeId = ? WHERE id = ?";
   }
  };
 }

 /**
  * Returns an empty, immutable list.
  */
 public static List<Class<?>> emptyConverters() {
  return Collections.emptyList();
 }

 /**
  * Returns the id that insertAndReturnId gives for the new row. Under OR ABORT a constraint
  * conflict throws, so the transaction ends without being marked successful and the insert is not
  * kept.
  */
 @Override
 public long insert(RouteStops stops) {
  database.assertNotSuspendingTransaction();
  database.beginTransaction();
  // setTransactionSuccessful() is reached only when the insert returns normally. endTransaction()
  // runs in finally, so it is called whether the insert succeeds or throws.
  try {
   long _result = insertAdapter.insertAndReturnId(stops);
   database.setTransactionSuccessful();
   return _result;
  } finally {
   database.endTransaction();
  }
 }

 @Override
 public List<RouteStops> getRouteStops(int routeId) {
  // The ORDER BY returns stops in their stored position order, which the list rows rely on to
  // place the start first and the end last.
  final String _sql = "SELECT * FROM RouteStops WHERE routeId = ? ORDER BY position ASC";
  // The 1 is the number of bind arguments; the statement is released in the finally block below.
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
  int _argIndex = 1;
  _statement.bindLong(_argIndex, routeId);
  database.assertNotSuspendingTransaction();
  // Runs the query with no cancellation signal.
  Cursor _cursor = DBUtil.query(database, _statement, false, null);
  try {
   // Columns are looked up by name once, before the loop, so the mapping does not depend on the
   // column order that SELECT * returns; a missing column makes getColumnIndexOrThrow throw before
   // any row is read.
   final int _cursorIndexOfArriveAnd = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveAnd");
   final int _cursorIndexOfArriveBetween = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveBetween");
   final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
   final int _cursorIndexOfIsASAP = CursorUtil.getColumnIndexOrThrow(_cursor, "isASAP");
   final int _cursorIndexOfIsCompletedStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompletedStop");
   final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
   final int _cursorIndexOfIsUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "isUrgent");
   final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
   final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
   final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
   final int _cursorIndexOfPlaceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAddress");
   final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
   final int _cursorIndexOfPlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "placeType");
   final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
   final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
   final int _cursorIndexOfStopDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "stopDuration");
   final int _cursorIndexOfStopIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stopIcon");
   final int _cursorIndexOfStopNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "stopNotes");
   final int _cursorIndexOfStopStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stopStatus");
   final int _cursorIndexOfStopStayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopStayTime");
   final int _cursorIndexOfUserSelectedArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userSelectedArrivalTime");
   // The cursor's row count is used as the initial capacity, so the list does not need to grow.
   final List<RouteStops> _result = new ArrayList<RouteStops>(_cursor.getCount());
   while(_cursor.moveToNext()) {
    final RouteStops _item;
    _item = new RouteStops();
    final String _tmpArriveAnd;
    // Nullable text columns, and the Integer id, turn SQL NULL into Java null instead of reading a
    // value.
    if (_cursor.isNull(_cursorIndexOfArriveAnd)) {
     _tmpArriveAnd = null;
    } else {
     _tmpArriveAnd = _cursor.getString(_cursorIndexOfArriveAnd);
    }
    _item.setArriveAnd(_tmpArriveAnd);
    final String _tmpArriveBetween;
    if (_cursor.isNull(_cursorIndexOfArriveBetween)) {
     _tmpArriveBetween = null;
    } else {
     _tmpArriveBetween = _cursor.getString(_cursorIndexOfArriveBetween);
    }
    _item.setArriveBetween(_tmpArriveBetween);
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
     _tmpId = null;
    } else {
     _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    _item.setId(_tmpId);
    final boolean _tmpIsASAP;
    // Boolean columns are read as true for any non-zero value, which matches the 1 and 0 that
    // bindColumns writes.
    _tmpIsASAP = _cursor.getInt(_cursorIndexOfIsASAP) != 0;
    _item.setASAP(_tmpIsASAP);
    final boolean _tmpIsCompletedStop;
    _tmpIsCompletedStop = _cursor.getInt(_cursorIndexOfIsCompletedStop) != 0;
    _item.setCompletedStop(_tmpIsCompletedStop);
    final boolean _tmpIsSelected;
    _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
    _item.setSelected(_tmpIsSelected);
    final boolean _tmpIsUrgent;
    _tmpIsUrgent = _cursor.getInt(_cursorIndexOfIsUrgent) != 0;
    _item.setUrgent(_tmpIsUrgent);
    final double _tmpLatitude;
    // Latitude and longitude are read back as doubles, as bindColumns stored them.
    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    _item.setLatitude(_tmpLatitude);
    final double _tmpLongitude;
    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    _item.setLongitude(_tmpLongitude);
    final String _tmpNotes;
    if (_cursor.isNull(_cursorIndexOfNotes)) {
     _tmpNotes = null;
    } else {
     _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
    }
    _item.setNotes(_tmpNotes);
    final String _tmpPlaceAddress;
    if (_cursor.isNull(_cursorIndexOfPlaceAddress)) {
     _tmpPlaceAddress = null;
    } else {
     _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
    }
    _item.setPlaceAddress(_tmpPlaceAddress);
    final String _tmpPlaceName;
    if (_cursor.isNull(_cursorIndexOfPlaceName)) {
     _tmpPlaceName = null;
    } else {
     _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
    }
    _item.setPlaceName(_tmpPlaceName);
    final int _tmpPlaceType;
    // Integer columns are read directly, without a null check.
    _tmpPlaceType = _cursor.getInt(_cursorIndexOfPlaceType);
    _item.setPlaceType(_tmpPlaceType);
    final int _tmpPosition;
    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
    _item.setPosition(_tmpPosition);
    final int _tmpRouteId;
    _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
    _item.setRouteId(_tmpRouteId);
    final String _tmpStopDuration;
    if (_cursor.isNull(_cursorIndexOfStopDuration)) {
     _tmpStopDuration = null;
    } else {
     _tmpStopDuration = _cursor.getString(_cursorIndexOfStopDuration);
    }
    _item.setStopDuration(_tmpStopDuration);
    final int _tmpStopIcon;
    _tmpStopIcon = _cursor.getInt(_cursorIndexOfStopIcon);
    _item.setStopIcon(_tmpStopIcon);
    final String _tmpStopNotes;
    if (_cursor.isNull(_cursorIndexOfStopNotes)) {
     _tmpStopNotes = null;
    } else {
     _tmpStopNotes = _cursor.getString(_cursorIndexOfStopNotes);
    }
    _item.setStopNotes(_tmpStopNotes);
    final int _tmpStopStatus;
    _tmpStopStatus = _cursor.getInt(_cursorIndexOfStopStatus);
    _item.setStopStatus(_tmpStopStatus);
    final int _tmpStopStayTime;
    _tmpStopStayTime = _cursor.getInt(_cursorIndexOfStopStayTime);
    _item.setStopStayTime(_tmpStopStayTime);
    final String _tmpUserSelectedArrivalTime;
    if (_cursor.isNull(_cursorIndexOfUserSelectedArrivalTime)) {
     _tmpUserSelectedArrivalTime = null;
    } else {
     _tmpUserSelectedArrivalTime = _cursor.getString(_cursorIndexOfUserSelectedArrivalTime);
    }
    _item.setUserSelectedArrivalTime(_tmpUserSelectedArrivalTime);
    _result.add(_item);
   }
   // A route with no stops gives an empty list, not null.
   return _result;
  } finally {
   // Runs on both success and exception, so the cursor is always closed and release() is always called
   // on the statement.
   _cursor.close();
   _statement.release();
  }
 }

 @Override
 public void deleteByRouteId(int routeId) {
  // The number of deleted rows is discarded; deleting from a route with no stops completes without
  // error.
  database.assertNotSuspendingTransaction();
  final SupportSQLiteStatement _stmt = deleteByRouteStatement.acquire();
  _stmt.bindLong(1, routeId);
  // The statement is acquired and bound before the transaction begins, and released in finally
  // after endTransaction, so it returns to the shared pool even when the delete throws.
  database.beginTransaction();
  try {
   _stmt.executeUpdateDelete();
   database.setTransactionSuccessful();
  } finally {
   database.endTransaction();
   deleteByRouteStatement.release(_stmt);
  }
 }

 /** Binds the columns in the order of the INSERT and UPDATE statements. */
 static void bindColumns(SupportSQLiteStatement statement, RouteStops entity) {
  // Nullable strings are bound as SQL NULL when absent, which getRouteStops maps back to null;
  // every other type is bound directly.
  if (entity.getArriveAnd() == null) {
   statement.bindNull(1);
  } else {
   statement.bindString(1, entity.getArriveAnd());
  }
  if (entity.getArriveBetween() == null) {
   statement.bindNull(2);
  } else {
   statement.bindString(2, entity.getArriveBetween());
  }
  if (entity.getId() == null) {
   statement.bindNull(3);
  } else {
   // A null id is bound as SQL NULL here, unlike the delete and the UPDATE's WHERE clause, which
   // bind 0.
   statement.bindLong(3, entity.getId().intValue());
  }
  // Booleans are stored as 1 or 0; for example, an urgent stop writes 1 at index 7.
  statement.bindLong(4, entity.isASAP() ? 1L : 0L);
  statement.bindLong(5, entity.isCompletedStop() ? 1L : 0L);
  statement.bindLong(6, entity.isSelected() ? 1L : 0L);
  statement.bindLong(7, entity.isUrgent() ? 1L : 0L);
  // Coordinates are stored as doubles at indices 8 and 9, in the same order as the column list.
  statement.bindDouble(8, entity.getLatitude());
  statement.bindDouble(9, entity.getLongitude());
  if (entity.getNotes() == null) {
   statement.bindNull(10);
  } else {
   statement.bindString(10, entity.getNotes());
  }
  if (entity.getPlaceAddress() == null) {
   statement.bindNull(11);
  } else {
   statement.bindString(11, entity.getPlaceAddress());
  }
  if (entity.getPlaceName() == null) {
   statement.bindNull(12);
  } else {
   statement.bindString(12, entity.getPlaceName());
  }
  // int fields are widened to long for bindLong, which keeps their values unchanged.
  statement.bindLong(13, entity.getPlaceType());
  statement.bindLong(14, entity.getPosition());
  statement.bindLong(15, entity.getRouteId());
  if (entity.getStopDuration() == null) {
   statement.bindNull(16);
  } else {
   statement.bindString(16, entity.getStopDuration());
  }
  statement.bindLong(17, entity.getStopIcon());
  if (entity.getStopNotes() == null) {
   statement.bindNull(18);
  } else {
   statement.bindString(18, entity.getStopNotes());
  }
  statement.bindLong(19, entity.getStopStatus());
  statement.bindLong(20, entity.getStopStayTime());
  if (entity.getUserSelectedArrivalTime() == null) {
   statement.bindNull(21);
  } else {
   statement.bindString(21, entity.getUserSelectedArrivalTime());
  }
 }
}
