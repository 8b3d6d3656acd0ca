/*
 * Opens the SharedPreferences file named "AppPreferences" from the module's Application on every
 * get call.
 */
package app.di2

import dagger.internal.Factory

class PreferencesProvider(val appModule: AppModule): Factory<Any> {
    override fun get(): Any = appModule.application.getSharedPreferences("AppPreferences", 0)
}
