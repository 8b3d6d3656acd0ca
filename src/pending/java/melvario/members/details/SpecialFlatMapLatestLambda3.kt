/*
 * Forwards every league list observed for the info's leagueId to the collector; a null leagueId is
 * passed to the observation as an empty string.
 */
package melvario.members.details

import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import gazebo.leagues.League

internal suspend fun MelvaRioMemberDetailsViewModel.specialFlatMapLatestLambda3(collector: FlowCollector<List<League>>, memberStats: ClubInfo) {
    collector.emitAll(leagueRepo.observeLeague(memberStats.leagueId ?: ""))
}
