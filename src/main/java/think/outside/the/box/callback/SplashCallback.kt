/*
 * Called when the splash step succeeds, and it has no failure path.
 */
package think.outside.the.box.callback

interface SplashCallback {
    fun onSuccess()
}
