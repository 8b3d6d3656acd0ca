/*
 * Provides an initialize extension on CoroutineScope whose body performs no work.
 */
package app.lobby2

import kotlinx.coroutines.CoroutineScope

class LobbyViewModelInitializer {
    suspend fun CoroutineScope.initialize() {
        // Intentionally does nothing.
    }
}
