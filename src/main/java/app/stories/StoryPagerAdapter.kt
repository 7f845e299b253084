/*
 * Supplies three pages to a ViewPager2: page 0 is LocationFragment, page 1 is CityTourFragment,
 * and any other position is StoryListFragment.
 */
package app.stories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class StoryPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
       return when(position){
           0 -> LocationFragment()
           1 -> CityTourFragment()
           else->{
            return StoryListFragment()
           }
       }
    }

    /**
     * This count bounds the positions passed to createFragment, so index 2 reaches the else
     * branch.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
