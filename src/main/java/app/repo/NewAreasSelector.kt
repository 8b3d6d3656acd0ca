/*
 * Stores the current set of club ids as lastAreaIds each time the clubs flow or that stored
 * preference emits. Each club list is turned into a set of ids and combined with the previously
 * stored set. Each resulting pair of the first new id and the current set goes to the saver.
 */
package app.repo

import app.clubs2.ClubInfo
import app.extensions.preferenceFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class NewAreasSelector(private val repo: AreaRepo) {

    suspend operator fun invoke() {
        AreaSetFlow(repo.shareableClubsService.clubsFlow)
            .combine(repo.preferences.preferenceFlow("lastAreaIds", emptySet<String>())) { currentIds, previousIds ->
                // first area that was not known on the previous run
                currentIds.firstOrNull { id -> id !in previousIds }  to currentIds
            }.collect(SelectedAreasSaver(repo))
    }

    private class AreaSetFlow(

        private val flow: Flow<List<ClubInfo>>

    ) : Flow<Set<String>> {

        /**
         * Duplicate club ids collapse into one entry, and an empty list emits an empty set.
         */
        override suspend fun collect(collector: FlowCollector<Set<String>>) =
            flow.collect { list -> collector.emit(list.map { it.clubId }.toSet()) }
    }

    private class SelectedAreasSaver(private val repo: AreaRepo) :
        FlowCollector<Pair<String?, Set<String>>> {

        override suspend fun emit(value: Pair<String?, Set<String>>) {
            val (singleSelect,  currentIds) = value
            // Each emission overwrites the stored set, so {a, b} is replaced by {b, c}.
            repo.lastAreaIds = currentIds
        }
    }
}
