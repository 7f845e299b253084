/*
 * Reads and sets a Configuration's locale; getPrimaryLocale takes the first entry of the locale
 * list.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

fun Context.getCurrentLocale(): Locale =
    resources.configuration.getPrimaryLocale()

fun Configuration.getPrimaryLocale(): Locale =
    locales[0]

fun Configuration.setConfigLocale(locale: Locale) {
    setLocale(locale)
}
