/*
 * Merges the hand histories of several tables into one map keyed by game id. A table's history
 * subscription is replaced whenever its game id changes, and no work starts until the returned
 * flow is collected.
 */
package solneno

import welbebex.HandSummary
import welbebex.HandHistoryService
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.jsonrpc.RpcService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.repo.TableRepo

class HandHistoryRepoImpl(
    service: RpcService,
    private val gameRepo: TableRepo
) : AreaRepo {

    private val rpcClient = HandHistoryService(service, "SolneNo")

    override fun observeHandHistory(gameAddresses: List<AbstractGameAddress>): Flow<Map<String, List<HandSummary>>> {
        return flow {
            // One flow per table: follows the table's current game id and pairs that id with its hand history.
            val flows = gameAddresses.map { address ->
                gameRepo.observeGameState(address)
                    .map { it.id }
                    .distinctUntilChanged()
                    .flatMapLatest { gameId ->
                        rpcClient.subscribeToHandHistory(gameId).map { gameId to it }
                    }
            }

            // combine emits only after every table has emitted once, then again on each change. If
            // two tables share a game id, toMap keeps the later table's list, and an empty address
            // list emits nothing.
            emitAll(combine(flows) { it.toMap() })
        }
    }
}
