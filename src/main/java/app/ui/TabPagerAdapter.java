/*
 * Supplies a fixed two pages to ViewPager2, with a WorldClockFragment at position 0 and a
 * TimeConverterFragment at position 1.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import clock.TimeConverterFragment;
import clock.WorldClockFragment;

public class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Creates a new fragment whenever the pager needs that page. Any position other than 0
        // gives the converter page, and with a count of 2 only position 1 reaches that branch.
        if (position == 0)
            return new WorldClockFragment();
        else
            return new TimeConverterFragment();
    }
}
