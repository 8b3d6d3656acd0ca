/*
 * Returns true only when managerRole is MANAGER or BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER, role is
 * HOST, isSelfMember is false and userName differs from userId.
 */
package melvario.members.details

import io.brivalia.client.repo.ClubMemberRole

internal fun MelvaRioMemberDetailsViewModel.revokeManagerVisibleLambda(isSelfMember: Boolean, role: ClubMemberRole, managerRole: ClubMemberRole): Boolean {
    return userName != userId && (managerRole == ClubMemberRole.MANAGER || managerRole == ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER) &&
            role == ClubMemberRole.HOST && !isSelfMember
}
