package app.di2

/**
 * Hands the application module (and so its dispatcher) to the factories that need it.
 */
class AppModuleHolder(val module: AppModule)
