/*
 * A base activity for the map screens. It routes locale handling through one shared delegate at
 * each context hook and lifecycle hook, and it sets up immersive, transparent system bars. It
 * keeps three feature flags in PreferenceStore, which read as false in pro mode. It also builds
 * dialogs that open other screens. Most navigation first calls AdUtils.showInterstitial and starts
 * the next screen only from the ad's onClose callback, so the ad library decides when the move
 * happens.
 */
package app.mapmenu

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import app.binding.DialogMapStyleBinding
import app.binding.DialogMoreFeaturesAddressBinding
import app.binding.DialogMoreFeaturesBinding
import app.binding.DialogPremiumBinding
import app.locale.DefaultLocaleDelegate
import app.locale.LocaleDelegate
import app.locale.LocaleHelper


import androidx.core.app.ActivityCompat

import gps.maplocator.routeplanner.R
import gps.maplocator.routeplanner.pickLocation.MapActivity
import gps.maplocator.routeplanner.route.RouteList
import gps.maplocator.routeplanner.ui.TollCalculatorActivity
import gps.maplocator.routeplanner.ui.TrafficFinderActivity
import gps.maplocator.routeplanner.ui.VoiceNavigationActivity

import map.nav.MapStyleDialog
import nav.getLocationPermissions
import nav.hasPermissions

import model.Coordinate

import ads.AdUtils

import prefs.PreferenceStore

import com.google.android.gms.maps.GoogleMap

import think.outside.the.box.callback.AdsCallback
import think.outside.the.box.callback.RewardAdsCallback

open class MapMenuActivity : AppCompatActivity() {
    /**
     * There is one delegate per activity, used by attachBaseContext, getApplicationContext,
     * getDelegate, onCreate, onPause and onResume. Because it is a property initializer, it
     * already exists when the framework calls attachBaseContext after construction.
     */
    @JvmField
    val contextDelegate: LocaleDelegate = DefaultLocaleDelegate()

    /**
     * This is open so subclasses can change the check. It tests the permission list returned by
     * getLocationPermissions.
     */
    open fun hasLocationPermission(): Boolean {
        return hasPermissions(this, getLocationPermissions())
    }


    /**
     * Pro mode returns false before the stored value is read, so a pro user gets false whatever
     * setRadarEnabled last wrote under "getRadar".
     */
    fun isRadarEnabled(): Boolean {
        if (MapStyleDialog.isProMode(this)) return false

        return PreferenceStore(this).getBoolean("getRadar")
    }

    /**
     * This uses the same pro-mode rule as isRadarEnabled, with the key "getToll".
     */
    fun isTollEnabled(): Boolean {
        if (MapStyleDialog.isProMode(this)) return false
        return PreferenceStore(this).getBoolean("getToll")
    }

    /**
     * This uses the same pro-mode rule as well, with the key "getVoice".
     */
    fun isVoiceEnabled(): Boolean {
        if (MapStyleDialog.isProMode(this)) return false
        return PreferenceStore(this).getBoolean("getVoice")
    }

    fun getContextDelegate(): LocaleDelegate {
        return this.contextDelegate
    }

