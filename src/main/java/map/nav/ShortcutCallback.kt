/*
 * Lets a caller react once a pin request has been accepted.
 */
package map.nav

/**
 * Told when the home-screen shortcut request has been handed to the launcher.
 */
interface ShortcutCallback {
    /**
     * The empty default lets an implementer ignore the event.
     */
    fun onCreated() {}
}
