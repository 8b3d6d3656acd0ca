/*
 * Turns the active table's address into two live result lists for the UI. The address from
 * activeTableBus is resolved to a game state, which yields the table id and its occupied seats.
 * The table id drives two subscriptions, one to running sessions and one to completed sessions,
 * and the completed one also restarts whenever the newest completed session id changes. The
 * running sessions, completed sessions and seats are combined into one shared TableResultState
 * stream, which is then mapped into currentResults and completedResults. Two boolean state flows
 * track loading for the two subscriptions and are exposed as LiveData.
 */
package app.table.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import app.poker.results.ResultComparator
import app.repo.TableRepo
import app.repo.TableResultsRepo
import app.repo.subscribeToCompletedSessions
import app.tables.host.TablesHostState
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import auth.AuthService
import gazebo.tableresults.CompletedSession
import gazebo.tableresults.CurrentSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class TableResultViewModel(
    activeTableBus: TablesHostState,
    tableResultRepo: TableResultsRepo,
    tableRepo: TableRepo,
    authService: AuthService
) : CommonViewModel() {

    // --- Table state tracking -------------------------------------------
    private val activeTableState: StateFlow<TableState?> = shareInWhileSubscribed(
        viewModelScope,
        activeTableBus.state.flatMapLatest { address ->
            if (address == null) flowOf(null) else tableRepo.observeGameState(address)
        }
    )
    /**
     * Null both when no table address is set and when the repository emits a null state.
     */
    val activeTableId: StateFlow<String?> =
        shareInWhileSubscribed(viewModelScope, activeTableState.map { it?.id })

    /**
     * Read once, at construction, from the current credentials value, so later sign-in changes do
     * not reach the result rows.
     */
    val userId = authService.credentialsState.value?.id

    /**
     * Driven by bindLoadingTo on each completed-sessions subscription and exposed as
     * hasActiveSession.
     */
    val isEnabledState = MutableStateFlow(false)
    private val isLoadingCurrentSessions = MutableStateFlow(false)

    val isActiveState: LiveData<Boolean> = isLoadingCurrentSessions.asLiveData(Dispatchers.Default)
    val hasActiveSession: LiveData<Boolean> = isEnabledState.asLiveData(Dispatchers.Default)

    var completedSessions: List<CompletedSession> = emptyList()
    val completedSessionsState = MutableStateFlow(completedSessions)
    /**
     * When the first session id in completedSessionsState changes, the completed-sessions
     * subscription restarts with that id. distinctUntilChanged stops equal ids from causing a
     * restart.
     */
    private val lastCompletedSessionId: Flow<String?> = completedSessionsState
        .map { it.firstOrNull()?.sessionId }
        .distinctUntilChanged()

    // Collected through tableResult; each emission also updates completedSessions
    private val _lastCompletedSessions = combine(activeTableId, lastCompletedSessionId) { tableId, lastSessionId ->
        if (tableId == null) {
            flowOf(emptyList<CompletedSession>())
        } else {
            // bindLoadingTo sits inside the lambda here, so each new inner subscription sets the
            // flag again. A missing last id is passed as an empty string.
            tableResultRepo.subscribeToCompletedSessions(tableId, lastSessionId ?: "").bindLoadingTo(isEnabledState)
        }
    }
        .flatMapLatest { it }
        .onEach { completedSessions = it }

    /**
     * flatMapLatest cancels the previous table's subscription when the id changes. bindLoadingTo
     * wraps the whole chain, so the flag is set once when collection starts and not on each table
     * switch.
     */
    private val currentSessions: Flow<List<CurrentSession>> = activeTableId
        .flatMapLatest { tableId ->
            if (tableId == null) flowOf(emptyList<CurrentSession>()) else tableResultRepo.tableResults.subscribeToCurrentSessions(tableId)
        }
        .bindLoadingTo(isLoadingCurrentSessions)

    /**
     * distinctUntilChanged skips table-state updates that leave the occupied seat list equal.
     */
    private val seatList: Flow<List<OccupiedSeat>> = activeTableState
        .map { (it?.seats ?: emptyList()).filterIsInstance<OccupiedSeat>() }
        .distinctUntilChanged()

    /**
     * combine emits only after all three sources have emitted once. Both LiveData share this one
     * upstream, which stays active for 5 seconds after the last collector leaves. With shareIn's
     * default replay of zero, a late collector sees only later values.
     */
    private val tableResult = combine(
        currentSessions,
        _lastCompletedSessions,
        seatList
    ) { current, completed, seats ->
        TableResultState(current, completed, seats)
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))

    val currentResults: LiveData<List<TableResultItem>> = tableResult
        .map { buildUserTable(it.currentSessions, userId, it.occupiedSeats) }
        .asLiveData()

    val completedResults: LiveData<List<TableResultItem>> = tableResult
        .map { state ->
            state.completedSessions.map { session ->
                TableResultItem(
                    session.sessionId,
                    session.userDisplayName,
                    session.buyIn,
                    session.profit,
                    session.order,
                    session.userId == userId,
                )
            }.sortedWith(SessionOrderComparator())
        }
        .asLiveData()

    /**
     * buildUserTable reads only its parameters, so it can be called without a view model instance.
     */
    companion object {

        // Running sessions plus the occupied seats of players that have no running session
        fun buildUserTable(
            currentSessions: List<CurrentSession>,
            userId: String?,
            occupiedSeats: List<OccupiedSeat>,
        ): List<TableResultItem> {
            // A set is used so the membership test below does not scan the session list once per
            // seat.
            val usersWithSessions = currentSessions.mapTo(LinkedHashSet()) { it.userId }

            // Only the first seat per player is kept. For example, seats 1:A, 4:A and 2:B, where B
            // has a session, give one row with id "seat:1:A", profit 0 and an empty order.
            val openSeats = occupiedSeats.distinctBy { it.playerId }
                .filterNot { it.playerId in usersWithSessions }
                .map { seat ->
                    val id = "seat:${seat.seatIndex}:${seat.playerId}"
                    // A nickname or player id is used only when the display name is null or blank; a
                    // blank nickname falls back to the player id, so the name is never empty
                    // unless the player id is.
                    val name = seat.displayName?.takeIf { it.isNotBlank() }
                        ?: seat.nickname.ifBlank { seat.playerId }
                    TableResultItem(
                        id,
                        name,
                        seat.deposit,
                        0L,
                        "",
                        seat.playerId == userId,
                    )
                }

            val seatedSessions = currentSessions.map { session ->
                TableResultItem(
                    session.sessionId,
                    session.userDisplayName,
                    session.buyIn,
                    session.profit,
                    session.order,
                    session.userId == userId,
                )
            }

            // Open-seat rows are appended after the session rows, and the comparator then decides
            // their final place.
            return (seatedSessions + openSeats).sortedWith(ResultComparator.DESC)
        }
    }

    /** Loading is set when the flow starts and cleared by its first value (the `bindLoadingTo` blocks). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<T>.bindLoadingTo(state: MutableStateFlow<Boolean>): Flow<T> =
        onStart(BindLoadingShowCollector(state, null) as suspend FlowCollector<T>.() -> Unit)
            .onEach(BindLoadingClearCollector(state, null) as suspend (T) -> Unit)

    private class SessionOrderComparator : Comparator<TableResultItem> {
        override fun compare(o1: TableResultItem, o2: TableResultItem): Int {
            // the current user's entries sort first, then by descending order
            val activeCompare = compareValues(!o1.isCurrentUser, !o2.isCurrentUser)
            // For example, a current-user entry comes before any other entry whatever their order
            // values; between two other entries, the larger order value comes first.
            return if (activeCompare != 0) activeCompare else compareValues(o2.order, o1.order)
        }
    }
}
