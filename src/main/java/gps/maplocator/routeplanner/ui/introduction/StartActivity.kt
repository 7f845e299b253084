/*
 * Hosts the entry screen: a start button that shows an interstitial ad and then opens
 * PrivacyActivity, a share button, a terms button, and a column of ad slots filled in onCreate. A
 * consent prompt is shown during onCreate when AdUtils asks for it. Non-premium users have the
 * VpnConnector connection stopped when they leave through the start button, and every user has it
 * stopped again when the activity is destroyed. Back needs two presses within two seconds to close
 * the whole task.
 */
package gps.maplocator.routeplanner.ui.introduction

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.binding.AdBannerItemBinding
import app.binding.AdItemBinding
import app.binding.StartScreenBinding
import app.vpn.VpnConnector
import gps.maplocator.routeplanner.R
import ads.AdUtils
import think.outside.the.box.callback.AdsCallback
import think.outside.the.box.ui.BaseActivity

class StartActivity : BaseActivity() {
    lateinit var binding: StartScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        lightTheme = true
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start)
        binding.btnStart.setOnClickListener {
            AdUtils.showInterstitialAd(this, false, object : AdsCallback {
                override fun onClose(mClosed: Boolean) {
                    // Runs for either value of mClosed, so the privacy screen always follows the
                    // interstitial step.
                    if (!AdUtils.isPremium()) {
                        VpnConnector.stopVpn()
                    }
                    val privacyIntent = Intent(this@StartActivity, PrivacyActivity::class.java)
                    startActivity(privacyIntent)
                }

            })
        }
        binding.btnShare.setOnClickListener {
            val appName = getString(R.string.app_name)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, (appName+"  Open this Link on Play Store https://play.google.com/store/apps/details?id="+packageName).trimIndent())
            startActivity(Intent.createChooser(shareIntent, "Share Application"))
        }

        val adContainer = binding.adsNativeContainer
        AdUtils.loadNativeAd(adContainer)

        if (AdUtils.shouldShowExtraAds()) {
            // Odd positions get a native item and even positions get a banner, so a count of 3
            // adds native, banner, native. A count below 1 gives an empty range and adds nothing.
            for (i in 1 .. AdUtils.getAdCount()) {
                if (i % 2 == 0) {
                    val stubBinding = AdBannerItemBinding.inflate(layoutInflater)
                    AdUtils.loadBannerAd(stubBinding.adContainerBanner)
                    binding.layoutAd.addView(stubBinding.root)
                } else {
                    val stubBinding = AdItemBinding.inflate(layoutInflater)
                    AdUtils.loadNativeAd(stubBinding.adContainer)
                    binding.layoutAd.addView(stubBinding.root)
                }
            }
        }

        if (AdUtils.shouldShowConsent()) {
            AdUtils.showConsent(this)
        }

        binding.btnPrivacy.setOnClickListener {
            var legalSection : Array<String> = resources.getStringArray(R.array.lib_terms_of_service)
            AdUtils.openTerms(this,legalSection)
        }
    }

    var backPressedOnce = false

    override fun onBackPressed() {
        // Presses at 0 ms and 1500 ms close the task. A press at 2500 ms finds the flag already
        // cleared by the delayed reset and only shows the toast again.
        if (backPressedOnce) {
            // Exit the app
            finishAffinity()
        } else {
            backPressedOnce = true
            Toast.makeText(this, "Please click Back again to exit", Toast.LENGTH_SHORT).show()

            Handler().postDelayed({
                backPressedOnce = false
            }, 2000) // Double-press threshold
        }
    }

    override fun onDestroy() {
        VpnConnector.stopVpn()
        super.onDestroy()
    }
}
