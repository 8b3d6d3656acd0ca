/*
 * Builds a ConfigHolder from the StatsApi its provider yields, and resolves that provider again on
 * each get call.
 */
package app.di2

import app.repo.ConfigHolder
import app.stats2.StatsApi
import dagger.internal.Factory
import javax.inject.Provider

internal class ApiServiceFactory(
    val module: NetworkModule,
    val apiProvider: Provider<StatsApi>
): Factory<Any> {
    override fun get(): Any = ConfigHolder(apiProvider.get())
}
