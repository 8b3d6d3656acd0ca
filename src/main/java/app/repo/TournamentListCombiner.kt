/*
 * Emits the combined element array to the collector as a list, keeping null slots.
 */
package app.repo

import app.tournament.TournamentElement
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<TournamentElement?>>.tournamentListCombiner(values: Array<TournamentElement?>) {
    emit(values.toList())
}
