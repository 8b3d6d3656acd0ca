package app.di2

import app.repo.ConfigHolder
import app.stats2.StatsApi
import dagger.internal.b_2
import inject.Provider

class ApiServiceFactory(
    val module: NetworkModule,
    val apiProvider: Provider<StatsApi>
): b_2 {
    /**
     * The holder wraps whatever StatsApi instance the provider supplies.
     */
    override fun get(): Any = ConfigHolder(apiProvider.get())
}
