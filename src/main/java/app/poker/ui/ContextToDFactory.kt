package app.poker.ui

import dagger.internal.Factory
import ui.AppRestartManager

/**
 * Makes the config screen's restart manager (`ContextToD`, which stands as `ui.AppRestartManager`) for
 * `app.di2.SwitchingServiceFactory`, which casts its `get()`.
 */
class ContextToDFactory : Factory<Any> {
    override fun get(): Any = AppRestartManager()
}
