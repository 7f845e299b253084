/*
 * Starts the Unity Ads SDK with the game ID from AdManager, in test mode when the app is
 * debuggable. InitListener records the result in initialized. Only after initialization succeeds
 * does it ask AdManager to create the ad loaders, so their first loads start with the SDK ready.
 */
package ads2

import ads3.AdManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.util.Logger
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

object UnityAdsManager {
    private var initialized = false

    fun initialize(context: Context) {
        // FLAG_DEBUGGABLE is set for debug builds, so those builds request test ads.
        val testMode = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        UnityAds.initialize(
            context,
            AdManager.getUnityOpenId(),
            testMode,
            InitListener()
        )
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    private class InitListener : IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
            Logger.error("UnityManager", "onInitializationComplete: ")
            setInitialized(true)
            AdManager.initAdLoaders()
        }

        override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
            Logger.error("UnityManager", "onInitializationFailed: ${message} : ${error?.name}")
            setInitialized(false)
        }
    }
}
