/*
 * Dagger factory returning its provider's value cast to AppConfigValues; a value of another type
 * throws ClassCastException.
 */
package app.di

import app.config.AppConfigValues
import dagger.internal.Factory
import javax.inject.Provider

class ConfigFactory(
    val module: AppDependencies,
    val configProvider: Provider<*>
) : Factory<AppConfigValues> {
    override fun get(): AppConfigValues {
        return configProvider.get() as AppConfigValues
    }
}
