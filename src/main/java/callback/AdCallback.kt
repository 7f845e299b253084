/*
 * Reports an ad operation's outcome through onSuccess or onFailure.
 */
package callback

interface AdCallback {
    fun onSuccess()
    fun onFailure()
}
