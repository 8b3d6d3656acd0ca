package app.shareable

import com.google.android.gms.measurement.internal.U_2
import flows.FlowTools
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.CoroutineScope
import app.registry.RpcClient

class TournamentScopeMapper(
    val scope: CoroutineScope,
    val rpc: RpcClient
) : (TournamentAddress) -> Any? {

    /**
     * Each call builds and shares a new flow; repeated calls for the same address do not reuse
     * earlier ones.
     */
    override fun invoke(address: TournamentAddress): Any? {
        return FlowTools.share(U_2.k(FlowTools.fromSupplier(0L, null, GeneralStateFunction(rpc, address), 15)), scope)
    }
}
