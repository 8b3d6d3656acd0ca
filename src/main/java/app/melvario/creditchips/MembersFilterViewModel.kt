/*
 * Keeps an editable copy of the members list filter, taken once from the repository, and derives
 * four Boolean flows from it. Three of them report whether the current sort order is RATING, RAKE
 * or HANDS, and the fourth mirrors the online-filter flag. Each flow is a hand-written Flow whose
 * collect wraps the downstream collector in a small mapping collector and subscribes to
 * filterState. Setting filterState is the only way these flows change, and each one is shared
 * through shareInWhileSubscribed in viewModelScope.
 */
package app.melvario.creditchips

import androidx.lifecycle.viewModelScope
import app.repo.FilterRepository
import app.repo.MelvaRioListFilter
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import io.brivalia.client.repo.MembersOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class MembersFilterViewModel(@JvmField val filterRepository: FilterRepository) : CommonViewModel() {

    /**
     * The value is a snapshot of filterRepository.membersFilter at construction, so later changes
     * in the repository reach these flows only if something assigns them here.
     */
    @JvmField
    val filterState = MutableStateFlow(filterRepository.membersFilter.value)

    /**
     * filterState skips a value equal to the previous one, but two different filters that both
     * sort by RATING still make this flow emit true twice in a row.
     */
    @JvmField
    val ratingFlow = RatingFilterFlow(filterState).shareInWhileSubscribed(viewModelScope)

    @JvmField
    val rakeFlow = RakeFilterFlow(filterState).shareInWhileSubscribed(viewModelScope)

    @JvmField
    val handsFlow = HandsFilterFlow(filterState).shareInWhileSubscribed(viewModelScope)

    @JvmField
    val enabledFlow = EnabledFilterFlow(filterState).shareInWhileSubscribed(viewModelScope)

    /**
     * No work happens until collect is called, and every emitted filter is mapped to a Boolean
     * right away, with no buffering.
     */
    class RatingFilterFlow(
        private val upstream: Flow<MelvaRioListFilter>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(RatingFilterCollector(collector))
        }

        // A downstream emit suspends, so a slow collector also holds up the upstream filterState
        // collection.
        class RatingFilterCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<MelvaRioListFilter> {
            /**
             * For a filter with sortedBy == RAKE this emits false, while the RakeFilterFlow
             * collecting the same filter emits true.
             */
            override suspend fun emit(value: MelvaRioListFilter) {
                downstream.emit(value.sortedBy == MembersOrder.RATING)
            }
        }
    }

    /**
     * This is the same mapping as RatingFilterFlow, but it tests for MembersOrder.RAKE.
     */
    class RakeFilterFlow(
        private val upstream: Flow<MelvaRioListFilter>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(RakeFilterCollector(collector))
        }

        class RakeFilterCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<MelvaRioListFilter> {
            override suspend fun emit(value: MelvaRioListFilter) {
                downstream.emit(value.sortedBy == MembersOrder.RAKE)
            }
        }
    }

    /**
     * This is the same mapping as RatingFilterFlow, but it tests for MembersOrder.HANDS.
     */
    class HandsFilterFlow(
        private val upstream: Flow<MelvaRioListFilter>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(HandsFilterCollector(collector))
        }

        class HandsFilterCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<MelvaRioListFilter> {
            override suspend fun emit(value: MelvaRioListFilter) {
                downstream.emit(value.sortedBy == MembersOrder.HANDS)
            }
        }
    }

    /**
     * Unlike the three sort flows, this one ignores sortedBy entirely.
     */
    class EnabledFilterFlow(
        private val upstream: Flow<MelvaRioListFilter>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(EnabledFilterCollector(collector))
        }

        class EnabledFilterCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<MelvaRioListFilter> {
            /**
             * The flag is passed on unchanged, so any change to sortedBy alone makes this flow
             * emit the same Boolean again.
             */
            override suspend fun emit(value: MelvaRioListFilter) {
                downstream.emit(value.isOnlineFilterEnabled)
            }
        }
    }
}
