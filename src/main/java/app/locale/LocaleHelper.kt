/*
 * Persists a chosen language and country in private shared preferences and applies them as the JVM
 * default locale and as a configuration context. applyStoredLocale loads the saved locale into the
 * default once per process, then returns a context for whatever the default is now. updateLocale
 * saves the locale, sets it as the default and returns a context for it. createLocalizedContext is
 * the shared last step of both.
 */
package app.locale

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import com.zeugmasolutions.localehelper.Locales
import java.util.Locale

object LocaleHelper {

    @SuppressLint("ConstantLocale")
    private val defaultLocale: Locale

    /**
     * Set once the stored locale has been loaded; later applyStoredLocale calls keep the current
     * default, including one set by updateLocale.
     */
    private var localeApplied = false

    fun getSavedLocale(context: Context): Locale {
        val prefs = getPrefs(context)
        val defaultLocale = Locale.getDefault()
        // Missing keys fall back to the current default's parts, so an empty store yields the
        // default locale's language and country.
        val language = prefs.getString("Locale.Helper.Selected.Language", defaultLocale.language) ?: return defaultLocale
        val country = prefs.getString("Locale.Helper.Selected.Country", defaultLocale.country) ?: return defaultLocale
        return Locale(language, country)
    }

    private fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(LocaleHelper::class.java.name, Context.MODE_PRIVATE)

    /**
     * Only the language code is matched against the library's RTL set; the country is ignored.
     */
    fun isRTL(locale: Locale): Boolean =
        Locales.RTL.contains(locale.language)

    fun applyStoredLocale(context: Context): Context {
        if (!localeApplied) {
            Locale.setDefault(getSavedLocale(context))
            localeApplied = true
        }

        return createLocalizedContext(context, Locale.getDefault())
    }

    private fun persistLocale(context: Context, locale: Locale?) {
        // A null locale leaves the stored values untouched.
        if (locale == null) {
            return
        }

        getPrefs(context)
            .edit()
            .putString("Locale.Helper.Selected.Language", locale.language)
            .putString("Locale.Helper.Selected.Country", locale.country)
            .apply()
    }

    fun updateLocale(context: Context, locale: Locale): Context {
        persistLocale(context, locale)
        Locale.setDefault(locale)
        return createLocalizedContext(context, locale)
    }

    private fun createLocalizedContext(context: Context, locale: Locale): Context {
        // An Application already on this locale is returned as is. Any other context gets a new
        // configuration context, built on a copy so the source keeps its own configuration.
        if (context.getCurrentLocale() == locale && context is Application) {
            return context
        }

        return context.createConfigurationContext(
            Configuration(context.resources.configuration).apply {
                setConfigLocale(locale)
                setLayoutDirection(locale)
            },
        )
    }

    init {
        // Captures the default as it was when the object first initialized, before any stored
        // locale is applied.
        defaultLocale = Locale.getDefault()
    }
}
