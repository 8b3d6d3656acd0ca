/*
 * Dagger factory that hands back its provider's AppConfigValues, typed as Any, on each get call.
 */
package app.di

import app.config.AppConfigValues
import dagger.internal.Factory
import javax.inject.Provider

class ConfigProviderFactory(
    val module: AppDependencies,
    val configProvider: Provider<AppConfigValues>
) : Factory<Any> {
    override fun get(): Any {
        return configProvider.get()
    }
}
