/*
 * A coroutine exception handler that, only on API 26 and 27, finds Thread's
 * getUncaughtExceptionPreHandler by reflection, keeps it only if it is public and static, and
 * caches the result. It then passes the exception to the handler that the method returns.
 */
package app.threading

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passes coroutine exceptions on to the thread's uncaught exception pre-handler on API levels 26 and 27.
 */
internal class ThreadPreHandlerExceptionHandler :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    /**
     * Volatile so a lookup result stored by one thread is seen by the others; two threads racing
     * may both run the lookup and store equivalent results.
     */
    @Volatile
    private var _preHandler: Any? = this

    val preHandler: Method? // Nullable
        get() {
            val current = _preHandler
            // Holds this instance until the lookup has run once
            if (current !== this) return current as Method?
            val method = runCatching {
                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                    .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
            }.getOrNull()
            _preHandler = method
            return method
        }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On other API levels, or when the method or a handler is missing, this returns without
        // doing anything more with the exception.
        if (Build.VERSION.SDK_INT in 26..27) preHandler?.invoke(null)
            ?.let { it as? Thread.UncaughtExceptionHandler }
            ?.uncaughtException(Thread.currentThread(), exception)
    }
}
