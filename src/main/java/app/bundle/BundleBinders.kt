/*
 * Forwards a nullable binder into a bundle under a key.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

object BundleBinders {
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