    /**
     * Fine and coarse location are requested together under request code 45. The grant result
     * comes back to this activity's permission callback, not to openMapPicker.
     */
    open fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf<String>(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), 45
        )
    }

    /**
     * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
     * statusBarColor take effect. The visibility flags replace any earlier value as a whole, and
     * LIGHT_STATUS_BAR draws dark status icons.
     */
    fun setupTransparentStatusBar() {
        val window = getWindow()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  // Hide the navigation bar
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN      // Allow content under status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY    // Hidden bars only reappear transiently
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)


        // Set background color behind status bar
        window.statusBarColor = Color.TRANSPARENT
    }


    /**
     * The setters write the same keys that the is*Enabled methods read. Each call creates a new
     * PreferenceStore.
     */
    fun setVoiceEnabled(enabled: Boolean) {
        PreferenceStore(this).putBoolean("getVoice", enabled)
    }

    fun setRadarEnabled(enabled: Boolean) {
        PreferenceStore(this).putBoolean("getRadar", enabled)
    }

    fun setTollEnabled(enabled: Boolean) {
        PreferenceStore(this).putBoolean("getToll", enabled)
    }

     /**
      * The intent is started only in onClose, and the success flag is ignored, so the screen opens
      * whenever the ad flow closes.
      */
     fun startActivityWithAd(context: Activity, screen: Intent) {
         AdUtils.showInterstitial(
            context, false, object : AdsCallback {
                override fun onClose(success: Boolean) {
                    context.startActivity(screen)
                }
            })
    }
     /**
      * This does the same as startActivityWithAd but builds the intent from a class.
      */
     fun startActivityClassWithAd(context: Activity, screen: Class<*>) {
         AdUtils.showInterstitial(
            context, false, object : AdsCallback {
                override fun onClose(success: Boolean) {
                    context.startActivity(Intent(context, screen))
                }
            })
    }

    /**
     * The inflater comes from the given context, but the click handlers build intents and start ad
     * flows on this activity.
     */
    fun showRouteDialog(context: Context, source: Coordinate, destination: Coordinate) {
        val inflater = context.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DialogMoreFeaturesBinding.inflate(inflater)

        val dialog: Dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)

        // The dialog is dismissed right after the ad flow begins. The toll screen opens later,
        // from the ad's onClose, with both points as extras.
        binding.customToll.setOnClickListener { v: View? ->
            val tollCalculatorIntent: Intent = Intent(this, TollCalculatorActivity::class.java)
            tollCalculatorIntent.putExtra("source", source)
            tollCalculatorIntent.putExtra("destination", destination)
            startActivityWithAd(this, tollCalculatorIntent)
            dialog.dismiss()
        }

        // This bypasses the ad and hands the points to any app that handles the maps URL. For
        // example, source 12.5,77.1 and destination 13.0,77.6 give
        // "saddr=12.5,77.1&daddr=13.0,77.6".
        binding.customNavigate.setOnClickListener { v: View? ->
            this.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://maps.google.com/maps?saddr=${source.latitude},${source.longitude}" +
                                "&daddr=${destination.latitude},${destination.longitude}"
                    )
                )
            )
            dialog.dismiss()
        }

        binding.customTraffic.setOnClickListener { v: View? ->
            val trafficFinderIntent: Intent = Intent(this, TrafficFinderActivity::class.java)
            trafficFinderIntent.putExtra("source", source)
            trafficFinderIntent.putExtra("destination", destination)
            startActivityWithAd(this, trafficFinderIntent)
            dialog.dismiss()
        }

        // A transparent window background lets the layout's own drawable show instead of the
        // default dialog frame.
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog.show()
    }

    /**
     * This uses the same dialog pattern with a single point. Here customToll opens RouteList,
     * customNavigate opens VoiceNavigationActivity, and customTraffic opens TrafficFinderActivity
     * without extras.
     */
    fun showTrafficDialog(context: Context, source: Coordinate) {
        val inflater = context.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DialogMoreFeaturesAddressBinding.inflate(inflater)

        val dialog: Dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)

        binding.customToll.setOnClickListener { v: View? ->
            val intent = Intent(this, RouteList::class.java)

            intent.putExtra("source", source)
            startActivityWithAd(this, intent)
            dialog.dismiss()
        }

        binding.customNavigate.setOnClickListener { v: View? ->
            val intent = Intent(this, VoiceNavigationActivity::class.java)
            intent.putExtra("source", source)
            startActivityWithAd(this, intent)
            dialog.dismiss()
        }

        binding.customTraffic.setOnClickListener { v: View? ->
            startActivityWithAd(this, Intent(this, TrafficFinderActivity::class.java))
            dialog.dismiss()
        }

        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog.show()
    }

    /**
     * The text is placed into the title. For example, "Radar" gives "get reward of Radar\nby
     * watching a video AD". This dialog grants nothing itself, because the reward outcome is left
     * to rewardAdsCallback.
     */
    fun showRewardDialog(string: String, rewardAdsCallback: RewardAdsCallback) {
        val inflater = getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DialogPremiumBinding.inflate(inflater)

        val dialog: Dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)

        binding.textTitle.setText("get reward of $string\nby watching a video AD")

        // Premium button
        binding.btnPremium.setOnClickListener(View.OnClickListener { v: View? ->
            MapStyleDialog.openSubscription(this)
            dialog.dismiss()
        })

        // Watch Ad button
        binding.btnWatchAd.setOnClickListener(View.OnClickListener { v: View? ->
            AdUtils.showRewardedAd(this, rewardAdsCallback)
            dialog.dismiss()
        })

        val window = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog.show()
    }

    /**
     * The base context is wrapped before super so the activity's resources come from the
     * delegate's context.
     */
    override fun attachBaseContext(newBase: Context) {
        val wrappedContext = contextDelegate.attachBaseContext(newBase)
        super.attachBaseContext(wrappedContext)
    }

    /**
     * The stored locale is applied to every configuration context created from this activity.
     */
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val updatedContext = super.createConfigurationContext(overrideConfiguration)
        return LocaleHelper.applyStoredLocale(updatedContext)
    }

    override fun getApplicationContext(): Context {
        return contextDelegate.wrapApplicationContext(super.getApplicationContext())
    }

    /**
     * Every AppCompatDelegate lookup returns the wrapped delegate, so AppCompat sees the same
     * locale handling.
     */
    override fun getDelegate(): AppCompatDelegate {
        return contextDelegate.wrapDelegate(super.getDelegate())
    }

    /**
     * Back does not finish at once. The activity finishes only when the interstitial reports
     * onClose, and true is passed here where the other calls pass false.
     */
    override fun onBackPressed() {
        AdUtils.showInterstitial(
            this, true, object : AdsCallback {
                override fun onClose(success: Boolean) {
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = getWindow()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // These flags lack LIGHT_STATUS_BAR. setupTransparentStatusBar below overwrites
        // systemUiVisibility entirely, so the final state does include the light status bar.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  // Hide the navigation bar
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN      // Allow content under status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY    // Hidden bars only reappear transiently
                    )


        // Set background color behind status bar
        window.statusBarColor = Color.TRANSPARENT
        setupTransparentStatusBar()
        // The layout direction is set after the window setup, using the locale held by the
        // delegate.
        contextDelegate.updateLayoutDirection(this)
    }

    override fun onPause() {
        super.onPause()
        // onPause and onResume work as a pair: the locale is noted when the activity leaves, and
        // on return the activity is recreated if that locale has changed.
        contextDelegate.refreshLocale()
    }

    override fun onResume() {
        super.onResume()
        contextDelegate.recreateIfChanged(this)
    }

    /**
     * Without permission, this only sends the request. The caller must call again after the grant,
     * because nothing here retries.
     */
    fun openMapPicker(resultLauncher: ActivityResultLauncher<Intent>) {
        if (hasLocationPermission()) {
            AdUtils.showInterstitial(
                this, false, object : AdsCallback {
                    override fun onClose(success: Boolean) {
                        // The picker opens only after the ad closes. Its result comes back through
                        // the launcher that the caller registered.
                        val intent = Intent(this@MapMenuActivity, MapActivity::class.java)
                        val extras = Bundle()
                        // The extras carry the Maps key from resources, a fixed "en" language and
                        // an empty array of supported areas.
                        extras.putString(
                            "com.essam.simpleplacepicker.API_KEY",
                            this@MapMenuActivity.getString(R.string.google_maps_key)
                        )
                        extras.putString("com.essam.simpleplacepicker.LANGUAGE", "en")
                        extras.putStringArray(
                            "com.essam.simpleplacepicker.SUPPORTED_AREAS",
                            arrayOf<String>()
                        )
                        intent.putExtras(extras)

                        resultLauncher.launch(intent)
                    }
                })
        } else {
            requestLocationPermission()
        }
    }


    /**
     * The container's old children are removed first, so repeated calls leave a single options
     * panel.
     */
    fun setupMapStyleOptions(view: ViewGroup, googleMap: GoogleMap) {
        view.removeAllViews()

        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DialogMapStyleBinding.inflate(inflater)

        // Pro badges are hidden for subscribers
        val isPremiumUser = MapStyleDialog.isProMode(
            this
        )
        // Pro badges show only for users who are not pro.
        if (isPremiumUser) {
            binding.ivProH.visibility = View.GONE
            binding.ivProT.visibility = View.GONE
        } else {
            binding.ivProH.visibility = View.VISIBLE
            binding.ivProT.visibility = View.VISIBLE
        }

        // Set listeners
        binding.mapCustom.setOnClickListener(View.OnClickListener { v: View? ->
            PreferenceStore(this).putInt("mapStyle", 0)
            MapStyleDialog.applyMapStyle(this, googleMap)
        })

        binding.mapDefault.setOnClickListener(View.OnClickListener { v: View? ->
            PreferenceStore(this).putInt("mapStyle", 1)
            MapStyleDialog.applyMapStyle(this, googleMap)
        })

        binding.mapSatellite.setOnClickListener(View.OnClickListener { v: View? ->
            PreferenceStore(this).putInt("mapStyle", 2)
            MapStyleDialog.applyMapStyle(this, googleMap)
        })

        binding.mapTerrain.setOnClickListener(View.OnClickListener { v: View? ->
            if (MapStyleDialog.isProMode(this)) {
                PreferenceStore(this).putInt("mapStyle", 3)
                MapStyleDialog.applyMapStyle(this, googleMap)
            } else {
                MapStyleDialog.openSubscription(this)
            }
        })

        binding.mapHybrid.setOnClickListener(View.OnClickListener { v: View? ->
            if (MapStyleDialog.isProMode(this)) {
                PreferenceStore(this).putInt("mapStyle", 4)
                MapStyleDialog.applyMapStyle(this, googleMap)
            } else {
                MapStyleDialog.openSubscription(this)
            }
        })

        // Add view to container
        view.addView(binding.root)
    }
}
