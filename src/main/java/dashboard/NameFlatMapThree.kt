/*
 * Observes the league for the given name through the repository and forwards its values to the
 * collector until completion.
 */
package dashboard

import app.repo.LeagueRepo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class NameFlatMapThree(
    private val leagueRepo: LeagueRepo
) {
    suspend fun invoke(collector: FlowCollector<Any?>, name: String?) {
        val safeName = name ?: ""
        val upstream = leagueRepo.observeLeague(safeName)
        collector.emitAll(upstream)
    }
}
