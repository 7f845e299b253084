/*
 * Single callback run when the feedback flow is done; it carries no result.
 */
package map.nav

/** Told when the feedback dialog closes. */
interface FeedbackListener {
    fun onDone()
}
