/*
 * Wraps one rewarded ad at a time. showRewarded picks a path from loaded, retryPending and
 * rewardedAd: wait for the first load, load again and show on arrival, or show the ad already
 * held. Before each show a RewardedFullScreenCallback is attached, which clears rewardedAd and
 * sets retryPending once the ad is on screen, so the next call loads a fresh ad.
 * onUserEarnedReward sets rewarded, which the callback passes to onClosed when the ad is
 * dismissed.
 */
package app.ads2

import ads3.AdManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.util.DialogHelper
import app.util.Logger
import app.util.PrefKeys
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import reward.RewardCallback
import think.outside.the.box.AppClass

/**
 * Loads one rewarded ad on construction and shows it on demand. loaded becomes true once an ad
 * has loaded. retryPending becomes true after a failed load or a shown ad, so the next show
 * requests a new ad.
 */
class RewardedAdManager(private val context: Context) : OnUserEarnedRewardListener {
    /**
     * Null before the first load answers, after a failed load, and after an ad has been shown.
     */
    var rewardedAd: RewardedAd? = null
    private var callback: RewardCallback? = null
    var loaded: Boolean = false
    var retryPending: Boolean = false
    /**
     * Shown on the two loading paths; dismissed by the failure handlers or by
     * RewardedFullScreenCallback once the ad shows.
     */
    var progressDialog: Dialog? = null
    /**
     * Reset at the start of each showRewarded call, so a reward from an earlier ad is never
     * reported for a later one.
     */
    var rewarded: Boolean = false

    init {
        rewarded = false
        loaded = false
        val request = AdRequest.Builder().build()
        // The result arrives asynchronously; a failure sets retryPending, which routes the next
        // showRewarded call to the reload branch.
        RewardedAd.load(
            context, AdManager.getNextRewardId(), request,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd1: RewardedAd) {
                    rewardedAd = rewardedAd1
                    Logger.debug("AdmobReward", "Ad was loaded.")
                    loaded = true
                    retryPending = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Logger.debug("AdmobReward", loadAdError.message)
                    rewardedAd = null
                    retryPending = true
                }
            })
    }

    fun showRewarded(activity: Activity?, callback: RewardCallback?) {
        this.callback = callback
        rewarded = false
        // All three unset means the init load has not answered yet.
        if (!this.loaded && !retryPending && rewardedAd == null) {
            // The first load is still running: poll until it succeeds or fails.
            progressDialog = DialogHelper.showProgressDialog(activity!!)
            val handler = Handler(Looper.getMainLooper())

            // Checks every 500 ms: it shows the ad once the init load sets rewardedAd, or stops
            // and reports failure once a failed load sets retryPending.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (rewardedAd != null) {
                        setFullScreenCallback(callback)
                        rewardedAd?.show(activity, this@RewardedAdManager)
                        AppClass.prefs().put(PrefKeys.isLoaded, true)
                        // Clears every pending post on this handler, ending the polling loop.
                        handler.removeCallbacksAndMessages(null)
                    } else {
                        if (retryPending) {
                            handler.removeCallbacksAndMessages(null)
                            progressDialog?.dismiss()
                            callback?.onAdFailed()
                        } else {
                            handler.postDelayed(this, 500)
                        }
                    }
                }
            }, 500)
            return
        } else if (retryPending) {
            // The previous load failed or the ad was used: load again and show it.
            progressDialog = DialogHelper.showProgressDialog(activity!!)
            val request = AdRequest.Builder().build()
            // The ad is shown straight from the load callback; the dialog is closed by
            // RewardedFullScreenCallback once the ad appears.
            RewardedAd.load(
                context, AdManager.getNextRewardId(), request,
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(rewardedAd1: RewardedAd) {
                        rewardedAd = rewardedAd1
                        loaded = true
                        setFullScreenCallback(callback)
                        if (rewardedAd != null) {
                            rewardedAd?.show(activity, this@RewardedAdManager)
                            AppClass.prefs().put(PrefKeys.isLoaded, true)
                        }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        rewardedAd = null
                        retryPending = true
                        callback?.onAdFailed()
                        if (progressDialog != null && progressDialog!!.isShowing()) {
                            progressDialog!!.dismiss()
                        }
                    }
                })
        } else {
            // Reached when an ad is held and not yet used; no progress dialog is shown, and
            // nothing happens when callback is null.
            if (callback != null) {
                setFullScreenCallback(callback)
                if (rewardedAd != null) {
                    rewardedAd?.show(activity!!, this)
                    AppClass.prefs().put(
                        PrefKeys.isLoaded, true
                    )
                }
            }
        }
    }

    fun setFullScreenCallback(callback: RewardCallback?) {
        // Requires rewardedAd to be non-null; the new callback replaces any earlier one on the
        // same ad.
        rewardedAd!!.fullScreenContentCallback =
            RewardedFullScreenCallback(callback, this)
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        this.rewarded = true
    }
}
