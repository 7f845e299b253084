package app.route;

import android.database.Cursor;

import gps.maplocator.routeplanner.route.RouteStops;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import u1.p_2;
import u1.q_2;
import u1.x_2;

import w1.c_2;

import y1.m_2;

/**
 * Persists and reads RouteStops rows. The column names appear in every SQL string and again in the
 * bind and read code, so renaming a column means changing all of them together.
 */
public final class RouteStopsDaoImpl implements RouteStopsDao {
 public final x_2 database;

 public final q_2<RouteStops> insertAdapter;

 public final p_2<RouteStops> deleteAdapter;

 public final p_2<RouteStops> updateAdapter;

 public final u1.d0_2 deleteByRouteStatement;

 public final u1.d0_2 updateRouteIdStatement;

 public RouteStopsDaoImpl(x_2 database) {
  this.database = database;
  this.insertAdapter = new q_2<RouteStops>(database) {
   @Override
   public String d() {
    // Twenty-one columns and twenty-one placeholders. The bind indices in g follow this list, so
    // adding or reordering a column means renumbering every index after it. OR ABORT makes a
    // constraint conflict fail this statement instead of replacing the existing row.
    return "INSERT OR ABORT INTO `RouteStops` (`arriveAnd`,`arriveBetween`,`id`,`isASAP`,`isCompletedStop`,`isSelected`,`isUrgent`,`latitude`,`longitude`,`notes`,`placeAddress`,`placeName`,`placeType`,`position`,`routeId`,`stopDuration`,`stopIcon`,`stopNotes`,`stopStatus`,`stopStayTime`,`userSelectedArrivalTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void g(m_2 statement, RouteStops entity) {
    if (entity.getArriveAnd() == null) {
     statement.e0(1);
    } else {
     statement.r(1, entity.getArriveAnd());
    }
    if (entity.getArriveBetween() == null) {
     statement.e0(2);
    } else {
     statement.r(2, entity.getArriveBetween());
    }
    if (entity.getId() == null) {
     statement.e0(3);
    } else {
     statement.J(3, entity.getId().intValue());
    }
    // Booleans are stored as 1 or 0. getRouteStops reads any nonzero value back as true.
    statement.J(4, entity.isASAP() ? 1L : 0L);
    statement.J(5, entity.isCompletedStop() ? 1L : 0L);
    statement.J(6, entity.isSelected() ? 1L : 0L);
    statement.J(7, entity.isUrgent() ? 1L : 0L);
    // Latitude and longitude are the only double columns, and getRouteStops reads them back with
    // getDouble.
    statement.y(8, entity.getLatitude());
    statement.y(9, entity.getLongitude());
    if (entity.getNotes() == null) {
     statement.e0(10);
    } else {
     statement.r(10, entity.getNotes());
    }
    if (entity.getPlaceAddress() == null) {
     statement.e0(11);
    } else {
     statement.r(11, entity.getPlaceAddress());
    }
    if (entity.getPlaceName() == null) {
     statement.e0(12);
    } else {
     statement.r(12, entity.getPlaceName());
    }
    statement.J(13, entity.getPlaceType());
    statement.J(14, entity.getPosition());
    statement.J(15, entity.getRouteId());
    if (entity.getStopDuration() == null) {
     statement.e0(16);
    } else {
     statement.r(16, entity.getStopDuration());
    }
    statement.J(17, entity.getStopIcon());
    if (entity.getStopNotes() == null) {
     statement.e0(18);
    } else {
     statement.r(18, entity.getStopNotes());
    }
    statement.J(19, entity.getStopStatus());
    statement.J(20, entity.getStopStayTime());
    if (entity.getUserSelectedArrivalTime() == null) {
     statement.e0(21);
    } else {
     statement.r(21, entity.getUserSelectedArrivalTime());
    }
   }
  };
  this.deleteAdapter = new p_2<RouteStops>(database) {
   @Override
   public String d() {
    return "DELETE FROM `RouteStops` WHERE `id` = ?";
   }
  };
  this.updateAdapter = new p_2<RouteStops>(database) {
   @Override
   public String d() {
    // Twenty-two placeholders: the 21 SET values in the same order as the insert, then the id in
    // the WHERE clause that selects the row.
    return "UPDATE OR ABORT `RouteStops` SET `arriveAnd` = ?,`arriveBetween` = ?,`id` = ?,`isASAP` = ?,`isCompletedStop` = ?,`isSelected` = ?,`isUrgent` = ?,`latitude` = ?,`longitude` = ?,`notes` = ?,`placeAddress` = ?,`placeName` = ?,`placeType` = ?,`position` = ?,`routeId` = ?,`stopDuration` = ?,`stopIcon` = ?,`stopNotes` = ?,`stopStatus` = ?,`stopStayTime` = ?,`userSelectedArrivalTime` = ? WHERE `id` = ?";
   }
  };
  this.deleteByRouteStatement = new u1.d0_2(database) {
   @Override
   public String d() {
    // Removes every stop belonging to one route in a single statement.
    return "DELETE FROM RouteStops WHERE routeId = ?";
   }
  };
  this.updateRouteIdStatement = new u1.d0_2(database) {
   @Override
   public String d() {
    // The first placeholder is the new routeId and the second is the id of the stop being moved.
    return "UPDATE RouteStops SET routeId = ? WHERE id = ?";
   }
  };
 }

