/*
 * Launches a VIEW intent for the promo URL from the application context, hence the new-task flag,
 * and ignores the tap when no app can open it.
 */
package app.promo

import ads3.AdManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import think.outside.the.box.AppClass

/** A tap on a bundled promo (Qureka) view: opens the promo site, AdManager.getBaseUrl(). */
object PromoSite {
    fun open() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AdManager.getBaseUrl()))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            AppClass.applicationContext().startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }
}
