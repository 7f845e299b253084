/*
 * Builds the currency screen: it inflates the view binding, shows a banner ad and sets up a
 * toolbar with a back arrow. It then starts an ExchangeRateTask on LATEST_URL, whose callback goes
 * to onRatesLoaded. Last, it wires a two-tab pager. A TabLayoutMediator joins the pager adapter to
 * the tab layout and asks configureTab for each tab's title.
 */
package gps.maplocator.routeplanner.currency

import ads.AdUtils
import android.os.Bundle
import android.view.View
import app.binding.CurrencyConverterBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.currency.CurrencyPagerAdapter
import app.currency.ExchangeRateTask
import gps.maplocator.routeplanner.R
import app.mapmenu.MapMenuActivity

class CurrencyConvertorActivity : MapMenuActivity() {
    lateinit var pagerAdapter: CurrencyPagerAdapter
    lateinit var binding: CurrencyConverterBinding
    lateinit var exchangeRateTask: ExchangeRateTask
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  CurrencyConverterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdUtils.showBanner(this, binding.adContainerBanner)
        binding.toolbar.apply {
            txtTitle.text = "Currency Convertor"
            toolBarIcon.visibility = View.VISIBLE
            toolBarIcon.setImageResource(R.drawable.angle_left)
            // The toolbar arrow routes to onBackPressed, so it acts like the system back key.
            toolBarIcon.setOnClickListener { this@CurrencyConvertorActivity.onBackPressed() }
        }
        exchangeRateTask =
            ExchangeRateTask(this) { rates -> this@CurrencyConvertorActivity.onRatesLoaded(rates) }
        exchangeRateTask.execute(ExchangeRateTask.LATEST_URL)
        pagerAdapter = CurrencyPagerAdapter(this)
        binding.viewPager.setAdapter(pagerAdapter)
        // attach() must come after setAdapter, because the mediator reads the adapter when
        // attached. It makes one tab per adapter page and passes that page's index to
        // configureTab.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                this@CurrencyConvertorActivity.configureTab(
                    tab,
                    position
                )
            }).attach()
    }
    private fun onRatesLoaded(rates: List<*>?) {
    }
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Page 0 is the converter; every other index, including any page past the second, is
        // labelled as the rates table.
        if (position == 0) {
            tab.setText("Currency Converter")
        } else {
            tab.setText("Rates Table")
        }
    }
}
