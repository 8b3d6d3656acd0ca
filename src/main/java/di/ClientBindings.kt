package di

import app.config.AppConfig
import app.config.AppConfigValues
import app.config.ConfigRepository
import app.config.SessionStore
import app.config.SettingsStore
import app.di.AppDependencies
import app.di.ConfigFactory
import app.di2.AuthServiceFactory
import app.viewmodel.ViewModelFactory
import auth.AuthService
import com.google.common.collect.ImmutableMap
import javax.inject.Provider

/**
 * How [ClientGraph] makes the types that their own constructor cannot give: interfaces, and
 * classes that the first commit's factories build. Each entry calls the factory the way Dagger's
 * generated component would.
 */
object ClientBindings {
    fun of(): Map<Class<*>, ClientGraph.() -> Any> = mapOf(
        AppConfigValues::class.java to { AppConfig() },
        AppDependencies::class.java to { AppDependencies(SessionStore(), ConfigRepository(), SettingsStore()) },
        ConfigFactory::class.java to { ConfigFactory(get(), Provider { get<AppConfigValues>() }) },
        AuthService::class.java to { factory(AuthServiceFactory::class.java) },
        // One entry a view model, from its first-commit factory, as each comes into the build.
        ViewModelFactory::class.java to { ViewModelFactory(ImmutableMap.of()) },
    )
}
