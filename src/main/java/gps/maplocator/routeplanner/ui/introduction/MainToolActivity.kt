/*
 * Runs the main tools screen. onCreate inflates the layout, starts native and banner ads, wires
 * the toolbar buttons, the drawer and four tool tiles, and connects the billing listeners. Most
 * navigation goes through startActivityClassWithAd and is gated on
 * LocationPermissions.hasLocationPermissions, falling back to showGpsDisabledAlert. Every purchase
 * or restore callback funnels into handlePurchase, which records pro mode and sets purchasedPlan.
 * The drawer's restore item only reads that field, so it names a plan only after a callback has
 * run while this activity is alive. onResume shows or hides the pro button, and the ad close
 * callbacks reach back into binding to show a replacement ad.
 */
package gps.maplocator.routeplanner.ui.introduction

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import ads.AdUtils

import com.aemerse.iap.DataWrappers.ProductDetails as ProductPrice
import com.aemerse.iap.DataWrappers.PurchaseInfo
import com.aemerse.iap.IapConnector as BillingConnector
import com.aemerse.iap.PurchaseServiceListener as PurchaseListener
import com.aemerse.iap.SubscriptionServiceListener as SubscriptionListener

import app.binding.ActivityMainToolBinding
import app.binding.ToolBarBinding

import gps.maplocator.routeplanner.R
import gps.maplocator.routeplanner.route.RouteList
import gps.maplocator.routeplanner.ui.NearPlacesActivity
import gps.maplocator.routeplanner.ui.SettingActivity
import gps.maplocator.routeplanner.ui.SubscriptionActivity
import gps.maplocator.routeplanner.ui.TollCalculatorActivity
import gps.maplocator.routeplanner.ui.TrafficFinderActivity
import gps.maplocator.routeplanner.ui.VoiceNavigationActivity

import app.mapmenu.MapMenuActivity

import map.nav.LocationPermissions
import map.nav.MapStyleDialog
import nav.showGpsDisabledAlert

import prefs.PreferenceStore

import think.outside.the.box.callback.AdsCallback
import think.outside.the.box.callback.DialogCallback

import app.vpn.VpnConnector

class MainToolActivity : MapMenuActivity() {
    /**
     * Null until onCreate inflates it. Every later !! on it, including those inside the ad
     * callbacks that hold this activity, relies on onCreate having run first.
     */
    private var binding: ActivityMainToolBinding? = null
    /**
     * Points at the toolbar included in binding, so toolbar views are reached through it once
     * onCreate has set it.
     */
    private var contentBinding: ToolBarBinding? = null
    /**
     * Assigned in onCreate. Because it is lateinit, any use before that throws.
     */
    private lateinit var iapConnector: BillingConnector
    /**
     * Empty means no yearly, monthly or lifetime purchase has reached handlePurchase yet.
     * Otherwise it holds the label that the restore menu item shows.
     */
    private var purchasedPlan = ""

    /**
     * One-time product ids for the billing connector. testPurchaseSku is also in subscriptionSkus,
     * so it is registered as both kinds.
     */
    private val inAppSkus = listOf<String>(
        SubscriptionActivity.lifetimeSku,
        SubscriptionActivity.testPurchaseSku
    )
    private val purchasedSkus = listOf<String>()
    /**
     * Subscription ids. Only yearlySku and monthlySku lead to pro mode in handlePurchase.
     */
    private val subscriptionSkus = listOf<String>(
        SubscriptionActivity.yearlySku,
        SubscriptionActivity.monthlySku,
        SubscriptionActivity.testPurchaseSku
    )

