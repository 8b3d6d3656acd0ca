/*
 * Turns each indexed Boolean from the switching source into a visibility that wraps an event. It
 * does this by casting the source to a flow of indexed values and wrapping the downstream
 * collector.
 */
package app.lobby2

import app.poker.ui.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each indexed flag to a [Visibility] whose event tells whether the index is non-zero.
 */
internal class TableVisibilityFlow(
    private val source: SwitchingFlowCollector
) : Flow<Visibility> {
    override suspend fun collect(collector: FlowCollector<Visibility>) {
        (source as Flow<IndexedValue<Any?>>).collect(TableVisibilityCollector(collector))
    }

    private class TableVisibilityCollector(
        private val upstream: FlowCollector<Visibility>
    ) : FlowCollector<IndexedValue<Any?>> {
        override suspend fun emit(value: IndexedValue<Any?>) {
            val isPole2 = value.index != 0
            // The value must be a non-null Boolean or the cast throws; for example, index 0 with
            // true emits Visible(Event(false)).
            val isLandscape = value.value as Boolean
            val visibility = if (isLandscape) {
                Visibility.Visible(Event(isPole2))
            } else {
                Visibility.Invisible(Event(isPole2))
            }
            upstream.emit(visibility)
        }
    }
}
