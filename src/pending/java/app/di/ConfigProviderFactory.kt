package app.di

import app.config.AppConfigValues
import dagger.internal.b_2
import inject.Provider

class ConfigProviderFactory(
    val module: AppDependencies,
    val configProvider: Provider<AppConfigValues>
) : b_2 {
    /**
     * Returns whatever the wrapped provider yields, with no cast or caching.
     */
    override fun get(): Any {
        val result = configProvider.get()
        return result
    }
}
