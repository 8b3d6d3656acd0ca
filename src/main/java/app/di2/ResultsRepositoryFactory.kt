/*
 * Creates a StickerRepo from the resolved RpcService and a new StickerCatalog built on each get
 * call.
 */
package app.di2

import app.repo.StickerCatalog
import app.repo.StickerRepo
import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.RpcService

class ResultsRepositoryFactory(
    val module: NetworkModule,
    val rpcProvider: Provider<RpcService>
): Factory<Any> {
    override fun get(): Any = StickerRepo(rpcProvider.get(), StickerCatalog())
}
