package app.base

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import ads.AdUtils
import think.outside.the.box.callback.AdsCallback

/**
 * Fragment base of the wonder-place pages: a screen opens after the interstitial closes.
 */
open class BaseFragment : Fragment() {
    fun launchActivity(activity: Activity, intent: Intent) {
        AdUtils.showInterstitial(activity, false, object : AdsCallback {
            override fun onClose(isSuccess: Boolean) {
                activity.startActivity(intent)
            }
        })
    }
}
