/*
 * Holds tournament list filter settings. By default there is no prize or availability filtering,
 * the four listed game types are selected, and tournaments are ordered starting soon.
 */
package app.repo

import io.brivalia.client.repo.TournamentOrder
import io.brivalia.client.ui.util.GameType

data class TournamentListFilter(
    val guaranteedPrize: Boolean = false,
    val availableOnly: Boolean = false,
    val gameTypes: Set<GameType> = setOf(
        GameType.NLHE,
        GameType.PLO_5,
        GameType.PLO_4,
        GameType.PLO_6
    ),
    val sortedBy: TournamentOrder = TournamentOrder.STARTING_SOON,
) {
    companion object
}
