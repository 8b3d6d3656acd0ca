/*
 * Turns one table's observed state into display data for a queue screen: the queued players, their
 * count, seat occupancy text, table name, stakes text and game type text. Every output comes from
 * the single repository flow playersFlow. The player list is the only output held in a
 * MutableStateFlow, filled by a coroutine started in init that collects the table state into
 * QueuePlayerFlowMapper, which is handed PlayersStateUpdater to write its results. The other
 * outputs are mapped from the flows and exposed through shareInWhileSubscribed in viewModelScope.
 */
package app.queue

import androidx.lifecycle.viewModelScope
import app.extensions.TimeFormatter
import app.poker.model.OccupiedSeat
import app.poker.model.Seat
import app.poker.model.TableState
import app.poker.ui.ResourceLookup
import app.poker.ui.formatCompact
import app.repo.TableRepo
import app.repo.UserInfoRepo
import app.table.flow.SeatCountPairFlow
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.brivalia.client.R
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.util.GameType
import io.brivalia.client.ui.table.dialog.queue.QueuePlayerListItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class QueueViewModel @AssistedInject constructor(
    @Assisted val tableAddress: AbstractGameAddress,
    tableRepo: TableRepo,
    userInfoRepo: UserInfoRepo,
    private val resources: ResourceLookup,
) : CommonViewModel() {
    /**
     * The table address is supplied at creation through this factory, while the repositories and
     * resources are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(tableAddress: AbstractGameAddress): QueueViewModel
    }

    private val playersFlow = tableRepo.observeGameState(tableAddress)

    /**
     * Only the seat list is kept, and repeats that are equal are dropped, so SeatCountPairFlow
     * gets a new value only when the seats change.
     */
    private val playersListFlow = playersFlow
        .map { gameState ->
            gameState.seats
        }
        .distinctUntilChanged()

    private val seatCountFlow = SeatCountPairFlow(playersListFlow)

    /**
     * Starts empty so players holds a value before the first table state arrives.
     */
    private val mutablePlayers = MutableStateFlow<List<QueuePlayerListItem>>(emptyList())
    val players = mutablePlayers.asStateFlow()
    /**
     * The format receives the occupied count first and the total second, the reverse of the pair's
     * order.
     */
    val seatsText = shareInWhileSubscribed(
        viewModelScope,
        seatCountFlow
            .map { (totalSeats, occupiedSeats) ->
                resources.getString2(
                    R.string.table_list_seats_format,
                    occupiedSeats,
                    totalSeats,
                )
            },
    )

    init {
        // Keeps the queue player list in sync with the table state.
        viewModelScope.launch {
            playersFlow
                .collect(
                    QueuePlayerFlowMapper(
                        PlayersStateUpdater(),
                        userInfoRepo,
                    )
                )
        }
    }

    /**
     * Writes each list the mapper produces into mutablePlayers. Because StateFlow skips equal
     * values, an unchanged list does not re-emit to players.
     */
    private inner class PlayersStateUpdater : FlowCollector<List<QueuePlayerListItem>> {
        override suspend fun emit(value: List<QueuePlayerListItem>) {
            mutablePlayers.value = value
        }
    }

    /**
     * Counts come from the player list, so the initial empty list yields 0.
     */
    val playerCount = shareInWhileSubscribed(
        viewModelScope,
        players
            .map { it.size },
    )
    val tableName = shareInWhileSubscribed(
        viewModelScope,
        playersFlow
            .map { it.name }
            .distinctUntilChanged(),
    )
    val stakesText = shareInWhileSubscribed(
        viewModelScope,
        playersFlow
            .map { tableState ->
                val anteAmount = tableState.anteAmount ?: 0L
                // A missing blind becomes an empty string, so that slot in the format is blank
                // instead of the text failing.
                val bigBlindAmount = tableState.bigBlindAmount?.formatCompact(hideZeroes = true) ?: ""
                val smallBlindAmount = tableState.smallBlindAmount?.formatCompact(hideZeroes = true) ?: ""
                resources.getString2(R.string.table_poker_info_format, smallBlindAmount, bigBlindAmount, TimeFormatter.format(false, anteAmount))
            }
            .distinctUntilChanged(),
    )
    /**
     * A null game type maps to null text. The when is an expression with no else, so any new
     * GameType value needs a branch here before this compiles.
     */
    val gameTypeText = shareInWhileSubscribed(
        viewModelScope,
        playersFlow
            .map { tableState ->
                tableState.game.gameType
                    ?.let { GameType.parse(it) }
                    ?.let { gameType ->
                        when (gameType) {
                            GameType.NLHE -> resources.getString2(R.string.card_game_type_nlhe)
                            GameType.PLO_4 -> resources.getString2(R.string.card_game_type_plo4)
                            GameType.PLO_5 -> resources.getString2(R.string.card_game_type_plo5)
                            GameType.PLO_6 -> resources.getString2(R.string.card_game_type_plo6)
                        }
                    }
            }
            .distinctUntilChanged(),
    )
}
