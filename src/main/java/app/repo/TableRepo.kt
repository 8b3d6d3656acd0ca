/*
 * Gives access to tables: commands go through a TableProxy built for each call, and game state is
 * read from the table state cache. For tournament games, the hero's participation flow supplies
 * table addresses, and transformLatest switches to the cached state of the newest address,
 * cancelling the previous one. A pending seat is kept in a state flow that starts as null.
 */
package app.repo

import app.poker.command.OptimisticCommand
import app.poker.model.ApplyCommandResult
import app.poker.model.TableProxy
import app.poker.model.TableState
import app.poker.ui.TimeProvider
import app.shareable.ShareableOngoingGames
import app.shareable.ShareableTournamentService
import app.shareable.TableStateCache
import app.shareable.TournamentGameFlow
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.CashGameAddress
import io.brivalia.client.entities.TableAddress
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.ui.table.helper.AdviceDurationCalculator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow

class TableRepo(
    private val rpcService: RpcService,
    private val tableService: TableStateCache,
    ongoingGames: ShareableOngoingGames,
    durationCalculator: AdviceDurationCalculator,
    private val lobbyRepo: ShareableTournamentService,
    val clock: TimeProvider
) {
    /**
     * TableRepo keeps no proxy; each call builds one addressed "Table/<tableId>", so tableId "42"
     * gives "Table/42".
     */
    suspend fun getTable(tableId: String, command: OptimisticCommand): ApplyCommandResult =
        TableProxy(rpcService, "Table/$tableId").applyCommand(command = command)

    /**
     * Uses the same addressing as getTable but calls execute, which returns nothing.
     */
    suspend fun subscribeTable(tableId: String, command: OptimisticCommand): Unit =
        TableProxy(rpcService, "Table/$tableId").execute(command = command)

    /**
     * Plain table addresses read the cache directly; any other address kind except tournament
     * games throws IllegalArgumentException.
     */
    fun observeGameState(gameAddress: AbstractGameAddress) = when (gameAddress) {
        is TableAddress -> tableService.getTableState(
            gameAddress.tableId,
            gameAddress.referrerId
        )

        // A tournament game follows the state of whichever table the hero is seated at.
        is TournamentGameAddress -> TournamentGameFlow(
            lobbyRepo.heroParticipation.observe(gameAddress),
            address = gameAddress
        ).filterNotNull().transformLatest(ObserveTableStateFlow(this))

        else -> throw IllegalArgumentException("No table for $gameAddress")
    }

    /**
     * Used with transformLatest: for each new table address it re-emits that table's cached state
     * until the next address arrives.
     */
    class ObserveTableStateFlow(private val repo: TableRepo) :
        suspend (FlowCollector<TableState>, TableAddress) -> Unit {
        override suspend fun invoke(collector: FlowCollector<TableState>, address: TableAddress) {
            collector.emitAll(
                repo.tableService.getTableState(
                    address.tableId,
                    address.referrerId
                )
            )
        }
    }

    internal data class PendingSeat(val tableAddress: CashGameAddress, val seatIndex: Int)

    /**
     * Starts empty as null and holds at most one pending seat at a time.
     */
    internal val pendingSeats = MutableStateFlow<PendingSeat?>(null)

    /**
     * Asked for after a top-up. The hero's balance comes with the table's state subscription, which
     * brings the deposit on its own, so there is nothing more to load here.
     */
    fun refreshBalance() {
    }
}
