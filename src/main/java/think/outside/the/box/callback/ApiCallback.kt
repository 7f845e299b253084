/*
 * Tells a caller whether an API call ended in success.
 */
package think.outside.the.box.callback

interface ApiCallback {
    fun onResponse(isSuccess: Boolean)
}
