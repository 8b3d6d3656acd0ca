/*
 * Dagger factory whose get yields one of two objects, chosen by the kind that each constructor
 * sets.
 */
package app.clubmembers

import app.config.AppConfigValues
import app.di.AppDependencies
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import dagger.internal.Factory
import javax.inject.Provider

// Kind 0 builds the member stats mapper, kind 1 supplies the app config.
class MemberStatsMapperFactory : Factory<Any> {
    private val kind: Int
    private val dependency: Any
    /**
     * For kind 0 this holds the resource provider and for kind 1 the config provider, while
     * dependency holds the time provider or the module.
     */
    private val provider: Provider<*>

    /**
     * The resource provider is stored in provider, the field that get reads first.
     */
    constructor(resourceProvider: Provider<*>, timeProvider: Provider<*>) {
        kind = 0
        provider = resourceProvider
        dependency = timeProvider
    }

    override fun get(): Any {
        return when (kind) {
            0 -> {
                // Both providers must yield these exact types, or the casts throw
                // ClassCastException.
                val resourceLookup = provider.get() as ResourceLookup
                val time = (dependency as Provider<*>).get() as TimeProvider
                MemberStatsMapper(resourceLookup, time)
            }
            else -> {
                // The config module hands the config back unchanged.
                val config = provider.get() as AppConfigValues
                config
            }
        }
    }

    constructor(module: AppDependencies, configProvider: Provider<*>) {
        kind = 1
        dependency = module
        provider = configProvider
    }
}
