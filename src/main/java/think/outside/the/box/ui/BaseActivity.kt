/*
 * Hides system bars in immersive-sticky mode for subclasses. Three flags control it, and they are
 * read only in onWindowFocusChanged, so a change takes effect the next time the window gains
 * focus.
 */
package think.outside.the.box.ui

import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    @set:Keep
    var hideStatusBar = false

    @set:Keep
    var lightTheme = false

    @set:Keep
    var hideNavigation = true

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Flags are reapplied on every focus gain; losing focus leaves the current flags as they
        // are.
        if (hasFocus) {
            if (hideNavigation) {
                // lightTheme is only read here, so it has no effect when hideNavigation is false.
                if (lightTheme) {
                    window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                } else {
                    window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                }
            }
            // This assignment replaces the value set above rather than merging with it, so with
            // both flags true the light status bar flag is dropped.
            if (hideStatusBar) {
                window.decorView.apply {
                    systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                // Set the content to appear under the system bars.
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                // Hide the nav bar and status bar
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN)
                }
            }
        }
    }
}
