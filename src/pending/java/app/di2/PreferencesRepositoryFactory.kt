/*
 * Creates a ReplayRepo from the RPC service, SharedPreferences, a time provider and Moshi,
 * resolving each provider once per get call.
 */
package app.di2

import android.content.SharedPreferences
import app.poker.ui.TimeProvider
import app.replayer.ReplayRepo
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.RpcService

class PreferencesRepositoryFactory(
    val module: NetworkModule,
    val rpcProvider: Provider<RpcService>,
    val preferencesProvider: Provider<SharedPreferences>,
    val moshiProvider: Provider<Moshi>,
    val timeProviderProvider: Provider<TimeProvider>
): Factory<Any> {
    override fun get(): Any {
        val rpcService = rpcProvider.get()
        val preferences = preferencesProvider.get()
        val moshi = moshiProvider.get()
        val timeProvider = timeProviderProvider.get()
        // ReplayRepo takes the time provider before Moshi, the reverse of the order in which they
        // are resolved above.
        return ReplayRepo(rpcService, preferences, timeProvider, moshi)
    }
}
