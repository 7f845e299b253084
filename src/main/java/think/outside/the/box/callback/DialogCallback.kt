/*
 * Called once a library dialog has finished, as the feedback entry relies on.
 */
package think.outside.the.box.callback

interface DialogCallback {
    fun onFinish()
}
