package app.repo

import app.clubs2.ClubInfo
import app.coroutines.blockFlow
import app.lobby2.MultiSourceFlowAdapter
import app.lobby2.RoutedFlow
import com.google.android.gms.measurement.internal.l
import io.brivalia.client.repo.UserRole
import kotlinx.coroutines.flow.FlowCollector

class DetectUserRoleFlow(private val repo: MelvarioRepo, private val userId: String) {
    /**
     * Emits a role for the club: a host outside a league is SOLO_HOST, a host in a league is
     * resolved from the league owner.
     */
    suspend operator fun invoke(collector: FlowCollector<UserRole>, club: ClubInfo) {
        val flow = when {
            // isHost is compared with true, so a null isHost falls through to the last branch.
            club.isHost == true && club.leagueId == null -> MultiSourceFlowAdapter(4, UserRole.SOLO_HOST)
            // A host inside a league: the role depends on who owns the league.
            club.isHost == true && club.leagueId != null -> DetectUserRoleCollector(
                RoutedFlow(
                    blockFlow(
                        0L,
                        null,
                        ObserveLeagueContinuation(
                            null,
                            repo,
                            club.leagueId ?: ""
                        ),
                        15
                    ), 2
                ), userId
            )
            else -> MultiSourceFlowAdapter(4, UserRole.SOLO_HOST)
        }
        collector.l(flow)
    }
}
