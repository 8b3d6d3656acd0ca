package app.table.flow

import app.repo.TournamentRepo
import io.brivalia.client.entities.TournamentGameAddress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tournament.AbstractTournamentLifecycleState
import kotlin.coroutines.Continuation

/**
 * The tournament's lifecycle states (the result dialog's last input, `TournamentResultBuilder`'s
 * items); none with no tournament address. Its caller is `transformLatest` over the address; the
 * continuation is the call's `null`.
 */
internal class TournamentDetailsLoader(continuation: Continuation<*>?, private val tournamentRepo: TournamentRepo) :
    suspend (FlowCollector<List<AbstractTournamentLifecycleState>>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<AbstractTournamentLifecycleState>>, value: Any?) {
        // The address source is untyped (a constant flow of the address or null).
        val address = value as? TournamentGameAddress
        if (address == null) collector.emit(emptyList())
        else collector.emitAll(tournamentRepo.observeLifecycleEvents(address))
    }
}
