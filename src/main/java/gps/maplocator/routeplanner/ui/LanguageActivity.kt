/*
 * Shows ten selectable languages in a three-column grid, preselecting the device's current
 * language code. The adapter reports taps through `onLanguageSelected`, which keeps
 * `selectedLanguage` and the adapter's highlighted code in step. Confirming shows an interstitial;
 * its close handler, `LocaleChangeCallback`, reads `getSelectedLanguage` to apply the choice.
 * Native and banner ads are loaded on screen creation.
 */
package gps.maplocator.routeplanner.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityLanguageBinding
import app.mapmenu.MapMenuActivity
import app.ui.LanguageAdapter
import gps.maplocator.routeplanner.R
import language.LanguageItem
import ads.AdUtils
import java.util.Locale

class LanguageActivity : MapMenuActivity(), LanguageAdapter.OnLanguageSelectedListener {

    private var binding: ActivityLanguageBinding? = null

    /**
     * Holds a language code such as "hi" or "fil"; it starts as the device default and changes
     * only through `onLanguageSelected`.
     */
    private var selectedLanguage: String = ""

    var adapter: LanguageAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding?.layoutToolBar?.txtTitle?.text = "Select Language"
        binding?.recyclerViewLang?.layoutManager = GridLayoutManager(this, 3)
        selectedLanguage = Locale.getDefault().language
        // Starts with an empty list that the `addItem` calls below fill in display order.
        adapter = LanguageAdapter(this@LanguageActivity, "language", this, ArrayList())
        binding?.recyclerViewLang?.adapter = adapter

        AdUtils.loadNativeAd(binding!!.adsNative200)
        AdUtils.loadBannerAd(binding!!.adcontainer)

        // Every item is created unselected; the highlight comes only from `setSelectedCode`.
        adapter?.addItem(LanguageItem(false, R.drawable.ic_hindi, "hi", resources.getString(R.string.str_hindi)))
        adapter?.addItem(LanguageItem(false, R.drawable.ic_english, "en", resources.getString(R.string.str_english)))
        adapter?.addItem(LanguageItem(false, R.drawable.ic_urdu, "ur", resources.getString(R.string.str_urdu)))
        adapter?.addItem(LanguageItem(false, R.drawable.ic_filipino, "fil", resources.getString(R.string.str_filipino)))
        adapter?.addItem(LanguageItem(false, R.drawable.ic_afrikaans, "af", resources.getString(R.string.str_afrikaans)))
        adapter?.addItem(LanguageItem(false, R.drawable.ic_united_arab_emirates, "ar", resources.getString(R.string.str_arbic)))
        adapter?.addItem(LanguageItem(false, R.drawable.ic_russia, "ru", resources.getString(R.string.str_ru)))
        adapter?.addItem(LanguageItem(false, R.drawable.ic_portugal, "pt", resources.getString(R.string.str_pt)))
        adapter?.addItem(LanguageItem(false, R.drawable.ic_japan, "ja", resources.getString(R.string.str_ja)))
        adapter?.addItem(LanguageItem(false, R.drawable.ic_turkey, "tr", resources.getString(R.string.str_tr)))

        // Called after all ten items are added, using the device language code taken above.
        adapter?.setSelectedCode(selectedLanguage);

        binding?.btnAddLanguage?.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(view: View) {
        // The chosen language is not applied here; it is applied only when the ad's close callback
        // runs.
        AdUtils.showInterstitialAd(this@LanguageActivity, false, LocaleChangeCallback(this))
    }

    override fun onLanguageSelected(code: String) {
        selectedLanguage = code!!
        // Updates the adapter's highlight with the same code stored above.
        adapter?.setSelectedCode(code)
    }

    fun getSelectedLanguage(): String = selectedLanguage
}
