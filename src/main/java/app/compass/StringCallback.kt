/*
 * A one-method callback that hands a single string to its implementer.
 */
package app.compass

interface StringCallback {
    fun onMessage(string: String)
}
