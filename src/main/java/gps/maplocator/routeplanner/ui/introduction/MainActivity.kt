/*
 * A launch screen that sets up the window, notifications and a VpnConnector, then shows a splash
 * and decides where the app goes next. When the splash succeeds, ads are marked ready and
 * initialised and the pro flag is passed on. Navigation then runs either directly or after the VPN
 * connector starts. navigateNext shows an interstitial and picks the destination in its close
 * callback. navigationPending stays true until a destination is launched, and onDestroy uses it to
 * decide whether to stop the VPN.
 */
package gps.maplocator.routeplanner.ui.introduction

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import aani.brothers.noty.Aanibrothers
import app.binding.ActivityMainBinding
import app.mapmenu.MapMenuActivity
import app.vpn.VpnConnector
import gps.maplocator.routeplanner.R
import gps.maplocator.routeplanner.ui.IntroActivity
import gps.maplocator.routeplanner.ui.LanguageActivity
import map.nav.MapStyleDialog
import nav.hasLocationPermissions
import ads.AdUtils
import prefs.PreferenceStore
import think.outside.the.box.callback.AdsCallback
import think.outside.the.box.callback.SplashCallback

class MainActivity : MapMenuActivity() {

    var binding: ActivityMainBinding? = null
    /**
     * Created in onCreate before the splash, so it exists by the time the splash callback may
     * start it.
     */
    private var vpnConnector: VpnConnector?= null
    /**
     * Starts true; each navigateNext branch sets it to false just before finish.
     */
    private var navigationPending = true



    /**
     * Decision order after the interstitial closes: splash done leads to StartActivity; else no
     * location permission leads to PermissionActivity; else AppStart unset leads to IntroActivity;
     * else MainToolActivity opens.
     */
    fun navigateNext() {

        AdUtils.showInterstitial(this, object :AdsCallback{
            override fun onClose(isRewardAd: Boolean) {
                if (AdUtils.isSplashDone()) {
                    startActivity(Intent(this@MainActivity,StartActivity::class.java))
                    setNavigationPending(false)
                    finish()
                } else {
                    if (hasLocationPermissions(this@MainActivity)) {
                        if (!PreferenceStore(this@MainActivity).getBoolean("AppStart")) {
                            val intent = Intent(this@MainActivity, IntroActivity::class.java)
                            startActivity(intent)
                            setNavigationPending(false)
                            finish()
                        } else {
                            val intent = Intent(this@MainActivity, MainToolActivity::class.java)
                            startActivity(intent)
                            // LanguageActivity is started after MainToolActivity so it opens above
                            // it, and the Lang flag is written right away, so it appears only
                            // while Lang is still unset.
                            if (!PreferenceStore(this@MainActivity).getBoolean("Lang")) {
                                val intent = Intent(this@MainActivity, LanguageActivity::class.java)
                                startActivity(intent)
                                PreferenceStore(this@MainActivity).putBoolean("Lang", true)
                            }
                            setNavigationPending(false)
                            finish()
                        }
                    } else{
                        val intent = Intent(this@MainActivity, PermissionActivity::class.java)
                        startActivity(intent)
                        setNavigationPending(false)
                        finish()
                    }

                }
            }
        })

    }

    fun isAppRunning(): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for as many running tasks as the system will return.
        val tasks: List<ActivityManager.RunningTaskInfo> = manager.getRunningTasks(Int.MAX_VALUE)
        for (task in tasks) {
            if (task.baseActivity!!.packageName == packageName) return true
        }
        return false
    }

    fun setNavigationPending(pending: Boolean) {
        navigationPending = pending
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations so the splash
        // can draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        vpnConnector = VpnConnector(this)
        Aanibrothers.subscribeNotification(this)
        val name = this.resources.getString(R.string.app_name)
        Aanibrothers.configureNotification(
            this@MainActivity,
            name,
            R.drawable.noti_icon_ic,
            R.color.colorPrimaryDark
        )

        AdUtils.showSplash(this, object : SplashCallback {
            override fun onSuccess() {
                // The order matters: ads are marked ready and initialised before the pro flag is
                // set, and both happen before any navigation.
                AdUtils.setAdsReady(true)
                AdUtils.initAds(this@MainActivity, AdUtils.getAdConfig())
                if (MapStyleDialog.isProMode(this@MainActivity)){
                    AdUtils.setProUser(true)
                }
                if (AdUtils.isVpnNeeded()) {
                    // navigateNext is passed as the start callback, so navigation waits for the
                    // connector instead of running at once.
                    vpnConnector?.start { navigateNext() }
                } else {
                    navigateNext()
                }

            }

        })

    }


    override fun onDestroy() {
        // Queried before super.onDestroy while this activity still counts as running.
        val lastApp = isAppRunning()
        // For example, if the activity is destroyed before navigateNext launches anything, pending
        // is still true and the VPN stops. After a normal launch, pending is false and a task for
        // this package exists, so the VPN keeps running.
        if (navigationPending || !lastApp) VpnConnector.stopVpn()
        super.onDestroy()
    }

}
