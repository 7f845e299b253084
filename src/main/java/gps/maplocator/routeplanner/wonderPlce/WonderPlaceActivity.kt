/*
 * Sets up the wonder places screen: a toolbar with a back arrow, a banner ad, and a ViewPager
 * whose pages come from StoryPagerAdapter, tied to the tab strip by TabLayoutMediator.
 */
package gps.maplocator.routeplanner.wonderPlce

import android.os.Bundle
import android.view.View
import ads.AdUtils
import app.binding.WonderPlaceBinding
import app.mapmenu.MapMenuActivity
import app.stories.StoryPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import gps.maplocator.routeplanner.R

/**
 * Wonder places: tabs for the world wonders, the city tour and the stories.
 */
class WonderPlaceActivity : MapMenuActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WonderPlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.txtTitle.text = "Wonder Places"
        binding.toolbar.toolBarIcon.visibility = View.VISIBLE
        binding.toolbar.toolBarIcon.setImageResource(R.drawable.angle_left)
        binding.toolbar.toolBarIcon.setOnClickListener { onBackPressed() }
        AdUtils.showBanner(this, binding.adContainerBanner)
        binding.viewPager.adapter = StoryPagerAdapter(this)
        // Indexed by page position, so it needs one title per page the adapter offers, in page
        // order.
        val titles = arrayOf("Wonders", "City Tour", "Stories")
        // attach must run after the pager has its adapter, because the mediator builds the tabs
        // from the adapter's page count.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
