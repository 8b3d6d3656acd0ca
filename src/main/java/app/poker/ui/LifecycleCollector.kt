/*
 * Collects a flow while the owner is at least in the given state, cancelling below it and
 * restarting collection on each return.
 */
package app.poker.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> lifecycleCollector(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<T>,
    block: suspend (T) -> Unit
) {
    val lifecycle = lifecycleOwner.lifecycle

    lifecycle.repeatOnLifecycle(minState) {
        flow.collect { value ->
            block(value)
        }
    }
}
