package app.di2

import javax.inject.Provider

/**
 * Hands the application module (and so its dispatcher) to the factories that need it; the factories
 * that keep it in a provider field (ClubServiceFactory) read it as one.
 */
class AppModuleHolder(@JvmField val module: AppModule) : Provider<AppModule> {
    override fun get(): AppModule = module
}
