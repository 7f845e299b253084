/*
 * Asks the launcher, through ShortcutManagerCompat, to pin a shortcut whose intent opens the
 * calling activity's own class again. The caller's callback hears back only on acceptance.
 */
package map.nav

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import gps.maplocator.routeplanner.R

/**
 * Pins a home-screen shortcut that reopens the calling screen.
 */
object ShortcutHelper {
    @JvmStatic
    fun createShortcut(activity: Activity, callback: ShortcutCallback) {
        // On launchers without pin support the user sees a toast and the callback is never called.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            Toast.makeText(activity, "Shortcuts are not supported here", Toast.LENGTH_SHORT).show()
            return
        }
        // The target is the caller's runtime class, so the shortcut reopens whichever screen made
        // the request.
        val intent = Intent(activity, activity.javaClass).setAction(Intent.ACTION_VIEW)
        // The id is the class's simple name, so repeated requests from one screen reuse one id.
        // The label falls back to the app name when the title is null.
        val info = ShortcutInfoCompat.Builder(activity, activity.javaClass.simpleName)
            .setShortLabel(activity.title ?: activity.getString(R.string.app_name))
            .setIcon(IconCompat.createWithResource(activity, R.drawable.ic_route_planner_1))
            .setIntent(intent)
            .build()
        // The null argument asks for no result broadcast. The callback fires only when the request
        // was handed over.
        if (ShortcutManagerCompat.requestPinShortcut(activity, info, null)) callback.onCreated()
    }
}
