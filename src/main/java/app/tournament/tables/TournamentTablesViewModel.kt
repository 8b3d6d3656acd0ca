package app.tournament.tables

import androidx.lifecycle.viewModelScope
import app.nav.actions.NavigationActions
import app.poker.ui.stateIn
import app.poker.ui.toFlow
import app.poker.ui.toPublisher
import app.repo.GameAddressState
import app.repo.OngoingGamesManager
import app.repo.PersonalDataRepo
import app.repo.TournamentRepo
import app.table.flow.FilteredFlowCollector
import tournament.HeroParticipationState
import app.tournament.mtt.TournamentTableState
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInWhileSubscribed
import app.tournament.isTracked
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.entities.TournamentTableAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TournamentTablesViewModel(
    val tournamentAddress: TournamentAddress,
    tournamentRepo: TournamentRepo,
    personalDataRepo: PersonalDataRepo,
    internal val ongoingGamesManager: OngoingGamesManager
) : CommonViewModel() {

    private val tournamentsApi = tournamentRepo.tournamentsApi

    /**
     * Shared per ViewModel so the count and list flows read the same tournament state.
     */
    private val tournamentState = tournamentsApi.tables
        .observe(tournamentAddress)
        .stateIn(viewModelScope)

    /**
     * Starts as true until the tournament state flow first emits for subscribers.
     */
    val isTablesLoading = tournamentState.toFlow()
        .stateInWhileSubscribed(viewModelScope, true)

    @Suppress("UNCHECKED_CAST")
    private val tableCountFlow = TableCountFlow(tournamentState.toPublisher() as Flow<List<TournamentTableState>>)

    /**
     * Reports 0 until the first tournament state arrives, so the UI sees zero tables during
     * loading.
     */
    val tableCount = tableCountFlow.stateInWhileSubscribed(viewModelScope, 0)

    /**
     * Starts as false so the empty-tables view is not shown before the first count arrives.
     */
    val noTables = EmptyTablesFlow(tableCountFlow).stateInWhileSubscribed(viewModelScope, false)

    val isMultitable = tournamentAddress.isTracked()

    @Suppress("UNCHECKED_CAST")
    private val tableListFlow = TableListFlow(tournamentState.toPublisher() as Flow<List<TournamentTableState>>, this)

    /** Flow with filtered list of simplified [TournamentTableAddress] */
    val tableAddresses = TableAddressesFlow(ongoingGamesManager.ongoingGamesFacade.getOngoingGames()).distinctUntilChanged()

    /** Flow with [TournamentTableAddress] of current active table */
    val activeTableAddress = (
        ActiveTableFlow(
            source = tournamentsApi.heroParticipation.observe(tournamentAddress),
            owner = this
        )
    ).distinctUntilChanged()

    val personalDataId = personalDataRepo.observeUserAvatar()

    val tableListItems = combine(
        tableListFlow, tableAddresses, activeTableAddress, personalDataId
    ) { tableList, tableAddresses, activeTableAddress, personalDataId ->
        tableList.map { data ->
            // identify table decoration in table item view
            // active table decoration has priority over the other decorations
            val decoration = when {
                // Compared by whole address, so a hero table with a different referrerId origin
                // would not match and falls through to the other branches.
                activeTableAddress == data.address -> TableDecoration.HeroDecoration(personalDataId)
                // Matched by tableId only, so any open game for this table counts regardless of
                // tournament or origin.
                tableAddresses.any { it.tableId == data.address.tableId } -> TableDecoration.NoDecoration
                else -> TableDecoration.DividerDecoration
            }
            // Each row keeps its table data and gets exactly one decoration, chosen in the order
            // above.
            TournamentTableListItem(tableData = data, decoration = decoration)
        }
    }.stateInWhileSubscribed(viewModelScope, emptyList())

    suspend fun checkMaxTablesReached(tableId: String): Boolean {
        // Returns true only when the open-table limit is reached and the dialog was posted instead
        // of joining; false (an open table, or room for one more) leaves the join to the caller.
        if (ongoingGamesManager.containsTable(tableId)) {
            dialogRequests.postValue(ActionOnlyNavDirections(2131361937))
            return true
        }
        return false
    }
}

//region Private Flows
// flow accepts full state stripping everything except table count info
private class TableCountFlow(
    private val source: Flow<List<TournamentTableState>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Emits the list size on every upstream update, so an empty list gives 0 and an unchanged
        // count is emitted again.
        source.collect { collector.emit(it.size) }
    }
}

// flow accepts minimal state info with only table count
private class EmptyTablesFlow(
    private val source: TableCountFlow
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Zero or a negative count both report no tables; each count update emits again, including
        // repeats.
        source.collect { collector.emit(it <= 0) }
    }
}

// flow accepts full state modeling only table list info
private class TableListFlow(
    private val source: Flow<List<TournamentTableState>>,
    private val owner: TournamentTablesViewModel
) : Flow<List<TournamentTableData>> {
    override suspend fun collect(collector: FlowCollector<List<TournamentTableData>>) {
        source.collect { state ->
            // internal model state to ui state mapper
            val tablesData = state
                .sortedWith(TableAddressComparator())
                .mapIndexed { index, table ->
                    TournamentTableData(
                        address = TournamentTableAddress(
                            tournamentId = table.tournamentId,
                            tableId = table.tableId,
                            referrerId = owner.tournamentAddress.referrerId
                        ),
                        index = (index + 1).toString(),
                        playerCount = table.playersCount,
                        minStack = table.minStack ?: 0L,
                        maxStack = table.maxStack ?: 0L
                    )
                }
            // Emits once per upstream state, so each tournament update yields a freshly sorted
            // list with captions renumbered from 1.
            collector.emit(tablesData)
        }
    }
}

// flow that converts full list of active game states into list of their
// addresses, keeping only the [TournamentTableAddress] ones
private class TableAddressesFlow(
    private val source: Flow<List<GameAddressState>>
) : Flow<List<TournamentTableAddress>> {
    override suspend fun collect(collector: FlowCollector<List<TournamentTableAddress>>) {
        source.collect { state ->
            val tableAddresses = state.map { it.address }
            // Game addresses of other kinds are dropped here, so an empty result means no
            // tournament table is among the open games.
            collector.emit(tableAddresses.filterIsInstance<TournamentTableAddress>())
        }
    }
}

private class ActiveTableFlow(
    private val source: Flow<Pair<HeroParticipationState?, *>>,
    private val owner: TournamentTablesViewModel
) : Flow<TournamentTableAddress?> {
    override suspend fun collect(collector: FlowCollector<TournamentTableAddress?>) {
        source.collect { (participationState, _) ->
            val tableId = participationState?.tableId
            // Both the participation state and its tableId must be present; a registered hero not
            // yet seated yields null, so no row gets the active decoration.
            val tableAddress = if (participationState != null && tableId != null) {
                TournamentTableAddress(
                    tournamentId = participationState.tournamentId,
                    tableId = tableId,
                    referrerId = owner.tournamentAddress.referrerId
                )
            } else {
                null
            }
            collector.emit(tableAddress)
        }
    }
}
//endregion

//region Utils
/** Comparator that use [TournamentTableState.index] for sorting list of [TournamentTableState] */
private class TableAddressComparator : Comparator<TournamentTableState> {
    override fun compare(t1: TournamentTableState, t2: TournamentTableState): Int {
        // compareValues orders nulls first, so tables with a null index sort ahead of indexed
        // ones.
        return compareValues(t1.index, t2.index)
    }
}
//endregion
