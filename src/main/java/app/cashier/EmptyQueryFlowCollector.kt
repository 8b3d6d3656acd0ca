/*
 * Turns a stream of member lists into a flag that is true only when a non-null list is empty and
 * the member filter is empty.
 */
package app.cashier

import app.club.members.MemberListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyQueryFlowCollector(
    private val source: Flow<List<MemberListItem>?>,
    private val viewModel: CashierViewModel
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(EmptyQueryMapper(collector, viewModel))
    }

    private class EmptyQueryMapper(
        private val downstream: FlowCollector<Boolean?>,
        private val viewModel: CashierViewModel
    ) : FlowCollector<List<MemberListItem>?> {
        override suspend fun emit(value: List<MemberListItem>?) {
            // A null list gives false, and so does an empty list while the filter holds "ab"; only
            // an empty list with an empty filter gives true.
            val result = value?.isEmpty() == true &&
                    viewModel.memberFilter.value.isEmpty()
            downstream.emit(result)
        }
    }
}
