/*
 * Sets up a two-tab pager for the world clock and time converter screens and opens the add-clock
 * screen from a button. The mediator names tabs by position: 0 gets the world clock title and
 * every other position the time converter title.
 */
package gps.maplocator.routeplanner.ui

import android.os.Bundle
import android.view.View
import app.binding.ActivityWorldClockBinding
import app.mapmenu.MapMenuActivity
import app.ui.TabPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ads.AdUtils
import gps.maplocator.routeplanner.R
import gps.maplocator.routeplanner.worldclock.AddClockActivity

class WorldClockActivity : MapMenuActivity() {
    private lateinit var binding: ActivityWorldClockBinding
    private lateinit var adapter: TabPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorldClockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutToolBar.txtTitle.text="World Clock"
        binding.layoutToolBar.toolBarIcon.visibility=View.VISIBLE
        binding.layoutToolBar.toolBarIcon.setImageResource(R.drawable.angle_left)
        binding.layoutToolBar.toolBarIcon.setOnClickListener { onBackPressed() }
        AdUtils.applyEdgeToEdge(this, binding.adContainerBanner)
        adapter = TabPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // attach links the tab layout to the pager after the adapter is set; the title lambda runs
        // for each tab the adapter reports.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            when(position) {
                0 -> tab.text = resources.getString(R.string.world_clock_title)
                else -> tab.text = resources.getString(R.string.time_converter_title)
            }
        }.attach()
        // Opens AddClockActivity through the base class helper startActivityClassWithAd rather
        // than a plain startActivity.
        binding.addClock.setOnClickListener {
            startActivityClassWithAd(this@WorldClockActivity,AddClockActivity::class.java)
        }

    }
}
