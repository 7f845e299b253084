/*
 * Receives a VIEW link, takes a package name from its path and, if that package has a launch
 * intent, opens the route list. onCreate and onNewIntent both pass the intent to handleIntent.
 * Every path through handleIntent ends with finishAffinity, so this screen closes after handling a
 * link.
 */
package gps.maplocator.routeplanner.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import gps.maplocator.routeplanner.route.RouteList
import java.net.URLDecoder

class ForwardGpsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        handleIntent(intent)
    }



    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleIntent(it) }
    }
    // The second path segment of the link names a package; if it is installed, the route list opens.
    private fun handleIntent(intent: Intent): Boolean {
        var link: String = ""
        if (intent.action == Intent.ACTION_VIEW) {
            val appLinkData = intent.data
            try {
                val path = appLinkData?.path ?: ""
                link = URLDecoder.decode(path, "utf-8")
                // Splitting a path such as "/a.b/c" gives ["", "a.b", "c"], so index 1 is the
                // first segment. A path without a segment throws, and the catch turns that into a
                // toast.
                link = link.split("/", ignoreCase = false, limit = 0)[1]
                Log.e("decode", path + " :redirect: " + link)

                val launchIntent = getPackageManager().getLaunchIntentForPackage(link)
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchIntent.setPackage(null)
                    startActivity(Intent(this, RouteList::class.java))
                }
                finishAffinity()

                return true
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "Launcher Failed", Toast.LENGTH_SHORT).show()
            }
        }
        finishAffinity()
        return false
    }


}
