/*
 * Callbacks for the stages of an interstitial, showing, failed and dismissed, with no arguments.
 */
package listener

interface InterstitialCallback {
    fun onAdShowing()
    fun onAdFailed()
    fun onAdDismissed()
}
