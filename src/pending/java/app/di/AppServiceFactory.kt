/*
 * Dagger factory that casts its provider's value to an Android Context, reads repository, session
 * store and settings from the module, and returns a new AppService.
 */
package app.di

import android.content.Context
import app.config.AppService
import dagger.internal.Factory
import javax.inject.Provider

class AppServiceFactory(
    val module: AppDependencies,
    val contextProvider: Provider<*>
) : Factory<Any> {
    override fun get(): Any {
        val context = contextProvider.get() as Context
        val gameRepository = module.repository
        val tokenRepository = module.sessionStore
        val appSettings = module.settings
        return AppService()
    }
}
