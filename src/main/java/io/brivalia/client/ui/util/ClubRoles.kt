package io.brivalia.client.ui.util

import app.clubs2.ClubInfo
import io.brivalia.client.repo.ClubMemberRole

/**
 * The membership role of userId in the club: the owner is HOST; a club manager MANAGER, a league
 * manager LEAGUE_MANAGER, both BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER; an agent AGENT; anyone else NONE.
 */
fun ClubInfo.roleOf(userId: String?): ClubMemberRole {
    val clubManager = userId != null && managers?.containsKey(userId) == true
    val leagueManager = userId != null && leagueManagers?.containsKey(userId) == true
    return when {
        userId == null -> ClubMemberRole.NONE
        ownerId == userId -> ClubMemberRole.HOST
        clubManager && leagueManager -> ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER
        leagueManager -> ClubMemberRole.LEAGUE_MANAGER
        clubManager -> ClubMemberRole.MANAGER
        agentUserIds?.contains(userId) == true -> ClubMemberRole.AGENT
        else -> ClubMemberRole.NONE
    }
}
