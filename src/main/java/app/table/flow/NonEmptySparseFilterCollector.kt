/*
 * Forwards a SparseArray downstream only when it holds at least one entry, so empty arrays are
 * dropped rather than emitted.
 */
package app.table.flow

import android.util.SparseArray
import kotlinx.coroutines.flow.FlowCollector

class NonEmptySparseFilterCollector(private val collector: FlowCollector<SparseArray<Any>>) :
    FlowCollector<SparseArray<Any>> {
    override suspend fun emit(value: SparseArray<Any>) {
        if (value.size() != 0) collector.emit(value)
    }
}
