/*
 * Queries ConnectivityManager through the application context, so it works without an activity.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import think.outside.the.box.AppClass

object NetworkChecker {
    /** True when the device has a connected network. */
    fun isInternetAvailable(): Boolean {
        val manager = AppClass.applicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, which the == true check turns into false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
