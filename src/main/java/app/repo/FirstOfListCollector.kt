/*
 * Forwards each received list's first element downstream, or null for an empty list.
 */
package app.repo

import kotlinx.coroutines.flow.FlowCollector

class FirstOfListCollector<T>(private val downstream: FlowCollector<T?>) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        downstream.emit(value.firstOrNull())
    }
}
