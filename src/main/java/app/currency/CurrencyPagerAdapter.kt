/*
 * Supplies the two ViewPager2 pages, creating a new fragment each time the pager asks for one.
 */
package app.currency

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Page 0 converts an amount, page 1 lists the rates table.
 */
class CurrencyPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 gets the rates page.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) ConvertFragment() else RatesFragment()
}
