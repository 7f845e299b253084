/*
 * Holds one stop of a route. A stop has its place name, address and type, coordinates, a position,
 * the id of the route it belongs to, timing text and numbers, a status, an icon and several flags.
 * Each field maps to the RouteStops column of the same name, and the class can be serialized or
 * cloned.
 */
package gps.maplocator.routeplanner.route;

import java.io.Serializable;

/**
 * Cloneable lets Object.clone make a field-by-field copy; the strings are shared, which causes no
 * harm because they are immutable.
 */
public class RouteStops implements Serializable, Cloneable {
    /**
     * Most text fields start as empty strings, so a new stop holds no null there;
     * userSelectedArrivalTime has no initial value and starts as null. The columns still accept
     * NULL, so a row loaded from the database can set any of them to null.
     */
    public String arriveAnd = "";
    public String arriveBetween = "";
    /**
     * Boxed so that the id can be null before insert, letting SQLite assign the INTEGER PRIMARY
     * KEY value.
     */
    public Integer id;
    /**
     * The boolean flags are stored as INTEGER NOT NULL, written by Room as 1 for true and 0 for
     * false, and they default to false.
     */
    public boolean isASAP;
    public boolean isCompletedStop;
    public boolean isSelected;
    public boolean isUrgent;
    public double latitude;
    public double longitude;
    public String notes = "";
    public String placeAddress = "";
    public String placeName = "";
    public int placeType;
    public int position;
    /**
     * routeId and position are ints that default to 0 and are stored NOT NULL. routeId has no
     * declared link to RoutePlan.id; it keeps whatever value it was given.
     */
    public int routeId;
    public String stopDuration = "";
    public int stopIcon;
    public String stopNotes = "";
    public int stopStatus;
    /**
     * stopStayTime is an int column, while stopDuration and the arrival fields are free TEXT;
     * nothing here converts between them.
     */
    public int stopStayTime;
    public String userSelectedArrivalTime;

    /**
     * Boolean fields named isX pair with getters isX() and setters setX(), following the naming
     * that Room and JavaBeans tools use to match accessors to fields.
     */
    public void setCompletedStop(boolean z) {
        this.isCompletedStop = z;
    }

    public String getStopDuration() {
        return this.stopDuration;
    }

    public int getStopIcon() {
        return this.stopIcon;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public void setLatitude(double d) {
        this.latitude = d;
    }

    public String getStopNotes() {
        return this.stopNotes;
    }

    public void setLongitude(double d) {
        this.longitude = d;
    }

    public int getStopStatus() {
        return this.stopStatus;
    }

    public void setNotes(String str) {
        this.notes = str;
    }

    public void setPlaceAddress(String str) {
        this.placeAddress = str;
    }

    public void setPlaceName(String str) {
        this.placeName = str;
    }

    public void setPlaceType(int i) {
        this.placeType = i;
    }

    public void setPosition(int i) {
        this.position = i;
    }

    public int getStopStayTime() {
        return this.stopStayTime;
    }

    public String getUserSelectedArrivalTime() {
        return this.userSelectedArrivalTime;
    }

    public void setRouteId(int i) {
        this.routeId = i;
    }

    public void setSelected(boolean z) {
        this.isSelected = z;
    }

    public void setStopDuration(String str) {
        this.stopDuration = str;
    }

    public void setStopIcon(int i) {
        this.stopIcon = i;
    }

    public String getArriveAnd() {
        return this.arriveAnd;
    }

    public void setStopNotes(String str) {
        this.stopNotes = str;
    }

    public String getArriveBetween() {
        return this.arriveBetween;
    }

    public void setStopStatus(int i) {
        this.stopStatus = i;
    }

    public Integer getId() {
        return this.id;
    }

    public void setStopStayTime(int i) {
        this.stopStayTime = i;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setUrgent(boolean z) {
        this.isUrgent = z;
    }

    public void setUserSelectedArrivalTime(String str) {
        this.userSelectedArrivalTime = str;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public boolean isASAP() {
        return this.isASAP;
    }

    public boolean isCompletedStop() {
        return this.isCompletedStop;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public String getNotes() {
        return this.notes;
    }

    public String getPlaceAddress() {
        return this.placeAddress;
    }

    public boolean isUrgent() {
        return this.isUrgent;
    }

    @Override
    public String toString() {
        // Fields are listed in a different order from their declaration, starting with id, routeId
        // and position; null values print as "null".
        return "RouteStops(id=" + this.id + ", routeId=" + this.routeId + ", position=" + this.position + ", isASAP=" + this.isASAP + ", isCompletedStop=" + this.isCompletedStop + ", placeAddress=" + this.placeAddress + ", placeName=" + this.placeName + ", placeType=" + this.placeType + ", stopDuration=" + this.stopDuration + ", stopIcon=" + this.stopIcon + ", stopNotes=" + this.stopNotes + ", stopStatus=" + this.stopStatus + ", stopStayTime=" + this.stopStayTime + ", userSelectedArrivalTime=" + this.userSelectedArrivalTime + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", isSelected=" + this.isSelected + ", notes=" + this.notes + ", isUrgent=" + this.isUrgent + ", arriveBetween=" + this.arriveBetween + ", arriveAnd=" + this.arriveAnd + ")";
    }

    public String getPlaceName() {
        return this.placeName;
    }

    public void setASAP(boolean z) {
        this.isASAP = z;
    }

    public void setArriveAnd(String str) {
        this.arriveAnd = str;
    }

    public int getPlaceType() {
        return this.placeType;
    }

    public int getPosition() {
        return this.position;
    }

    public int getRouteId() {
        return this.routeId;
    }

    public void setArriveBetween(String str) {
        this.arriveBetween = str;
    }
}
