package app.repo

import app.lobby.PokerTable
import app.lobby2.MappedBetFlow
import app.lobby2.MultiSourceFlowAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.runningFold

/**
 * Subscribes to the named lobby tables and emits only the table entries of each update, as a list
 * of PokerTable.
 */
class ObserveTablesSuspend(
    private val repo: LobbyRepo,
    private val names: List<String>
) {
    suspend operator fun invoke(): Flow<List<PokerTable>> {
        // The subscription is made each time the use case is invoked, not shared between calls.
        val flow = repo.lobbyService.subscribeToTables(names)
        val tables = ObserveTablesMapper(flow)
        // Closed and finished tables are dropped (the adapter's kind 2, ClosedTableFilter).
        val multiSourceFlowAdapter = MultiSourceFlowAdapter(2, tables) as Flow<List<PokerTable>>

        // Each list keeps the order the previous list gave a table whose update carries none.
        return MappedBetFlow(
            multiSourceFlowAdapter.runningFold<List<PokerTable>, List<PokerTable>?>(null, ::nullOrderMerge), 1
        ) as Flow<List<PokerTable>>
    }

    // Keeps only the table entries of each emitted list.
    class ObserveTablesMapper(private val source: Flow<List<Any?>>) : Flow<List<PokerTable>> {
        override suspend fun collect(collector: FlowCollector<List<PokerTable>>) {
            source.collect(
                TableFilterCollector(
                    collector
                )
            )
        }

        class TableFilterCollector(private val downstream: FlowCollector<List<PokerTable>>) :
            FlowCollector<List<Any?>> {
            override suspend fun emit(value: List<Any?>) {
                // Entries that are not PokerTable are dropped, so an update with none of them
                // still emits an empty list.
                downstream.emit(value.filterIsInstance<PokerTable>())
            }
        }
    }
}
