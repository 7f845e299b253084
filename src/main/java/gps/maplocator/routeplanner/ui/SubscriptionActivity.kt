/*
 * Shows a paywall with three plans and runs the chosen one through IapConnector. onCreate inflates
 * the layout and wires plan tiles that record selectedPlan and move the highlight. It also
 * registers billing listeners. The connection listener posts to billingReady, whose observer
 * enables the continue button and binds it to a subscribe or purchase call for the selected plan.
 * Price callbacks feed updatePrices, and purchase or restore callbacks set the ProMode preference
 * and the AdUtils flag. The product id lists must exist before onCreate builds the connector, and
 * destroy runs when the screen goes away.
 */
package gps.maplocator.routeplanner.ui

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import databinding.SubscriptionBinding
import app.mapmenu.MapMenuActivity
import ads.AdUtils
import prefs.PreferenceStore
import com.aemerse.iap.BillingClientConnectionListener
import com.aemerse.iap.DataWrappers
import com.aemerse.iap.IapConnector
import com.aemerse.iap.PurchaseServiceListener
import com.aemerse.iap.SubscriptionServiceListener
import java.util.Currency
import java.util.Locale
import java.util.TreeMap

class SubscriptionActivity : MapMenuActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws, and onDestroy and the continue-button
     * handler depend on onCreate having run.
     */
    private lateinit var iapConnector: IapConnector
    /**
     * Set once in onCreate and never cleared, so the safe calls below skip work only before
     * inflation.
     */
    private var binding: SubscriptionBinding? = null
    /**
     * 0 is monthly, 1 yearly and 2 lifetime, matching the three select methods; onPlanClicked
     * reads it on tap, so pressing continue without touching a tile buys the yearly plan.
     */
    var selectedPlan = 1 // Default to yearly

    /**
     * Close button click handler
     */
    private fun onCloseClick(view: android.view.View) {
        finish()
    }

    /**
     * Show close button after delay
     */
    private fun showCloseButton() {
        binding?.closeButton?.visibility = android.view.View.VISIBLE
    }

    /**
     * Select first subscription plan (Monthly)
     */
    private fun selectFirstPlan(view: android.view.View) {
        // Only the chosen tile gets the blue background and the other two are reset, so exactly
        // one tile is highlighted after any tap.
        selectedPlan = 0
        binding?.planOne?.setBackgroundResource(gps.maplocator.routeplanner.R.drawable.bg_monthly_free_trial_blue)
        binding?.planTwo?.setBackgroundResource(gps.maplocator.routeplanner.R.drawable.bg_monthly_free_trial)
        binding?.planThree?.setBackgroundResource(gps.maplocator.routeplanner.R.drawable.bg_monthly_free_trial)

        // Every select method sets both titles to colorText and never recolours planThree's title,
        // so only the backgrounds show which plan is chosen.
        binding?.planOneTitle?.setTextColor(resources.getColor(gps.maplocator.routeplanner.R.color.colorText))
        binding?.planTwoTitle?.setTextColor(resources.getColor(gps.maplocator.routeplanner.R.color.colorText))
    }

    /**
     * Select second subscription plan (Yearly)
     */
    private fun selectSecondPlan(view: android.view.View) {
        selectedPlan = 1
        binding?.planTwo?.setBackgroundResource(gps.maplocator.routeplanner.R.drawable.bg_monthly_free_trial_blue)
        binding?.planOne?.setBackgroundResource(gps.maplocator.routeplanner.R.drawable.bg_monthly_free_trial)
        binding?.planThree?.setBackgroundResource(gps.maplocator.routeplanner.R.drawable.bg_monthly_free_trial)

        binding?.planTwoTitle?.setTextColor(resources.getColor(gps.maplocator.routeplanner.R.color.colorText))
        binding?.planOneTitle?.setTextColor(resources.getColor(gps.maplocator.routeplanner.R.color.colorText))
    }

    /**
     * Select third subscription plan (Lifetime)
     */
    private fun selectThirdPlan(view: android.view.View) {
        // Value 2 falls to the else branch in onPlanClicked, which makes a one-time purchase
        // instead of a subscription.
        selectedPlan = 2
        binding?.planTwo?.setBackgroundResource(gps.maplocator.routeplanner.R.drawable.bg_monthly_free_trial)
        binding?.planOne?.setBackgroundResource(gps.maplocator.routeplanner.R.drawable.bg_monthly_free_trial)
        binding?.planThree?.setBackgroundResource(gps.maplocator.routeplanner.R.drawable.bg_monthly_free_trial_blue)

        binding?.planTwoTitle?.setTextColor(resources.getColor(gps.maplocator.routeplanner.R.color.colorText))
        binding?.planOneTitle?.setTextColor(resources.getColor(gps.maplocator.routeplanner.R.color.colorText))
    }

    /**
     * Enables the continue button and binds the purchase flow while billing is ready
     */
    inner class BillingStatusObserver(private val activity: SubscriptionActivity) : (Boolean) -> Unit {
        /**
         * Lets an instance stand where a (Boolean) -> Unit is expected; onCreate passes this
         * invoke to billingReady.observe.
         */
        override fun invoke(isReady: Boolean) {
            onBillingStatusChanged(isReady)
        }

        fun onBillingStatusChanged(isReady: Boolean) {
            Log.e("TAG", "This is the new billing client status $isReady")
            // A false value, posted when the client is not connected, disables the button but
            // leaves its listener in place.
            if (isReady) {
                activity.binding?.continueButton?.isEnabled = true
                // Each true value replaces the click listener, so repeated reconnects never stack
                // purchase calls.
                activity.binding?.continueButton?.setOnClickListener { onPlanClicked(activity, it) }
            } else {
                activity.binding?.continueButton?.isEnabled = false
            }
        }

        private fun onPlanClicked(activity: SubscriptionActivity, view: android.view.View) {
            // Any value other than 0 or 1 reaches the else branch, so lifetimeSku is bought as a
            // one-time product while the other two start subscriptions.
            when (activity.selectedPlan) {
                0 -> activity.iapConnector.subscribe(activity, monthlySku)
                1 -> activity.iapConnector.subscribe(activity, yearlySku)
                else -> activity.iapConnector.purchase(activity, lifetimeSku)
            }
        }
    }

    /**
     * Unlocks pro mode when the product is one of the paid plans
     */
    fun onPurchaseSuccess(purchaseInfo: DataWrappers.PurchaseInfo) {
        // weeklyMonthlySku, weeklyYearlySku and testPurchaseSku match no branch, so those
        // purchases leave pro mode unchanged and show no toast.
        when (purchaseInfo.sku) {
            yearlySku -> {
                // Every matched branch writes ProMode through PreferenceStore and also passes true
                // to AdUtils, so both are always set together.
                PreferenceStore(this).putBoolean("ProMode", true)
                AdUtils.setProMode(true)
                Toast.makeText(this, "You are successfully Subscribed", Toast.LENGTH_SHORT).show()
            }
            monthlySku -> {
                PreferenceStore(this).putBoolean("ProMode", true)
                AdUtils.setProMode(true)
                Toast.makeText(this, "You are successfully Subscribed", Toast.LENGTH_SHORT).show()
            }
            lifetimeSku -> {
                PreferenceStore(this).putBoolean("ProMode", true)
                AdUtils.setProMode(true)
                Toast.makeText(this, "You are successfully Subscribed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Unlocks pro mode when the product is one of the paid plans
     */
    fun onPurchaseRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
        // Restores take the same three branches as new purchases, so a restore shows the same
        // subscribed toast.
        when (purchaseInfo.sku) {
            yearlySku -> {
                PreferenceStore(this).putBoolean("ProMode", true)
                AdUtils.setProMode(true)
                Toast.makeText(this, "You are successfully Subscribed", Toast.LENGTH_SHORT).show()
            }
            monthlySku -> {
                PreferenceStore(this).putBoolean("ProMode", true)
                AdUtils.setProMode(true)
                Toast.makeText(this, "You are successfully Subscribed", Toast.LENGTH_SHORT).show()
            }
            lifetimeSku -> {
                PreferenceStore(this).putBoolean("ProMode", true)
                AdUtils.setProMode(true)
                Toast.makeText(this, "You are successfully Subscribed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransparentStatusBar()
        binding = SubscriptionBinding.inflate(layoutInflater)
        // Inflation always yields a binding, so the !! only asserts what the line above set.
        setContentView(binding?.root!!)

        // Setup UI
        binding?.scrollText?.movementMethod = ScrollingMovementMethod.getInstance()
        binding?.closeButton?.setOnClickListener { onCloseClick(it) }
        // Hidden at start and shown by the delayed post below, so this button cannot close the
        // screen for the first 3000 ms.
        binding?.closeButton?.visibility = android.view.View.GONE
        // onCreate runs on the main thread, so myLooper is the main looper and showCloseButton
        // runs there.
        Handler(Looper.myLooper()!!).postDelayed({ showCloseButton() }, 3000)

        binding?.planOne?.setOnClickListener { selectFirstPlan(it) }
        binding?.planTwo?.setOnClickListener { selectSecondPlan(it) }
        binding?.planThree?.setOnClickListener { selectThirdPlan(it) }

        startShakeAnimation()

        // Setup Billing
        iapConnector = IapConnector(
            this@SubscriptionActivity,
            lifetimeProductIds,
            noProductIds,
            subscriptionIds,
            "",
            true
        )

        // Every connection result goes through billingReady; postValue delivers it on the main
        // thread, where BillingStatusObserver toggles the button.
        iapConnector.addBillingClientConnectionListener(object : BillingClientConnectionListener {
            override fun onConnected(isBillingClientConnected: Boolean, responseCode: Int) {
                Log.e("TAG", "This is the status: $isBillingClientConnected and response code is: $responseCode")
                billingReady.postValue(isBillingClientConnected)
            }
        })

        // One-time products report here and subscriptions in the next listener; both call the same
        // handlers, so each handler must cope with either kind and with partial price maps.
        iapConnector.addPurchaseListener(object : PurchaseServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.ProductDetails>) {
                updatePrices(iapKeyPrices)
            }
            override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                onPurchaseRestored(purchaseInfo)
            }
            override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                onPurchaseSuccess(purchaseInfo)
            }
        })

        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.ProductDetails>) {
                updatePrices(iapKeyPrices)
            }
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                onPurchaseRestored(purchaseInfo)
            }
            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                onPurchaseSuccess(purchaseInfo)
            }
        })

        // LiveData gives an observer the latest value once it becomes active, so a result posted
        // before this line is still delivered; updates pause while the activity is stopped.
        billingReady.observe(this, BillingStatusObserver(this)::invoke)
    }

    override fun onDestroy() {
        // Releases the connector before the superclass teardown; onCreate has always assigned it
        // by this point.
        iapConnector.destroy()
        super.onDestroy()
    }

    /**
     * Start shake animation
     */
    private fun startShakeAnimation() {
        val myAnim: android.view.animation.Animation =
            AnimationUtils.loadAnimation(this, gps.maplocator.routeplanner.R.anim.shake_to_15x)
        // Each 500 ms pass reverses direction and repeats without end, so the button shakes for as
        // long as the view is shown; fillAfter false returns it to its layout position when the
        // animation stops.
        myAnim.duration = 500
        myAnim.repeatCount = android.view.animation.Animation.INFINITE
        myAnim.fillAfter = false
        myAnim.repeatMode = android.view.animation.Animation.REVERSE
        binding?.continueButton?.startAnimation(myAnim)
    }

    /**
     * Update UI with pricing information
     */
    private fun updatePrices(iapKeyPrices: Map<String, DataWrappers.ProductDetails>) {
        // A callback may carry any subset of ids; keys not named below are ignored.
        for (key in iapKeyPrices.keys) {
            val priceObject = iapKeyPrices[key]
            val formattedPrice = priceObject?.price
            // Holds the symbol from CurrencyFormatter and is used only for the struck-out yearly
            // price.
            val currencyCode = priceObject?.priceCurrencyCode?.let { CurrencyFormatter.getCurrencySymbol(it) }
            // A key whose details are null throws here, before any branch runs.
            val cleanPrice = priceObject?.priceAmount!!
            if (key == monthlySku) {
                binding?.monthlyPrice?.text = resources.getString(gps.maplocator.routeplanner.R.string.pay_monthly) + " " + formattedPrice
            } else if (key == weeklyMonthlySku) {
                binding?.weeklyMonthlyPrice?.let {
                    // The view's current text serves as the format string, so a %s placeholder in
                    // the layout becomes the price. After the first fill the placeholder is gone,
                    // and later updates leave the text unchanged.
                    it.setText(it.text.toString().format(formattedPrice))
                }
            } else if (key == yearlySku) {
                try {
                    binding?.yearlyPrice?.text =
                        resources.getString(gps.maplocator.routeplanner.R.string.pay_yearly) + " " + formattedPrice
                } catch (e: Exception) {
                    binding?.yearlyPrice?.text = resources.getString(gps.maplocator.routeplanner.R.string.pay_yearly) + " " + formattedPrice
                }
                // The or adds the strike-through bit and keeps the other paint flags.
                binding?.yearlyOldPrice?.paintFlags = binding?.yearlyOldPrice?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                // The struck-out price is twice the real amount. An amount of 10 is shown after
                // the symbol as 20, in the number type's own text form.
                binding?.yearlyOldPrice?.text = currencyCode + (cleanPrice * 2)
            } else if (key == weeklyYearlySku) {
                binding?.weeklyYearlyPrice?.let {
                    it.setText(it.text.toString().format(formattedPrice))
                }
            } else if (key == lifetimeSku) {
                // Lifetime shows the store's formatted price with no label before it.
                binding?.lifetimePrice?.text = formattedPrice
            }
        }
    }

    object CurrencyFormatter {
        /**
         * Keyed by currency code, so each currency keeps one locale; when several locales share a
         * currency, the last one returned by getAvailableLocales wins.
         */
        var currencyLocales: TreeMap<Currency, Locale> = TreeMap(compareBy<Currency> { it.currencyCode })

        init {
            for (locale in Locale.getAvailableLocales()) {
                try {
                    // getInstance throws for locales with no country or currency, and those
                    // locales are skipped.
                    val currency = Currency.getInstance(locale)
                    currencyLocales[currency] = locale
                } catch (e: Exception) {
                }
            }
        }

        fun getCurrencySymbol(currencyCode: String): String {
            var symbol = currencyCode
            try {
                val currency = Currency.getInstance(currencyCode)
                val loc = currencyLocales[currency]
                // If Currency rejects the code, or no locale was recorded so the !! throws, the
                // code itself is returned.
                symbol = currency.getSymbol(loc!!)
            } catch (e: Exception) {
            }
            return symbol
        }
    }

    /**
     * Property initialisers run when the instance is built, before onCreate, so these lists are
     * filled by the time the connector is created.
     */
    val lifetimeProductIds = listOf(lifetimeSku, testPurchaseSku)
    val noProductIds: List<String> = emptyList()
    /**
     * testPurchaseSku is in both lists, so it is registered as a one-time product and as a
     * subscription.
     */
    val subscriptionIds = listOf(
        yearlySku,
        monthlySku,
        weeklyYearlySku,
        weeklyMonthlySku,
        testPurchaseSku
    )
    /**
     * Carries the connection state from the billing callback to BillingStatusObserver and holds no
     * value until the first result arrives.
     */
    val billingReady = MutableLiveData<Boolean>()

    /**
     * Mutable and shared by all instances. The lists above read these values at construction,
     * while the when branches read them at call time, so a later change makes the two disagree.
     */
    companion object {
        var yearlySku = "buy_yearly_maplocator"
        var monthlySku = "buy_monthly_maplocator"
        var lifetimeSku = "buy_lifetime_maplocator"
        var weeklyMonthlySku = "buy_week_monthly_maplocator"
        var weeklyYearlySku = "buy_week_yearly_maplocator"
        var testPurchaseSku = "android.test.purchased"
    }
}
