/*
 * Shows the privacy screen and routes the user onward after an interstitial. onCreate stops the
 * VPN for non-premium users, requests a native ad with a loadAd fallback and, when AdUtils reports
 * extra ads, appends that many ad items to layoutAd. onAcceptClick defers all navigation to the
 * interstitial's close callback. Without location permissions it hands off to PermissionActivity;
 * otherwise it applies the same "AppStart" and "Lang" checks as PermissionActivity.navigateNext.
 */
package gps.maplocator.routeplanner.ui.introduction

import android.content.Intent
import android.os.Bundle
import android.view.View
import ads.AdUtils
import app.binding.AdBannerItemBinding
import app.binding.AdItemBinding
import app.binding.PrivacyActivityBinding
import gps.maplocator.routeplanner.ui.IntroActivity
import gps.maplocator.routeplanner.ui.LanguageActivity
import app.mapmenu.MapMenuActivity
import nav.hasLocationPermissions
import prefs.PreferenceStore
import think.outside.the.box.callback.AdsCallback
import app.vpn.VpnConnector

class PrivacyActivity : MapMenuActivity() {

    private lateinit var binding: PrivacyActivityBinding


    fun onAcceptClick(view: View) {
        AdUtils.showInterstitial(this, false, object : AdsCallback {
            override fun onClose(isSkipped: Boolean) {
                // Permissions are checked first, so a user who granted them earlier skips the
                // permission screen entirely.
                if (!hasLocationPermissions(
                        this@PrivacyActivity
                    )
                ) {
                    val intent = Intent(this@PrivacyActivity, PermissionActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val storeManager = PreferenceStore(this@PrivacyActivity)
                    // This branch does not call finish, so this activity stays on the back stack
                    // beneath the screen it opens.
                    if (!storeManager.getBoolean("AppStart")) {
                        val intent = Intent(this@PrivacyActivity, IntroActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@PrivacyActivity, MainToolActivity::class.java)
                        startActivity(intent)
                        if (!storeManager.getBoolean("Lang")) {
                            startActivity(Intent(
                                this@PrivacyActivity,
                                LanguageActivity::class.java
                            ))
                            storeManager.putBoolean("Lang", true)
                        }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PrivacyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (!AdUtils.isPremium()){
            VpnConnector.stopVpn()
        }
        val adEnabled = AdUtils.isAdEnabled(this)

        val callbackNativeAd: AdsCallback = object : AdsCallback {
            override fun onClose(success: Boolean) {
                if (!success &&
                    adEnabled
                ) {
                    AdUtils.loadAd(binding.adsNative, this@PrivacyActivity, true)
                }
            }
        }
        AdUtils.showNativeAd(binding.adsNative, callbackNativeAd)


        if (AdUtils.hasExtraAds()) {
            // Example: a count of 3 adds a native item, then a banner, then a native item; a count
            // of 0 makes 1..0 an empty range, so nothing is added.
            val count = AdUtils.getExtraAdCount()
            // Alternate native (odd) and banner (even) ad items
            for (i in 1..count) {
                if (i % 2 == 0) {
                    // This local binding shadows the activity field, which is why the container is
                    // reached through this.binding.
                    val binding = AdBannerItemBinding.inflate(layoutInflater)
                    AdUtils.loadBannerAd(binding.adContainerBanner)
                    // The safe call on layoutAd skips the add when that container is null.
                    this.binding.layoutAd?.addView(binding.root)
                } else {
                    val binding = AdItemBinding.inflate(layoutInflater)
                    AdUtils.loadNativeAd(binding.adContainer)
                    this.binding.layoutAd?.addView(binding.root)
                }

            }
        }

        binding.btnNext.setOnClickListener { v: View ->
            onAcceptClick(
                v
            )
        }
    }
}
