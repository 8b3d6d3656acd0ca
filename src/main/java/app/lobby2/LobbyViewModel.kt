/*
 * Derives lobby screen values from loading flags, page lists, member roles, and club or tournament
 * state. The combiner classes are stateless suspend operators that turn their inputs into a
 * Boolean or a page number, so they can serve as transform steps for combined flows. The flow
 * classes wrap an upstream flow and collect it through a nested collector. That collector maps or
 * filters each value before passing it downstream. No class holds mutable state, so none of them
 * depends on call order.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import app.clubs2.ClubInfo
import app.lobby3.LobbyItem
import app.shareable.ClubFlow
import app.repo.MelvarioRepo
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.repo.ClubMemberRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import tournament.AbstractTournamentLifecycleState

class ArrowsVisibleCombiner {
    /**
     * True only when the carousel is loading and pages exist; every other pair of inputs yields
     * false.
     */
    suspend operator fun invoke(hasPages: Boolean, isCarouselLoading: Boolean): Boolean {
        var result: Any?
        if (isCarouselLoading && hasPages) {
            result = java.lang.Boolean.TRUE
        } else {
            result = java.lang.Boolean.FALSE
        }
        return result as Boolean
    }
}

class RoleBadgeVisibleCombiner {
    suspend operator fun invoke(role: ClubMemberRole, hasSuspendedAccount: Boolean): Boolean {
        var result: Any?
        if (role !== ClubMemberRole.NONE && !hasSuspendedAccount) {
            result = java.lang.Boolean.TRUE
        } else {
            result = java.lang.Boolean.FALSE
        }
        return result as Boolean
    }
}

class TablesVisibleCombiner {
    suspend operator fun invoke(isCarouselLoading: Boolean, gamePages: List<LobbyItem>): Boolean {
        var result: Any?
        if (!isCarouselLoading && !gamePages.isEmpty()) {
            result = java.lang.Boolean.TRUE
        } else {
            result = java.lang.Boolean.FALSE
        }
        return result as Boolean
    }
}

class EmptyListNotificationCombiner {
    suspend operator fun invoke(isCarouselLoading: Boolean, gamePages: List<LobbyItem>): Boolean {
        var result: Any?
        if (!isCarouselLoading && gamePages.isEmpty()) {
            result = java.lang.Boolean.TRUE
        } else {
            result = java.lang.Boolean.FALSE
        }
        return result as Boolean
    }
}

class GamesCountVisibleCombiner {
    suspend operator fun invoke(gamePages: List<LobbyItem>, isCarouselLoading: Boolean): Boolean {
        var result: Any?
        if (!isCarouselLoading && !gamePages.isEmpty()) {
            result = java.lang.Boolean.TRUE
        } else {
            result = java.lang.Boolean.FALSE
        }
        return result as Boolean
    }
}

class DisplayedPageCombiner {
    // Clamps the index into the page range and returns it as a 1-based page number.
    suspend operator fun invoke(currentIndex: Int, gamePages: List<LobbyItem>): Int {
        var safeIndex = currentIndex
        val quickLimit = gamePages.size - 1
        // The upper clamp runs first, so an empty list, whose limit is -1, is pulled back up to 0
        // by the next check and yields page 1. With three pages and index 7, the limit is 2 and
        // the result is 3.
        if (safeIndex > quickLimit) {
            safeIndex = quickLimit
        }
        if (safeIndex < 0) {
            safeIndex = 0
        }
        return safeIndex + 1
    }
}

class FilterVisibleFlow {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // Emits a single false and returns, so the filter stays hidden.
        collector.emit(false)
    }
}

class ClubSuspendedFlow(private val clubFlow: ClubFlow) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        clubFlow.collect(ClubSuspendedMapper(collector))
    }
    class ClubSuspendedMapper(private val collector: FlowCollector<Boolean>) : FlowCollector<ClubInfo?> {
        override suspend fun emit(club: ClubInfo?) {
            // A null club counts as not suspended.
            val isSuspended = club?.isSuspended ?: false
            collector.emit(isSuspended)
        }
    }
}

class SpecialFilterFlow(private val viewModelScope: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val emitter = SpecialFilterEmitter(collector)
        viewModelScope.collect(emitter)
    }
    class SpecialFilterEmitter(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // False values are dropped, so downstream only ever receives true.
            if (value) {
                collector.emit(value)
            }
        }
    }
}

class SpecialFlatMapLatest(private val melvarioRepo: MelvarioRepo) {
    suspend fun invoke(collector: FlowCollector<ClubMemberRole>, filter: Area) {
        val clubId = filter.clubId
        // Forwards every role emitted by the repository flow for the filter's club, passing null
        // as the second argument, until that flow completes.
        collector.emitAll(melvarioRepo.memberRole(clubId, null as? String))
    }
}

class CarouselSkeletonDelay {
    suspend fun invoke(isLoading: Boolean) {
        // Suspends for 500 ms only while loading; otherwise it returns at once.
        if (isLoading) {
            val duration = 500L
            kotlinx.coroutines.delay(duration)
        }
    }
}

class TournamentAddressFlow(private val flows: Array<Flow<*>>, private val metas: List<TournamentAddress>) : Flow<List<TournamentAddress>> {
    override suspend fun collect(collector: FlowCollector<List<TournamentAddress>>) {
        val lowType = BooleanArrayFactory(flows)
        // Every flow in the array must emit Boolean values, since the cast is unchecked. Each
        // combination of their latest values goes, together with metas, to
        // DeadTournamentAddressCombiner, and its output is re-emitted to the collector.
        @Suppress("UNCHECKED_CAST")
        collector.emitAll(combineTransform((flows as Array<Flow<Boolean>>).asList(), DeadTournamentAddressCombiner(metas)))
    }
}

class DeadTournamentFlow(private val viewModelScope: Flow<List<AbstractTournamentLifecycleState>?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        viewModelScope.collect(DeadTournamentMapper(collector))
    }
    // Emits true when any of the states is of a class listed in LobbyViewModel.acceptableStates.
    class DeadTournamentMapper(private val collector: FlowCollector<Boolean>) : FlowCollector<List<AbstractTournamentLifecycleState>?> {
        override suspend fun emit(states: List<AbstractTournamentLifecycleState>?) {
            // A null list leaves no classes to match, so it emits false.
            val stateClasses = if (states != null) {
                states.map { it::class }
            } else {
                null
            }
            val contains = if (stateClasses != null && LobbyViewModel.acceptableStates.any { stateClasses!!.contains(it) }) {
                1
            } else {
                0
            }
            collector.emit(contains != 0)
        }
    }
}

class LastViewedPageIndex {
    suspend operator fun invoke(gamePages: List<LobbyItem>, lastViewedGameId: String?): Int? {
        // Returns null when there are no pages or no remembered id.
        if (gamePages.isEmpty() || lastViewedGameId == null) {
            return null
        }
        val gameIds = gamePages.map {
            it.itemId
        }
        // indexOf gives -1 for an id not in the list, which the check below maps to 0, the first
        // page.
        var index = gameIds.indexOf(lastViewedGameId)
        if (index <= 0) {
            index = 0
        }
        return index
    }
}
