/*
 * Holds one saved route as a plain Serializable object. A route has a name, start and end points
 * each with a title, address and coordinates, and its stops kept as one string. Each field maps to
 * the RoutePlan column of the same name.
 */
package gps.maplocator.routeplanner.route;

import java.io.Serializable;

public class RoutePlan implements Serializable {
    /**
     * All fields are public, so code can change a plan directly without the setters; the getters
     * and setters add no checks.
     */
    public String endAddress;
    /**
     * Coordinates are primitive doubles, so they default to 0.0 and match the REAL NOT NULL
     * columns; a plan can never hold a missing coordinate.
     */
    public double endLatitude;
    public double endLongitude;
    public String endTitleName;
    /**
     * Boxed so that the id can be null before the first insert, which leaves the key for SQLite to
     * assign.
     */
    public Integer id;
    public String name;
    public String startAddress;
    public double startLatitude;
    public double startLongitude;
    public String startTitleName;
    /**
     * Kept as a single TEXT value; any structure inside it is defined by the code that writes and
     * reads it.
     */
    public String stops;

    public void setId(Integer num) {
        this.id = num;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setStartAddress(String str) {
        this.startAddress = str;
    }

    public void setStartLatitude(double d) {
        this.startLatitude = d;
    }

    public void setStartLongitude(double d) {
        this.startLongitude = d;
    }

    public void setStartTitleName(String str) {
        this.startTitleName = str;
    }

    public void setStops(String str) {
        this.stops = str;
    }

    public String getEndAddress() {
        return this.endAddress;
    }

    public double getEndLatitude() {
        return this.endLatitude;
    }

    public double getEndLongitude() {
        return this.endLongitude;
    }

    public String getEndTitleName() {
        return this.endTitleName;
    }

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getStartAddress() {
        return this.startAddress;
    }

    public double getStartLatitude() {
        return this.startLatitude;
    }

    public double getStartLongitude() {
        return this.startLongitude;
    }

    public String getStartTitleName() {
        return this.startTitleName;
    }

    public String getStops() {
        return this.stops;
    }

    @Override
    public String toString() {
        // Fields are listed in a different order from their declaration, starting with id and
        // name; null strings print as "null".
        return "RoutePlan(id=" + this.id + ", name=" + this.name + ", startTitleName=" + this.startTitleName + ", startAddress=" + this.startAddress + ", startLatitude=" + this.startLatitude + ", startLongitude=" + this.startLongitude + ", endTitleName=" + this.endTitleName + ", endAddress=" + this.endAddress + ", endLatitude=" + this.endLatitude + ", endLongitude=" + this.endLongitude + ", stops=" + this.stops + ")";
    }

    public void setEndAddress(String str) {
        this.endAddress = str;
    }

    public void setEndLatitude(double d) {
        this.endLatitude = d;
    }

    public void setEndLongitude(double d) {
        this.endLongitude = d;
    }

    public void setEndTitleName(String str) {
        this.endTitleName = str;
    }
}
