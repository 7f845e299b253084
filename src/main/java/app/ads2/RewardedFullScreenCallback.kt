/*
 * Reports a shown rewarded ad's lifecycle back to RewardedAdManager. When the ad appears, it
 * dismisses the progress dialog and marks the ad used by clearing rewardedAd and setting
 * retryPending. When the ad is dismissed, it reports whether a reward was earned. When the ad
 * fails to show, it dismisses the dialog, reports onAdFailed and forces a reload on the next show.
 */
package app.ads2

import ads3.AdManager
import app.util.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import reward.RewardCallback

class RewardedFullScreenCallback(
    private val callback: RewardCallback?,
    private val manager: RewardedAdManager
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        if (callback != null) {
            // manager.rewarded is read at dismissal, after onUserEarnedReward has had its chance
            // to set it.
            this.callback!!.onClosed(this.manager.rewarded)
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Logger.debug(
            "AdmobReward",
            "The ad failed to show. " + adError.message + " : " + adError.code
        )
        if (this.manager.progressDialog != null && this.manager.progressDialog!!.isShowing()) {
            this.manager.progressDialog!!.dismiss()
        }
        if (callback != null) {
            this.callback!!.onAdFailed()
        }
        this.manager.loaded = false
        this.manager.retryPending = true
    }

    override fun onAdShowedFullScreenContent() {
        if (this.manager.progressDialog != null && this.manager.progressDialog!!.isShowing()) {
            this.manager.progressDialog!!.dismiss()
        }
        this.manager.rewardedAd = null
        this.manager.loaded = false
        this.manager.retryPending = true
    }
}
