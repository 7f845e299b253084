/*
 * Single-method callback that the ad library calls once an ad request ends.
 */
package think.outside.the.box.callback

/** Result of an ad request: true when no ad was shown (no fill, skipped, pro user), false when it was. */
interface AdsCallback {
    fun onClose(isFail: Boolean)
}
