/*
 * Reports how a rewarded ad ended, or that it failed.
 */
package reward

interface RewardCallback {
    fun onClosed(rewarded: Boolean)
    fun onAdFailed()
}
