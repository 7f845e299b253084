/*
 * Hosts two code-listing tabs in a ViewPager with a tab strip, plus a banner ad and a back
 * toolbar. onCreate inflates the layout and configures the toolbar and ad. It then registers two
 * fragments with their titles in a TabFragmentAdapter backed by the support fragment manager.
 * Finally it attaches the adapter to the pager and links the tab layout to it.
 */
package gps.maplocator.routeplanner.ui

import android.os.Bundle
import android.view.View
import app.binding.StdActivityBinding
import app.mapmenu.MapMenuActivity
import app.ui.TabFragmentAdapter
import ads.AdUtils
import gps.maplocator.routeplanner.R
import fragments.IsdCodeFragment
import fragments.StdCodeFragment

class STDActivity : MapMenuActivity() {

    /**
     * Public nullable binding, assigned in onCreate and read by every later setup step.
     */
    var binding: StdActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = StdActivityBinding.inflate(layoutInflater)
        val rootView: View? = binding?.root
        setContentView(rootView)

        // Toolbar implementation
        val toolbar = binding?.toolBar
        toolbar?.txtTitle?.text = "Codes"
        // The !! asserts that the inflate above produced a binding.
        AdUtils.setupBannerContainer(this, binding?.adContainerBanner!!)
        toolbar?.toolBarIcon?.visibility = View.VISIBLE

        toolbar?.toolBarIcon?.setImageResource(R.drawable.angle_left)
        toolbar?.toolBarIcon?.setOnClickListener { binding -> goBack(binding) }

        // Viewpager and tab layout implementation
        val adapter = TabFragmentAdapter(supportFragmentManager)
        // Fragments are registered in this order, STD before ISD, each with its tab title.
        adapter.addFragment(StdCodeFragment(), "STD CODE")
        adapter.addFragment(IsdCodeFragment(), "ISD CODE")
        binding?.viewPager?.adapter = adapter
        // setupWithViewPager builds the tabs from the pager's adapter and keeps tab and page
        // selection in sync, which is why it is called after the adapter is assigned.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager!!)
    }

    fun goBack(view: View) {
        // Same back delegation as the toolbar icon; the View argument is ignored.
        onBackPressed()
    }
}
