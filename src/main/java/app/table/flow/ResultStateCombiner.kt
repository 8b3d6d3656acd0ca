package app.table.flow

import app.tournament.mtt.GeneralTournamentState
import io.brivalia.client.entities.TournamentAddress
import tournament.AbstractTournamentLifecycleState
import tournament.HeroParticipationState
import kotlin.coroutines.Continuation

/**
 * The tournament result dialog's state from its four inputs, in `TournamentResultBuilder`'s order
 * (the hero's participation, the tournament, the result flag, its lifecycle states, which come
 * as the details list). Its caller is `combine(..., ResultStateCombiner(5, null))`: the arity and the
 * call's `null` continuation.
 */
internal class ResultStateCombiner(arity: Int, continuation: Continuation<*>?) :
    suspend (Pair<HeroParticipationState?, TournamentAddress>?, GeneralTournamentState, Boolean, List<AbstractTournamentLifecycleState>) -> DialogState {
    override suspend fun invoke(
        participation: Pair<HeroParticipationState?, TournamentAddress>?,
        tournament: GeneralTournamentState,
        flag: Boolean,
        states: List<AbstractTournamentLifecycleState>,
    ): DialogState = TournamentResultBuilder(participation, tournament, flag, states).build()
}
