package app.di

import app.config.AppConfigValues
import dagger.internal.b_2
import dagger.internal.d_2

class ConfigFactory(
    val module: AppDependencies,
    val configProvider: d_2
) : b_2 {
    override fun get(): Any {
        // Throws ClassCastException if the provider yields anything other than AppConfigValues.
        val result = configProvider.get() as AppConfigValues
        return result
    }
}
