/*
 * Reports a rewarded ad's end: whether the reward was earned and whether no ad was found.
 */
package think.outside.the.box.callback

interface RewardAdsCallback {
    fun onClose(rewardEarned: Boolean, adNotFound: Boolean)
}
