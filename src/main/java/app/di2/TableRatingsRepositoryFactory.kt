/*
 * Builds a ServiceHolder and sets its client to a TableRatingsService bound to the RPC service
 * under the name "TableRatings".
 */
package app.di2

import app.repo.ServiceHolder
import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.RpcService
import kotlinx.coroutines.channels.Channel
import app.ratings.TableRatingsService as ServiceClient

class TableRatingsRepositoryFactory(
    val module: NetworkModule,
    val rpcProvider: Provider<RpcService>
): Factory<Any> {
    override fun get(): Any {
        val rpcService = rpcProvider.get()
        // The holder starts empty, and its client is assigned before the holder is returned.
        val holder = ServiceHolder()
        holder.client = ServiceClient(rpcService, "TableRatings")
        // The buffered channel is created but never used.
        Channel<Any>(Channel.BUFFERED)
        return holder
    }
}
