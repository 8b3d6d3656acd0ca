/*
 * Forwards only whether each incoming sparse array is present, emitting true for non-null and
 * false for null.
 */
package app.table.flow

import android.util.SparseArray
import kotlinx.coroutines.flow.FlowCollector

class NonNullMapper constructor(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<SparseArray<String>?> {
    override suspend fun emit(value: SparseArray<String>?) {
        downstream.emit(value != null)
    }

}
