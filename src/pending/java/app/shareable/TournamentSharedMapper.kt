/*
 * Maps a tournament address to a FlowTools.fromSupplier flow over CommandsFunction, passed to
 * FlowTools.share with scope; unlike the scope mapper, repeated values are not filtered.
 */
package app.shareable

import flows.FlowTools
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.CoroutineScope
import app.registry.RpcClient

class TournamentSharedMapper(
    val scope: CoroutineScope,
    val rpc: RpcClient
) : (TournamentAddress) -> Any? {

    override fun invoke(address: TournamentAddress): Any? {
        return FlowTools.share(FlowTools.fromSupplier(0L, null, CommandsFunction(rpc, address), 15), scope)
    }
}
