// Stand-in for the ad library's VPN connector (app.vpn.VpnConnector over the AnchorFree/Pango VPN
// SDK), which is not published. It connects nothing: start reports started at once, stopVpn
// stops nothing.
package app.vpn

import android.app.Activity

class VpnConnector(private val activity: Activity) {
    fun start(onStarted: () -> Unit) {
        onStarted()
    }

    companion object {
        @JvmStatic
        fun stopVpn() {
        }
    }
}
