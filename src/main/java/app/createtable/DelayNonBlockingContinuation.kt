/*
 * Waits five seconds without blocking the thread, then runs the held callback.
 */
package app.createtable

import kotlinx.coroutines.delay

class DelayNonBlockingContinuation(
    private val action: DelayedCallback,
) {
    suspend operator fun invoke() {
        delay(5000)
        action()
    }
}
