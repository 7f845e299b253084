/*
 * A menu screen of location tools: onCreate inflates the layout, sets up the toolbar, loads a
 * small native ad and a banner, hides a second native slot and wires eight tiles to click
 * handlers. Each tile handler follows the same gate: it checks location permissions and opens its
 * screen through startActivityClassWithAd only when they are granted, otherwise it calls
 * showGpsDisabledAlert and stays here. onResume rereads pro mode each time the screen comes back,
 * so the pro icon follows any change made while the user was away.
 */
package gps.maplocator.routeplanner.ui.introduction

import android.os.Bundle
import android.view.View
import app.binding.ActivityLocationToolBinding
import app.binding.ToolBarBinding
import app.mapmenu.MapMenuActivity
import gps.maplocator.routeplanner.R
import gps.maplocator.routeplanner.route.RouteList
import gps.maplocator.routeplanner.ui.AddressFinderActivity
import gps.maplocator.routeplanner.ui.DrivingHudActivity
import gps.maplocator.routeplanner.ui.NearPlacesActivity
import gps.maplocator.routeplanner.ui.TollCalculatorActivity
import gps.maplocator.routeplanner.ui.TrafficFinderActivity
import gps.maplocator.routeplanner.ui.VoiceNavigationActivity
import gps.maplocator.routeplanner.wonderPlce.WonderPlaceActivity
import map.nav.LocationPermissions
import map.nav.MapStyleDialog
import nav.showGpsDisabledAlert
import ads.AdUtils
import think.outside.the.box.callback.AdsCallback

class LocationToolActivity : MapMenuActivity() {

    /**
     * Assigned in onCreate; the later binding!! uses, including those inside the ad callbacks,
     * assume onCreate has already run.
     */
    private var binding: ActivityLocationToolBinding? = null
    /**
     * Holds binding.layoutToolBar so onResume can reach the pro icon without going through the
     * binding again.
     */
    private var  toolbar: ToolBarBinding? = null

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    /**
     * Tapping the pro icon hands this activity to MapStyleDialog.openSubscription; onResume hides
     * the icon once pro mode is on.
     */
    private fun onProClicked(v: View) {
        MapStyleDialog.openSubscription(this)
    }


    /**
     * All eight tile handlers below share this pattern and differ only in the target class.
     */
    private fun onWonderPlaceClicked(v: View) {
        if (LocationPermissions.hasLocationPermissions(this)) {
            startActivityClassWithAd(this@LocationToolActivity, WonderPlaceActivity::class.java)
        } else showGpsDisabledAlert(this)

    }

    private fun onAddressFinderClicked(v: View) {
        if (LocationPermissions.hasLocationPermissions(this)) {
            startActivityClassWithAd(this@LocationToolActivity, AddressFinderActivity::class.java)
        } else showGpsDisabledAlert(this)

    }

    private fun onRouteListClicked(v: View) {
        if (LocationPermissions.hasLocationPermissions(this)){
            startActivityClassWithAd(this@LocationToolActivity, RouteList::class.java)
        } else showGpsDisabledAlert(this)

    }

    private fun onTrafficFinderClicked(v: View) {
        if (LocationPermissions.hasLocationPermissions(this)){
            startActivityClassWithAd(this@LocationToolActivity, TrafficFinderActivity::class.java)
        } else showGpsDisabledAlert(this)
    }

    private fun onVoiceNavigationClicked(v: View) {
        if (LocationPermissions.hasLocationPermissions(this)){
            startActivityClassWithAd(this@LocationToolActivity, VoiceNavigationActivity::class.java)
        } else showGpsDisabledAlert(this)

    }

    private fun onNearPlacesClicked(v: View) {
        if (LocationPermissions.hasLocationPermissions(this)){
            startActivityClassWithAd(this@LocationToolActivity, NearPlacesActivity::class.java)
        } else showGpsDisabledAlert(this)

    }

    private fun onDrivingHudClicked(v: View) {
        if (LocationPermissions.hasLocationPermissions(this)){
            startActivityClassWithAd(this@LocationToolActivity, DrivingHudActivity::class.java)
        } else showGpsDisabledAlert(this)
    }

    private fun onTollCalculatorClicked(v: View) {
        if (LocationPermissions.hasLocationPermissions(this)){
            startActivityClassWithAd(this@LocationToolActivity, TollCalculatorActivity::class.java)
        } else showGpsDisabledAlert(this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityLocationToolBinding.inflate(layoutInflater)
        // binding was assigned on the line above, so the !! cannot fail here.
        setContentView(binding?.root!!)

        toolbar = binding?.layoutToolBar
        toolbar?.txtTitle?.text = getString(R.string.location_tools)
        toolbar?.toolBarIcon?.visibility = View.VISIBLE
        toolbar?.toolBarIcon?.setImageResource(R.drawable.angle_left)
        toolbar?.toolBarIcon?.setOnClickListener { onBackClicked(it) }
        toolbar?.ivPro?.setOnClickListener { onProClicked(it) }

        // Read once at creation; both onClose callbacks use this snapshot, not the current
        // setting.
        val isAdsEnabled = AdUtils.isAdEnabled(this)
        // When this native ad closes and it was not a reward ad, the callback reloads an ad into
        // the same container, but only if ads were enabled when the screen was created.
        AdUtils.loadNativeAd(binding!!.adsNativeSmall1, object : AdsCallback {
            override fun onClose(isRewardAd: Boolean) {
                if (!isRewardAd && isAdsEnabled) {
                    // Same reload as the banner callback below, except the third argument is true
                    // here and false there.
                    AdUtils.loadAd(binding!!.adsNativeSmall1, this@LocationToolActivity, true)
                }
            }
        })

        AdUtils.loadBannerAd(binding!!.adContainerBanner, object : AdsCallback {
            override fun onClose(isRewardAd: Boolean) {
                if (!isRewardAd && isAdsEnabled) {
                    AdUtils.loadAd(binding!!.adContainerBanner, this@LocationToolActivity, false)
                }
            }
        })
        // Only the first native slot gets an ad; the second is hidden.
        binding?.adsNativeSmall2?.let { AdUtils.hideAd(it) }

        // Some view names differ from their targets: frameRoutePlanner opens RouteList and
        // frameSpeedoMeter opens DrivingHudActivity.
        binding?.frameAddress?.setOnClickListener { onAddressFinderClicked(it) }
        binding?.frameRoutePlanner?.setOnClickListener { onRouteListClicked(it) }
        binding?.frameTraffic?.setOnClickListener { onTrafficFinderClicked(it) }
        binding?.frameVoiceNavigation?.setOnClickListener { onVoiceNavigationClicked(it) }
        binding?.layoutNearPlace?.setOnClickListener { onNearPlacesClicked(it) }
        binding?.frameSpeedoMeter?.setOnClickListener { onDrivingHudClicked(it) }
        binding?.frameTollCalculator?.setOnClickListener { onTollCalculatorClicked(it) }
        binding?.frameWonderPlace?.setOnClickListener { onWonderPlaceClicked(it) }
    }

    override fun onResume() {
        super.onResume()
        // Checked in onResume rather than onCreate so the icon visibility is refreshed on every
        // return to this screen.
        val proMode = MapStyleDialog.isProMode(this)
        if (proMode){
            toolbar?.ivPro?.visibility = View.GONE

        }else {
            toolbar?.ivPro?.visibility = View.VISIBLE
        }

    }
}
