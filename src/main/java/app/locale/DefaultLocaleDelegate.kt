/*
 * Implements LocaleDelegate by routing context wrapping and locale changes through LocaleHelper
 * while remembering the locale last applied. setLocale stores and applies a new locale, then
 * recreates the activity. recreateIfChanged recreates only when the remembered locale differs from
 * the JVM default, and refreshLocale resyncs the remembered value. wrapDelegate wraps the first
 * delegate it is given and returns that same wrapper on every later call.
 */
package app.locale

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.LocaleHelperAppCompatDelegate
import java.util.Locale

class DefaultLocaleDelegate : LocaleDelegate {
    private var currentLocale = Locale.getDefault()
    private var appCompatDelegate: AppCompatDelegate? = null

    override fun attachBaseContext(newBase: Context): Context =
        LocaleHelper.applyStoredLocale(newBase)

    override fun wrapApplicationContext(applicationContext: Context): Context = applicationContext

    override fun wrapDelegate(delegate: AppCompatDelegate): AppCompatDelegate {
        if (appCompatDelegate == null) {
            appCompatDelegate = LocaleHelperAppCompatDelegate(delegate)
        }
        return appCompatDelegate!!
    }

    override fun refreshLocale() {
        currentLocale = Locale.getDefault()
    }

    override fun setLocale(activity: Activity, locale: Locale) {
        LocaleHelper.updateLocale(activity, locale)
        currentLocale = locale
        activity.recreate()
    }

    override fun recreateIfChanged(activity: Activity) {
        if (currentLocale != Locale.getDefault()) {
            activity.recreate()
        }
    }

    /**
     * Direction follows the JVM default locale, not currentLocale.
     */
    override fun updateLayoutDirection(activity: Activity) {
        activity.window.decorView.layoutDirection =
            if (LocaleHelper.isRTL(Locale.getDefault()))
                View.LAYOUT_DIRECTION_RTL
            else
                View.LAYOUT_DIRECTION_LTR
    }
}
