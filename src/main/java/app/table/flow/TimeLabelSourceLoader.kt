package app.table.flow

import app.repo.TournamentRepo
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.entities.TournamentGameAddress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tournament.HeroParticipationState
import kotlin.coroutines.Continuation

/**
 * The tournament model's hero participation, with its tournament (the result dialog's first input,
 * `TournamentResultBuilder`'s pair): the tournament's `heroParticipation` stream; null with no
 * tournament address. Its caller is `transformLatest` over the address; the continuation is the
 * call's `null`.
 */
internal class TimeLabelSourceLoader(continuation: Continuation<*>?, private val tournamentRepo: TournamentRepo) :
    suspend (FlowCollector<Pair<HeroParticipationState?, TournamentAddress>?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<HeroParticipationState?, TournamentAddress>?>, value: Any?) {
        // The address source is untyped (a constant flow of the address or null).
        val address = value as? TournamentGameAddress
        if (address == null) collector.emit(null)
        else collector.emitAll(tournamentRepo.tournamentsApi.heroParticipation.observe(address))
    }
}
