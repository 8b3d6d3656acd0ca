/*
 * Caches one table-state flow per table and club id pair, so callers asking for the same table
 * reuse one flow instead of opening another subscription.
 */
package app.shareable

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.shareIn
import app.util2.reconnectingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import app.poker.model.TableState
import app.registry.RpcClient

class TableStateCache(val scope: CoroutineScope, val rpc: RpcClient) {

    private companion object {}

    data class TableArgs(val tableId: String, val clubId: String?)

    val cache = mutableMapOf<TableArgs, Flow<TableState>>()

    /**
     * The buffer of one that drops the oldest keeps only the newest state for slow collectors;
     * shareIn replays that state to new subscribers and stops the reconnecting source when none
     * remain.
     */
    fun getTableState(tableId: String, clubId: String?): Flow<TableState> {
        val args = TableArgs(tableId, clubId)
        // one shared flow per table and club pair
        return cache.getOrPut(args) {
            ((reconnectingFlow(block = TableStateLoader(this, args)) as Flow<TableState>).buffer(1, BufferOverflow.DROP_OLDEST)).shareIn(scope, SharingStarted.WhileSubscribed(), 1)
        }
    }
}
