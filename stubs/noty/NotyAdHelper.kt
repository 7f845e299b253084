// Stand-in for the maker's noty promo helper (noty.NotyAdHelper) behind app.util.NotyManager, which
// is not published. Like the ad SDK stand-ins, it loads nothing and shows nothing.
package noty

import android.content.Context
import androidx.activity.ComponentActivity

class NotyAdHelper {
    fun loadNoty(context: Context) {
    }

    fun showNoty(activity: ComponentActivity) {
    }
}
