package app.di2

import kotlinx.coroutines.CoroutineScope

/**
 * The module that hands the app-wide scope to the shared services' factories (`module.scopes.scope`:
 * GameServiceFactory, LobbyServiceFactory, EventServiceFactory, ScopeFactory).
 */
class ScopeModule(@JvmField val scopes: Scopes) {
    class Scopes(@JvmField val scope: CoroutineScope)
}