    /**
     * Handles drawer item taps. The drawer is closed first for every item, then the item id picks
     * the action. false is returned only for ids not listed here.
     */
    private fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // binding!! throws if this runs before onCreate. It is only reached through the listener
        // that setupDrawer installs after inflation.
        val drawerLayout: DrawerLayout? = binding!!.drawerLayout
        drawerLayout!!.closeDrawer(GravityCompat.START)
        when (menuItem.itemId) {
            R.id.nav_voice -> {
                // Location-based screens open only when permission is held. Otherwise the GPS
                // alert is shown and nothing is started.
                if (LocationPermissions.hasLocationPermissions(this)) {
                    startActivityClassWithAd(
                        this@MainToolActivity,
                        VoiceNavigationActivity::class.java
                    )
                } else {
                    showGpsDisabledAlert(this@MainToolActivity)
                }

            }
            R.id.nav_traffic -> {
                if (LocationPermissions.hasLocationPermissions(this)) {
                    startActivityClassWithAd(
                        this@MainToolActivity,
                        TrafficFinderActivity::class.java
                    )
                } else {
                    showGpsDisabledAlert(this@MainToolActivity)
                }

            }
            R.id.nav_toll -> {
                if (LocationPermissions.hasLocationPermissions(this)) {
                    startActivityClassWithAd(
                        this@MainToolActivity,
                        TollCalculatorActivity::class.java
                    )
                } else {
                    showGpsDisabledAlert(this@MainToolActivity)
                }

            }
            // Nearby places opens without the permission check that the other map items use.
            R.id.nav_near -> {
                startActivityClassWithAd(this@MainToolActivity, NearPlacesActivity::class.java)
            }
            R.id.nav_route -> {
                if (LocationPermissions.hasLocationPermissions(this)) {
                    startActivityClassWithAd(this@MainToolActivity, RouteList::class.java)
                } else {
                    showGpsDisabledAlert(this@MainToolActivity)
                }

            }
            // Only reports purchasedPlan and does not query billing. Until a purchase or restore
            // callback arrives, it always says there is no subscription.
            R.id.nav_restore -> {
                if (purchasedPlan != "") {
                    Toast.makeText(
                        this@MainToolActivity,
                        "You are successfully Subscribed for $purchasedPlan package",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@MainToolActivity,
                        "You don't have any Subscription",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
            R.id.nav_setting ->
                startActivityClassWithAd(this@MainToolActivity, SettingActivity::class.java)
            R.id.nav_pro ->
                startActivityClassWithAd(this@MainToolActivity, SubscriptionActivity::class.java)
            R.id.nav_rate -> {
                // The empty RateCallback means nothing follows the review dialog here, unlike the
                // back button path.
                AdUtils.openReviewDialog(this@MainToolActivity, MainToolActivity.RateCallback())
            }
            // Any exception from building or starting the share chooser is caught and ignored, so
            // the tap then has no visible effect.
            R.id.nav_share -> try {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(
                    Intent.EXTRA_SUBJECT,
                    resources.getString(R.string.app_name)
                )
                // trimIndent removes the leading and trailing blank lines and the common
                // indentation from the message.
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "\n                        \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=gps.maplocator.routeplanner\n                        ".trimIndent()
                )
                startActivity(Intent.createChooser(share, "choose one"))
            } catch (e: java.lang.Exception) {
            }
            R.id.nav_about -> {
                val array: Array<String> =
                    resources.getStringArray(R.array.lib_terms_of_service)
                AdUtils.showAboutLibraries(this@MainToolActivity, array)
            }
            // This screen is already home, so the item only closes the drawer and reports handled.
            R.id.nav_home -> {
            }
            else -> return false
        }
        return true
    }

    private fun onProClick(view: View?) {
        MapStyleDialog.openSubscription(this)
    }

    /**
     * Closes the drawer when it is open and opens it otherwise.
     */
    private fun onMenuToggleClick(view: View) {
//        / on Menu Button Clicked
        if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) binding?.drawerLayout!!.closeDrawer(
            GravityCompat.START
        ) else binding?.drawerLayout!!.openDrawer(GravityCompat.START)
    }

    /**
     * Same gate as the drawer items: the tool opens only with location permission, otherwise the
     * GPS alert shows.
     */
    private fun onLocationToolClick(view: View) {
//        / on Location Tool Button Clicked
        if (LocationPermissions.hasLocationPermissions(this)) {
            startActivityClassWithAd(this@MainToolActivity, LocationToolActivity::class.java)
        } else {
            showGpsDisabledAlert(this@MainToolActivity)
        }

    }

