package app.poker.ui

import dagger.internal.Factory
import ui.AppRestartManager

/**
 * Makes the config screen's restart manager (`ui.AppRestartManager`) for
 * `app.di2.SwitchingServiceFactory`, which casts its `get()`.
 */
class AppRestartManagerFactory : Factory<Any> {
    override fun get(): Any = AppRestartManager()
}
