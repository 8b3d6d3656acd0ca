package app.repo

import io.brivalia.client.entities.TableAddress
import io.brivalia.client.entities.TournamentAddress
import tournament.HeroParticipationState
import kotlin.coroutines.Continuation

/**
 * Whether the hero is active in a tournament game: a hand runs at its table, the hero's game has no result yet and
 * its participation names the table. Its caller is the table's tournament model's `combine` (the arity and the
 * call's `null` continuation).
 */
class GameActivityCombiner(arity: Int, continuation: Continuation<*>?) :
    suspend (Boolean, Pair<HeroParticipationState?, TournamentAddress>, TableAddress?) -> Boolean {
    override suspend fun invoke(handRuns: Boolean, participation: Pair<HeroParticipationState?, TournamentAddress>, table: TableAddress?): Boolean =
        handRuns && participation.first?.gameResult == null && table != null
}