    private fun onOtherToolClick(view: View) {
//        / on Other Button Clicked
        if (LocationPermissions.hasLocationPermissions(this)) {
            startActivityClassWithAd(this@MainToolActivity, OtherActivity::class.java)
        } else {
            showGpsDisabledAlert(this@MainToolActivity)
        }

    }

    private fun onMeasureToolClick(view: View) {
//        / on Measure Click
        if (LocationPermissions.hasLocationPermissions(this)) {
            startActivityClassWithAd(this@MainToolActivity, MeasureToolActivity::class.java)
        } else {
            showGpsDisabledAlert(this@MainToolActivity)
        }

    }

    private fun onWeatherToolClick(view: View) {
//        / on WeatherTool  Click
        if (LocationPermissions.hasLocationPermissions(this)) {
            startActivityClassWithAd(this@MainToolActivity, WeatherToolActivity::class.java)
        } else {
            showGpsDisabledAlert(this@MainToolActivity)
        }

    }

    /**
     * Links the drawer to the action bar's home button through ActionBarDrawerToggle. It must run
     * after binding is set, and onCreate calls it after inflation.
     */
    fun setupDrawer() {
        val toggle: ActionBarDrawerToggle = ActionBarDrawerToggle(
            this@MainToolActivity,
            binding?.drawerLayout,
            R.string.nav_open,
            R.string.nav_close
        )
        binding?.drawerLayout?.addDrawerListener(toggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Syncing after the listener is added makes the indicator match whether the drawer is
        // currently open.
        toggle.syncState()
        // A null tint keeps each menu icon's own colours instead of one shared tint.
        binding?.navView?.itemIconTintList = null

        binding?.navView?.setNavigationItemSelectedListener {
            onNavigationItemSelected(it)
        }
    }



    /**
     * Back first closes an open drawer. Otherwise it shows the review dialog and closes the app
     * when that dialog finishes, so back never simply pops this activity.
     */
    override fun onBackPressed() {
        if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) binding?.drawerLayout!!.closeDrawer(
            GravityCompat.START
        ) else AdUtils.openReviewDialog(this@MainToolActivity, object : DialogCallback {
            override fun onFinish() {
                AdUtils.closeApp(
                    this@MainToolActivity
                )
            }
        })
    }

    /**
     * Runs when the banner slot reports closing. When closed is false and ads were enabled, it
     * shows an ad in adContainer, passing false where the native callback passes true.
     */
    class BannerAdCloseCallback(private val adEnabled: Boolean, private val activity: MainToolActivity): AdsCallback {
        override fun onClose(closed: Boolean) {
            if (!closed && adEnabled) {
                AdUtils.showAd(activity.binding!!.adContainer, activity, false)
            }
        }

    }

