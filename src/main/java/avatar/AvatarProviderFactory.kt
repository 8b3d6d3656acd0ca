/*
 * Dagger factory whose public constructor fixes what get() builds: the Context/ResourceLookup
 * constructor sets id 0 and the NetworkModule/RpcService constructor sets id 1. Each get() call
 * creates a new instance.
 */
package avatar

import android.content.Context
import app.di2.NetworkModule
import app.poker.ui.ResourceLookup
import app.repo.PermissionsRepo
import io.brivalia.client.jsonrpc.RpcService
import javax.inject.Provider

/**
 * One class serves two bindings: id 0 builds AvatarFileResolver, any other id builds
 * PermissionsRepo.
 */
class AvatarProviderFactory private constructor(private val id: Int,private val provider: Provider<*>,private val dependency: Any) :
    dagger.internal.Factory<Any> {

	constructor(
		contextProvider: Provider<Context>, resourceLookupProvider: Provider<ResourceLookup>,
	) : this(0, contextProvider, resourceLookupProvider)

	override fun get(): Any {
		when (id) {
			// For id 0, dependency holds the ResourceLookup provider. For id 1 it holds the
			// NetworkModule, which get() never reads.
			0 -> return AvatarFileResolver(provider.get() as Context, (dependency as Provider<*>).get() as ResourceLookup)
			else -> return PermissionsRepo(provider.get() as RpcService)
		}
	}

	constructor(
		netmod: NetworkModule, prov: Provider<RpcService>,
	) : this(1, prov, netmod)

}
