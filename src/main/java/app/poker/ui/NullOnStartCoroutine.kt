/*
 * Emits null first, then every upstream value, giving collectors an immediate starting value.
 */
package app.poker.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun nullOnStart(
    downstream: FlowCollector<Any?>,
    upstream: Flow<Any?>
) {
    downstream.emit(null)

    downstream.emitAll(
        upstream
    )
}
