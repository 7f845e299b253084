/*
 * Gates entry on the overlay and location permissions, then routes the user to the intro or main
 * screen. The first tap on the grant button opens the system overlay settings, posts a prompt
 * screen on top of it and records "isOverLay" in PreferenceStore; later taps launch the runtime
 * location permission request instead. When the permissions are held and location services are on,
 * navigateNext shows an ad and, in its close callback, picks IntroActivity or MainToolActivity. If
 * location is off, a dialog sends the user to the location settings, and onSettingsResult rechecks
 * on return. Both launchers are registered as field initializers, because the Activity Result API
 * requires registration before the activity starts.
 */
package gps.maplocator.routeplanner.ui.introduction

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ads.AdUtils
import app.binding.PermissionActivityBinding
import gps.maplocator.routeplanner.R
import gps.maplocator.routeplanner.ui.IntroActivity
import gps.maplocator.routeplanner.ui.LanguageActivity
import app.mapmenu.MapMenuActivity
import nav.LocationUtils
import nav.getLocationPermissions
import nav.hasPermissions
import prefs.PreferenceStore
import think.outside.the.box.callback.AdsCallback
import app.vpn.VpnConnector

class PermissionActivity : MapMenuActivity() {


    private lateinit var binding: PermissionActivityBinding

    /**
     * The result map pairs each permission with a grant flag, but onPermissionResult ignores it
     * and rechecks the permissions with hasPermissions.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(result)
        }

    private var locationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSettingsResult(result)
        }

    fun onOverlayClick(view: View) {
        val storeManager = PreferenceStore(this)
        // While the flag is unset this button opens the overlay settings; once the flag is stored,
        // the same button goes straight to the location request.
        if (!storeManager.getBoolean("isOverLay")) {
            startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                ), 0
            )
            // Show the explanation prompt on top of the overlay settings screen
            Handler().postDelayed({ openPromptActivity() }, 100)
            // The flag is written right after launching, not from the settings result, so a second
            // tap moves on to location permissions whatever the user chose on the overlay screen.
            PreferenceStore(this).putBoolean("isOverLay", true)
        } else {
            permissionLauncher.launch(getLocationPermissions())
        }
    }

    /**
     * Started 100 ms after the settings intent so it lands above that screen; it passes 0 as the
     * PROMPT_TYPE extra.
     */
    fun openPromptActivity() {
        val intent = Intent(this, PromptActivity::class.java)
        intent.putExtra("PROMPT_TYPE", 0)
        startActivity(intent)
    }

    fun onSettingsResult(result: ActivityResult) {
        // The location settings screen always returns a cancelled code, so the location state
        // decides: still off leaves the user on this screen to tap again.
        if (LocationUtils.isLocationEnabled(this)) navigateNext()
    }

    fun onPermissionResult(result: Map<String, Boolean>) {
        // If any permission is still missing, nothing happens and the user stays here to tap the
        // button again.
        if (hasPermissions(this, getLocationPermissions())) {
            if (LocationUtils.isLocationEnabled(this)) navigateNext()
            else {
                // The dialog cannot be cancelled, so the user must pick either enable or cancel;
                // cancel only dismisses it, leaving this screen open for another attempt.
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.no_gps))
                    .setCancelable(false)
                    .setPositiveButton(
                        getString(R.string.enable_gps)
                    ) { dialog: DialogInterface, which: Int -> onGpsDialogPositive(dialog, which) }
                builder.setNegativeButton(
                    getString(R.string.cancel)
                ) { dialog: DialogInterface, which: Int -> onGpsDialogNegative(dialog, which) }

                val alert = builder.create()
                builder.setCancelable(false)
                alert.show()
            }
        }
    }

    fun onGpsDialogPositive(dialog: DialogInterface, id: Int) {
        locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun onGpsDialogNegative(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }

    private fun navigateNext() {
        // All navigation happens inside onClose, so the next screen opens only after the ad
        // callback fires.
        AdUtils.showAdThen(this, false,
            object : AdsCallback {
                override fun onClose(isSkipped: Boolean) {
                    val storeManager = PreferenceStore(this@PermissionActivity)
                    // An unset "AppStart" sends the user to IntroActivity; otherwise
                    // MainToolActivity opens.
                    if (!storeManager.getBoolean("AppStart")) {
                        val intent = Intent(this@PermissionActivity, IntroActivity::class.java)

                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(this@PermissionActivity, MainToolActivity::class.java)
                        startActivity(intent)
                        // "Lang" is stored after the first launch of LanguageActivity, so the
                        // language picker opens on top of the main screen only once.
                        if (!storeManager.getBoolean("Lang")) {
                            startActivity(Intent(
                                this@PermissionActivity,
                                LanguageActivity::class.java
                            ))
                            storeManager.putBoolean("Lang", true)
                        }
                        finish()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PermissionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Non-premium users have the VPN stopped before any ad on this screen is requested.
        if (!AdUtils.isPremium()) {
            VpnConnector.stopVpn()
        }
        val adEnabled = AdUtils.isAdEnabled(this)

        val callbackNativeAd: AdsCallback = object : AdsCallback {
            override fun onClose(success: Boolean) {
                if (!success &&
                   adEnabled

                ) {
                    AdUtils.loadAd(binding.adsNativeContainer,  this@PermissionActivity, true)
                }
            }
        }
        AdUtils.showNativeAd(binding.adsNativeContainer, callbackNativeAd)

        val callback: AdsCallback = object : AdsCallback {
            override fun onClose(success: Boolean) {
                if (!success) {
                    if (adEnabled
                    ) {
                        AdUtils.loadAd(binding.adsBanner, this@PermissionActivity, false)
                    }
                }
            }
        }
        AdUtils.showBannerAd(binding.adsBanner, callback)

        binding.btnGrantedPermission.setOnClickListener { v: View ->
            onOverlayClick(
                v
            )
        }

        val storeManager = PreferenceStore(this)
        // Once the overlay step is recorded, its section is hidden, so a returning user sees only
        // the location part.
        if (storeManager.getBoolean("isOverLay")) {
            binding.constraintOverlay.visibility = View.GONE
        }
    }
}
