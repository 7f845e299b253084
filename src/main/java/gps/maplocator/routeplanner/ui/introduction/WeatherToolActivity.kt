/*
 * Shows a menu of weather tools: live weather at the current position, live weather at a place
 * picked on a map, and a radar map. The location tools check permission first, then either open
 * through the ad-wrapped start helpers or request permission. The map picker reports back through
 * an activity-result launcher registered at the end of onCreate, which forwards the picked
 * coordinates to LiveWeatherActivity. onResume refreshes the radar badge and the toolbar pro
 * button each time the screen returns to the foreground.
 */
package gps.maplocator.routeplanner.ui.introduction

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ToolBarBinding
import app.binding.WeatherToolBinding
import app.mapmenu.MapMenuActivity
import gps.maplocator.routeplanner.R
import gps.maplocator.routeplanner.ui.LiveWeatherActivity
import gps.maplocator.routeplanner.ui.RadarMapActivity
import map.nav.MapStyleDialog
import ads.AdUtils
import think.outside.the.box.callback.AdsCallback
import think.outside.the.box.callback.RewardAdsCallback

class WeatherToolActivity : MapMenuActivity() {
    /**
     * Assigned at the start of onCreate, before any listener or ad callback can run, which the !!
     * uses below rely on.
     */
    private var binding: WeatherToolBinding? = null
    private var toolBar: ToolBarBinding? = null
    /**
     * Assigned at the end of onCreate. The map-location listener reads it only on a tap, after
     * onCreate has returned, so it is initialised by then.
     */
    private lateinit var placePickerLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WeatherToolBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        toolBar = binding!!.toolbar
        toolBar?.txtTitle?.text = getString(R.string.weather_tools)
        toolBar?.toolBarIcon?.visibility = View.VISIBLE
        toolBar?.toolBarIcon?.setImageResource(R.drawable.angle_left)
        toolBar?.toolBarIcon?.setOnClickListener {
            onBackPressed()
        }
        // Read once here and captured by both ad callbacks, so they never see a later change.
        val isAdFree = AdUtils.isAdFree(this)

        // Fills the container through showAdInto only when mClosed is false and isAdFree is true.
        // The last argument is true for this native slot and false for the banner slot below.
        AdUtils.loadNativeWithCallback(binding!!.adsNativeSmall, object : AdsCallback {
            override fun onClose(mClosed: Boolean) {
                if (!mClosed && isAdFree) {
                    AdUtils.showAdInto(binding!!.adsNativeSmall, this@WeatherToolActivity, true)
                }
            }

        })
        AdUtils.loadBannerWithCallback(binding!!.adContainerBanner, object : AdsCallback {
            override fun onClose(mClosed: Boolean) {
                if (!mClosed && isAdFree) {
                    AdUtils.showAdInto(binding!!.adContainerBanner, this@WeatherToolActivity, false)
                }

            }
        })
        toolBar?.ivPro?.setOnClickListener {
            MapStyleDialog.openSubscription(this)
        }

        binding?.frameLiveWeather?.setOnClickListener {
            if (hasLocationPermission()) {
                val intent = Intent(this@WeatherToolActivity, LiveWeatherActivity::class.java)
                // Sends isLocation false with no coordinates, unlike the picker result, which
                // sends true along with lat and lang.
                intent.putExtra("isLocation", false)
                startActivityWithAd(this@WeatherToolActivity, intent)
            } else {
                requestLocationPermission()
            }
        }


        binding?.radarFrame?.setOnClickListener {
            // When radar is not enabled, the map opens at once behind an ad. When it is enabled, a
            // rewarded video is offered first.
            if (!isRadarEnabled()) {
                startActivityClassWithAd(this@WeatherToolActivity, RadarMapActivity::class.java)
            } else {
                showRewardDialog("Radar Map", object : RewardAdsCallback {
                    override fun onClose(rewardEarned: Boolean, adNotFound: Boolean) {
                        // adNotFound is checked first, so it shows the toast and never navigates.
                        // Only a plain close opens the radar, with no further ad.
                        if (adNotFound) {
                            Toast.makeText(
                                this@WeatherToolActivity, "Video Ad not found..",
                                Toast.LENGTH_LONG
                            ).show()
                        } else if (rewardEarned) {
                            // Opened with plain startActivity rather than the ad-wrapped helper,
                            // so no interstitial follows the rewarded video.
                            val intent =
                                Intent(this@WeatherToolActivity, RadarMapActivity::class.java)
                            startActivity(intent)
                        }
                    }
                })
            }
        }


        binding?.frameLocationLiveWeather?.setOnClickListener {
            if (hasLocationPermission()) {
                openMapPicker(placePickerLauncher)
            } else {
                requestLocationPermission()
            }
        }

        // Registered while still in onCreate, as the Activity Result API requires before the
        // activity is started.
        placePickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    try {
                        val address = data?.getStringExtra("com.essam.simpleplacepicker.SELECTED_ADDRESS")
                        // Missing extras fall back to -1.0. If data itself is null, both values
                        // are null and the !! below throws, and the catch swallows it so nothing
                        // opens.
                        val latitude =
                            data?.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", -1.0)
                        val longitude =
                            data?.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", -1.0)


                        val intent = Intent(this@WeatherToolActivity, LiveWeatherActivity::class.java)
                        intent.putExtra("isLocation", true)
                        intent.putExtra("lat", latitude!!)
                        intent.putExtra("lang", longitude!!)
                        startActivityWithAd(this@WeatherToolActivity, intent)


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The badge is visible exactly when isRadarEnabled is true, which is the same condition
        // that makes the radar tap ask for a rewarded video.
        val isPro = isRadarEnabled()
        if (isPro) {
            binding?.proModeRadarIcon?.setVisibility(View.VISIBLE)
        } else {
            binding?.proModeRadarIcon?.setVisibility(View.GONE)
        }
        if (MapStyleDialog.isProMode(this)) {
            toolBar?.ivPro?.visibility = View.GONE
        } else {
            toolBar?.ivPro?.visibility = View.VISIBLE
        }
    }


}
