/*
 * Tags a game address with one of two states, ObservedGame or ActiveGame, so a when over it is
 * exhaustive.
 */
package app.repo

import io.brivalia.client.entities.AbstractGameAddress

sealed class GameAddressState(open val address: AbstractGameAddress) {
    data class ObservedGame(override val address: AbstractGameAddress) : GameAddressState(address)
    data class ActiveGame(override val address: AbstractGameAddress) : GameAddressState(address)
}
