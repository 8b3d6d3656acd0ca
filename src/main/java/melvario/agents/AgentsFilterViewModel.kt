/*
 * Derives three boolean sort flags for the agents filter dialog from orderState, a local
 * MutableStateFlow copy of the repository's filter. Each private Flow class wraps orderState. On
 * collect, it hands orderState a wrapping collector, which maps every filter value to whether its
 * sortedBy equals one fixed AgentsOrder. The view model exposes each mapped flow through
 * viewModelScope.shareInWhileSubscribed.
 */
package melvario.agents

import androidx.lifecycle.viewModelScope
import app.repo.MelvaRioAgentsFilter
import app.repo.FilterRepository
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import io.brivalia.client.repo.AgentsOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class MelvaRioAgentsFilterDialogViewModel(
    val filterRepository: FilterRepository
) : CommonViewModel() {

    // Local copy of the filter, seeded with the repository's current value
    val orderState = MutableStateFlow(filterRepository.agentsFilter.value)

    // Each flag tells whether the filter is currently sorted by that order
    val sortedByMemberCount = viewModelScope.shareInWhileSubscribed(MemberCountFlow(orderState))

    /**
     * For any single filter value, at most one of the three flags is true, because sortedBy is
     * compared against three distinct orders.
     */
    val sortedByRake = viewModelScope.shareInWhileSubscribed(RakeFlow(orderState))

    val sortedByHands = viewModelScope.shareInWhileSubscribed(HandsFlow(orderState))

    private class MemberCountFlow(private val orderState: Flow<MelvaRioAgentsFilter>) :
        Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Each collect subscribes to orderState anew, so this flow is cold and does no work
            // until shared downstream.
            orderState.collect(MemberCountFlowCollector(collector))
        }

        private class MemberCountFlowCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<MelvaRioAgentsFilter> {
            override suspend fun emit(value: MelvaRioAgentsFilter) {
                // A filter with sortedBy RAKE emits false here. A StateFlow skips equal
                // consecutive filters, but two different filters with the same sortedBy still emit
                // the same boolean twice.
                collector.emit(value.sortedBy == AgentsOrder.AGENT_MEMBER_COUNT)
            }
        }
    }

    private class RakeFlow(private val orderState: Flow<MelvaRioAgentsFilter>) :
        Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            orderState.collect(RakeFlowCollector(collector))
        }

        private class RakeFlowCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<MelvaRioAgentsFilter> {
            override suspend fun emit(value: MelvaRioAgentsFilter) {
                collector.emit(value.sortedBy == AgentsOrder.RAKE)
            }
        }
    }

    /**
     * This class has the same structure as MemberCountFlow and RakeFlow, and only the compared
     * order differs.
     */
    private class HandsFlow(private val orderState: Flow<MelvaRioAgentsFilter>) :
        Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            orderState.collect(HandsFlowCollector(collector))
        }

        private class HandsFlowCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<MelvaRioAgentsFilter> {
            override suspend fun emit(value: MelvaRioAgentsFilter) {
                collector.emit(value.sortedBy == AgentsOrder.HANDS)
            }
        }
    }
}
