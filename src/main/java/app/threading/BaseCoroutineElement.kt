package app.threading

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Abstract base joining MainCoroutineDispatcher and Delay; MainHandlers.MainDispatcher is typed as this.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class BaseCoroutineElement : MainCoroutineDispatcher(),
    Delay
