package app.table.flow

import android.util.SparseArray
import app.poker.ui.Event
import app.table.animation.SharedInstanceHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns every emitted array into a new event; the array contents are not used.
 */
class SparseArrayFlowMapper (private val upstream: FlowCollector<Event<SharedInstanceHolder>>): FlowCollector<SparseArray<*>?> {
    override suspend fun emit(sparseArray: SparseArray<*>?) {
        // A null or empty array still produces an event.
        upstream.emit(Event(SharedInstanceHolder.INSTANCE))
    }

}
