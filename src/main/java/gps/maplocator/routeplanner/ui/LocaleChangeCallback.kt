/*
 * Applies the code from `LanguageActivity` as the default locale and through the context delegate
 * when the ad closes, whether or not an ad was shown, then finishes that screen.
 */
package gps.maplocator.routeplanner.ui

import java.util.Locale
import think.outside.the.box.callback.AdsCallback

class LocaleChangeCallback(
    private val activity: LanguageActivity
) : AdsCallback {

    override fun onClose(adShown: Boolean) {
        val locale = Locale(activity.getSelectedLanguage())
        Locale.setDefault(locale)
        activity.getContextDelegate().setLocale(activity, locale)
        activity.finish()
    }
}
