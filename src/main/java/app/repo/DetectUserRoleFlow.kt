package app.repo

import app.clubs2.ClubInfo
import app.flow.pollingFlow
import app.lobby2.MultiSourceFlowAdapter
import app.lobby2.RoutedFlow
import io.brivalia.client.repo.UserRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DetectUserRoleFlow(private val repo: MelvarioRepo, private val userId: String) {
    /**
     * Emits a role for the club: a host outside a league is SOLO_HOST, a host in a league is
     * resolved from the league owner.
     */
    suspend operator fun invoke(collector: FlowCollector<UserRole>, club: ClubInfo) {
        val flow = when {
            // A host (the club's owner or one of its managers) outside a league.
            repo.hosts(club, userId) && club.leagueId == null -> MultiSourceFlowAdapter(4, UserRole.SOLO_HOST)
            // A host inside a league: the role depends on who owns the league.
            repo.hosts(club, userId) && club.leagueId != null -> DetectUserRoleCollector(
                RoutedFlow(
                    pollingFlow(
                        block = ObserveLeagueContinuation(
                            repo,
                            club.leagueId ?: ""
                        )
                    ), 2
                ), club.clubId
            )
            else -> MultiSourceFlowAdapter(4, UserRole.SOLO_HOST)
        }
        @Suppress("UNCHECKED_CAST")
        collector.emitAll(flow as Flow<UserRole>)
    }
}
