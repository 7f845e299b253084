/*
 * Shows the measurement tools menu. onCreate inflates the layout, titles the toolbar, turns its
 * icon into a back arrow, starts native and banner ads and wires four tiles. The distance and area
 * tiles need location permission and call requestLocationPermission when it is missing, while toll
 * and currency open directly. All four go through startActivityClassWithAd. onResume toggles the
 * pro button, and the nested close callbacks reuse binding to show a replacement ad when a slot
 * was not closed.
 */
package gps.maplocator.routeplanner.ui.introduction

import android.os.Bundle
import android.view.View

import ads.AdUtils

import app.binding.ActivityMeasureToolBinding
import app.binding.ToolBarBinding

import gps.maplocator.routeplanner.R
import gps.maplocator.routeplanner.currency.CurrencyConvertorActivity
import gps.maplocator.routeplanner.ui.ActivityDistanceFinder
import gps.maplocator.routeplanner.ui.AreaActivity
import gps.maplocator.routeplanner.ui.TollCalculatorActivity

import app.mapmenu.MapMenuActivity

import map.nav.MapStyleDialog

import think.outside.the.box.callback.AdsCallback

class MeasureToolActivity : MapMenuActivity() {
    /**
     * Null until onCreate inflates it. The close callbacks dereference it with !!, so they depend
     * on onCreate having run.
     */
    private var binding: ActivityMeasureToolBinding? = null
    private var contentBinding: ToolBarBinding? = null
    /**
     * The toolbar's back arrow behaves exactly like the system back button.
     */
    private fun onBackClick(view: View?) {
        onBackPressed()
    }
    private fun onProClick(view: View?) {
        MapStyleDialog.openSubscription(this)
    }
    /**
     * Unlike the main screen, a missing permission triggers a permission request instead of the
     * GPS alert, and the distance screen is not opened on that tap.
     */
    private fun onDistanceClick(view: View?) {
        if (hasLocationPermission()) {
            startActivityClassWithAd(this@MeasureToolActivity, ActivityDistanceFinder::class.java)
        } else {
            requestLocationPermission()
        }
    }
    private fun onAreaClick(view: View?) {
        if (hasLocationPermission()) {
            startActivityClassWithAd(this@MeasureToolActivity, AreaActivity::class.java)
        } else {
            requestLocationPermission()
        }
    }
    /**
     * Toll opens without a permission check here, although the main screen's drawer item requires
     * one.
     */
    private fun onTollClick(view: View?) {
        startActivityClassWithAd(this@MeasureToolActivity, TollCalculatorActivity::class.java)
    }
    private fun onCurrencyClick(view: View?) {
        startActivityClassWithAd(this@MeasureToolActivity, CurrencyConvertorActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeasureToolBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        contentBinding = binding?.toolBar
        contentBinding?.txtTitle?.text = getString(R.string.mesurement_tools)
        contentBinding?.toolBarIcon?.visibility = View.VISIBLE
        contentBinding?.toolBarIcon?.setImageResource(R.drawable.angle_left)
        contentBinding?.toolBarIcon?.setOnClickListener {
            onBackClick(it)
        }
        contentBinding?.ivPro?.setOnClickListener {
            onProClick(it)
        }
        // Read once and captured by both callbacks, which show a replacement ad only when this was
        // true.
        val adEnabled = AdUtils.isAdEnabled(this@MeasureToolActivity)
//    show native ad
        AdUtils.showNativeAd(
            binding!!.adsNativeSmall,
            NativeAdCloseCallback(adEnabled, this@MeasureToolActivity)
        )
        // show banner ad
        AdUtils.showBannerAd(
            binding!!.adContainerBanner,
            BannerAdCloseCallback(adEnabled, this@MeasureToolActivity)
        )
        binding?.frameDistance?.setOnClickListener {
            onDistanceClick(it)
        }
        binding?.frameAreaCalculator?.setOnClickListener {
            onAreaClick(it)
        }
        binding?.frameTollCalculator?.setOnClickListener {
            onTollClick(it)
        }
        binding?.frameCurrency?.setOnClickListener {
            onCurrencyClick(it)
        }
    }

    /**
     * Re-evaluated on every resume, so the pro button hides once pro mode is on.
     */
    override fun onResume() {
        super.onResume()
        if (MapStyleDialog.isProMode(this)) {
            contentBinding?.ivPro?.visibility = View.GONE
        } else {
            contentBinding?.ivPro?.visibility = View.VISIBLE
        }
    }

    /**
     * When the native slot reports closed as false and ads were enabled, it shows an ad in
     * adsNativeSmall with true, where the banner callback passes false.
     */
    class NativeAdCloseCallback(val adEnabled: Boolean, private val activity: MeasureToolActivity) : AdsCallback {
        override fun onClose(closed: Boolean) {
            if (!closed && adEnabled) {
                AdUtils.showAd(
                    activity.binding!!.adsNativeSmall, activity, true
                )
            }
        }

    }

    /**
     * Same rule for the banner slot, filling adContainerBanner.
     */
    class BannerAdCloseCallback(val adEnabled: Boolean, private val activity: MeasureToolActivity) : AdsCallback {
        override fun onClose(closed: Boolean) {
            if (!closed && adEnabled) {
                AdUtils.showAd(
                    activity.binding!!.adContainerBanner, activity, false
                )
            }
        }

    }
}
