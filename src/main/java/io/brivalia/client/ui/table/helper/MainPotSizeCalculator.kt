/*
 * Turns notifications that a bets animation has ended into a stepped pot-size level for the
 * current hand. notifyBetsAnimationEnded pushes ENDED into a shared event flow, and
 * mainPotSizeFlow counts those events. The count restarts whenever the table state reports a new
 * non-null hand id, and the resulting level is shared with all subscribers.
 */
package io.brivalia.client.ui.table.helper

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import app.poker.model.TableState
import app.support.CloseableCoroutineScope

class MainPotSizeCalculator : TableEventListener {

    /**
     * One slot of extra buffer with DROP_OLDEST lets tryEmit succeed without suspending. With no
     * collector and no replay, an emitted event is simply lost.
     */
    private val eventFlow: MutableSharedFlow<BetsAnimationEvent> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun observeState(scope: CloseableCoroutineScope, tableState: Flow<TableState>) {
    }

    override fun onEvent(tableState: TableState) {
    }

    /**
     * Levels map by count: 0 gives EMPTY, 1 gives SMALL, 2 gives MEDIUM, and 3 or more stay at
     * LARGE through the minOf clamp.
     */
    fun mainPotSizeFlow(scope: CloseableCoroutineScope, tableState: SharedFlow<TableState>): SharedFlow<MainPotSize> {
        // Pot size grows with the finished bets animations
        val potSizeFlow = eventFlow.distinctUntilChanged()
            .scan(0) { count, event -> if (event == BetsAnimationEvent.ENDED) count + 1 else count }
            .map { count -> MainPotSize.entries[minOf(count, MainPotSize.entries.lastIndex)] }

        // Emits once on start and after every finished bets animation
        val animationEndedFlow = eventFlow.distinctUntilChanged()
            .filter { it == BetsAnimationEvent.ENDED }
            .map { }
            .onStart { emit(Unit) }

        // flatMapLatest cancels the previous hand's counting and starts a fresh scan from 0, so
        // each new hand id begins at EMPTY. shareIn starts on the first subscriber and replays the
        // latest level to later ones.
        return tableState
            .map { it.hand?.id }
            .filter { it != null }
            .distinctUntilChanged()
            .flatMapLatest { combine(potSizeFlow, animationEndedFlow) { potSize, _ -> potSize } }
            .onStart { emit(MainPotSize.EMPTY) }
            .shareIn(scope, SharingStarted.Lazily, 1)
    }

    fun notifyBetsAnimationEnded() {
        eventFlow.tryEmit(BetsAnimationEvent.ENDED)
    }

    enum class BetsAnimationEvent {
        REQUESTED,
        ENDED
    }

    enum class MainPotSize {
        EMPTY,
        SMALL,
        MEDIUM,
        LARGE
    }
}
