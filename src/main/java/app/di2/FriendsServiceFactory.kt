/*
 * Creates a WalletRepository from the RPC service, the auth service and the participants API,
 * resolving each provider once per get call in that argument order.
 */
package app.di2

import app.repo.WalletRepository
import app.shareable.ParticipantsApi
import auth.AuthService
import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.RpcService

class FriendsServiceFactory(
    val module: NetworkModule,
    val rpcProvider: Provider<RpcService>,
    val authServiceProvider: Provider<AuthService>,
    val shareableUserInfoServiceProvider: Provider<ParticipantsApi>
): Factory<Any> {
    override fun get(): Any = WalletRepository(
        rpcProvider.get(),
        authServiceProvider.get(),
        shareableUserInfoServiceProvider.get()
    )
}
