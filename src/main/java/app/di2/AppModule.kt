/*
 * Holds the Application and a coroutine dispatcher; PreferencesProvider reads the application to
 * open preferences.
 */
package app.di2

import android.app.Application

class AppModule(
    val application: Application,
    @JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher
) {
    companion object;
}
