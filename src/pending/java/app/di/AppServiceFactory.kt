package app.di

import android.content.Context
import app.config.AppService
import dagger.internal.b_2
import dagger.internal.d_2

class AppServiceFactory(
    val module: AppDependencies,
    val contextProvider: d_2
) : b_2 {
    /**
     * The context and the three module values are read but not passed on; the returned AppService
     * is built with no arguments.
     */
    override fun get(): Any {
        val context = contextProvider.get() as Context
        val gameRepository = module.repository
        val tokenRepository = module.sessionStore
        val appSettings = module.settings
        return AppService()
    }
}
