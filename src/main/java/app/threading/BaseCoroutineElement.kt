package app.threading

import async.cancel.q0_2
import async.cancel.x1_2

/**
 * Abstract base joining x1_2 and q0_2; MainHandlers.MainDispatcher is typed as this.
 */
internal abstract class BaseCoroutineElement : x1_2(),
    q0_2
