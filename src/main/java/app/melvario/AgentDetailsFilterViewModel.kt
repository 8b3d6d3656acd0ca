/*
 * Keeps an editable copy of the agent members filter and turns it into four Boolean streams that
 * tell the filter screen which option is selected. Each stream is a small Flow whose collect
 * subscribes to filterState through a collector that maps every emitted filter to one Boolean.
 * Three of them compare sortedBy with one MembersOrder value, and the fourth reads
 * isOnlineFilterEnabled. All four are shared in viewModelScope, so a new value placed in
 * filterState reaches every active observer.
 */
package app.melvario

import androidx.lifecycle.viewModelScope
import app.repo.FilterRepository
import app.repo.MelvaRioListFilter
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import io.brivalia.client.repo.MembersOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class AgentDetailsFilterViewModel(
    @JvmField val filterRepository: FilterRepository
) : CommonViewModel() {

    /**
     * Seeded once from the repository's value at construction, so later repository changes do not
     * reach this copy unless they are written into filterState.
     */
    @JvmField val filterState = MutableStateFlow(filterRepository.agentMembersFilter.value)

    /**
     * Because sortedBy holds a single value, at most one of rating, rake and hands is true at a
     * time, and all three are false for any other ordering.
     */
    @JvmField val ratingSelected = shareInWhileSubscribed(viewModelScope, RatingFilterFlow(filterState))
    @JvmField val rakeSelected = shareInWhileSubscribed(viewModelScope, RakeFilterFlow(filterState))
    @JvmField val handsSelected = shareInWhileSubscribed(viewModelScope, HandsFilterFlow(filterState))
    @JvmField val flagSelected = shareInWhileSubscribed(viewModelScope, FlagFilterFlow(filterState))

    private class RatingFilterFlow(
        private val input: MutableStateFlow<MelvaRioListFilter>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // This wraps the downstream collector instead of using map, and it never completes
            // because a StateFlow never finishes.
            input.collect(RatingFilterCollector(collector))
        }
    }

    private class RatingFilterCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<MelvaRioListFilter> {
        override suspend fun emit(value: MelvaRioListFilter) {
            // No duplicate filtering happens here, so a change from RAKE to HANDS makes this
            // stream emit false a second time.
            collector.emit(value.sortedBy == MembersOrder.RATING)
        }
    }

    private class RakeFilterFlow(
        private val input: MutableStateFlow<MelvaRioListFilter>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            input.collect(RakeFilterCollector(collector))
        }
    }

    private class RakeFilterCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<MelvaRioListFilter> {
        override suspend fun emit(value: MelvaRioListFilter) {
            collector.emit(value.sortedBy == MembersOrder.RAKE)
        }
    }

    private class HandsFilterFlow(
        private val input: MutableStateFlow<MelvaRioListFilter>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            input.collect(HandsFilterCollector(collector))
        }
    }

    private class HandsFilterCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<MelvaRioListFilter> {
        override suspend fun emit(value: MelvaRioListFilter) {
            collector.emit(value.sortedBy == MembersOrder.HANDS)
        }
    }


    private class FlagFilterFlow(
        private val input: MutableStateFlow<MelvaRioListFilter>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            input.collect(FlagFilterCollector(collector))
        }
    }

    private class FlagFilterCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<MelvaRioListFilter> {
        override suspend fun emit(value: MelvaRioListFilter) {
            // This one is independent of sortedBy, so it can be true together with any of the
            // other three.
            collector.emit(value.isOnlineFilterEnabled)
        }
    }
}
