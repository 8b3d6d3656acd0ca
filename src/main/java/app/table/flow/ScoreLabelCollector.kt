/*
 * Turns each pair of hero state and tournament address into a place label such as "3/120", built
 * from the hero's place and in-game player count.
 */
package app.table.flow

import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.FlowCollector
import tournament.HeroParticipationState

class ScoreLabelCollector(
    private val upstream: FlowCollector<String>
) : FlowCollector<Pair<HeroParticipationState?, TournamentAddress>?> {

    override suspend fun emit(
        value: Pair<HeroParticipationState?, TournamentAddress>?
    ) {
        val label = if (value != null) {
            val heroState = value.first

            val place = heroState?.place
            val scoresCount = heroState?.inGamePlayerCount

            // Both values must be present; a null pair, hero state, place or count yields an empty
            // label, and the address is never read.
            if (place != null && scoresCount != null) {
                "$place/$scoresCount"
            } else {
                ""
            }
        } else {
            ""
        }

        upstream.emit(label)
    }
}
