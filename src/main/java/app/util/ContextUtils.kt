/*
 * Kotlin extensions that read this app's drawable ids, version code and label, read another
 * package's version code, and detach a view from its parent.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup

/**
 * Resources.getIdentifier returns 0 when no drawable with this name exists in the app's package.
 */
fun Context.getDrawableId(drawableName: String): Int {
    return this.resources.getIdentifier(drawableName, "drawable", this.packageName)
}

/**
 * From API 28 the long version code is narrowed with toInt, which keeps only its low 32 bits;
 * older releases read the Int versionCode field.
 */
val Context.appVersionCode: Int
    get() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return this.packageManager.getPackageInfo(this.packageName, 0).longVersionCode.toInt()
        } else {
            return this.packageManager.getPackageInfo(this.packageName, 0).versionCode
        }
    }

val Context.appName: String
    get() {
            return this.applicationInfo.loadLabel(this.packageManager).toString()
    }

fun PackageManager.getAppVersionCode(packageName : String): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        this.getPackageInfo(packageName, 0).longVersionCode.toInt()
    } else {
        this.getPackageInfo(packageName, 0).versionCode
    }
}

fun View?.removeFromParent() {
    val view = this ?: return
    val parent =
        view.parent as? ViewGroup ?: return
    parent.removeView(view)
}
