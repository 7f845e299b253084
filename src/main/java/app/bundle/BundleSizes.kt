/*
 * Forwards nullable Size and SizeF values into a bundle under a key, one method per type.
 */
package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object BundleSizes {
    @JvmStatic
    fun putSize(bundle: Bundle, key: String, size: Size?) {
        bundle.putSize(key, size)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, size: SizeF?) {
        bundle.putSizeF(key, size)
    }
}
