/*
 * Marks the dialog state as open and pairs the info's leagueId, which is null when the info is
 * null, with the game-type details.
 */
package melvario.members.details

import app.clubs2.ClubInfo
import io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails

internal fun MelvaRioMemberDetailsViewModel.pokerRestStatsLambda(memberStats: ClubInfo?, details: GameTypeMemberDetails): Pair<String?, GameTypeMemberDetails> {
    dialogOpenState.value = true
    return Pair(memberStats?.leagueId, details)
}
