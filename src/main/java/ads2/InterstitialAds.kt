/*
 * Keeps one Unity interstitial placement preloaded and shows it on request, reporting the outcome
 * through an AdCallback. Construction marks the ad not ready and starts a load, and a successful
 * load sets the ready flag that show() checks. When the ad is ready, show() displays it at once.
 * Otherwise show() opens a progress dialog and loads, and on success it calls itself again, this
 * time taking the ready branch, which closes the dialog. After a completed or failed show, and
 * after a failed load on request, another load starts so that the next call can show without
 * waiting.
 */
package ads2

import ads3.AdManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import app.util.DialogHelper
import app.util.Logger
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import callback.AdCallback

class InterstitialAds(context: Context) {

    private var loadFailed = false
    private var ready = false
    /**
     * Holds the progress dialog that show() opens while it waits for a load on request; it stays
     * null until the first such wait.
     */
    private var loadingDialog: Dialog? = null

    init {
        setReady(false)
        load()
    }

    fun load() {
        UnityAds.load(AdManager.getUnityInterId(),
            object : IUnityAdsLoadListener {
                override fun onUnityAdsAdLoaded(placementId: String?) {
                    setReady(true)
                    setLoadFailed(false)
                }

                override fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?) {
                    setLoadFailed(true)
                    Logger.error("UnityInter", "onUnityAdsFailedToLoad: ${error}")
                }

            })
    }

    fun show(activity: Activity, aanilistner: AdCallback) {
        if (ready) {
            if (loadingDialog != null && loadingDialog!!.isShowing)
                loadingDialog?.dismiss()
            // A placement shows once, so the next show loads first.
            setReady(false)
            UnityAds.show(activity, AdManager.getUnityInterId(),
                UnityAdsShowOptions(),
                InterstitialShowListener(aanilistner, this)
            )
        } else {
            loadingDialog = DialogHelper.showProgressDialog(activity)
            UnityAds.load(AdManager.getUnityInterId(),
                object : IUnityAdsLoadListener {
                    override fun onUnityAdsAdLoaded(placementId: String?) {
                        setReady(true)
                        setLoadFailed(false)
                        // Calling show() again with ready now true takes the first branch, which
                        // dismisses the dialog opened above.
                        show(activity, aanilistner)
                    }

                    override fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?) {
                        if (loadingDialog != null && loadingDialog!!.isShowing)
                            loadingDialog?.dismiss()
                        setLoadFailed(true)
                        // The caller learns of the failure at once, while load() tries again in
                        // the background for a later show.
                        aanilistner.onFailure()
                        load()
                        Logger.error("UnityInter", "onUnityAdsFailedToLoad: ${error}")
                    }

                })
        }
    }

    fun setLoadFailed(loadFailed: Boolean) {
        this.loadFailed = loadFailed
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    private class InterstitialShowListener(
        private val callback: AdCallback,
        private val interstitialAds: InterstitialAds
    ) :
        IUnityAdsShowListener {
        override fun onUnityAdsShowStart(placementId: String?) {}

        override fun onUnityAdsShowClick(placementId: String?) {}

        /**
         * Any completion state counts as success here.
         */
        override fun onUnityAdsShowComplete(placementId: String?, state: UnityAds.UnityAdsShowCompletionState?) {
            callback.onSuccess()
            interstitialAds.load()
        }

        override fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?) {
            callback.onFailure()
            interstitialAds.load()
        }

    }
}
