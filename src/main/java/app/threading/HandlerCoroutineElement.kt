/*
 * Dispatch and delay both read a false from the handler's post as a quit looper and pass the work
 * to rejected.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutines on the thread of [handler]'s looper: blocks and delayed resumes are posted to
 * the handler. The [immediate] form runs a block at once when it is already on that thread.
 */
@OptIn(InternalCoroutinesApi::class)
class HandlerCoroutineElement(
    private val handler: Handler,
    private val invokeImmediately: Boolean = false
) : BaseCoroutineElement() {

    /**
     * Created on first use; an immediate element is its own immediate.
     */
    override val immediate: HandlerCoroutineElement by lazy {
        if (invokeImmediately) this else HandlerCoroutineElement(handler, true)
    }

    /**
     * A plain element always dispatches; an immediate one dispatches only off the handler's
     * thread, so a call already on it runs inline.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!handler.post(block)) rejected(context, block)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        // postDelayed adds the delay to the current uptime, so Long.MAX_VALUE would overflow to a
        // past time and run at once; half of it stays positive.
        if (handler.postDelayed(resume, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))) {
            continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
        } else {
            rejected(continuation.context, resume)
        }
    }

    /** A looper that has quit takes no more posts: the coroutine is cancelled and ends elsewhere. */
    private fun rejected(context: CoroutineContext, block: Runnable) {
        context.cancel(CancellationException("The looper of $handler has quit"))
        // Running the block on IO lets the cancelled coroutine unwind rather than never resuming.
        Dispatchers.IO.dispatch(context, block)
    }
}
