/*
 * Derives the table's animation requests from one stream of table states. Per-seat flows for seats
 * 0 through 8 are built, merged and shared in the given scope, then exposed again as LiveData
 * through asUiFlow. Bets-to-pot and pot updates come from coroutines launched at construction that
 * collect the table state and re-emit into shared flows. Winner and seat-highlight outputs read
 * one eagerly started result state built in init. The message, event, pending-action and entry
 * holders are mutable containers exposed as the same objects.
 */
package app.table.animation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import api.poker_engine.Table
import app.lobby2.MappedBetFlow
import app.poker.ui.Event
import app.poker.ui.asUiFlow
import app.support.CloseableCoroutineScope
import io.brivalia.client.ui.table.helper.PotSizeFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Turns table state updates into animation requests, exposed as flows and live data.
 *
 * @param scope The scope used to launch coroutines
 * @param tableState The table state flow
 */
class TableAnimation(
    val scope: CloseableCoroutineScope,
    tableState: Flow<Table.TableState>
) {
    companion object

    /**
     * distinctUntilChanged with an equality check drops a summary equal to the one just before it,
     * so only changes reach subscribers.
     */
    val animationSummary = TableAnimationSummaryFlow(
        MappingFlow(MappedBetFlow(TableStateFlow(tableState), 1), 0)
            .distinctUntilChanged { old, new -> old == new }
    )

    val animationSummaryLiveData = animationSummary.asUiFlow().asLiveData()

    /**
     * 0 until 9 excludes 9, so every per-seat pipeline below covers exactly seats 0 to 8.
     */
    val seatRange: IntRange = 0 until 9

    /**
     * scan seeded with (null, null) pairs each bet with the one before it: values a then b give
     * (null, null), (null, a), (a, b). Eagerly starts collection at once, and the state holds null
     * until the first merged request.
     */
    val betRequests = seatRange
        .map { seat ->
            SeatBetRequestFlow(
                SeatBetFlow(SeatStateFlow(tableState, seat))
                    .filterNotNull()
                    .scan(Pair<Any?, Any?>(null, null)) { previous, current -> Pair(previous.second, current) },
                seat
            )
        }
        .merge()
        .stateIn(scope, SharingStarted.Eagerly, null)

    val betRequestsLiveData = betRequests.asUiFlow().asLiveData(Dispatchers.Default)

    /**
     * previousState lives only in this closure, so the first table state emits nothing and each
     * later one emits (previous, current). The shared flow has no replay, so pairs emitted before
     * anyone collects are lost.
     */
    val betsToPotRequests = MutableSharedFlow<Pair<Table.TableState, Table.TableState>>().let { requests ->
        var previousState: Table.TableState? = null
        scope.launch {
            tableState.collect { current ->
                val previous = previousState
                previousState = current
                if (previous != null) requests.emit(Pair(previous, current))
            }
        }
        BetsToPotRequestFlow(requests)
    }

    val betsToPotLiveData = betsToPotRequests.asUiFlow().asLiveData(Dispatchers.Default)

    /**
     * Every table state is forwarded unchanged; as above, states emitted with no subscriber are
     * not replayed.
     */
    val potLiveData = MutableSharedFlow<Table.TableState>().let { updates ->
        scope.launch {
            tableState.collect { updates.emit(it) }
        }
        PotRequestFlow(updates).asUiFlow().asLiveData(Dispatchers.Default)
    }

    /**
     * WhileSubscribed(5000) keeps the merged per-seat flows running while subscribed and for 5
     * seconds after the last subscriber leaves. The replay of 1 hands the latest request to a new
     * subscriber.
     */
    val cardsDroppingSource = seatRange
        .map { seat ->
            SeatCardsDroppingFlow(
                CardsDroppingRequestFlow(
                    PotSizeFlow(SeatCardsChangeFlow(SeatCardsFlow(tableState, seat)).filterNotNull(), 1)
                ),
                seat
            )
        }
        .merge()
        .shareIn(scope, SharingStarted.WhileSubscribed(5000L), 1)

    /**
     * Refers to the same shared flow, so both names share one upstream collection.
     */
    val cardsDroppingRequests = cardsDroppingSource

    /**
     * These three fields are assigned in init because they depend on the local seat-result state
     * built there.
     */
    val winnerRequests: WinnerRequestFlow
    val winnerLiveData: androidx.lifecycle.LiveData<*>
    val seatHighlightLiveData: androidx.lifecycle.LiveData<*>

    init {
        val seatResults = seatRange
            .map { seat ->
                SeatResultChangeFlow(SeatResultFlow(tableState, seat), seat).filterNotNull()
            }
        // Starting eagerly lets the winner and seat-highlight pipelines share one collection of
        // the nine merged seat-result flows instead of each collecting them again.
        val seatResultState = MappedBetFlow(seatResults.merge(), 1)
            .stateIn(scope, SharingStarted.Eagerly, null)
        winnerRequests = WinnerRequestFlow(WinnerFlow(MappedBetFlow(seatResultState, 1)))
        winnerLiveData = winnerRequests.asUiFlow().asLiveData(Dispatchers.Default)
        seatHighlightLiveData = SeatHighlightRequestFlow(SeatHighlightFlow(MappedBetFlow(seatResultState, 1)))
            .asLiveData(Dispatchers.Default)
    }

    /**
     * messages and messageSource are the same MutableLiveData, so callers of messages can also
     * post to it.
     */
    val messageSource = MutableLiveData<Event<PlayerAction>>()
    val messages = messageSource

    val eventSource = MutableLiveData<Event<SideEffect>>()
    val events = eventSource

    /**
     * Iterates keys in insertion order.
     */
    val pendingActions = LinkedHashMap<String, Set<PlayerAction>>()

    /**
     * entries is the same MutableStateFlow, so writes through either name are seen by both.
     */
    val entriesSource = MutableStateFlow(emptyList<Any>())
    val entries = entriesSource
}
