package app.threading

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {
    @Volatile
    @SuppressLint("StaticFieldLeak")
    private var choreographer: Choreographer? = null


    /**
     * Creates a [Handler] for this looper. When [async] is set, the handler posts asynchronous messages,
     * falling back to a plain handler where the asynchronous constructor is missing.
     */
    private fun Looper.createHandler(async: Boolean): Handler {
        if (!async) return Handler(this)
        // Handler.createAsync is reached by reflection; a failure here throws, and the runCatching
        // around MainDispatcher catches it.
        if (Build.VERSION.SDK_INT >= 28)
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, this) as Handler
        // Below API 28, the (Looper, Callback, Boolean) constructor sets the async flag; if it is
        // absent, a plain synchronous handler is returned.
        val constr = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(this)
        }
        return constr.newInstance(this, null, true)
    }

    /**
     * Null when building the handler or element throws.
     */
    val MainDispatcher: BaseCoroutineElement? = runCatching {
        HandlerCoroutineElement(Looper.getMainLooper().createHandler(true))
    }.getOrNull()
}
