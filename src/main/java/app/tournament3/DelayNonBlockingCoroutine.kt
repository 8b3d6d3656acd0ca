package app.tournament3

import kotlinx.coroutines.delay

/**
 * Waits five seconds without blocking the thread, then runs the given callback.
 */
suspend fun delayNonBlocking(callback: () -> Unit) {
    // delay suspends only this coroutine, so the thread stays free; cancelling during the wait
    // means the callback never runs.
    delay(5000L)
    callback()
}
