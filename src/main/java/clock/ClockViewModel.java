/*
 * Fetches the clock entry LiveData from the app database's clock DAO once, in the constructor, and
 * hands that same object to every caller of getClockEntries for the view model's lifetime.
 */
package clock;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import gps.maplocator.routeplanner.db.AppDatabase;
import gps.maplocator.routeplanner.db.ClockEntry;

import java.util.List;

public class ClockViewModel extends AndroidViewModel {

    public LiveData<List<ClockEntry>> clockEntries;

    public ClockViewModel(Application application) {
        super(application);
        clockEntries = AppDatabase.getInstance(getApplication()).getClockDao().getAllClocks();
    }

    public LiveData<List<ClockEntry>> getClockEntries() {
        return clockEntries;
    }
}
