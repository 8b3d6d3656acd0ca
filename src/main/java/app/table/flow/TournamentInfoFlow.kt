package app.table.flow

import app.tournament.mtt.GeneralTournamentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The tournament's general state as the repository brings it, its gaps (null) skipped. Written from its caller. */
internal class TournamentInfoFlow(private val source: Flow<GeneralTournamentState?>) : Flow<GeneralTournamentState> {
    override suspend fun collect(collector: FlowCollector<GeneralTournamentState>) {
        source.collect { if (it != null) collector.emit(it) }
    }
}
