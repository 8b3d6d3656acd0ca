/*
 * Turns the current address into a stream of toast messages, one each time the tournament becomes
 * paused. Participant data becomes pause flags, those flags become (previous, current) pairs, and
 * the pairs are filtered in TournamentPauseFlow.
 */
package app.tables.host

import app.table.flow.BooleanMappingFlow
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.helper.PotSizeFlow
import io.brivalia.client.ui.widget.compose.ToastData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest

class TournamentPauseFlatMap(private val owner: TablesHostTournamentVmLayer) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun flatten(upstream: Flow<AbstractGameAddress?>) = upstream.transformLatest { address ->
        val tournamentAddress = address?.toTournamentAddress()
        // When the address gives no tournament address, the flow emits a single null instead.
        emitAll(if (tournamentAddress == null) flowOf(null) else {
            val pausedFlags = BooleanMappingFlow(PotSizeFlow(owner.tournamentRepo.observeParticipants(tournamentAddress), 1), 1)
            // Pairs the previous pause flag with the current one
            val transitions = pausedFlags.scan(Pair(false, false)) { previous, paused -> Pair(previous.second, paused) }
            // Because scan emits its seed first, the flags true, true, false become (false,
            // false), (false, true), (true, true), (true, false). Only (false, true) produces a
            // message, so a tournament that is already paused at the start still triggers one.
            val pauseFlow = TournamentPauseFlow(PotSizeFlow(transitions, 1))
            // The flow builder delays collectInto until someone collects, and the messages then go
            // straight to that collector.
            flow<ToastData.Message> { pauseFlow.collectInto(this) }
        })
    }
}
