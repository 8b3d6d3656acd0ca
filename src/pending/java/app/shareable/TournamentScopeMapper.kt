/*
 * Maps a tournament address to a flow that FlowTools.fromSupplier builds from
 * GeneralStateFunction, drops consecutive equal values, and passes the result to FlowTools.share
 * with scope.
 */
package app.shareable

import kotlinx.coroutines.flow.distinctUntilChanged
import flows.FlowTools
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.CoroutineScope
import app.registry.RpcClient

class TournamentScopeMapper(
    val scope: CoroutineScope,
    val rpc: RpcClient
) : (TournamentAddress) -> Any? {

    override fun invoke(address: TournamentAddress): Any? {
        return FlowTools.share((FlowTools.fromSupplier(0L, null, GeneralStateFunction(rpc, address), 15)).distinctUntilChanged(), scope)
    }
}
