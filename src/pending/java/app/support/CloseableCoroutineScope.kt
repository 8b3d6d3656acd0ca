package app.support

import Ea.g_2
import Jc.w_2
import Vb.G_2

/**
 * Coroutine scope that cancels its context when closed.
 */
class CloseableCoroutineScope(override val coroutineContext: g_2) : AutoCloseable, G_2 {
    /**
     * Cancels the whole context with no cause, so every child coroutine started in this scope
     * stops.
     */
    override fun close() = w_2.c(coroutineContext, null)
}