    /**
     * Same rule as the banner callback, but it fills adsNativeSmall and passes true.
     */
    class NativeAdCloseCallback(private val adEnabled: Boolean, private val activity: MainToolActivity): AdsCallback {
        override fun onClose(closed: Boolean) {
            if (!closed && adEnabled) {
                AdUtils.showAd(activity.binding!!.adsNativeSmall, activity, true)
            }
        }

    }
    /**
     * Order matters: binding is inflated and set as content before the ad calls, the toolbar
     * wiring and setupDrawer, since all of them dereference it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainToolBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The VPN is stopped unless AdUtils reports it enabled. onDestroy stops it in every case.
        if (!AdUtils.isVpnEnabled()){
            VpnConnector.stopVpn()
        }

        // Read once and captured by both close callbacks, so they do not see later changes to the
        // ad setting.
        val adEnabled = AdUtils.isAdEnabled(this)
        // native
        AdUtils.showNativeAd(binding!!.adsNativeSmall,  NativeAdCloseCallback(adEnabled, this))
        AdUtils.showBannerAd(binding!!.adContainer,  BannerAdCloseCallback(adEnabled, this))

        contentBinding = binding?.toolBar
        contentBinding?.toolBarIcon?.visibility = View.VISIBLE

        contentBinding?.ivPro?.setOnClickListener {
            onProClick(it)
        }
        contentBinding?.mainTitle?.visibility = View.VISIBLE
        contentBinding?.txtTitle?.visibility = View.GONE
        contentBinding?.toolBarIcon?.setOnClickListener {
            onMenuToggleClick(it)
        }

        setupDrawer()
        binding!!.loc.setOnClickListener {
            onLocationToolClick(it)
        }
        binding!!.other.setOnClickListener {
            onOtherToolClick(it)
        }
        binding!!.menu.setOnClickListener {
            onMeasureToolClick(it)
        }
        binding!!.weather.setOnClickListener {
            onWeatherToolClick(it)
        }

        // initializing billing
        iapConnector = BillingConnector(
            this@MainToolActivity,
            inAppSkus,
            purchasedSkus,
            subscriptionSkus,
            "",
            enableLogging = true
        )

        // setting up in apps billing
        iapConnector.addPurchaseListener(object : PurchaseListener {
            // Prices are not used on this screen.
            override fun onPricesUpdated(iapKeyPrices: Map<String?, ProductPrice>) {}

            // Buying and restoring share one handler, so restoring a product sets pro mode exactly
            // as buying it does.
            override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                handlePurchase(purchaseInfo)
            }

            override fun onProductRestored(purchaseInfo: PurchaseInfo) = handlePurchase(purchaseInfo)
        })

        // setting up subscriptions billing
        iapConnector.addSubscriptionListener(object : SubscriptionListener {
            // Subscription prices are ignored as well.
            override fun onPricesUpdated(iapKeyPrices: Map<String?, ProductPrice>) {
            }

            // Subscriptions go through the same handler, which decides the plan from the SKU.
            override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                handlePurchase(purchaseInfo)
            }

            override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) = handlePurchase(purchaseInfo)
        })
    }

    /**
     * Stops the VPN before the base class tears down.
     */
    override fun onDestroy() {
        VpnConnector.stopVpn()
        super.onDestroy()
    }

    /**
     * Re-checked on every resume, so a pro mode change made on another screen is reflected on
     * return.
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
     * Does nothing when the review dialog finishes, so rating from the drawer leaves the app open.
     */
    class RateCallback : DialogCallback {
        override fun onFinish() {
        }
    }

    /**
     * The up button always opens the drawer instead of navigating up, and returns true to mark the
     * event handled. The null checks turn it into a no-op before binding exists.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (binding != null && binding!!.navView != null && binding!!.drawerLayout != null) {
            binding!!.drawerLayout!!.openDrawer(binding!!.navView!!)
        }
        return true
    }

    /**
     * Maps the SKU to a plan. Yearly, monthly and lifetime each store ProMode true, mark AdUtils
     * purchased and set purchasedPlan. Any other SKU, including testPurchaseSku, changes nothing.
     * Example: a restored monthlySku sets purchasedPlan to Monthly, and the restore item then
     * names the Monthly package.
     */
    fun handlePurchase(purchaseInfo: PurchaseInfo) {
        if (purchaseInfo.sku == SubscriptionActivity.yearlySku) {
            val pref = PreferenceStore(this@MainToolActivity)
            pref.putBoolean("ProMode", true)
            AdUtils.setPurchased(true)
            purchasedPlan = "Yearly"
        } else if (purchaseInfo.sku == SubscriptionActivity.monthlySku) {
            val pref = PreferenceStore(this@MainToolActivity)
            pref.putBoolean("ProMode", true)
            AdUtils.setPurchased(true)
            purchasedPlan = "Monthly"
        } else if (purchaseInfo.sku == SubscriptionActivity.lifetimeSku) {
            val pref = PreferenceStore(this@MainToolActivity)
            pref.putBoolean("ProMode", true)
            AdUtils.setPurchased(true)
            purchasedPlan = "LifeTime"
        }
    }
}
