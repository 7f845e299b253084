/*
 * Declares the locale hooks a host calls: context and AppCompat delegate wrapping, setting or
 * refreshing the locale, recreating on change and updating layout direction.
 */
package app.locale

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

interface LocaleDelegate {
    fun attachBaseContext(newBase: Context): Context
    fun wrapApplicationContext(applicationContext: Context): Context
    fun wrapDelegate(delegate: AppCompatDelegate): AppCompatDelegate
    fun refreshLocale()
    fun setLocale(activity: Activity, locale: Locale)
    fun recreateIfChanged(activity: Activity)
    fun updateLayoutDirection(activity: Activity)
}
