/*
 * Wraps or updates a context with the stored locale through LocaleHelper; applyLocale discards the
 * returned context.
 */
package app.locale

import android.content.Context

class LocaleContextHelper {
    fun wrapContext(base: Context): Context = LocaleHelper.applyStoredLocale(base)

    fun applyLocale(context: Context) {
        LocaleHelper.applyStoredLocale(context)
    }
}
