/*
 * Repaints the compass view every 16 ms. Each run invalidates it, drops any pending post of itself
 * and reposts on the CompassView.handlerOf handler, so one callback stays queued.
 */
package app.compass

import gps.maplocator.routeplanner.view.CompassView

internal class CompassRedrawRunnable(private val compassView: CompassView) : Runnable {
    override fun run() {
        compassView.invalidate()
        CompassView.handlerOf(compassView).removeCallbacks(this)
        CompassView.handlerOf(compassView).postDelayed(this, REFRESH_RATE_MS.toLong())
    }

    companion object {
        const val REFRESH_RATE_MS = 16
    }
}
