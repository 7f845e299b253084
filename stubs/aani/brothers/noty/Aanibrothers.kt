// Stand-in for the maker's push-notification SDK (aani.brothers.noty.Aanibrothers), which is not
// published. It subscribes to nothing and records nothing.
package aani.brothers.noty

import android.app.Activity

object Aanibrothers {
    @JvmStatic
    fun subscribeNotification(activity: Activity) {
    }

    @JvmStatic
    fun configureNotification(activity: Activity, appName: String, iconRes: Int, colorRes: Int) {
    }
}