 /**
  * Always returns an immutable empty list, so adding to it throws.
  */
 public static List<Class<?>> emptyConverters() {
  return Collections.emptyList();
 }

 @Override
 public long insert(RouteStops stops) {
  database.d();
  database.e();
  // C() is reached only when the insert returns normally. i() runs in finally, so it is called
  // whether the insert succeeds or throws.
  try {
   long _result = insertAdapter.i(stops);
   database.C();
   return _result;
  } finally {
   database.i();
  }
 }

 @Override
 public List<RouteStops> getRouteStops(int routeId) {
  // Stops come back sorted by position, lowest first. A route with no stops gives an empty list,
  // not null.
  final String _sql = "SELECT * FROM RouteStops WHERE routeId = ? ORDER BY position ASC";
  final u1.a0_2 _statement = u1.a0_2.f(_sql, 1);
  int _argIndex = 1;
  _statement.J(_argIndex, routeId);
  database.d();
  Cursor _cursor = c_2.b(database, _statement, false, null);
  try {
   // Column indexes are looked up by name once per query rather than once per row, so the column
   // order of SELECT * does not matter.
   final int _cursorIndexOfArriveAnd = w1.b_2.e(_cursor, "arriveAnd");
   final int _cursorIndexOfArriveBetween = w1.b_2.e(_cursor, "arriveBetween");
   final int _cursorIndexOfId = w1.b_2.e(_cursor, "id");
   final int _cursorIndexOfIsASAP = w1.b_2.e(_cursor, "isASAP");
   final int _cursorIndexOfIsCompletedStop = w1.b_2.e(_cursor, "isCompletedStop");
   final int _cursorIndexOfIsSelected = w1.b_2.e(_cursor, "isSelected");
   final int _cursorIndexOfIsUrgent = w1.b_2.e(_cursor, "isUrgent");
   final int _cursorIndexOfLatitude = w1.b_2.e(_cursor, "latitude");
   final int _cursorIndexOfLongitude = w1.b_2.e(_cursor, "longitude");
   final int _cursorIndexOfNotes = w1.b_2.e(_cursor, "notes");
   final int _cursorIndexOfPlaceAddress = w1.b_2.e(_cursor, "placeAddress");
   final int _cursorIndexOfPlaceName = w1.b_2.e(_cursor, "placeName");
   final int _cursorIndexOfPlaceType = w1.b_2.e(_cursor, "placeType");
   final int _cursorIndexOfPosition = w1.b_2.e(_cursor, "position");
   final int _cursorIndexOfRouteId = w1.b_2.e(_cursor, "routeId");
   final int _cursorIndexOfStopDuration = w1.b_2.e(_cursor, "stopDuration");
   final int _cursorIndexOfStopIcon = w1.b_2.e(_cursor, "stopIcon");
   final int _cursorIndexOfStopNotes = w1.b_2.e(_cursor, "stopNotes");
   final int _cursorIndexOfStopStatus = w1.b_2.e(_cursor, "stopStatus");
   final int _cursorIndexOfStopStayTime = w1.b_2.e(_cursor, "stopStayTime");
   final int _cursorIndexOfUserSelectedArrivalTime = w1.b_2.e(_cursor, "userSelectedArrivalTime");
   // Sized to the row count so the list is allocated only once.
   final List<RouteStops> _result = new ArrayList<RouteStops>(_cursor.getCount());
   while(_cursor.moveToNext()) {
    final RouteStops _item;
    _item = new RouteStops();
    final String _tmpArriveAnd;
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
    // A NULL id becomes a null Integer rather than 0.
    if (_cursor.isNull(_cursorIndexOfId)) {
     _tmpId = null;
    } else {
     _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    _item.setId(_tmpId);
    final boolean _tmpIsASAP;
    // Any nonzero stored value counts as true.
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
   return _result;
  } finally {
   // Runs on both success and exception, so the cursor is always closed and t() is always called
   // on the statement.
   _cursor.close();
   _statement.t();
  }
 }
}
