/*
 * Suspends for 300 milliseconds when highlighted, otherwise returns at once without suspending.
 */
package app.lobby2

suspend fun HighlightDelay(highlighted: Boolean): Unit = if (highlighted) {
    kotlinx.coroutines.delay(300L)
} else Unit
