/*
 * A cold flow that reduces each emitted request list to one request for the lobby's action,
 * preferring Register over Unregister.
 */
package app.tournament.lobby

import app.tournament.TournamentRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * transform [registrationsFlow] to [Flow] of possible null [TournamentRequest] Register or Unregister
 */
class ListMappingFlow(
    private val registrationsFlow: Flow<List<TournamentRequest>>,
    private val viewModel: TournamentLobbyHostViewModel
) : Flow<TournamentRequest?> {
    override suspend fun collect(collector: FlowCollector<TournamentRequest?>) {
        registrationsFlow
            .collect {
                // Example: [Unregister, Register] yields Register; an empty list, or one with
                // neither kind, yields null, which is still emitted.
                val result =
                    it.filterIsInstance<TournamentRequest.Register>()
                        .firstOrNull()
                        ?: it.filterIsInstance<TournamentRequest.Unregister>().firstOrNull()

                collector.emit(result)
            }
    }
}
