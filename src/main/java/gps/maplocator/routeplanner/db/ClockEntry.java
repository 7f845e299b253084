/*
 * Row object for clockstable. Each public field matches a column of the same name in the schema
 * built by AppDatabase_Impl. The four-argument constructor sets the descriptive fields and leaves
 * mId and mShowInWidget at 0. setShowInWidget is the only setter, so mRank and the names change
 * only through the constructor or direct field access.
 */
package gps.maplocator.routeplanner.db;

public class ClockEntry {

    public int mId;

    public String mCityName;
    public String mCountryName;
    public int mRank;
    public int mShowInWidget;
    public String mTimeZoneName;


    /**
     * A no-argument constructor that leaves every field at its default.
     */
    public ClockEntry() {
    }


    public String getCityName() {
        return mCityName;
    }


    public String getCountryName() {
        return mCountryName;
    }

    public int getId() {
        return mId;
    }


    public String getTimeZoneName() {
        return mTimeZoneName;
    }

    public void setShowInWidget(int showInWidget) {
        mShowInWidget = showInWidget;
    }


    public ClockEntry(String cityName, String countryName, String timeZoneName, int rank) {

        mCityName = cityName;
        mCountryName = countryName;
        mTimeZoneName = timeZoneName;
        mRank = rank;
    }
}
