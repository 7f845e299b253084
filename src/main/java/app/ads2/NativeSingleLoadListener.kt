/*
 * Logs failures of single native loads from preloadNative; no retry starts, so the refill chain
 * stops there.
 */
package app.ads2

import app.util.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeSingleLoadListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Logger.error(
            "PreloadNativeAdmob",
            "onAdFailedToLoad:" + "loadSingleAds " + adError.message
        )
    }
}
