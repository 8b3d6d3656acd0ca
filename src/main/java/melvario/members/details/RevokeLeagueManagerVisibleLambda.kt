/*
 * Decides whether a revoke action is shown, from the member's role, the host role, the first
 * listed league and whether the member is self.
 */
package melvario.members.details

import io.brivalia.client.repo.ClubMemberRole
import gazebo.leagues.League

internal fun MelvaRioMemberDetailsViewModel.revokeLeagueManagerVisibleLambda(isSelfMember: Boolean, members: List<League>?, role: ClubMemberRole, hostRole: ClubMemberRole): Boolean {
    // A null or empty list makes getOrNull yield null, so the name check fails and the result is
    // false.
    return userName != userId &&
            (role == ClubMemberRole.LEAGUE_MANAGER || role == ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER) &&
            members?.getOrNull(0)?.name == clubId &&
            hostRole == ClubMemberRole.HOST && !isSelfMember
}
