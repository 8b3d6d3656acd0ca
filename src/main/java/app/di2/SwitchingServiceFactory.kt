package app.di2

import app.config.AppConfigValues
import ui.AppRestartManager
import app.poker.ui.AppRestartManagerFactory
import app.repo.LeagueRepo
import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.RpcService
import ui.config.ConfigViewModel

// Serves two bindings: id 0 builds the league repository, any other id the config view model.
class SwitchingServiceFactory: Factory<Any> {
    val _id: Int
    val dependency: Any
    val rpcProvider: Provider<*>

    constructor(
        rpcProvider: Provider<*>,
        appRestartManagerFactory: AppRestartManagerFactory
    ) {
        // Id 1 means get() casts the dependency to AppRestartManagerFactory; passing any other type fails
        // at the cast.
        this._id = 1
        this.rpcProvider = rpcProvider
        this.dependency = appRestartManagerFactory
    }

    constructor(
        module: NetworkModule,
        rpcProvider: Provider<*>
    ) {
        this._id = 0
        this.dependency = module
        this.rpcProvider = rpcProvider
    }

    /**
     * Any nonzero id selects the config view model, so only the module constructor (id 0) yields
     * the league repository.
     */
    override fun get(): Any = if (this._id != 0) {
        ConfigViewModel(this.rpcProvider.get() as AppConfigValues, (this.dependency as AppRestartManagerFactory).get() as AppRestartManager)
    } else {
        LeagueRepo(this.rpcProvider.get() as RpcService)
    }
}
