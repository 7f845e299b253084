/*
 * Presents a tools menu whose tiles open the compass, fuel cost, STD, world clock and wonder-place
 * screens through startActivityClassWithAd, which is inherited from MapMenuActivity. onCreate
 * inflates the view binding and requests a native ad and a banner ad. When an ad callback closes
 * without success and ads are enabled, it calls AdUtils.loadAd as a fallback. onCreate then wires
 * the toolbar and the five tiles to the click methods. onResume runs after onCreate and again each
 * time the screen returns, so the pro button is re-evaluated against MapStyleDialog.isProMode on
 * every return.
 */
package gps.maplocator.routeplanner.ui.introduction

import android.os.Bundle
import android.view.View
import ads.AdUtils
import app.binding.OtherActivityBinding
import app.binding.ToolBarBinding
import gps.maplocator.routeplanner.R
import gps.maplocator.routeplanner.ui.CompassActivity
import gps.maplocator.routeplanner.ui.FuelActivity
import gps.maplocator.routeplanner.ui.STDActivity
import gps.maplocator.routeplanner.ui.WorldClockActivity
import gps.maplocator.routeplanner.wonderPlce.WonderPlaceActivity
import app.mapmenu.MapMenuActivity
import map.nav.MapStyleDialog
import think.outside.the.box.callback.AdsCallback

class OtherActivity : MapMenuActivity() {
    /**
     * Null until onCreate inflates it; the ad callbacks dereference it with !!, so they rely on
     * onCreate having assigned it first.
     */
    private var binding: OtherActivityBinding? = null
    private var toolbarBinding: ToolBarBinding? = null

    /**
     * The View parameter is unused; the toolbar lambdas pass it only to fit the click-listener
     * shape.
     */
    fun onBackClick(view: View?) {
        onBackPressed()
    }

    fun onProClick(view: View?) {
        MapStyleDialog.openSubscription(this)
    }

    fun openCompass(view: View?) {
        startActivityClassWithAd(this, CompassActivity::class.java)
    }

    fun openFuel(view: View?) {
        startActivityClassWithAd(this, FuelActivity::class.java)
    }

    fun openStd(view: View?) {
        startActivityClassWithAd(this, STDActivity::class.java)
    }

    fun openWorldClock(view: View?) {
        startActivityClassWithAd(this, WorldClockActivity::class.java)
    }

    fun openWonderPlace(view: View?) {
        startActivityClassWithAd(this, WonderPlaceActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OtherActivityBinding.inflate(getLayoutInflater())
        setContentView(binding?.root!!)
        val adEnabled = AdUtils.isAdEnabled(this)
        // adEnabled is captured once above, so changing ad settings while this screen is open does
        // not change whether the fallback load runs.
        val callbackNativeAd: AdsCallback = object : AdsCallback {
            override fun onClose(success: Boolean) {
                if (!success &&
                    adEnabled
                ) {
                    // The third argument is true for the small native container here and false for
                    // the banner fallback below.
                    AdUtils.loadAd(binding!!.adsNativeSmall, this@OtherActivity, true)
                }
            }
        }
        AdUtils.showNativeAd(binding!!.adsNativeSmall, callbackNativeAd)

        val callback: AdsCallback = object : AdsCallback {
            override fun onClose(success: Boolean) {
                if (!success &&
                    adEnabled
                ) {
                    AdUtils.loadAd(binding!!.adContainerBanner, this@OtherActivity, false)
                }
            }
        }
        AdUtils.showBannerAd(binding!!.adContainerBanner, callback)

        // Kept in its own field so onResume can toggle ivPro without reaching through binding
        // again.
        toolbarBinding = binding?.layoutToolBar
        toolbarBinding?.txtTitle?.setText(getString(R.string.other_tools))
        toolbarBinding?.toolBarIcon?.visibility = View.VISIBLE
        toolbarBinding?.toolBarIcon?.setImageResource(R.drawable.angle_left)
        toolbarBinding?.toolBarIcon?.setOnClickListener { v -> onBackClick(v) }
        toolbarBinding?.ivPro?.setOnClickListener { v -> onProClick(v) }

        binding?.frameCompass?.setOnClickListener { v -> openCompass(v) }
        binding?.frameFuelCost?.setOnClickListener { v -> openFuel(v) }
        binding?.frameSTD?.setOnClickListener { v -> openStd(v) }
        binding?.frameWorldClock?.setOnClickListener { v -> openWorldClock(v) }
        binding?.frameWonderPlace?.setOnClickListener { v -> openWonderPlace(v) }
    }

    public override fun onResume() {
        super.onResume()
        // Checked on every resume rather than once in onCreate, so the button reflects the current
        // pro state after returning from the subscription dialog.
        if (MapStyleDialog.isProMode(this)) {
            toolbarBinding?.ivPro?.visibility = View.GONE
        } else {
            toolbarBinding?.ivPro?.visibility = View.VISIBLE
        }
    }
}
