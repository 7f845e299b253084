/*
 * Logs failures of the batch native preload that preloadNatives starts; nothing is retried here.
 */
package app.ads2

import app.util.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativePreloadListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Logger.error(
            "PreloadNativeAdmob",
            "onAdFailedToLoad: " + adError.message
        )
    }
}
