/*
 * Logging helpers that write only when AdUtils.isDebug or AdManager.isTemplateOn() is true. Each
 * tag is prefixed with "ThinkBox -> ", and exceptions go to printStackTrace rather than Log.
 */
package app.util

import ads.AdUtils
import ads3.AdManager
import android.util.Log

object Logger {
    @JvmStatic
    fun debug(tag: String, msg: String) {
        if (AdUtils.isDebug || AdManager.isTemplateOn()) {
            Log.d("ThinkBox -> $tag", msg)
        }
    }

    @JvmStatic
    fun printException(throwable: Throwable) {
        if (AdUtils.isDebug || AdManager.isTemplateOn()) {
            throwable.printStackTrace()
        }
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        if (AdUtils.isDebug || AdManager.isTemplateOn()) {
            Log.e("ThinkBox -> $tag", msg)
        }
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        if (AdUtils.isDebug || AdManager.isTemplateOn()) {
            Log.i("ThinkBox -> $tag", msg)
        }
    }
}
