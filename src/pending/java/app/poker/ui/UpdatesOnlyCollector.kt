package app.poker.ui

import io.brivalia.client.ui.table.ActionValues.ActionValueMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.s_2

/**
 * Collects only updates, i.e. items of the given flow whose keys were not present in the previously emitted list.
 * The first emitted list is not forwarded.
 */
class UpdatesOnlyCollector<T>(private val flow: s_2<Iterable<T>>) {

    suspend fun collectUpdates(collector: FlowCollector<Iterable<T>>) {
        UpdatesOnlyEmitter(mutableSetOf(), collector).let { report ->
            flow.collect(report)
        }
    }

    class UpdatesOnlyEmitter<T>(private val knownItems: MutableSet<Any?>, private val downstream: FlowCollector<Iterable<T>>): FlowCollector<Iterable<T>> {
        private var first = true
        override suspend fun emit(items: Iterable<T>) {
            // Items are compared by the key that ActionValueMapper gives them
            val keys = items.map { ActionValueMapper(it) }
            // Items whose key was already seen in an earlier emission are dropped, so only newly
            // appearing keys count as updates.
            val updates = items.filterNot { knownItems.contains(ActionValueMapper(it)) }

            // Keys absent from this list are forgotten, so an item that disappears and later
            // returns is reported again.
            knownItems.retainAll(keys)
            knownItems.addAll(updates.map { ActionValueMapper(it) })

            // The first list only seeds the known keys; forwarding it would report every initial
            // item as an update.
            if (first) {
                first = false
            } else {
                downstream.emit(updates)
            }
        }
    }

}
