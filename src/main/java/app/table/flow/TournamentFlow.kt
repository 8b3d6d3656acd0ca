/*
 * Relays every non-null state from the source and drops nulls, so collectors get a non-nullable
 * type. Nothing is emitted until the first non-null value arrives.
 */
package app.table.flow

import app.tournament.mtt.GeneralTournamentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TournamentFlow constructor(
    private val source: Flow<GeneralTournamentState?>
) : Flow<GeneralTournamentState> {
    override suspend fun collect(collector: FlowCollector<GeneralTournamentState>) {
        source.collect {
            if (it != null) {
                collector.emit(it)
            }
        }
    }
}
