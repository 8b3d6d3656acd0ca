/*
 * Passes each table state to every helper in list order, then runs the avatar-section update on
 * the main dispatcher and suspends until it finishes.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import app.table.flow.AvatarSectionsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateListenerNotifier(val self: TableViewModel) {
    suspend operator fun invoke(state: TableState) {
        self.helperList.forEach {
            it.onEvent(state)
        }
        withContext(Dispatchers.Main, AvatarSectionsState(state, self, null))
    }
}
