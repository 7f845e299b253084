/*
 * Holds the static helpers that every screen calls: the pro flag read from preferences, the
 * paywall launch, applying the stored map style to a GoogleMap, and the feedback dialog. Nothing
 * is cached. Each call builds a fresh PreferenceStore, so a style or pro flag written elsewhere
 * takes effect at the next call.
 */
package map.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import ads.AdUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import gps.maplocator.routeplanner.ui.SubscriptionActivity
import prefs.PreferenceStore
import think.outside.the.box.callback.DialogCallback

/**
 * Pro status, the paywall, the stored map style and the feedback dialog, shared by every screen.
 */
object MapStyleDialog {
    /** The app's own style for choice 0: quieter points of interest, clearer roads and water. */
    private const val CUSTOM_STYLE = """[
        {"featureType":"poi.business","stylers":[{"visibility":"off"}]},
        {"featureType":"road","elementType":"geometry","stylers":[{"color":"#ffffff"}]},
        {"featureType":"water","elementType":"geometry","stylers":[{"color":"#9cc0f9"}]}
    ]"""

    /** True once a plan was bought ("ProMode", written by the paywall and the home screen). */
    @JvmStatic
    fun isProMode(context: Context): Boolean = PreferenceStore(context).getBoolean("ProMode")

    @JvmStatic
    fun openSubscription(activity: Activity) {
        // Starts the paywall on top of the caller without waiting for a result, so a purchase
        // shows up only through a later isProMode read.
        activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    /** Applies the stored "mapStyle": 0 custom, 1 normal, 2 satellite, 3 terrain, 4 hybrid. */
    @JvmStatic
    fun applyMapStyle(context: Context, map: GoogleMap?) {
        // A map that is not ready yet is skipped without any error.
        if (map == null) return
        // The explicit default 0 replaces the store's 999, so a user who never chose a style gets
        // the custom style. A stored value outside 0 to 4 leaves the map as it is.
        when (PreferenceStore(context).getInt("mapStyle", 0)) {
            0 -> {
                // The type is set back to normal first, for example after satellite, because a
                // JSON style draws only on the normal type.
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
                map.setMapStyle(MapStyleOptions(CUSTOM_STYLE))
            }
            1 -> {
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
                // Passing null removes the custom style that an earlier choice 0 left on this same
                // map.
                map.setMapStyle(null)
            }
            // Choices 2 to 4 change only the type, and any style set earlier stays on the map
            // object.
            2 -> map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            3 -> map.mapType = GoogleMap.MAP_TYPE_TERRAIN
            4 -> map.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
    }

    /** The feedback entry: the library's review dialog, then the listener. */
    @JvmStatic
    fun showFeedbackDialog(activity: Activity, listener: FeedbackListener) {
        AdUtils.openReviewDialog(activity, object : DialogCallback {
            override fun onFinish() {
                // The listener runs only when the library reports that its dialog has finished.
                listener.onDone()
            }
        })
    }
}
