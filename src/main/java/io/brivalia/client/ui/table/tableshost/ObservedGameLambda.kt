/*
 * Returns true only when a state exists and the entry at its selectedFakeIndex is in range and is
 * an ObservedGame.
 */
package io.brivalia.client.ui.table.tableshost

import app.repo.GameAddressState
import app.tables.host.GameAdapterUpdate

val ObservedGameLambda = { addresses: List<GameAddressState>, state: GameAdapterUpdate? ->
    state?.let { addresses.getOrNull(it.selectedFakeIndex) as? GameAddressState.ObservedGame } != null
}
