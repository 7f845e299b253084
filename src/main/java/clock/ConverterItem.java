/*
 * Mutable row model for the time converter. Its id, place and zone are fixed at construction.
 * Hour, minute and colour are changed through setters, which TimeConverterFragment uses to shift
 * the shown time and mark the selected row.
 */
package clock;

public class ConverterItem {

    public int id;
    public String city, country, timeZone;
    /**
     * Hour 0–23 and minute 0–59 as read from a Calendar; color is a resolved colour int, not a
     * resource id.
     */
    public int hour, minute, color;


    public ConverterItem(int id,String city, String country,String timeZone, int hour, int minute, int color) {
        this.id=id;
        this.city = city;
        this.hour = hour;
        this.minute = minute;
        this.country = country;
        this.timeZone = timeZone;
        this.color = color;
    }

    public String getCity() {
        return city;
    }

    public int getColor() {
        return color;
    }

    public String getCountry() {
        return country;
    }

    public int getHour() {
        return hour;
    }

    public int getId() {
        return id;
    }

    public int getMinute() {
        return minute;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }


}
