/*
 * Maps each emitted member list to a flag saying whether there is nothing in it.
 */
package app.cashier

import app.club.members.MemberListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoItemsFlowCollector(
    private val source: Flow<List<MemberListItem>?>
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(NoItemsMapper(collector))
    }

    private class NoItemsMapper(
        private val downstream: FlowCollector<Boolean?>
    ) : FlowCollector<List<MemberListItem>?> {
        override suspend fun emit(value: List<MemberListItem>?) {
            // Null and empty lists both give true; only a list with at least one item gives false.
            downstream.emit(value?.isNotEmpty()?.not() ?: true)
        }
    }
}
